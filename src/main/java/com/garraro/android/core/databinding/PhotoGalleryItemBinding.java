/*
 * Binds one photo gallery item: a FrameLayout root around a ConstraintLayout container with the
 * photo ImageView, a nested overlay layout with its logo, a play icon, overlay text, a duration
 * label and a ViewStub. Both inflate overloads create the layout without attaching it, add it to a
 * parent if asked, and pass the root to bind. bind searches the root's descendants for eight views
 * in a fixed order and throws a NullPointerException naming the first missing ID. The instance
 * keeps only final references, so the same view objects are used for the life of the binding.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class PhotoGalleryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView photoGalleryItemImageView;

  /**
   * A ConstraintLayout of its own, whose logo is bound separately as
   * photoGalleryMatterportOverlayLogo even though it lies inside this view.
   */
  @NonNull
  public final ConstraintLayout photoGalleryMatterportOverlay;

  @NonNull
  public final ImageView photoGalleryMatterportOverlayLogo;

  @NonNull
  public final ImageView photoGalleryOverlayPlayIcon;

  @NonNull
  public final TextView photoGalleryOverlayText;

  /**
   * Points at the stub object. After ViewStub.inflate replaces it in the hierarchy, this field
   * refers to a detached view, and the inflated content must be reached some other way.
   */
  @NonNull
  public final ViewStub signInVerifyFullStub;

  @NonNull
  public final TextView videoDuration;

  private PhotoGalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView photoGalleryItemImageView,
      @NonNull ConstraintLayout photoGalleryMatterportOverlay,
      @NonNull ImageView photoGalleryMatterportOverlayLogo,
      @NonNull ImageView photoGalleryOverlayPlayIcon, @NonNull TextView photoGalleryOverlayText,
      @NonNull ViewStub signInVerifyFullStub, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.container = container;
    this.photoGalleryItemImageView = photoGalleryItemImageView;
    this.photoGalleryMatterportOverlay = photoGalleryMatterportOverlay;
    this.photoGalleryMatterportOverlayLogo = photoGalleryMatterportOverlayLogo;
    this.photoGalleryOverlayPlayIcon = photoGalleryOverlayPlayIcon;
    this.photoGalleryOverlayText = photoGalleryOverlayText;
    this.signInVerifyFullStub = signInVerifyFullStub;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, and a non-null parent only supplies layout
    // params. attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.photo_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches every depth below rootView, so views nested in container or in
      // the overlay are all found from the root.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.photo_gallery_item_image_view;
      ImageView photoGalleryItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryItemImageView == null) {
        break missingId;
      }

      id = R.id.photo_gallery_matterport_overlay;
      ConstraintLayout photoGalleryMatterportOverlay = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryMatterportOverlay == null) {
        break missingId;
      }

      id = R.id.photo_gallery_matterport_overlay_logo;
      ImageView photoGalleryMatterportOverlayLogo = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryMatterportOverlayLogo == null) {
        break missingId;
      }

      id = R.id.photo_gallery_overlay_play_icon;
      ImageView photoGalleryOverlayPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryOverlayPlayIcon == null) {
        break missingId;
      }

      id = R.id.photo_gallery_overlay_text;
      TextView photoGalleryOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryOverlayText == null) {
        break missingId;
      }

      id = R.id.sign_in_verify_full_stub;
      // Must run before the stub is inflated. After inflation the stub has left the tree, the
      // lookup returns null and bind throws for sign_in_verify_full_stub.
      ViewStub signInVerifyFullStub = ViewBindings.findChildViewById(rootView, id);
      if (signInVerifyFullStub == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new PhotoGalleryItemBinding((FrameLayout) rootView, container, photoGalleryItemImageView,
          photoGalleryMatterportOverlay, photoGalleryMatterportOverlayLogo,
          photoGalleryOverlayPlayIcon, photoGalleryOverlayText, signInVerifyFullStub, videoDuration);
    }
    // For example, if only video_duration is absent, seven lookups succeed and id holds
    // R.id.video_duration at the break, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
