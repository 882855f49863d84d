/*
 * Holds typed references to the views of the rentals_home_card_debug_activity layout, so callers
 * can reach its range fields, spinner, card and update button without repeated lookups. Both
 * inflate overloads end in bind. bind searches the root for each required child by ID and builds
 * the object only when every one is found. The first missing ID stops the search and throws. The
 * root must be a ConstraintLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView;

public final class RentalsHomeCardDebugActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final EditText bathRangeMax;

  @NonNull
  public final EditText bathRangeMin;

  @NonNull
  public final EditText bedRangeMax;

  @NonNull
  public final EditText bedRangeMin;

  @NonNull
  public final EditText priceRangeMax;

  @NonNull
  public final EditText priceRangeMin;

  @NonNull
  public final Spinner propertyTypeSpinner;

  @NonNull
  public final ProminentPhotoHomeCardView rentalsHomeCardTest;

  /**
   * Not looked up by ID: bind fills it with the root itself, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout rentalsHomeCardTestLayout;

  @NonNull
  public final Button updateHomeButton;

  /**
   * Private so that instances come only from bind, which first checks that every argument is a
   * view found under rootView.
   */
  private RentalsHomeCardDebugActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull EditText bathRangeMax,
      @NonNull EditText bathRangeMin, @NonNull EditText bedRangeMax, @NonNull EditText bedRangeMin,
      @NonNull EditText priceRangeMax, @NonNull EditText priceRangeMin,
      @NonNull Spinner propertyTypeSpinner, @NonNull ProminentPhotoHomeCardView rentalsHomeCardTest,
      @NonNull ConstraintLayout rentalsHomeCardTestLayout, @NonNull Button updateHomeButton) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.bathRangeMax = bathRangeMax;
    this.bathRangeMin = bathRangeMin;
    this.bedRangeMax = bedRangeMax;
    this.bedRangeMin = bedRangeMin;
    this.priceRangeMax = priceRangeMax;
    this.priceRangeMin = priceRangeMin;
    this.propertyTypeSpinner = propertyTypeSpinner;
    this.rentalsHomeCardTest = rentalsHomeCardTest;
    this.rentalsHomeCardTestLayout = rentalsHomeCardTestLayout;
    this.updateHomeButton = updateHomeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalsHomeCardDebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalsHomeCardDebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A given parent still supplies layout params, and attaching is done by hand
    // below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rentals_home_card_debug_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalsHomeCardDebugActivityBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first view that was
    // missing.
    int id;
    // Labeled block: any break jumps past the return to the error path below. Lookups run in field
    // order. For example, if bath_range_min is absent, the two earlier lookups succeed, id is left
    // as R.id.bath_range_min, and the exception reports that name.
    missingId: {
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.bath_range_max;
      EditText bathRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (bathRangeMax == null) {
        break missingId;
      }

      id = R.id.bath_range_min;
      EditText bathRangeMin = ViewBindings.findChildViewById(rootView, id);
      if (bathRangeMin == null) {
        break missingId;
      }

      id = R.id.bed_range_max;
      EditText bedRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (bedRangeMax == null) {
        break missingId;
      }

      id = R.id.bed_range_min;
      EditText bedRangeMin = ViewBindings.findChildViewById(rootView, id);
      if (bedRangeMin == null) {
        break missingId;
      }

      id = R.id.price_range_max;
      EditText priceRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeMax == null) {
        break missingId;
      }

      id = R.id.price_range_min;
      EditText priceRangeMin = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeMin == null) {
        break missingId;
      }

      id = R.id.property_type_spinner;
      Spinner propertyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSpinner == null) {
        break missingId;
      }

      id = R.id.rentals_home_card_test;
      ProminentPhotoHomeCardView rentalsHomeCardTest = ViewBindings.findChildViewById(rootView, id);
      if (rentalsHomeCardTest == null) {
        break missingId;
      }

      // Taken from the root itself rather than a child lookup, so id is not changed and no null
      // check is needed. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rentalsHomeCardTestLayout = (ConstraintLayout) rootView;

      id = R.id.update_home_button;
      Button updateHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (updateHomeButton == null) {
        break missingId;
      }

      return new RentalsHomeCardDebugActivityBinding((ConstraintLayout) rootView, actionBarGradient,
          bathRangeMax, bathRangeMin, bedRangeMax, bedRangeMin, priceRangeMax, priceRangeMin,
          propertyTypeSpinner, rentalsHomeCardTest, rentalsHomeCardTestLayout, updateHomeButton);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message.
    // The thrown type is NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
