/*
 * Wraps R.layout.aaq_confirmation_step: a RelativeLayout root holding a close-button ImageView and
 * two TextViews. Either inflate overload creates the tree and hands it to bind. bind looks up the
 * three ids in a fixed order and only then builds the instance through the private constructor.
 * The fields are final and never null, so callers can use them without checks for as long as they
 * hold the binding.
 */
package com.garraro.feature.askaquestion.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.askaquestion.ui.R;

/** Binds together the views described in aaq_confirmation_step.xml */
@SuppressWarnings("AnnotationPosition")
public final class AaqConfirmationStepBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView aaqCloseButton;

  @NonNull public final TextView aaqConfirmation;

  @NonNull public final TextView aaqConfirmationSubtitle;

  private AaqConfirmationStepBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView aaqCloseButton,
      @NonNull TextView aaqConfirmation,
      @NonNull TextView aaqConfirmationSubtitle) {
    this.rootView = rootView;
    this.aaqCloseButton = aaqCloseButton;
    this.aaqConfirmation = aaqConfirmation;
    this.aaqConfirmationSubtitle = aaqConfirmationSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaqConfirmationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaqConfirmationStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. The add also happens before bind,
    // so a tree that then fails binding has already been placed in the parent.
    View root = inflater.inflate(R.layout.aaq_confirmation_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaqConfirmationStepBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run close button, then title, then subtitle. The first id not found stops the
      // rest, so only one missing id is ever reported.
      id = R.id.aaq_close_button;
      ImageView aaqCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (aaqCloseButton == null) {
        break missingId;
      }

      id = R.id.aaq_confirmation;
      TextView aaqConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (aaqConfirmation == null) {
        break missingId;
      }

      id = R.id.aaq_confirmation_subtitle;
      TextView aaqConfirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (aaqConfirmationSubtitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all three lookups and fails here with
      // ClassCastException rather than with the missing-id message.
      return new AaqConfirmationStepBinding((RelativeLayout) rootView, aaqCloseButton,
          aaqConfirmation, aaqConfirmationSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
