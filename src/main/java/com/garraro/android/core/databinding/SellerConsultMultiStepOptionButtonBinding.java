/*
 * Wraps the views of the seller_consult_multi_step_option_button layout in typed fields, looked up
 * by ID. Unlike the other bindings here, inflate always adds the layout into the given parent and
 * then binds against that parent, so the parent itself becomes the root. bind checks the four
 * required IDs in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SellerConsultMultiStepOptionButtonBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent that was passed in, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout msscOptionButtonBoundary;

  @NonNull
  public final ImageView msscOptionImage;

  @NonNull
  public final TextView msscOptionSubtitle;

  @NonNull
  public final TextView msscOptionTitle;

  private SellerConsultMultiStepOptionButtonBinding(@NonNull View rootView,
      @NonNull LinearLayout msscOptionButtonBoundary, @NonNull ImageView msscOptionImage,
      @NonNull TextView msscOptionSubtitle, @NonNull TextView msscOptionTitle) {
    this.rootView = rootView;
    this.msscOptionButtonBoundary = msscOptionButtonBoundary;
    this.msscOptionImage = msscOptionImage;
    this.msscOptionSubtitle = msscOptionSubtitle;
    this.msscOptionTitle = msscOptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepOptionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added straight into it and it then
    // serves as the root, so a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.seller_consult_multi_step_option_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SellerConsultMultiStepOptionButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so when a break leaves this block it still holds the ID
    // that was not found; for example, a missing subtitle leaves id at R.id.mssc_option_subtitle.
    missingId: {
      id = R.id.mssc_option_button_boundary;
      LinearLayout msscOptionButtonBoundary = ViewBindings.findChildViewById(rootView, id);
      if (msscOptionButtonBoundary == null) {
        break missingId;
      }

      id = R.id.mssc_option_image;
      ImageView msscOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (msscOptionImage == null) {
        break missingId;
      }

      id = R.id.mssc_option_subtitle;
      TextView msscOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (msscOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.mssc_option_title;
      TextView msscOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (msscOptionTitle == null) {
        break missingId;
      }

      return new SellerConsultMultiStepOptionButtonBinding(rootView, msscOptionButtonBoundary,
          msscOptionImage, msscOptionSubtitle, msscOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
