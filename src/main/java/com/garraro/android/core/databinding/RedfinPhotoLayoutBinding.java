/*
 * Inflates or binds a photo layout and checks that each required child view exists before building
 * the binding. bind walks the IDs in a fixed order inside a labeled block and records the current
 * ID before each lookup. The first lookup that returns null breaks out, and the code after the
 * block turns that recorded ID into a resource name for a NullPointerException. The root
 * RelativeLayout is exposed twice, as getRoot() and as redfinPhotoLayout, because it is the root
 * rather than a child found by ID.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class RedfinPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView galleryExpandIcon;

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
    // Inflating detached and then calling addView keeps the returned view as the layout root; a
    // null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.redfin_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedfinPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On success the block returns, so the block is left only by break, and id then names the view
    // that was not found.
    missingId: {
      id = R.id.gallery_expand_icon;
      ImageView galleryExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryExpandIcon == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view; this step cannot break, and id
      // still holds the previous ID.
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

      return new RedfinPhotoLayoutBinding((RelativeLayout) rootView, galleryExpandIcon,
          redfinPhotoLayout, redfinPhotoLayoutPhoto, redfinPhotoLayoutProgressbar,
          refreshPhotoButton, scaledPhoto);
    }
    // Example: if refresh_photo_button is absent, id was last set to that resource, so the message
    // ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
