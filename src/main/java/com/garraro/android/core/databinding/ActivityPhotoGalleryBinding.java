/*
 * Binds the activity_photo_gallery layout: a ConstraintLayout root, also kept as rootLayout, with
 * two ComposeViews and a FrameLayout found below it by id. inflate hands its unattached root to
 * bind, which resolves the three children in order. The binding is built only if all three are
 * found; otherwise bind throws a NullPointerException with the first absent view's resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final ComposeView composeTourCta;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootView, because bind casts the root once for each field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull ComposeView composeTourCta,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.composeTourCta = composeTourCta;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout root is returned. Attachment goes through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      // If actionBarGradient is present but compose_tour_cta is absent, the break leaves id at
      // compose_tour_cta, and fragmentContainer is never searched.
      id = R.id.compose_tour_cta;
      ComposeView composeTourCta = ViewBindings.findChildViewById(rootView, id);
      if (composeTourCta == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, only after all three children were
      // found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityPhotoGalleryBinding((ConstraintLayout) rootView, actionBarGradient,
          composeTourCta, fragmentContainer, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
