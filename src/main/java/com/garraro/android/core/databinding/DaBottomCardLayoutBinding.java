/*
 * Binds the da_bottom_card_layout view tree, a ConstraintLayout root holding a close ImageView, a
 * logo AppCompatImageView and a logo TextView. bind finds the three children by ID in the order
 * close button, logo image, logo text, and throws for the first one absent. Unlike the block
 * bindings, getRoot returns a ConstraintLayout, so the root cast in bind requires that root type.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaBottomCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * AppCompatImageView is a subclass of ImageView, so the view for this ID must be at least that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final TextView logoText;

  private DaBottomCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull AppCompatImageView logoImage,
      @NonNull TextView logoText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.logoText = logoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaBottomCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaBottomCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params from that parent while
    // returning the card itself.
    View root = inflater.inflate(R.layout.da_bottom_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaBottomCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new DaBottomCardLayoutBinding((ConstraintLayout) rootView, closeButton, logoImage,
          logoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
