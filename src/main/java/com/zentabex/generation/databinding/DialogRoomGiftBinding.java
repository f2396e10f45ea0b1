/*
 * Binds the dialog_room_gift layout to typed fields: panels and containers, a ViewPager2 with a
 * TabLayout, a RecyclerView, a custom ItemGiftForUser view, four text views and two plain views,
 * all under a LinearLayout root. inflate builds the root and forwards it to bind. bind checks all
 * thirteen IDs in field order and throws at the first one missing, so any instance it returns has
 * every field set.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.ItemGiftForUser;

public final class DialogRoomGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final FrameLayout flUser;

    @NonNull
    public final ItemGiftForUser itemForUser;

    /**
     * Despite its name, this field is typed and cast as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout linearLayout2;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final RecyclerView rvMicList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvGiftNumber;

    @NonNull
    public final TextView tvGiveGift;

    @NonNull
    public final TextView tvRecharge;

    /**
     * view2 and view3 are kept as plain View, so bind matches them by ID alone, with no type cast.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * The parameters follow the same order as the lookups in bind; a new view must be added in the
     * field list, here, and in the constructor call at the end of bind.
     */
    private DialogRoomGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomPanel,
            @NonNull FrameLayout flUser, @NonNull ItemGiftForUser itemForUser,
            @NonNull ConstraintLayout linearLayout2, @NonNull ViewPager2 pager, @NonNull RecyclerView rvMicList,
            @NonNull TabLayout tabLayout, @NonNull TextView tvBalance, @NonNull TextView tvGiftNumber,
            @NonNull TextView tvGiveGift, @NonNull TextView tvRecharge, @NonNull View view2,
            @NonNull View view3) {
        this.rootView = rootView;
        this.bottomPanel = bottomPanel;
        this.flUser = flUser;
        this.itemForUser = itemForUser;
        this.linearLayout2 = linearLayout2;
        this.pager = pager;
        this.rvMicList = rvMicList;
        this.tabLayout = tabLayout;
        this.tvBalance = tvBalance;
        this.tvGiftNumber = tvGiftNumber;
        this.tvGiveGift = tvGiveGift;
        this.tvRecharge = tvRecharge;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container; the caller attaches getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent contributes layout params only. addView below attaches the root and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_room_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomGiftBinding bind(@NonNull View rootView) {
        int id;
        // With thirteen lookups, id always holds the last ID tried. Example: if tv_balance is
        // missing, the seven views before it resolve, id becomes R.id.tv_balance, and the error
        // names it without looking up the later five.
        missingId: {
            id = R.id.bottom_panel;
            LinearLayout bottomPanel = (LinearLayout) rootView.findViewById(id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.fl_user;
            FrameLayout flUser = (FrameLayout) rootView.findViewById(id);
            if (flUser == null) {
                break missingId;
            }

            id = R.id.item_for_user;
            // The result is cast to the app's ItemGiftForUser type before the null check, so a
            // differently typed view with this ID throws ClassCastException.
            ItemGiftForUser itemForUser = (ItemGiftForUser) rootView.findViewById(id);
            if (itemForUser == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            ConstraintLayout linearLayout2 = (ConstraintLayout) rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.pager;
            // This must be a ViewPager2, not the older ViewPager, or the cast fails.
            ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.rv_mic_list;
            RecyclerView rvMicList = (RecyclerView) rootView.findViewById(id);
            if (rvMicList == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = (TextView) rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_gift_number;
            TextView tvGiftNumber = (TextView) rootView.findViewById(id);
            if (tvGiftNumber == null) {
                break missingId;
            }

            id = R.id.tv_give_gift;
            TextView tvGiveGift = (TextView) rootView.findViewById(id);
            if (tvGiveGift == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = (TextView) rootView.findViewById(id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.view2;
            // findViewById already returns View, so no cast is needed and only a missing ID can
            // fail here.
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind only accepts a root of that type.
            return new DialogRoomGiftBinding((LinearLayout) rootView, bottomPanel, flUser, itemForUser,
                    linearLayout2, pager, rvMicList, tabLayout, tvBalance, tvGiftNumber, tvGiveGift, tvRecharge,
                    view2, view3);
        }
        // This is reached only by a break, and id names the missing view for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
