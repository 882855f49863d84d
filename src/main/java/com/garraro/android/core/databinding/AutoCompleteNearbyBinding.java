/*
 * Binds the auto_complete_nearby layout: a RelativeLayout root with three buttons for sale, home
 * values and open houses. inflate builds the views and bind finds each button by id, stopping with
 * an exception at the first one absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AutoCompleteNearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button forSaleAutoComplete;

  @NonNull
  public final Button homeValuesAutoComplete;

  @NonNull
  public final Button openHousesAutoComplete;

  private AutoCompleteNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button forSaleAutoComplete, @NonNull Button homeValuesAutoComplete,
      @NonNull Button openHousesAutoComplete) {
    this.rootView = rootView;
    this.forSaleAutoComplete = forSaleAutoComplete;
    this.homeValuesAutoComplete = homeValuesAutoComplete;
    this.openHousesAutoComplete = openHousesAutoComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; it receives the view below just when attachToParent
    // is true, and then must not be null.
    View root = inflater.inflate(R.layout.auto_complete_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteNearbyBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // The order of lookups decides which id is reported when more than one button is missing: for
    // sale first, then home values, then open houses.
    missingId: {
      id = R.id.for_sale_auto_complete;
      Button forSaleAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (forSaleAutoComplete == null) {
        break missingId;
      }

      id = R.id.home_values_auto_complete;
      Button homeValuesAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (homeValuesAutoComplete == null) {
        break missingId;
      }

      id = R.id.open_houses_auto_complete;
      Button openHousesAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (openHousesAutoComplete == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; another root type throws ClassCastException.
      return new AutoCompleteNearbyBinding((RelativeLayout) rootView, forSaleAutoComplete,
          homeValuesAutoComplete, openHousesAutoComplete);
    }
    // id holds the value from the last lookup attempted, so the resource name reported is that of
    // the first button not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
