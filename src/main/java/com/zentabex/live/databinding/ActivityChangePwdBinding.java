/*
 * Binds the activity_change_pwd layout, rooted in a LinearLayout, to three HnEditText inputs,
 * three ImageViews and a TextView. The static inflate methods create the view tree and defer to
 * bind. bind searches the tree for each child ID in turn and passes the results to the private
 * constructor. Any missing ID ends bind with a NullPointerException naming it, so a partly filled
 * binding is never returned.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnEditText etNewPwd;

  @NonNull
  public final HnEditText etNewPwdAgain;

  @NonNull
  public final HnEditText etOldPwd;

  /**
   * The three image views are separate fields with no link to the three inputs inside this class;
   * any pairing is up to the calling code.
   */
  @NonNull
  public final ImageView mIvEye1;

  @NonNull
  public final ImageView mIvEye2;

  @NonNull
  public final ImageView mIvEye3;

  @NonNull
  public final TextView tvCommit;

  /**
   * Every parameter is non-null because bind checks each lookup before calling this.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull HnEditText etNewPwd,
      @NonNull HnEditText etNewPwdAgain, @NonNull HnEditText etOldPwd, @NonNull ImageView mIvEye1,
      @NonNull ImageView mIvEye2, @NonNull ImageView mIvEye3, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etOldPwd = etOldPwd;
    this.mIvEye1 = mIvEye1;
    this.mIvEye2 = mIvEye2;
    this.mIvEye3 = mIvEye3;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root instead of the parent; the
    // explicit addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and each step records its ID before searching so a failure
    // can be reported by name.
    missingId: {
      id = R.id.et_new_pwd;
      HnEditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_again;
      HnEditText etNewPwdAgain = rootView.findViewById(id);
      if (etNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      HnEditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.mIvEye1;
      ImageView mIvEye1 = rootView.findViewById(id);
      if (mIvEye1 == null) {
        break missingId;
      }

      id = R.id.mIvEye2;
      ImageView mIvEye2 = rootView.findViewById(id);
      if (mIvEye2 == null) {
        break missingId;
      }

      id = R.id.mIvEye3;
      ImageView mIvEye3 = rootView.findViewById(id);
      if (mIvEye3 == null) {
        break missingId;
      }

      // tv_commit is the last lookup, so a null here means every other child exists and only this
      // ID appears in the error.
      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActivityChangePwdBinding((LinearLayout) rootView, etNewPwd, etNewPwdAgain, etOldPwd,
          mIvEye1, mIvEye2, mIvEye3, tvCommit);
    }
    // getResourceName turns the stored integer ID into its package:id/entry name; for example, an
    // absent et_old_pwd gives a message ending in id/et_old_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
