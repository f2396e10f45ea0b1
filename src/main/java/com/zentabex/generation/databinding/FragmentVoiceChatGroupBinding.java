/*
 * Binds the voice chat group layout: a search field, a tab strip and a pager beneath a
 * LinearLayout root. Inflation routes through bind, which casts the root first and then resolves
 * the three children in order. It throws with the id of the first one missing.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class FragmentVoiceChatGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the layout's root is itself this container, so it is not looked up by
   * id.
   */
  @NonNull
  public final LinearLayout fragmentVoiceChatLayout;

  @NonNull
  public final EditText fragmentVoiceChatSearchInput;

  @NonNull
  public final TabLayout fragmentVoiceChatTab;

  @NonNull
  public final ViewPager2 fragmentVoiceChatTarget;

  private FragmentVoiceChatGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentVoiceChatLayout,
      @NonNull EditText fragmentVoiceChatSearchInput, @NonNull TabLayout fragmentVoiceChatTab,
      @NonNull ViewPager2 fragmentVoiceChatTarget) {
    this.rootView = rootView;
    this.fragmentVoiceChatLayout = fragmentVoiceChatLayout;
    this.fragmentVoiceChatSearchInput = fragmentVoiceChatSearchInput;
    this.fragmentVoiceChatTab = fragmentVoiceChatTab;
    this.fragmentVoiceChatTarget = fragmentVoiceChatTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching to it happens below when requested,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_voice_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing-id check runs.
      LinearLayout fragmentVoiceChatLayout = (LinearLayout) rootView;

      // id is overwritten before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.fragment_voice_chat_search_input;
      EditText fragmentVoiceChatSearchInput = rootView.findViewById(id);
      if (fragmentVoiceChatSearchInput == null) {
        break missingId;
      }

      id = R.id.fragment_voice_chat_tab;
      TabLayout fragmentVoiceChatTab = rootView.findViewById(id);
      if (fragmentVoiceChatTab == null) {
        break missingId;
      }

      id = R.id.fragment_voice_chat_target;
      ViewPager2 fragmentVoiceChatTarget = rootView.findViewById(id);
      if (fragmentVoiceChatTarget == null) {
        break missingId;
      }

      return new FragmentVoiceChatGroupBinding((LinearLayout) rootView, fragmentVoiceChatLayout,
          fragmentVoiceChatSearchInput, fragmentVoiceChatTab, fragmentVoiceChatTarget);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/fragment_voice_chat_tab when the tab is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
