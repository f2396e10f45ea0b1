/*
 * Binds the voice room layout, whose root is a DrawerLayout holding four fragment containers, an
 * inner ConstraintLayout, a gift list, two SVGA animation views and a room-list trigger label.
 * bind looks up the children by id in a fixed order. It takes the drawer from the root itself, so
 * drawer and getRoot return the same object. Any absent id ends bind with a NullPointerException
 * naming the first one missing, and no partly filled binding is returned.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.NoControlRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 语音房页面
 */
public final class ActivityVoiceRoomBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * One of four FragmentContainerView slots (bottom, container, room list and top). This binding
   * only locates them and places no fragments in them.
   */
  @NonNull
  public final FragmentContainerView bottomFragment;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView containerFragment;

  /**
   * Same object as rootView. bind assigns it from the root rather than by id, so it can never be
   * reported as missing.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FragmentContainerView roomListFragment;

  /**
   * Typed as the project's NoControlRecyclerView, so the cast fails if rv_show_gift_list is a
   * plain RecyclerView in the layout.
   */
  @NonNull
  public final NoControlRecyclerView rvShowGiftList;

  /**
   * svg_enter and svga_gift are two separate SVGAImageView instances, each found by its own id.
   */
  @NonNull
  public final SVGAImageView svgEnter;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final FragmentContainerView topFragment;

  @NonNull
  public final TextView tvRoomListTrigger;

  private ActivityVoiceRoomBinding(@NonNull DrawerLayout rootView,
      @NonNull FragmentContainerView bottomFragment, @NonNull ConstraintLayout clRoot,
      @NonNull FragmentContainerView containerFragment, @NonNull DrawerLayout drawer,
      @NonNull FragmentContainerView roomListFragment,
      @NonNull NoControlRecyclerView rvShowGiftList, @NonNull SVGAImageView svgEnter,
      @NonNull SVGAImageView svgaGift, @NonNull FragmentContainerView topFragment,
      @NonNull TextView tvRoomListTrigger) {
    this.rootView = rootView;
    this.bottomFragment = bottomFragment;
    this.clRoot = clRoot;
    this.containerFragment = containerFragment;
    this.drawer = drawer;
    this.roomListFragment = roomListFragment;
    this.rvShowGiftList = rvShowGiftList;
    this.svgEnter = svgEnter;
    this.svgaGift = svgaGift;
    this.topFragment = topFragment;
    this.tvRoomListTrigger = tvRoomListTrigger;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the root returned is the drawer itself. Manual attachment
    // follows, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomBinding bind(@NonNull View rootView) {
    int id;
    // The order is bottomFragment, cl_root, containerFragment, then the drawer cast, then the
    // remaining six ids. Example: if svg_enter is missing, the first six checks pass, id holds
    // R.id.svg_enter, and svga_gift is never looked up.
    missingId: {
      id = R.id.bottomFragment;
      FragmentContainerView bottomFragment = (FragmentContainerView) rootView.findViewById(id);
      if (bottomFragment == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.containerFragment;
      FragmentContainerView containerFragment = (FragmentContainerView) rootView.findViewById(id);
      if (containerFragment == null) {
        break missingId;
      }

      // The drawer is the root view itself
      DrawerLayout drawer = (DrawerLayout) rootView;

      // The drawer cast above runs only after the first three lookups succeed. With a root that is
      // not a DrawerLayout, a missing bottomFragment is therefore reported as a missing id, while
      // a complete layout fails with ClassCastException at the drawer.
      id = R.id.roomListFragment;
      FragmentContainerView roomListFragment = (FragmentContainerView) rootView.findViewById(id);
      if (roomListFragment == null) {
        break missingId;
      }

      id = R.id.rv_show_gift_list;
      NoControlRecyclerView rvShowGiftList = (NoControlRecyclerView) rootView.findViewById(id);
      if (rvShowGiftList == null) {
        break missingId;
      }

      id = R.id.svg_enter;
      SVGAImageView svgEnter = (SVGAImageView) rootView.findViewById(id);
      if (svgEnter == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      SVGAImageView svgaGift = (SVGAImageView) rootView.findViewById(id);
      if (svgaGift == null) {
        break missingId;
      }

      id = R.id.topFragment;
      FragmentContainerView topFragment = (FragmentContainerView) rootView.findViewById(id);
      if (topFragment == null) {
        break missingId;
      }

      id = R.id.tv_room_list_trigger;
      TextView tvRoomListTrigger = (TextView) rootView.findViewById(id);
      if (tvRoomListTrigger == null) {
        break missingId;
      }

      // rootView is cast again here and is passed twice: once as the root and once as drawer.
      return new ActivityVoiceRoomBinding((DrawerLayout) rootView, bottomFragment, clRoot,
          containerFragment, drawer, roomListFragment, rvShowGiftList, svgEnter, svgaGift,
          topFragment, tvRoomListTrigger);
    }
    // Only reachable via break, so id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
