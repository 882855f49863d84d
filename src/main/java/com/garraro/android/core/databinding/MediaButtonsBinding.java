/*
 * Binds the media buttons layout, a LinearLayout root with a gallery button and a tour button.
 * inflate creates the layout and passes its root to bind. bind finds the two buttons by ID, the
 * gallery button first. It throws a NullPointerException naming the first missing one, or else
 * keeps both buttons and the root in final fields.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MediaButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button galleryMediaButton;

  @NonNull
  public final Button matterportMediaButton;

  private MediaButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button galleryMediaButton, @NonNull Button matterportMediaButton) {
    this.rootView = rootView;
    this.galleryMediaButton = galleryMediaButton;
    this.matterportMediaButton = matterportMediaButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root,
    // which bind needs. Attaching, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.media_buttons, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaButtonsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block through break, skipping the return. id still holds the ID
    // that failed.
    missingId: {
      id = R.id.gallery_media_button;
      Button galleryMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryMediaButton == null) {
        break missingId;
      }

      // Checked only after the gallery button was found. If both buttons are missing, the error
      // names the gallery button.
      id = R.id.matterport_media_button;
      Button matterportMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (matterportMediaButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MediaButtonsBinding((LinearLayout) rootView, galleryMediaButton,
          matterportMediaButton);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
