/*
 * Gives typed access to the card-extension layout: inflate builds the view tree and passes its
 * root to bind, which finds the text view, checkbox and button beneath that root and keeps them in
 * final fields. A binding is made only through bind and the private constructor, so every field
 * belongs to one inflated tree.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AddHomesHomeCardExtensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToTourText;

  @NonNull
  public final CheckBox ahdHomeCardCheckbox;

  @NonNull
  public final Button ahdViewDetails;

  private AddHomesHomeCardExtensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToTourText, @NonNull CheckBox ahdHomeCardCheckbox,
      @NonNull Button ahdViewDetails) {
    this.rootView = rootView;
    this.addToTourText = addToTourText;
    this.ahdHomeCardCheckbox = ahdHomeCardCheckbox;
    this.ahdViewDetails = ahdViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHomesHomeCardExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHomesHomeCardExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_homes_home_card_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHomesHomeCardExtensionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.add_to_tour_text;
      TextView addToTourText = ViewBindings.findChildViewById(rootView, id);
      if (addToTourText == null) {
        break missingId;
      }

      id = R.id.ahd_home_card_checkbox;
      CheckBox ahdHomeCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ahdHomeCardCheckbox == null) {
        break missingId;
      }

      id = R.id.ahd_view_details;
      Button ahdViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ahdViewDetails == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a ConstraintLayout.
      return new AddHomesHomeCardExtensionBinding((ConstraintLayout) rootView, addToTourText,
          ahdHomeCardCheckbox, ahdViewDetails);
    }
    // id still holds the lookup that failed, so if the checkbox is missing the message names its
    // id, not the text view found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
