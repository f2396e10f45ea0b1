/*
 * Holds typed references to the views of the activity_user_center layout: a refresh container, a
 * list, a tab strip, a pager, and several text and image views, some of them the project's own
 * MyTextView and GenderView classes. inflate builds the tree and passes its root to bind, which
 * looks up each required child by ID in a fixed order and throws at the first one that is absent.
 * One field, rlContent, is not looked up but taken from the root itself, so it and getRoot return
 * the same object. The root must be a LinearLayout, and every field is assigned once in the
 * private constructor.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;
import com.zentabex.generation.custom.GenderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and also stored a second time as rlContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final ImageView imgFinishTop;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMoreTop;

  /**
   * Typed with the SmartRefreshLayout library class, so the view under this ID must be an instance
   * of that class or the cast in bind throws.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Always the same object as rootView, because bind assigns the root to it rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlGalley;

  @NonNull
  public final LinearLayout rlOperation;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as MyTextView, like tvEdit, tvFocus, tvStatus and tvVideoChat; a view of any other class
   * under this ID makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final MyTextView tvChat;

  @NonNull
  public final MyTextView tvEdit;

  @NonNull
  public final TextView tvEditTop;

  @NonNull
  public final TextView tvFanFocus;

  @NonNull
  public final MyTextView tvFocus;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTop;

  /**
   * Typed as GenderView, and bind casts the found view to that class.
   */
  @NonNull
  public final GenderView tvSex;

  @NonNull
  public final MyTextView tvStatus;

  @NonNull
  public final MyTextView tvVideoChat;

  @NonNull
  public final CollapsingToolbarLayout view;

  /**
   * view1 and view2 are typed only as View, so bind takes them without a cast and accepts any view
   * class under their IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgCover, @NonNull ImageView imgFinish,
      @NonNull ImageView imgFinishTop, @NonNull ImageView imgMore, @NonNull ImageView imgMoreTop,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlGalley,
      @NonNull LinearLayout rlOperation, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleTop, @NonNull TabLayout tabLayout,
      @NonNull MyTextView tvChat, @NonNull MyTextView tvEdit, @NonNull TextView tvEditTop,
      @NonNull TextView tvFanFocus, @NonNull MyTextView tvFocus, @NonNull TextView tvGallery,
      @NonNull TextView tvName, @NonNull TextView tvNameTop, @NonNull GenderView tvSex,
      @NonNull MyTextView tvStatus, @NonNull MyTextView tvVideoChat,
      @NonNull CollapsingToolbarLayout view, @NonNull View view1, @NonNull View view2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgCover = imgCover;
    this.imgFinish = imgFinish;
    this.imgFinishTop = imgFinishTop;
    this.imgMore = imgMore;
    this.imgMoreTop = imgMoreTop;
    this.mRefreshLayout = mRefreshLayout;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlGalley = rlGalley;
    this.rlOperation = rlOperation;
    this.rlTitle = rlTitle;
    this.rlTitleTop = rlTitleTop;
    this.tabLayout = tabLayout;
    this.tvChat = tvChat;
    this.tvEdit = tvEdit;
    this.tvEditTop = tvEditTop;
    this.tvFanFocus = tvFanFocus;
    this.tvFocus = tvFocus;
    this.tvGallery = tvGallery;
    this.tvName = tvName;
    this.tvNameTop = tvNameTop;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvVideoChat = tvVideoChat;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as narrowed to LinearLayout by the cast in bind; rlContent refers to the same
   * object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and no container-derived layout params are
   * applied.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params, and the root is attached afterwards,
   * so it is added at most once. When attachToParent is true, parent is dereferenced and must be
   * non-null.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root before the caller sees it, so a layout missing any required ID
    // fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Records the ID being looked up; after a break it still holds the ID that failed, which the
    // error message uses.
    int id;
    // Each lookup either fills a local or breaks out, so the return at the end of the block is
    // reached only when all twenty-eight looked-up views exist.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = (ImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_finish;
      ImageView imgFinish = (ImageView) rootView.findViewById(id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.img_finish_top;
      ImageView imgFinishTop = (ImageView) rootView.findViewById(id);
      if (imgFinishTop == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_more_top;
      ImageView imgMoreTop = (ImageView) rootView.findViewById(id);
      if (imgMoreTop == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rl_content is the root view itself
      LinearLayout rlContent = (LinearLayout) rootView;

      // The root is cast to LinearLayout just before this lookup, so a root of another class
      // throws ClassCastException there, before the remaining IDs are checked. The rl_content ID
      // itself is never searched for.
      id = R.id.rl_galley;
      RelativeLayout rlGalley = (RelativeLayout) rootView.findViewById(id);
      if (rlGalley == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      LinearLayout rlOperation = (LinearLayout) rootView.findViewById(id);
      if (rlOperation == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_top;
      RelativeLayout rlTitleTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      MyTextView tvChat = (MyTextView) rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      MyTextView tvEdit = (MyTextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_top;
      TextView tvEditTop = (TextView) rootView.findViewById(id);
      if (tvEditTop == null) {
        break missingId;
      }

      id = R.id.tv_fan_focus;
      TextView tvFanFocus = (TextView) rootView.findViewById(id);
      if (tvFanFocus == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      MyTextView tvFocus = (MyTextView) rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = (TextView) rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_top;
      TextView tvNameTop = (TextView) rootView.findViewById(id);
      if (tvNameTop == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      GenderView tvSex = (GenderView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MyTextView tvStatus = (MyTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_chat;
      MyTextView tvVideoChat = (MyTextView) rootView.findViewById(id);
      if (tvVideoChat == null) {
        break missingId;
      }

      id = R.id.view;
      // The field is named view but holds a CollapsingToolbarLayout; the declared type decides the
      // cast.
      CollapsingToolbarLayout view = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast, matching the plain View fields.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rlContent, as a content field, so these
      // two constructor arguments are the same object.
      return new ActivityUserCenterBinding((LinearLayout) rootView, appBarLayout, imgCover,
          imgFinish, imgFinishTop, imgMore, imgMoreTop, mRefreshLayout, recyclerView, rlContent,
          rlGalley, rlOperation, rlTitle, rlTitleTop, tabLayout, tvChat, tvEdit, tvEditTop,
          tvFanFocus, tvFocus, tvGallery, tvName, tvNameTop, tvSex, tvStatus, tvVideoChat, view,
          view1, view2, viewPager);
    }
    // Converts the stored ID into its resource name. For example, if img_more is the first missing
    // view, id equals R.id.img_more and the message names it; IDs after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
