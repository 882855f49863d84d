/*
 * Binds a settings screen made of a filter input, a version input, a list of features and a
 * Compose view for the action bar gradient, all under a FrameLayout root. inflate builds the
 * layout and passes its root to bind. bind resolves the four children and aliases the root as
 * rootContainer. If any child is absent, bind throws with that child's resource name instead of
 * returning a partial binding.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class BouncerSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView, so the gradient is drawn by Compose content that callers must set on this view;
   * the layout alone does not provide it.
   */
  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final ListView bouncerFeatureListView;

  @NonNull
  public final EditText bouncerFilter;

  @NonNull
  public final EditText bouncerStingrayVersion;

  @NonNull
  public final FrameLayout rootContainer;

  private BouncerSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull ListView bouncerFeatureListView,
      @NonNull EditText bouncerFilter, @NonNull EditText bouncerStingrayVersion,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.bouncerFeatureListView = bouncerFeatureListView;
    this.bouncerFilter = bouncerFilter;
    this.bouncerStingrayVersion = bouncerStingrayVersion;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BouncerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BouncerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters, then added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bouncer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BouncerSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order gradient, list, filter, version decides which ID is reported when more than one
      // is missing. If both the list and the filter are absent, only the list is named.
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.bouncer_feature_list_view;
      ListView bouncerFeatureListView = ViewBindings.findChildViewById(rootView, id);
      if (bouncerFeatureListView == null) {
        break missingId;
      }

      id = R.id.bouncer_filter;
      EditText bouncerFilter = ViewBindings.findChildViewById(rootView, id);
      if (bouncerFilter == null) {
        break missingId;
      }

      id = R.id.bouncer_stingray_version;
      EditText bouncerStingrayVersion = ViewBindings.findChildViewById(rootView, id);
      if (bouncerStingrayVersion == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so rootContainer and getRoot() return the
      // same FrameLayout. A different root type throws ClassCastException here.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new BouncerSettingsBinding((FrameLayout) rootView, actionBarGradient,
          bouncerFeatureListView, bouncerFilter, bouncerStingrayVersion, rootContainer);
    }
    // Reached only through a break, with id set to the lookup that failed. That ID is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
