/*
 * Gives typed access to the views of the post-tour survey confirmation layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each required child by ID,
 * wraps the bottom bar view in its own binding and returns an instance whose final fields never
 * change. bind can also be called on a view inflated elsewhere. A missing child makes bind throw
 * rather than return a partial binding.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaPostTourSurveyConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DaPostTourSurveyBottomBarBinding bottomBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView prominentImage;

  @NonNull
  public final TextView subtitleText;

  private DaPostTourSurveyConfirmationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaPostTourSurveyBottomBarBinding bottomBar, @NonNull ImageView closeButton,
      @NonNull TextView headerText, @NonNull ImageView prominentImage,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.headerText = headerText;
    this.prominentImage = prominentImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaPostTourSurveyConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaPostTourSurveyConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater build layout params that fit that
    // parent. Attaching is left to the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.da_post_tour_survey_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaPostTourSurveyConfirmationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id naming the first
    // missing child in this order. With close_button and subtitle_text both absent, the message
    // names close_button.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      DaPostTourSurveyBottomBarBinding binding_bottomBar = DaPostTourSurveyBottomBarBinding.bind(bottomBar);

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

      id = R.id.prominent_image;
      ImageView prominentImage = ViewBindings.findChildViewById(rootView, id);
      if (prominentImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, even when every child was found.
      return new DaPostTourSurveyConfirmationLayoutBinding((ConstraintLayout) rootView,
          binding_bottomBar, closeButton, headerText, prominentImage, subtitleText);
    }
    // getResourceName turns the numeric ID into a readable package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
