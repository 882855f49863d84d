/*
 * Builds the holder for the customize-calculations header from
 * mortgage_calculator_customize_calculations_header in two stages. First, bind checks five
 * required children under the root: the mortgage insurance table row, the breakdown graph, and the
 * header, reset and sub header text views. It throws a NullPointerException naming the first one
 * absent. The private constructor then fills six further TextView fields itself by findViewById on
 * the root, so those six are not part of bind's required set. The inflate overloads always end in
 * bind, so both paths go through the same checks.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.MortgageCalculatorBreakdownGraphView;

/**
 * Binding for mortgage_calculator_customize_calculations_header, the header the customize
 * calculations screen includes: monthly total, sub header, reset link, breakdown graph and the
 * mortgage insurance row, all required.
 */
public final class MortgageCalculatorCustomizeCalculationsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow mortgageCalculatorCustHeaderMortgageInsuranceTableRow;

  /**
   * A custom view type: the generic lookup casts whatever view has this id, so anything that is
   * not a MortgageCalculatorBreakdownGraphView fails in bind with ClassCastException.
   */
  @NonNull
  public final MortgageCalculatorBreakdownGraphView mortgageCalculatorCustomizeCalculationsBreakdownGraphView;

  @NonNull
  public final TextView mortgageCalculatorCustomizeCalculationsHeader;

  @NonNull
  public final TextView mortgageCalculatorCustomizeCalculationsReset;

  @NonNull
  public final TextView mortgageCalculatorCustomizeCalculationsSubHeader;

  /** The tool tip and the breakdown's values, found in the root (the layout holds them). */
  @NonNull
  public final TextView mortgageCalculatorCustomizeCalculationsDisclaimerToolTip;

  @NonNull
  public final TextView mortgageCalculatorCustHeaderPrincipalValue;

  @NonNull
  public final TextView mortgageCalculatorCustHeaderPropertyTaxesValue;

  @NonNull
  public final TextView mortgageCalculatorCustHeaderHomeInsuranceValue;

  @NonNull
  public final TextView mortgageCalculatorCustHeaderMortgageInsuranceValue;

  @NonNull
  public final TextView mortgageCalculatorCustHeaderHoaDuesValue;

  private MortgageCalculatorCustomizeCalculationsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow mortgageCalculatorCustHeaderMortgageInsuranceTableRow,
      @NonNull MortgageCalculatorBreakdownGraphView mortgageCalculatorCustomizeCalculationsBreakdownGraphView,
      @NonNull TextView mortgageCalculatorCustomizeCalculationsHeader,
      @NonNull TextView mortgageCalculatorCustomizeCalculationsReset,
      @NonNull TextView mortgageCalculatorCustomizeCalculationsSubHeader) {
    this.rootView = rootView;
    this.mortgageCalculatorCustHeaderMortgageInsuranceTableRow = mortgageCalculatorCustHeaderMortgageInsuranceTableRow;
    this.mortgageCalculatorCustomizeCalculationsBreakdownGraphView = mortgageCalculatorCustomizeCalculationsBreakdownGraphView;
    this.mortgageCalculatorCustomizeCalculationsHeader = mortgageCalculatorCustomizeCalculationsHeader;
    this.mortgageCalculatorCustomizeCalculationsReset = mortgageCalculatorCustomizeCalculationsReset;
    this.mortgageCalculatorCustomizeCalculationsSubHeader = mortgageCalculatorCustomizeCalculationsSubHeader;
    // These six lookups use View.findViewById, which matches the root itself and every descendant,
    // whereas bind's checks use ViewBindings.findChildViewById, which starts at the root's
    // children. None of the six ids is checked in bind, so removing one from the layout does not
    // raise the missing-view error.
    this.mortgageCalculatorCustomizeCalculationsDisclaimerToolTip = rootView.findViewById(R.id.mortgage_calculator_customize_calculations_disclaimer_tool_tip);
    this.mortgageCalculatorCustHeaderPrincipalValue = rootView.findViewById(R.id.mortgage_calculator_cust_header_principal_value);
    this.mortgageCalculatorCustHeaderPropertyTaxesValue = rootView.findViewById(R.id.mortgage_calculator_cust_header_property_taxes_value);
    this.mortgageCalculatorCustHeaderHomeInsuranceValue = rootView.findViewById(R.id.mortgage_calculator_cust_header_home_insurance_value);
    this.mortgageCalculatorCustHeaderMortgageInsuranceValue = rootView.findViewById(R.id.mortgage_calculator_cust_header_mortgage_insurance_value);
    this.mortgageCalculatorCustHeaderHoaDuesValue = rootView.findViewById(R.id.mortgage_calculator_cust_header_hoa_dues_value);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageCalculatorCustomizeCalculationsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageCalculatorCustomizeCalculationsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mortgage_calculator_customize_calculations_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageCalculatorCustomizeCalculationsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The table row is checked first, so if several ids are missing the error names the row; the
      // order of these blocks decides which id is reported.
      id = R.id.mortgage_calculator_cust_header_mortgage_insurance_table_row;
      TableRow mortgageCalculatorCustHeaderMortgageInsuranceTableRow = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorCustHeaderMortgageInsuranceTableRow == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_customize_calculations_breakdown_graph_view;
      MortgageCalculatorBreakdownGraphView mortgageCalculatorCustomizeCalculationsBreakdownGraphView = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorCustomizeCalculationsBreakdownGraphView == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_customize_calculations_header;
      TextView mortgageCalculatorCustomizeCalculationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorCustomizeCalculationsHeader == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_customize_calculations_reset;
      TextView mortgageCalculatorCustomizeCalculationsReset = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorCustomizeCalculationsReset == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_customize_calculations_sub_header;
      TextView mortgageCalculatorCustomizeCalculationsSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorCustomizeCalculationsSubHeader == null) {
        break missingId;
      }

      // Reaching this return means all five lookups were non-null; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new MortgageCalculatorCustomizeCalculationsHeaderBinding((LinearLayout) rootView,
          mortgageCalculatorCustHeaderMortgageInsuranceTableRow,
          mortgageCalculatorCustomizeCalculationsBreakdownGraphView,
          mortgageCalculatorCustomizeCalculationsHeader, mortgageCalculatorCustomizeCalculationsReset,
          mortgageCalculatorCustomizeCalculationsSubHeader);
    }
    // id still holds the value assigned just before the failed lookup, because each block sets it
    // first; the name comes back as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
