/*
 * Gives typed access to the post-tour survey thumbs layout: a header, a listing image, a close
 * button, and thumbs-up and thumbs-down buttons each paired with a label. inflate creates the
 * layout and passes its root to bind. bind looks up all eight children by ID in a fixed order and
 * returns an instance whose final fields never change. This binding holds only plain views, with
 * no nested bindings.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaPostTourSurveyThumbsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView headerText;

  /**
   * Held as a plain View, so bind accepts any view type under listing_half_point.
   */
  @NonNull
  public final View listingHalfPoint;

  @NonNull
  public final ImageView listingImage;

  /**
   * The buttons are LinearLayoutCompat containers found separately from their TextView labels, so
   * each button and label needs its own ID in the layout.
   */
  @NonNull
  public final LinearLayoutCompat thumbsDownButton;

  @NonNull
  public final TextView thumbsDownText;

  @NonNull
  public final LinearLayoutCompat thumbsUpButton;

  @NonNull
  public final TextView thumbsUpText;

  private DaPostTourSurveyThumbsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView headerText,
      @NonNull View listingHalfPoint, @NonNull ImageView listingImage,
      @NonNull LinearLayoutCompat thumbsDownButton, @NonNull TextView thumbsDownText,
      @NonNull LinearLayoutCompat thumbsUpButton, @NonNull TextView thumbsUpText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headerText = headerText;
    this.listingHalfPoint = listingHalfPoint;
    this.listingImage = listingImage;
    this.thumbsDownButton = thumbsDownButton;
    this.thumbsDownText = thumbsDownText;
    this.thumbsUpButton = thumbsUpButton;
    this.thumbsUpText = thumbsUpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaPostTourSurveyThumbsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaPostTourSurveyThumbsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. Attaching is done below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.da_post_tour_survey_thumbs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaPostTourSurveyThumbsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order close_button, header_text, listing_half_point, listing_image,
    // thumbs_down_button, thumbs_down_text, thumbs_up_button, thumbs_up_text. id is set before
    // each, so a break leaves it on the first missing one. For example, it stops at listing_image
    // when only the last five are absent.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.listing_half_point;
      View listingHalfPoint = ViewBindings.findChildViewById(rootView, id);
      if (listingHalfPoint == null) {
        break missingId;
      }

      id = R.id.listing_image;
      ImageView listingImage = ViewBindings.findChildViewById(rootView, id);
      if (listingImage == null) {
        break missingId;
      }

      id = R.id.thumbs_down_button;
      LinearLayoutCompat thumbsDownButton = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDownButton == null) {
        break missingId;
      }

      id = R.id.thumbs_down_text;
      TextView thumbsDownText = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDownText == null) {
        break missingId;
      }

      id = R.id.thumbs_up_button;
      LinearLayoutCompat thumbsUpButton = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpButton == null) {
        break missingId;
      }

      id = R.id.thumbs_up_text;
      TextView thumbsUpText = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpText == null) {
        break missingId;
      }

      // The constructor receives the views in the same order they were found. The root must be a
      // ConstraintLayout for the cast.
      return new DaPostTourSurveyThumbsLayoutBinding((ConstraintLayout) rootView, closeButton,
          headerText, listingHalfPoint, listingImage, thumbsDownButton, thumbsDownText,
          thumbsUpButton, thumbsUpText);
    }
    // The message uses the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
