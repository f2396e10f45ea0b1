/*
 * Wraps the view tree of the dialog_privatechat layout so callers reach each child through a typed
 * public field instead of repeated lookups. Either inflate builds the tree and passes it to bind,
 * or a caller hands bind a tree it already holds. The private constructor is reached only from
 * bind. bind requires the root to be an HnLoadingLayout and requires every listed child id to be
 * present, throwing otherwise, so an instance it returns has no null field. The root is stored
 * twice, once as rootView and once as MHnLoadingLayout.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public final class DialogPrivatechatBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it with its concrete type.
     */
    @NonNull
    private final HnLoadingLayout rootView;

    @NonNull
    public final RelativeLayout bottomCon;

    @NonNull
    public final LinearLayout emojiContainer;

    @NonNull
    public final EditText etPri;

    @NonNull
    public final RelativeLayout giftContainer;

    @NonNull
    public final TextView ivAddFollow;

    @NonNull
    public final ImageView ivGift;

    /**
     * bind passes the same root object here and to rootView, so both fields refer to one view.
     */
    @NonNull
    public final HnLoadingLayout MHnLoadingLayout;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CheckBox mBoxTips;

    @NonNull
    public final LinearLayout mLLInput;

    @NonNull
    public final RelativeLayout mRlPay;

    @NonNull
    public final TextView mTv2bVip;

    @NonNull
    public final TextView mTvPay;

    @NonNull
    public final TextView mTvPayCoin;

    @NonNull
    public final LinearLayout outcontainer;

    @NonNull
    public final ImageView privateChatEmoj;

    @NonNull
    public final ListView privateChatListview;

    @NonNull
    public final TextView privateChatSend;

    @NonNull
    public final RelativeLayout rlAddFollow;

    @NonNull
    public final PtrClassicFrameLayout swiperefresh;

    @NonNull
    public final LinearLayout tagVip;

    /**
     * The parameter order differs from the field order, with MHnLoadingLayout second. Many
     * parameters share a type (RelativeLayout, LinearLayout, TextView), so passing two same-typed
     * arguments in swapped order would still compile but bind the wrong views. bind must follow
     * this order exactly.
     */
    private DialogPrivatechatBinding(@NonNull HnLoadingLayout rootView,
            @NonNull HnLoadingLayout MHnLoadingLayout, @NonNull RelativeLayout bottomCon,
            @NonNull LinearLayout emojiContainer, @NonNull EditText etPri,
            @NonNull RelativeLayout giftContainer, @NonNull TextView ivAddFollow,
            @NonNull ImageView ivGift,
            @NonNull LinearLayout llRoot, @NonNull CheckBox mBoxTips,
            @NonNull LinearLayout mLLInput, @NonNull RelativeLayout mRlPay, @NonNull TextView mTv2bVip,
            @NonNull TextView mTvPay, @NonNull TextView mTvPayCoin, @NonNull LinearLayout outcontainer,
            @NonNull ImageView privateChatEmoj, @NonNull ListView privateChatListview,
            @NonNull TextView privateChatSend, @NonNull RelativeLayout rlAddFollow,
            @NonNull PtrClassicFrameLayout swiperefresh, @NonNull LinearLayout tagVip) {
        this.rootView = rootView;
        this.bottomCon = bottomCon;
        this.emojiContainer = emojiContainer;
        this.etPri = etPri;
        this.giftContainer = giftContainer;
        this.ivAddFollow = ivAddFollow;
        this.ivGift = ivGift;
        this.MHnLoadingLayout = MHnLoadingLayout;
        this.llRoot = llRoot;
        this.mBoxTips = mBoxTips;
        this.mLLInput = mLLInput;
        this.mRlPay = mRlPay;
        this.mTv2bVip = mTv2bVip;
        this.mTvPay = mTvPay;
        this.mTvPayCoin = mTvPayCoin;
        this.outcontainer = outcontainer;
        this.privateChatEmoj = privateChatEmoj;
        this.privateChatListview = privateChatListview;
        this.privateChatSend = privateChatSend;
        this.rlAddFollow = rlAddFollow;
        this.swiperefresh = swiperefresh;
        this.tagVip = tagVip;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        // The return type is narrowed from View to HnLoadingLayout, so callers can use the root's
        // own methods without a cast.
        return rootView;
    }

    @NonNull
    public static DialogPrivatechatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot build layout params for the root from a container.
        // The root's layout attributes therefore take effect only once the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivatechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. That root is what bind must receive; the parent only supplies layout params
        // here.
        View root = inflater.inflate(R.layout.dialog_privatechat, parent, false);
        // attachToParent true with a null parent fails with a NullPointerException at addView, so
        // callers passing no parent must pass false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivatechatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than with the missing-view error below.
            HnLoadingLayout MHnLoadingLayout = (HnLoadingLayout) rootView;
            // id is set before each lookup so that, when a lookup returns null and the block is
            // left, id still holds the value that failed. Lookups run in the listed order and stop
            // at the first null. For example, if bottom_con and emoji_container are found but
            // et_pri is not, the block is left at the third check with id holding et_pri's id.
            id = R.id.bottom_con;
            // findViewById searches rootView and all its descendants, so nesting depth does not
            // matter. The result is cast to the variable's type, so a view of another class
            // carrying this id throws ClassCastException.
            RelativeLayout bottomCon = rootView.findViewById(R.id.bottom_con);
            if (bottomCon == null) {
                break missingId;
            }

            id = R.id.emoji_container;
            LinearLayout emojiContainer = rootView.findViewById(R.id.emoji_container);
            if (emojiContainer == null) {
                break missingId;
            }

            id = R.id.et_pri;
            EditText etPri = rootView.findViewById(R.id.et_pri);
            if (etPri == null) {
                break missingId;
            }

            id = R.id.gift_container;
            RelativeLayout giftContainer = rootView.findViewById(R.id.gift_container);
            if (giftContainer == null) {
                break missingId;
            }

            id = R.id.iv_add_follow;
            TextView ivAddFollow = rootView.findViewById(R.id.iv_add_follow);
            if (ivAddFollow == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = rootView.findViewById(R.id.iv_gift);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.mBoxTips;
            CheckBox mBoxTips = rootView.findViewById(R.id.mBoxTips);
            if (mBoxTips == null) {
                break missingId;
            }

            id = R.id.mLLInput;
            LinearLayout mLLInput = rootView.findViewById(R.id.mLLInput);
            if (mLLInput == null) {
                break missingId;
            }

            id = R.id.mRlPay;
            RelativeLayout mRlPay = rootView.findViewById(R.id.mRlPay);
            if (mRlPay == null) {
                break missingId;
            }

            id = R.id.mTv2bVip;
            TextView mTv2bVip = rootView.findViewById(R.id.mTv2bVip);
            if (mTv2bVip == null) {
                break missingId;
            }

            id = R.id.mTvPay;
            TextView mTvPay = rootView.findViewById(R.id.mTvPay);
            if (mTvPay == null) {
                break missingId;
            }

            id = R.id.mTvPayCoin;
            TextView mTvPayCoin = rootView.findViewById(R.id.mTvPayCoin);
            if (mTvPayCoin == null) {
                break missingId;
            }

            id = R.id.outcontainer;
            LinearLayout outcontainer = rootView.findViewById(R.id.outcontainer);
            if (outcontainer == null) {
                break missingId;
            }

            id = R.id.private_chat_emoj;
            ImageView privateChatEmoj = rootView.findViewById(R.id.private_chat_emoj);
            if (privateChatEmoj == null) {
                break missingId;
            }

            id = R.id.private_chat_listview;
            ListView privateChatListview = rootView.findViewById(R.id.private_chat_listview);
            if (privateChatListview == null) {
                break missingId;
            }

            id = R.id.private_chat_send;
            TextView privateChatSend = rootView.findViewById(R.id.private_chat_send);
            if (privateChatSend == null) {
                break missingId;
            }

            id = R.id.rl_add_follow;
            RelativeLayout rlAddFollow = rootView.findViewById(R.id.rl_add_follow);
            if (rlAddFollow == null) {
                break missingId;
            }

            id = R.id.swiperefresh;
            PtrClassicFrameLayout swiperefresh = rootView.findViewById(R.id.swiperefresh);
            if (swiperefresh == null) {
                break missingId;
            }

            id = R.id.tag_vip;
            LinearLayout tagVip = rootView.findViewById(R.id.tag_vip);
            if (tagVip == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed, and the root is again passed for both
            // root parameters.
            return new DialogPrivatechatBinding((HnLoadingLayout) rootView, MHnLoadingLayout,
                    bottomCon, emojiContainer, etPri, giftContainer, ivAddFollow, ivGift, llRoot,
                    mBoxTips, mLLInput, mRlPay, mTv2bVip, mTvPay, mTvPayCoin, outcontainer,
                    privateChatEmoj, privateChatListview, privateChatSend, rlAddFollow, swiperefresh,
                    tagVip);
        }
        // getResourceName turns the int id into package:type/entry form, so the message names the
        // view. If only the last lookup failed, the name ends in id/tag_vip.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout lacking a required view never yields a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
