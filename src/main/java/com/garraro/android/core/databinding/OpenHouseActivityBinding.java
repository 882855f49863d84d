/*
 * Wraps the open_house_activity layout, a FrameLayout root holding a ComposeView gradient and a
 * RelativeLayout container. inflate builds it detached, adds it to the parent only on request and
 * delegates to bind, which finds the gradient and then the container and throws naming the first
 * id that is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class OpenHouseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final RelativeLayout ohsContainerNode;

  private OpenHouseActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull RelativeLayout ohsContainerNode) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.ohsContainerNode = ohsContainerNode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still uses it for layout params; a null parent is
    // accepted unless attachToParent is true.
    View root = inflater.inflate(R.layout.open_house_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHouseActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // If actionBarGradient is absent the container is never searched for, so the error names
      // actionBarGradient even when both views are absent.
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.ohs_container_node;
      RelativeLayout ohsContainerNode = ViewBindings.findChildViewById(rootView, id);
      if (ohsContainerNode == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs after both children are found.
      return new OpenHouseActivityBinding((FrameLayout) rootView, actionBarGradient,
          ohsContainerNode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
