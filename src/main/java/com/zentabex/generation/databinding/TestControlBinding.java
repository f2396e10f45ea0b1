/*
 * Binds the test_control layout: a LinearLayout root with eight Buttons, one ImageView and eight
 * TextViews, each exposed as a public final field. Inflation goes through inflate to bind, which
 * resolves the seventeen children in a fixed order (buttons 1 to 8, the cancel image, then the
 * gift texts 82 to 89) and stops at the first one that is absent. A binding is built only after
 * every lookup succeeds, so each field is non-null for the life of the object.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class TestControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons one through eight map to R.id.test_btn_1 through R.id.test_btn_8 in numeric order, and
   * bind checks them in that order.
   */
  @NonNull
  public final Button testBtn1;

  @NonNull
  public final Button testBtn2;

  @NonNull
  public final Button testBtn3;

  @NonNull
  public final Button testBtn4;

  @NonNull
  public final Button testBtn5;

  @NonNull
  public final Button testBtn6;

  @NonNull
  public final Button testBtn7;

  @NonNull
  public final Button testBtn8;

  /**
   * Found under R.id.test_cancel and checked after all eight buttons, so a missing button is
   * reported ahead of a missing cancel image.
   */
  @NonNull
  public final ImageView testCancel;

  /**
   * The eight texts testGift82 to testGift89 come from R.id.test_gift_82 to R.id.test_gift_89, the
   * last group bind checks.
   */
  @NonNull
  public final TextView testGift82;

  @NonNull
  public final TextView testGift83;

  @NonNull
  public final TextView testGift84;

  @NonNull
  public final TextView testGift85;

  @NonNull
  public final TextView testGift86;

  @NonNull
  public final TextView testGift87;

  @NonNull
  public final TextView testGift88;

  @NonNull
  public final TextView testGift89;

  /**
   * Private, so bind is the only way to build one; the argument order must match what bind passes,
   * because many parameters share a type and the compiler cannot catch a swap.
   */
  private TestControlBinding(@NonNull LinearLayout rootView, @NonNull Button testBtn1,
      @NonNull Button testBtn2, @NonNull Button testBtn3, @NonNull Button testBtn4,
      @NonNull Button testBtn5, @NonNull Button testBtn6, @NonNull Button testBtn7,
      @NonNull Button testBtn8, @NonNull ImageView testCancel, @NonNull TextView testGift82,
      @NonNull TextView testGift83, @NonNull TextView testGift84, @NonNull TextView testGift85,
      @NonNull TextView testGift86, @NonNull TextView testGift87, @NonNull TextView testGift88,
      @NonNull TextView testGift89) {
    this.rootView = rootView;
    this.testBtn1 = testBtn1;
    this.testBtn2 = testBtn2;
    this.testBtn3 = testBtn3;
    this.testBtn4 = testBtn4;
    this.testBtn5 = testBtn5;
    this.testBtn6 = testBtn6;
    this.testBtn7 = testBtn7;
    this.testBtn8 = testBtn8;
    this.testCancel = testCancel;
    this.testGift82 = testGift82;
    this.testGift83 = testGift83;
    this.testGift84 = testGift84;
    this.testGift85 = testGift85;
    this.testGift86 = testGift86;
    this.testGift87 = testGift87;
    this.testGift88 = testGift88;
    this.testGift89 = testGift89;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.test_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true and a lookup fails, the exception
    // is thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static TestControlBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed; for
    // example, if test_btn_3 is missing, id equals R.id.test_btn_3 at the break and the remaining
    // fourteen lookups are skipped.
    missingId: {
      id = R.id.test_btn_1;
      Button testBtn1 = rootView.findViewById(id);
      if (testBtn1 == null) {
        break missingId;
      }

      id = R.id.test_btn_2;
      Button testBtn2 = rootView.findViewById(id);
      if (testBtn2 == null) {
        break missingId;
      }

      id = R.id.test_btn_3;
      Button testBtn3 = rootView.findViewById(id);
      if (testBtn3 == null) {
        break missingId;
      }

      id = R.id.test_btn_4;
      Button testBtn4 = rootView.findViewById(id);
      if (testBtn4 == null) {
        break missingId;
      }

      id = R.id.test_btn_5;
      Button testBtn5 = rootView.findViewById(id);
      if (testBtn5 == null) {
        break missingId;
      }

      id = R.id.test_btn_6;
      Button testBtn6 = rootView.findViewById(id);
      if (testBtn6 == null) {
        break missingId;
      }

      id = R.id.test_btn_7;
      Button testBtn7 = rootView.findViewById(id);
      if (testBtn7 == null) {
        break missingId;
      }

      id = R.id.test_btn_8;
      Button testBtn8 = rootView.findViewById(id);
      if (testBtn8 == null) {
        break missingId;
      }

      // The cancel view is typed as an ImageView, not a Button, so the view with this ID must be
      // an ImageView or a subclass, or the assignment throws a ClassCastException.
      id = R.id.test_cancel;
      ImageView testCancel = rootView.findViewById(id);
      if (testCancel == null) {
        break missingId;
      }

      id = R.id.test_gift_82;
      TextView testGift82 = rootView.findViewById(id);
      if (testGift82 == null) {
        break missingId;
      }

      id = R.id.test_gift_83;
      TextView testGift83 = rootView.findViewById(id);
      if (testGift83 == null) {
        break missingId;
      }

      id = R.id.test_gift_84;
      TextView testGift84 = rootView.findViewById(id);
      if (testGift84 == null) {
        break missingId;
      }

      id = R.id.test_gift_85;
      TextView testGift85 = rootView.findViewById(id);
      if (testGift85 == null) {
        break missingId;
      }

      id = R.id.test_gift_86;
      TextView testGift86 = rootView.findViewById(id);
      if (testGift86 == null) {
        break missingId;
      }

      id = R.id.test_gift_87;
      TextView testGift87 = rootView.findViewById(id);
      if (testGift87 == null) {
        break missingId;
      }

      id = R.id.test_gift_88;
      TextView testGift88 = rootView.findViewById(id);
      if (testGift88 == null) {
        break missingId;
      }

      id = R.id.test_gift_89;
      TextView testGift89 = rootView.findViewById(id);
      if (testGift89 == null) {
        break missingId;
      }

      // Only reachable after all seventeen checks pass; the cast requires the root of test_control
      // to be a LinearLayout.
      return new TestControlBinding((LinearLayout) rootView, testBtn1, testBtn2, testBtn3, testBtn4,
          testBtn5, testBtn6, testBtn7, testBtn8, testCancel, testGift82, testGift83, testGift84,
          testGift85, testGift86, testGift87, testGift88, testGift89);
    }
    // Shared failure path: the numeric ID left in id becomes a readable resource name, so a
    // missing testGift85 yields a message ending with the name of R.id.test_gift_85.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
