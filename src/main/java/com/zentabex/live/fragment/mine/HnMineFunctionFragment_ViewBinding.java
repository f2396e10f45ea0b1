/*
 * Connects the fragment's layout views to its fields and sends clicks on eight of them to the
 * fragment's single onClick method, then undoes that wiring when unbind is called. The constructor
 * looks up each view by id inside source and fails if one is missing or has the wrong type. For
 * each clickable view it also keeps a reference and attaches a debouncing listener. unbind clears
 * the fragment's fields and removes those listeners, and calling it a second time throws.
 */
package com.zentabex.live.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public class HnMineFunctionFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear its fields, and set to null there, which marks this binding as
     * already cleared.
     */
    private HnMineFunctionFragment target;

    /**
     * These fields hold only the views that get a click listener, so unbind can still detach the
     * listeners after the target's fields are nulled; display-only views such as mTvSign have no
     * field here.
     */
    private View anchorRelatedView;
    private View platFormListView;
    private View memberView;
    private View myAccountView;
    private View inviteView;
    private View signView;
    private View helpView;
    private View setView;

    public HnMineFunctionFragment_ViewBinding(final HnMineFunctionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the description string
        // names the field and method for that error; castView then checks the view against the
        // field's type.
        view = Utils.findRequiredView(source, R.id.mTvAnchorRelated, "field 'mTvAnchorRelated' and method 'onClick'");
        target.mTvAnchorRelated = Utils.castView(view, R.id.mTvAnchorRelated, "field 'mTvAnchorRelated'", TextView.class);
        anchorRelatedView = view;
        // The debouncing base class drops a click that comes in before the re-enable step posted
        // by an earlier click has run, so rapid repeat taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onClick with the clicked view, so the fragment has
                // to tell the rows apart by the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvPlatFormList, "field 'mTvPlatFormList' and method 'onClick'");
        target.mTvPlatFormList = Utils.castView(view, R.id.mTvPlatFormList, "field 'mTvPlatFormList'", TextView.class);
        platFormListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvMember, "field 'mTvMember' and method 'onClick'");
        target.mTvMember = Utils.castView(view, R.id.mTvMember, "field 'mTvMember'", TextView.class);
        memberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The label is found and cast in one step because it needs no listener; clicks are handled
        // by the enclosing rl_my_account row bound next.
        target.mTvMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'mTvMyAccount'", HnSkinTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_account, "field 'mRlMyAccount' and method 'onClick'");
        target.mRlMyAccount = Utils.castView(view, R.id.rl_my_account, "field 'mRlMyAccount'", RelativeLayout.class);
        myAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvInvite = Utils.findRequiredViewAsType(source, R.id.mTvInvite, "field 'mTvInvite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlInVite, "field 'mRlInVite' and method 'onClick'");
        target.mRlInVite = Utils.castView(view, R.id.mRlInVite, "field 'mRlInVite'", RelativeLayout.class);
        inviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.mTvSign, "field 'mTvSign'", TextView.class);
        // The sign row binds three display-only children first, and then the row itself receives
        // the click listener.
        target.mIvSign = Utils.findRequiredViewAsType(source, R.id.mIvSign, "field 'mIvSign'", ImageView.class);
        target.mTvSignState = Utils.findRequiredViewAsType(source, R.id.mTvSignState, "field 'mTvSignState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlSign, "field 'mRlSign' and method 'onClick'");
        target.mRlSign = Utils.castView(view, R.id.mRlSign, "field 'mRlSign'", RelativeLayout.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'mTvHelp'", HnSkinTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_help, "field 'mRlHelp' and method 'onClick'");
        target.mRlHelp = Utils.castView(view, R.id.rl_help, "field 'mRlHelp'", RelativeLayout.class);
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onClick'");
        target.rlSet = Utils.castView(view, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
        setView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound last and with no listener, so unbind only nulls the field.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local first because the field is nulled right away, and the
        // local is still needed to clear the fragment's fields.
        HnMineFunctionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAnchorRelated = null;
        target.mTvPlatFormList = null;
        target.mTvMember = null;
        target.mTvMyAccount = null;
        target.mRlMyAccount = null;
        target.mTvInvite = null;
        target.mRlInVite = null;
        target.mTvSign = null;
        target.mIvSign = null;
        target.mTvSignState = null;
        target.mRlSign = null;
        target.mTvHelp = null;
        target.mRlHelp = null;
        target.rlSet = null;
        target.mScrollView = null;

        // Each anonymous listener holds the fragment, so removing the listeners stops the views
        // from keeping the fragment reachable once bindings are cleared.
        anchorRelatedView.setOnClickListener(null);
        anchorRelatedView = null;
        platFormListView.setOnClickListener(null);
        platFormListView = null;
        memberView.setOnClickListener(null);
        memberView = null;
        myAccountView.setOnClickListener(null);
        myAccountView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        signView.setOnClickListener(null);
        signView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        setView.setOnClickListener(null);
        setView = null;
    }
}
