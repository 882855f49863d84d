/*
 * Binds the loading-and-success status layout, giving typed access to its Lottie animation view,
 * close button and status text. inflate creates the tree and hands it to bind. bind checks the
 * three children in a fixed order, then either wraps them with the ConstraintLayout root or throws
 * with the first missing ID.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garraro.android.core.R;

public final class SceneDirectaccessTourStatusCheckLoadingAndSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Animation view from the com.airbnb.lottie library; like the other fields, it is non-null
   * because bind refuses to build a binding without it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView statusText;

  /**
   * Private; bind calls it only once animation_view, close_button and status_text have all been
   * found.
   */
  private SceneDirectaccessTourStatusCheckLoadingAndSuccessBinding(
      @NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
      @NonNull ImageView closeButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDirectaccessTourStatusCheckLoadingAndSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDirectaccessTourStatusCheckLoadingAndSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching is a separate addView step so
    // that the result is the root itself, and a true attachToParent with no parent fails at
    // addView.
    View root = inflater.inflate(R.layout.scene_directaccess_tour_status_check_loading_and_success,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDirectaccessTourStatusCheckLoadingAndSuccessBinding bind(
      @NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order. If animation_view is absent the checks stop here, close_button
      // and status_text are never searched for, and id still holds R.id.animation_view for the
      // message.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SceneDirectaccessTourStatusCheckLoadingAndSuccessBinding(
          (ConstraintLayout) rootView, animationView, closeButton, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
