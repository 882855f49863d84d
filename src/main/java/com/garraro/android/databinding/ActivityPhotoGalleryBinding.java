/*
 * Binds the photo gallery layout, a ConstraintLayout root with a ComposeView and a FrameLayout, to
 * typed fields. inflate builds the tree from the layout resource, and bind fetches the two
 * children by ID, compose_tour_cta first and fragmentContainer second. It returns a binding only
 * when both exist.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ComposeView, so callers can set Compose content on it directly.
   */
  @NonNull
  public final ComposeView composeTourCta;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeTourCta, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.composeTourCta = composeTourCta;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so
    // passing a parent with false still yields a view that has no parent.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    // If both children were missing, the break happens at the first lookup, so the exception names
    // compose_tour_cta.
    missingId: {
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

      return new ActivityPhotoGalleryBinding((ConstraintLayout) rootView, composeTourCta,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
