/*
 * Binds a photo layout whose RelativeLayout root holds an expand icon, the photo ImageView, a
 * ProgressBar, a refresh ImageButton and a scaled ImageView. bind searches for the five children
 * in a fixed order and breaks out on the first one missing, so its id names the failure. The root
 * itself is not looked up. It is cast and stored twice, once as the root and once in a public
 * layout field, so both refer to the same object.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class RedfinPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView galleryExpandIcon;

  /**
   * Holds the same RelativeLayout as rootView, not a child view.
   */
  @NonNull
  public final RelativeLayout redfinPhotoLayout;

  @NonNull
  public final ImageView redfinPhotoLayoutPhoto;

  @NonNull
  public final ProgressBar redfinPhotoLayoutProgressbar;

  @NonNull
  public final ImageButton refreshPhotoButton;

  @NonNull
  public final ImageView scaledPhoto;

  private RedfinPhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView galleryExpandIcon, @NonNull RelativeLayout redfinPhotoLayout,
      @NonNull ImageView redfinPhotoLayoutPhoto, @NonNull ProgressBar redfinPhotoLayoutProgressbar,
      @NonNull ImageButton refreshPhotoButton, @NonNull ImageView scaledPhoto) {
    this.rootView = rootView;
    this.galleryExpandIcon = galleryExpandIcon;
    this.redfinPhotoLayout = redfinPhotoLayout;
    this.redfinPhotoLayoutPhoto = redfinPhotoLayoutPhoto;
    this.redfinPhotoLayoutProgressbar = redfinPhotoLayoutProgressbar;
    this.refreshPhotoButton = refreshPhotoButton;
    this.scaledPhoto = scaledPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedfinPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedfinPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attaching is left to addView.
    View root = inflater.inflate(R.layout.redfin_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedfinPhotoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the icon is missing, the break happens before the root cast below, so a root of the
      // wrong type reports the missing id instead.
      id = R.id.gallery_expand_icon;
      ImageView galleryExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryExpandIcon == null) {
        break missingId;
      }

      // The root is used directly rather than found by id, so no null check is needed here. A root
      // that is not a RelativeLayout still throws ClassCastException at this point, after the icon
      // check has passed.
      RelativeLayout redfinPhotoLayout = (RelativeLayout) rootView;

      id = R.id.redfin_photo_layout_photo;
      ImageView redfinPhotoLayoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (redfinPhotoLayoutPhoto == null) {
        break missingId;
      }

      id = R.id.redfin_photo_layout_progressbar;
      ProgressBar redfinPhotoLayoutProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (redfinPhotoLayoutProgressbar == null) {
        break missingId;
      }

      id = R.id.refresh_photo_button;
      ImageButton refreshPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshPhotoButton == null) {
        break missingId;
      }

      id = R.id.scaled_photo;
      ImageView scaledPhoto = ViewBindings.findChildViewById(rootView, id);
      if (scaledPhoto == null) {
        break missingId;
      }

      // The cast root is passed as both the first and the third argument.
      return new RedfinPhotoLayoutBinding(redfinPhotoLayout, galleryExpandIcon,
          redfinPhotoLayout, redfinPhotoLayoutPhoto, redfinPhotoLayoutProgressbar,
          refreshPhotoButton, scaledPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
