/*
 * Binds the error panel, whose views are inflated straight into a container the caller supplies
 * instead of under a root of their own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that container as a plain View. bind looks up six views in a
 * fixed order: action button, button spacer, image, message, title, image spacer. It throws a
 * NullPointerException naming the first ID that is absent.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class PanelErrorBinding implements ViewBinding {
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
    // Checked even though parent is annotated @NonNull, because annotations are not enforced at
    // run time. Without a container there is nowhere to put the inflated views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to a non-null parent, so its views become
    // children of parent, and the returned view is not kept.
    inflater.inflate(R.layout.panel_error, parent);
    // parent, not an inflated view, becomes the root. The lookups that follow therefore run over
    // every descendant of parent, including any children it held before.
    return bind(parent);
  }

  @NonNull
  public static PanelErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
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
    // For example, if errorImage is missing, the first two lookups succeed and id is
    // R.id.errorImage at the break, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
