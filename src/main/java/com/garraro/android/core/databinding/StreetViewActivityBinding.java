/*
 * Binds the street_view_activity layout, whose RelativeLayout root holds a ComposeView, a progress
 * bar and a text view. inflate always inflates detached, adds the root to the parent only when
 * asked, and then calls bind. bind looks up each child by id and fails on the first one missing.
 * rootLayout and getRoot() return the same object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class StreetViewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final ProgressBar loadingPanel;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView unavailableText;

  private StreetViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView, @NonNull ProgressBar loadingPanel,
      @NonNull RelativeLayout rootLayout, @NonNull TextView unavailableText) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.loadingPanel = loadingPanel;
    this.rootLayout = rootLayout;
    this.unavailableText = unavailableText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // leaving attachment to the next step.
    View root = inflater.inflate(R.layout.street_view_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetViewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar_divider_compose_view;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.loading_panel;
      ProgressBar loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      // rootLayout is the root itself cast to RelativeLayout, not a looked-up child. A root of any
      // other type throws ClassCastException here, before unavailable_text is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.unavailable_text;
      TextView unavailableText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableText == null) {
        break missingId;
      }

      return new StreetViewActivityBinding((RelativeLayout) rootView, actionbarDividerComposeView,
          loadingPanel, rootLayout, unavailableText);
    }
    // id still holds the id of the lookup that failed. If only loading_panel is absent, the
    // message ends with the full resource name for loading_panel, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
