/*
 * Maps the ldp_mortgage_calculator layout onto twenty-two typed child fields plus its root.
 * inflate creates the tree and passes it to bind, which resolves every child id one by one and
 * calls the private constructor only when none is missing. A missing view throws
 * NullPointerException naming its id, and a view of the wrong class throws ClassCastException at
 * the assignment. A layout change that drops or retypes one of these ids therefore breaks every
 * caller of bind. The breakdown graph and the loading shimmer, two custom views from the core view
 * package, are required just like the platform views.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.view.MortgageCalculatorBreakdownGraphView;

/**
 * Binding of ldp_mortgage_calculator, the older view-based mortgage section
 * (MortgageCalculatorViewDisplayController): missing from the first commit, written with the views
 * that controller binds. The root is the inflated LinearLayout.
 */
public final class LdpMortgageCalculatorBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind stores the same object it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout may use any TextView subclass such as a Button for this id,
   * but not an unrelated view.
   */
  @NonNull
  public final TextView ldpCompareMortgageRatesButton;

  @NonNull
  public final TextView ldpMortgageCalculatorCustomizeCalculationsButton;

  @NonNull
  public final ImageView ldpNativeMortgageCalculatorDisclaimerToolTip;

  @NonNull
  public final TextView ldpNativeMortgageCalculatorHeader;

  @NonNull
  public final FrameLayout ldpNativeMortgageCalculatorLayout;

  @NonNull
  public final TextView ldpNativeMortgageCalculatorSubHeader;

  /**
   * Looked up below the root, so it is a separate view from rootView although both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout ldpNativeMortgageCalculatorWrapperLayout;

  /**
   * The hoa dues, home insurance, mortgage insurance and property taxes rows each have a
   * LinearLayout section field and a TextView value field; principal and interest has only a value
   * field.
   */
  @NonNull
  public final LinearLayout mortgageCalculatorHoaDuesSection;

  @NonNull
  public final TextView mortgageCalculatorHoaDuesValue;

  @NonNull
  public final LinearLayout mortgageCalculatorHomeInsuranceSection;

  @NonNull
  public final TextView mortgageCalculatorHomeInsuranceValue;

  /**
   * A custom view type; the layout must declare this class or a subclass for the id, and bind
   * fails if it does not.
   */
  @NonNull
  public final MortgageCalculatorBreakdownGraphView mortgageCalculatorLdpBreakdownGraphView;

  /**
   * Circle fields exist for hoa dues, home insurance, principal and property taxes, but not for
   * mortgage insurance, so that row has no circle a caller can reach through this binding.
   */
  @NonNull
  public final TextView mortgageCalculatorLdpHoaDuesCircle;

  @NonNull
  public final TextView mortgageCalculatorLdpHomeInsuranceCircle;

  @NonNull
  public final TextView mortgageCalculatorLdpPrincipalCircle;

  @NonNull
  public final LinearLayout mortgageCalculatorMortgageInsuranceSection;

  @NonNull
  public final TextView mortgageCalculatorMortgageInsuranceValue;

  @NonNull
  public final TextView mortgageCalculatorPrincipalInterestValue;

  @NonNull
  public final TextView mortgageCalculatorPropertyTaxesCircle;

  @NonNull
  public final LinearLayout mortgageCalculatorPropertyTaxesSection;

  @NonNull
  public final TextView mortgageCalculatorPropertyTaxesValue;

  /**
   * Also a custom view; like every field here it is required, so a layout without the shimmer
   * cannot be bound at all.
   */
  @NonNull
  public final LazyLoadingShimmer mortgageCalculatorShimmer;

  /**
   * Private and called only from bind, which passes views it has already checked, so every field
   * is non-null once an instance exists. The fields are final, so the set of views never changes
   * afterwards.
   */
  private LdpMortgageCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ldpCompareMortgageRatesButton,
      @NonNull TextView ldpMortgageCalculatorCustomizeCalculationsButton,
      @NonNull ImageView ldpNativeMortgageCalculatorDisclaimerToolTip,
      @NonNull TextView ldpNativeMortgageCalculatorHeader,
      @NonNull FrameLayout ldpNativeMortgageCalculatorLayout,
      @NonNull TextView ldpNativeMortgageCalculatorSubHeader,
      @NonNull LinearLayout ldpNativeMortgageCalculatorWrapperLayout,
      @NonNull LinearLayout mortgageCalculatorHoaDuesSection,
      @NonNull TextView mortgageCalculatorHoaDuesValue,
      @NonNull LinearLayout mortgageCalculatorHomeInsuranceSection,
      @NonNull TextView mortgageCalculatorHomeInsuranceValue,
      @NonNull MortgageCalculatorBreakdownGraphView mortgageCalculatorLdpBreakdownGraphView,
      @NonNull TextView mortgageCalculatorLdpHoaDuesCircle,
      @NonNull TextView mortgageCalculatorLdpHomeInsuranceCircle,
      @NonNull TextView mortgageCalculatorLdpPrincipalCircle,
      @NonNull LinearLayout mortgageCalculatorMortgageInsuranceSection,
      @NonNull TextView mortgageCalculatorMortgageInsuranceValue,
      @NonNull TextView mortgageCalculatorPrincipalInterestValue,
      @NonNull TextView mortgageCalculatorPropertyTaxesCircle,
      @NonNull LinearLayout mortgageCalculatorPropertyTaxesSection,
      @NonNull TextView mortgageCalculatorPropertyTaxesValue,
      @NonNull LazyLoadingShimmer mortgageCalculatorShimmer) {
    this.rootView = rootView;
    this.ldpCompareMortgageRatesButton = ldpCompareMortgageRatesButton;
    this.ldpMortgageCalculatorCustomizeCalculationsButton = ldpMortgageCalculatorCustomizeCalculationsButton;
    this.ldpNativeMortgageCalculatorDisclaimerToolTip = ldpNativeMortgageCalculatorDisclaimerToolTip;
    this.ldpNativeMortgageCalculatorHeader = ldpNativeMortgageCalculatorHeader;
    this.ldpNativeMortgageCalculatorLayout = ldpNativeMortgageCalculatorLayout;
    this.ldpNativeMortgageCalculatorSubHeader = ldpNativeMortgageCalculatorSubHeader;
    this.ldpNativeMortgageCalculatorWrapperLayout = ldpNativeMortgageCalculatorWrapperLayout;
    this.mortgageCalculatorHoaDuesSection = mortgageCalculatorHoaDuesSection;
    this.mortgageCalculatorHoaDuesValue = mortgageCalculatorHoaDuesValue;
    this.mortgageCalculatorHomeInsuranceSection = mortgageCalculatorHomeInsuranceSection;
    this.mortgageCalculatorHomeInsuranceValue = mortgageCalculatorHomeInsuranceValue;
    this.mortgageCalculatorLdpBreakdownGraphView = mortgageCalculatorLdpBreakdownGraphView;
    this.mortgageCalculatorLdpHoaDuesCircle = mortgageCalculatorLdpHoaDuesCircle;
    this.mortgageCalculatorLdpHomeInsuranceCircle = mortgageCalculatorLdpHomeInsuranceCircle;
    this.mortgageCalculatorLdpPrincipalCircle = mortgageCalculatorLdpPrincipalCircle;
    this.mortgageCalculatorMortgageInsuranceSection = mortgageCalculatorMortgageInsuranceSection;
    this.mortgageCalculatorMortgageInsuranceValue = mortgageCalculatorMortgageInsuranceValue;
    this.mortgageCalculatorPrincipalInterestValue = mortgageCalculatorPrincipalInterestValue;
    this.mortgageCalculatorPropertyTaxesCircle = mortgageCalculatorPropertyTaxesCircle;
    this.mortgageCalculatorPropertyTaxesSection = mortgageCalculatorPropertyTaxesSection;
    this.mortgageCalculatorPropertyTaxesValue = mortgageCalculatorPropertyTaxesValue;
    this.mortgageCalculatorShimmer = mortgageCalculatorShimmer;
  }

  /**
   * The same object the binding was built from. After inflate with attachToParent true, it is the
   * child added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams and the
    // view is not attached. A later addView falls back to the parent's default params unless it is
    // given some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent build LayoutParams from the root's attributes
    // while inflate still returns the layout root. Passing true would return the parent, and bind
    // would receive the parent instead.
    View root = inflater.inflate(R.layout.ldp_mortgage_calculator, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LdpMortgageCalculatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The ids are checked in alphabetical order of their resource names, not in layout order, so
    // the reported id is the alphabetically first one that is missing.
    missingId: {
      id = R.id.ldp_compare_mortgage_rates_button;
      // findChildViewById searches only below the root and returns null if the root is not a
      // ViewGroup, so such a root fails here with the first id.
      TextView ldpCompareMortgageRatesButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpCompareMortgageRatesButton == null) {
        break missingId;
      }

      id = R.id.ldp_mortgage_calculator_customize_calculations_button;
      TextView ldpMortgageCalculatorCustomizeCalculationsButton = ViewBindings.findChildViewById(rootView, id);
      if (ldpMortgageCalculatorCustomizeCalculationsButton == null) {
        break missingId;
      }

      id = R.id.ldp_native_mortgage_calculator_disclaimer_tool_tip;
      ImageView ldpNativeMortgageCalculatorDisclaimerToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ldpNativeMortgageCalculatorDisclaimerToolTip == null) {
        break missingId;
      }

      id = R.id.ldp_native_mortgage_calculator_header;
      TextView ldpNativeMortgageCalculatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (ldpNativeMortgageCalculatorHeader == null) {
        break missingId;
      }

      id = R.id.ldp_native_mortgage_calculator_layout;
      FrameLayout ldpNativeMortgageCalculatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ldpNativeMortgageCalculatorLayout == null) {
        break missingId;
      }

      id = R.id.ldp_native_mortgage_calculator_sub_header;
      TextView ldpNativeMortgageCalculatorSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (ldpNativeMortgageCalculatorSubHeader == null) {
        break missingId;
      }

      id = R.id.ldp_native_mortgage_calculator_wrapper_layout;
      LinearLayout ldpNativeMortgageCalculatorWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (ldpNativeMortgageCalculatorWrapperLayout == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_hoa_dues_section;
      LinearLayout mortgageCalculatorHoaDuesSection = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHoaDuesSection == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_hoa_dues_value;
      TextView mortgageCalculatorHoaDuesValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHoaDuesValue == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_home_insurance_section;
      LinearLayout mortgageCalculatorHomeInsuranceSection = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHomeInsuranceSection == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_home_insurance_value;
      TextView mortgageCalculatorHomeInsuranceValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHomeInsuranceValue == null) {
        break missingId;
      }

      // The graph lookup sits between the value fields and the circle fields only because of name
      // order. Moving it changes which id a failure reports when several are missing.
      id = R.id.mortgage_calculator_ldp_breakdown_graph_view;
      MortgageCalculatorBreakdownGraphView mortgageCalculatorLdpBreakdownGraphView = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorLdpBreakdownGraphView == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_ldp_hoa_dues_circle;
      TextView mortgageCalculatorLdpHoaDuesCircle = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorLdpHoaDuesCircle == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_ldp_home_insurance_circle;
      TextView mortgageCalculatorLdpHomeInsuranceCircle = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorLdpHomeInsuranceCircle == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_ldp_principal_circle;
      TextView mortgageCalculatorLdpPrincipalCircle = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorLdpPrincipalCircle == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_mortgage_insurance_section;
      LinearLayout mortgageCalculatorMortgageInsuranceSection = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorMortgageInsuranceSection == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_mortgage_insurance_value;
      TextView mortgageCalculatorMortgageInsuranceValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorMortgageInsuranceValue == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_interest_value;
      TextView mortgageCalculatorPrincipalInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalInterestValue == null) {
        break missingId;
      }

      // This circle's id lacks the ldp segment the other three circle ids carry, so it is checked
      // with the property taxes fields rather than with those circles.
      id = R.id.mortgage_calculator_property_taxes_circle;
      TextView mortgageCalculatorPropertyTaxesCircle = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPropertyTaxesCircle == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_property_taxes_section;
      LinearLayout mortgageCalculatorPropertyTaxesSection = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPropertyTaxesSection == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_property_taxes_value;
      TextView mortgageCalculatorPropertyTaxesValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPropertyTaxesValue == null) {
        break missingId;
      }

      // The last check; passing it means all twenty-two children were found.
      id = R.id.mortgage_calculator_shimmer;
      LazyLoadingShimmer mortgageCalculatorShimmer = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorShimmer == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; the root's own class is
      // checked nowhere before this line.
      return new LdpMortgageCalculatorBinding((LinearLayout) rootView,
          ldpCompareMortgageRatesButton, ldpMortgageCalculatorCustomizeCalculationsButton,
          ldpNativeMortgageCalculatorDisclaimerToolTip, ldpNativeMortgageCalculatorHeader,
          ldpNativeMortgageCalculatorLayout, ldpNativeMortgageCalculatorSubHeader,
          ldpNativeMortgageCalculatorWrapperLayout, mortgageCalculatorHoaDuesSection,
          mortgageCalculatorHoaDuesValue, mortgageCalculatorHomeInsuranceSection,
          mortgageCalculatorHomeInsuranceValue, mortgageCalculatorLdpBreakdownGraphView,
          mortgageCalculatorLdpHoaDuesCircle, mortgageCalculatorLdpHomeInsuranceCircle,
          mortgageCalculatorLdpPrincipalCircle, mortgageCalculatorMortgageInsuranceSection,
          mortgageCalculatorMortgageInsuranceValue, mortgageCalculatorPrincipalInterestValue,
          mortgageCalculatorPropertyTaxesCircle, mortgageCalculatorPropertyTaxesSection,
          mortgageCalculatorPropertyTaxesValue, mortgageCalculatorShimmer);
    }
    // Reached only through a break. id then holds the first failing id, and getResourceName turns
    // it into a name such as package:id/mortgage_calculator_shimmer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, in line with the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
