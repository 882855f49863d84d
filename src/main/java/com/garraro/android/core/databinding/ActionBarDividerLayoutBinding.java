/*
 * Binds the action_bar_divider_layout, whose only referenced view is its FrameLayout root, so the
 * binding holds nothing but that root.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class ActionBarDividerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActionBarDividerLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarDividerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarDividerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the FrameLayout root is returned. addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_bar_divider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarDividerLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is rejected here explicitly. A root that is
    // not a FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionBarDividerLayoutBinding((FrameLayout) rootView);
  }
}
