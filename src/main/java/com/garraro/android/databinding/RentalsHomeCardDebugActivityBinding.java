/*
 * Binds the rentals home card debug screen's layout by looking up each child view once and holding
 * the results in final fields, with no data-binding variables. inflate reads
 * R.layout.rentals_home_card_debug_activity and hands the root to bind. bind requires the root
 * itself to be a ConstraintLayout and every listed child to exist. The first missing child aborts
 * with a NullPointerException naming its resource. The views cover min and max entry fields for
 * bath, bed and price ranges, a property-type spinner, a home card view and an update button.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView;

public final class RentalsHomeCardDebugActivityBinding implements ViewBinding {
  /**
   * Same object as rentalsHomeCardTestLayout, since bind casts the root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout rentalsHomeCardTestLayout;

  @NonNull
  public final Button updateHomeButton;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private RentalsHomeCardDebugActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bathRangeMax, @NonNull EditText bathRangeMin, @NonNull EditText bedRangeMax,
      @NonNull EditText bedRangeMin, @NonNull EditText priceRangeMax, @NonNull EditText priceRangeMin,
      @NonNull Spinner propertyTypeSpinner, @NonNull ProminentPhotoHomeCardView rentalsHomeCardTest,
      @NonNull ConstraintLayout rentalsHomeCardTestLayout, @NonNull Button updateHomeButton) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalsHomeCardDebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so the method returns the
    // layout root; LayoutInflater.inflate with attach true would return the parent instead. parent
    // must be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rentals_home_card_debug_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalsHomeCardDebugActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.bath_range_max;
      // findChildViewById searches rootView's descendants for id and returns null when none
      // matches, which is what triggers the break.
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

      // The root is the test layout itself, so no lookup runs. A root of another type fails this
      // cast with a ClassCastException, not the missing-view error.
      ConstraintLayout rentalsHomeCardTestLayout = (ConstraintLayout) rootView;

      id = R.id.update_home_button;
      Button updateHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (updateHomeButton == null) {
        break missingId;
      }

      return new RentalsHomeCardDebugActivityBinding((ConstraintLayout) rootView, bathRangeMax,
          bathRangeMin, bedRangeMax, bedRangeMin, priceRangeMax, priceRangeMin, propertyTypeSpinner,
          rentalsHomeCardTest, rentalsHomeCardTestLayout, updateHomeButton);
    }
    // getResourceName returns the full package:type/entry form, so a missing update button is
    // reported by a name ending in id/update_home_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
