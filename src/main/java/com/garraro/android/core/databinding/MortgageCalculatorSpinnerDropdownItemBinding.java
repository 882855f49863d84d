/*
 * Wraps the mortgage_calculator_spinner_dropdown_item layout, whose whole content is a single
 * TextView serving as the root, so there are no child lookups and no missing-id error.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class MortgageCalculatorSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MortgageCalculatorSpinnerDropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageCalculatorSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageCalculatorSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mortgage_calculator_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageCalculatorSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // With no children to search, a null argument is the only failure checked, and it is reported
    // with the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new MortgageCalculatorSpinnerDropdownItemBinding((TextView) rootView);
  }
}
