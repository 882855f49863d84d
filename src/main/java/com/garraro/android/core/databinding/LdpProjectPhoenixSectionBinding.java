/*
 * Wraps the ldp_project_phoenix_section layout, whose only bound view is its FrameLayout root;
 * that root is exposed both as getRoot() and as clueHomeContainer. inflate builds the layout and
 * passes it to bind, which does no id lookups.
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

/**
 * ViewBinding for ldp_project_phoenix_section.
 */
@SuppressWarnings({"all", "warnings"})
public final class LdpProjectPhoenixSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clueHomeContainer;

  private LdpProjectPhoenixSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clueHomeContainer) {
    this.rootView = rootView;
    this.clueHomeContainer = clueHomeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpProjectPhoenixSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpProjectPhoenixSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand below only when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ldp_project_phoenix_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpProjectPhoenixSectionBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup touches rootView; without it, a null root
    // would pass the casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, not a child; a root of another class fails here with ClassCastException.
    FrameLayout clueHomeContainer = (FrameLayout) rootView;

    return new LdpProjectPhoenixSectionBinding((FrameLayout) rootView, clueHomeContainer);
  }
}
