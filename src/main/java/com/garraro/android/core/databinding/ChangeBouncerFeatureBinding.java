/*
 * Binds the change_bouncer_feature layout, exposing a ComposeView, a TextView and a toggle Button,
 * plus the FrameLayout root under a second name. Both inflate overloads create the tree and route
 * it through bind. bind resolves the three children by ID in field order and stops at the first
 * one missing. rootContainer needs no lookup because it is the root view itself.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ChangeBouncerFeatureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView is a View that hosts Compose UI inside this classic layout. Its content is set
   * elsewhere by the caller.
   */
  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final TextView bouncerFeatureText;

  @NonNull
  public final Button bouncerToggleTestFeatureButton;

  /**
   * Always the same object as rootView. It is exposed publicly, while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private ChangeBouncerFeatureBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull TextView bouncerFeatureText,
      @NonNull Button bouncerToggleTestFeatureButton, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.bouncerFeatureText = bouncerFeatureText;
    this.bouncerToggleTestFeatureButton = bouncerToggleTestFeatureButton;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeBouncerFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so root layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeBouncerFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the addView below handles attaching. When attachToParent is
    // true, a null parent causes NullPointerException.
    View root = inflater.inflate(R.layout.change_bouncer_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeBouncerFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is gradient, text, then button. If, say, the text and button are both missing,
    // the exception names bouncer_feature_text.
    missingId: {
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.bouncer_feature_text;
      TextView bouncerFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (bouncerFeatureText == null) {
        break missingId;
      }

      id = R.id.bouncer_toggle_test_feature_button;
      Button bouncerToggleTestFeatureButton = ViewBindings.findChildViewById(rootView, id);
      if (bouncerToggleTestFeatureButton == null) {
        break missingId;
      }

      // The root carries the rootContainer ID, so it is taken by casting rather than searched for.
      // A non-FrameLayout root throws ClassCastException here.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new ChangeBouncerFeatureBinding((FrameLayout) rootView, actionBarGradient,
          bouncerFeatureText, bouncerToggleTestFeatureButton, rootContainer);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
