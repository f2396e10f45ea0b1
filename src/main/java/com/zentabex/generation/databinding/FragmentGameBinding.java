/*
 * Wraps the view tree inflated from R.layout.fragment_game in an object that holds typed
 * references to its FrameLayout root and nineteen child views, so callers reach each widget
 * through a final field instead of repeated lookups. Both inflate overloads end in bind, and a
 * root inflated elsewhere can be passed straight to bind. bind looks up each child by resource id
 * in a fixed order and constructs the object only when every one is found. The first missing child
 * aborts the whole bind with a NullPointerException naming that id, so a partly filled object
 * never exists.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references stay fixed for the object's lifetime.
 */
public final class FragmentGameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type lets callers use the
   * root without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final SVGAImageView imgChoujiang;

  @NonNull
  public final CircleImageView imgGiftTo;

  @NonNull
  public final ImageView imgGiveGift;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBoxCount;

  @NonNull
  public final TextView tvHundred;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final View viewFinish;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewSpace;

  /**
   * Stores the references as given and checks none of them, relying on bind to have confirmed that
   * each view exists.
   */
  private FragmentGameBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBg,
      @NonNull SVGAImageView imgChoujiang, @NonNull CircleImageView imgGiftTo,
      @NonNull ImageView imgGiveGift, @NonNull LinearLayout llBottom,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull TextView textView,
      @NonNull TextView tvBoxCount, @NonNull TextView tvHundred, @NonNull TextView tvOne,
      @NonNull TextView tvTen, @NonNull View viewFinish, @NonNull View viewMore,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgChoujiang = imgChoujiang;
    this.imgGiftTo = imgGiftTo;
    this.imgGiveGift = imgGiveGift;
    this.llBottom = llBottom;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.tvBoxCount = tvBoxCount;
    this.tvHundred = tvHundred;
    this.tvOne = tvOne;
    this.tvTen = tvTen;
    this.viewFinish = viewFinish;
    this.viewMore = viewMore;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against a container and the
   * root stays detached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: the parent still supplies
    // layout params, and the call returns the layout's own root. With true it would return parent,
    // which bind could not treat as this layout's FrameLayout.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    // A caller that passes true must also pass a non-null parent, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, for example a fragment's existing view, but it must be this
   * layout's FrameLayout root or the cast at construction fails.
   */
  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // id is set before each lookup, so breaking out of the block leaves the failing id for the
    // message below. A pass in which every lookup succeeds returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.img_bg;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. Assigning the result to a narrower type throws ClassCastException if the layout
      // declares a different widget class under that id.
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_choujiang;
      SVGAImageView imgChoujiang = rootView.findViewById(id);
      if (imgChoujiang == null) {
        break missingId;
      }

      id = R.id.img_gift_to;
      CircleImageView imgGiftTo = rootView.findViewById(id);
      if (imgGiftTo == null) {
        break missingId;
      }

      id = R.id.img_give_gift;
      ImageView imgGiveGift = rootView.findViewById(id);
      if (imgGiveGift == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_one;
      RadioButton radioOne = rootView.findViewById(id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_three;
      RadioButton radioThree = rootView.findViewById(id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_two;
      RadioButton radioTwo = rootView.findViewById(id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_box_count;
      TextView tvBoxCount = rootView.findViewById(id);
      if (tvBoxCount == null) {
        break missingId;
      }

      id = R.id.tv_hundred;
      TextView tvHundred = rootView.findViewById(id);
      if (tvHundred == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = rootView.findViewById(id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.view_finish;
      View viewFinish = rootView.findViewById(id);
      if (viewFinish == null) {
        break missingId;
      }

      id = R.id.view_more;
      View viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root of another class that contains all
      // nineteen ids passes every lookup and then fails with ClassCastException.
      return new FragmentGameBinding((FrameLayout) rootView, imgBg, imgChoujiang, imgGiftTo,
          imgGiveGift, llBottom, radioGroup, radioOne, radioThree, radioTwo, recyclerView, tabLayout,
          textView, tvBoxCount, tvHundred, tvOne, tvTen, viewFinish, viewMore, viewSpace);
    }
    // Turns the int id back into its package:type/entry name. For example, a layout without tv_ten
    // produces a message ending in :id/tv_ten.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
