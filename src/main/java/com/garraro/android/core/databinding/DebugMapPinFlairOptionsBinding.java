/*
 * Gives typed access to a LinearLayout holding a Spinner and three CheckBoxes from
 * debug_map_pin_flair_options. inflate builds the tree and passes its root to bind, which looks up
 * the four controls in field order and builds the binding only if all are present; otherwise it
 * throws, naming the first absent id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DebugMapPinFlairOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner badgeTypeSpinner;

  @NonNull
  public final CheckBox hotHomeCheckbox;

  @NonNull
  public final CheckBox openHouseCheckbox;

  @NonNull
  public final CheckBox virtualTourCheckbox;

  private DebugMapPinFlairOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner badgeTypeSpinner, @NonNull CheckBox hotHomeCheckbox,
      @NonNull CheckBox openHouseCheckbox, @NonNull CheckBox virtualTourCheckbox) {
    this.rootView = rootView;
    this.badgeTypeSpinner = badgeTypeSpinner;
    this.hotHomeCheckbox = hotHomeCheckbox;
    this.openHouseCheckbox = openHouseCheckbox;
    this.virtualTourCheckbox = virtualTourCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMapPinFlairOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMapPinFlairOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated LinearLayout rather than parent; parent, when
    // given, only supplies layout parameters until the explicit addView below, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.debug_map_pin_flair_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugMapPinFlairOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badge_type_spinner;
      // A view with this id that is not a Spinner fails with ClassCastException at this
      // assignment, not with the missing-id error.
      Spinner badgeTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (badgeTypeSpinner == null) {
        break missingId;
      }

      id = R.id.hot_home_checkbox;
      CheckBox hotHomeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hotHomeCheckbox == null) {
        break missingId;
      }

      id = R.id.open_house_checkbox;
      CheckBox openHouseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (openHouseCheckbox == null) {
        break missingId;
      }

      id = R.id.virtual_tour_checkbox;
      CheckBox virtualTourCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (virtualTourCheckbox == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast throws ClassCastException if the layout's top view
      // is not a LinearLayout.
      return new DebugMapPinFlairOptionsBinding((LinearLayout) rootView, badgeTypeSpinner,
          hotHomeCheckbox, openHouseCheckbox, virtualTourCheckbox);
    }
    // For example, a layout lacking only the open-house checkbox passes the first two lookups and
    // reaches here with id set to R.id.open_house_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
