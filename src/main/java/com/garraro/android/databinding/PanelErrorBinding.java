/*
 * Binds the panel_error views after they are inflated straight into a caller-supplied parent, so
 * the binding's root is that parent rather than a view of the layout. inflate adds the layout's
 * views to parent and then binds parent. bind looks up the button, the image, two texts and two
 * spacers among parent's descendants. It throws a NullPointerException naming the first missing
 * ID.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

/**
 * @see R.layout#panel_error
 */
public final class PanelErrorBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whichever parent, or other view, the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Space buttonSpacer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Space imageSpacer;

  private PanelErrorBinding(@NonNull View rootView, @NonNull Button actionButton,
      @NonNull Space buttonSpacer, @NonNull ImageView errorImage, @NonNull TextView errorMessage,
      @NonNull TextView errorTitle, @NonNull Space imageSpacer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonSpacer = buttonSpacer;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.imageSpacer = imageSpacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This class's only inflate form always attaches to parent and then binds it, so a null parent
    // is rejected at once with a NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the views and returns
    // parent, so the return value is ignored and parent itself is bound.
    inflater.inflate(R.layout.panel_error, parent);
    return bind(parent);
  }

  @NonNull
  public static PanelErrorBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups search parent's children in order. If views with these IDs were already in parent,
    // for example from an earlier inflate into the same parent, those earlier views are found
    // first.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.buttonSpacer;
      Space buttonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpacer == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.imageSpacer;
      Space imageSpacer = ViewBindings.findChildViewById(rootView, id);
      if (imageSpacer == null) {
        break missingId;
      }

      return new PanelErrorBinding(rootView, actionButton, buttonSpacer, errorImage, errorMessage,
          errorTitle, imageSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
