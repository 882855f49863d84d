/*
 * Binds the fragment's view fields to the widgets of an inflated layout, and later clears them.
 * The constructor looks up each resource id in the given root view through the Butter Knife Utils
 * helpers and assigns the result straight into a field of the target fragment. unbind() reverses
 * this by setting the same fields to null and dropping the stored fragment reference. A binding is
 * meant to be used once: construct it against a view, then call unbind() once when that view is no
 * longer used.
 */
package com.garraro.android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garraro.android.R;
import com.garraro.android.view.ImpressionTrackingScrollView;
import com.garraro.android.view.MortgageCalculatorBreakdownGraphView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can release every view
 * reference with a single unbind() call without knowing the fragment's fields.
 */
public class MortgageCalculatorCustomizeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null here as its marker
   * that bindings were already cleared.
   */
  private MortgageCalculatorCustomizeFragment target;

  /**
   * Precondition: source must be the root of a layout holding every id below. Each required lookup
   * throws IllegalStateException when the id is absent or, for the typed lookups, when the view is
   * not of the given class. A layout edit that removes or changes a view therefore fails here at
   * bind time rather than as a later NullPointerException. If a lookup throws partway, the fields
   * assigned before it keep their views and the rest stay untouched.
   */
  public MortgageCalculatorCustomizeFragment_ViewBinding(MortgageCalculatorCustomizeFragment target, View source) {
    this.target = target;

    // The quoted "field 'doneButton'" text is only a description that Butter Knife puts into the
    // exception message, so a failed lookup names the field that could not be bound.
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_done_button, "field 'doneButton'", Button.class);
    // Typed lookup casts to the app's ImpressionTrackingScrollView, so the layout must declare
    // that class or a subclass at this id; a plain ScrollView there makes binding throw.
    target.mortgageCalculatorForm = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_form, "field 'mortgageCalculatorForm'", ImpressionTrackingScrollView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_customize_calculations_header, "field 'headerText'", TextView.class);
    target.subHeaderText = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_customize_calculations_sub_header, "field 'subHeaderText'", TextView.class);
    target.disclaimerToolTip = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_customize_calculations_disclaimer_tool_tip, "field 'disclaimerToolTip'", ImageView.class);
    target.resetText = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_customize_calculations_reset, "field 'resetText'", TextView.class);
    // The header value TextViews hold the summary figures, while the EditText fields further down
    // hold the editable inputs; each pair uses distinct ids.
    target.custHeaderPrincipalValue = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_cust_header_principal_value, "field 'custHeaderPrincipalValue'", TextView.class);
    target.custHeaderPropertyTaxesValue = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_cust_header_property_taxes_value, "field 'custHeaderPropertyTaxesValue'", TextView.class);
    target.custHeaderHoaDuesValue = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_cust_header_hoa_dues_value, "field 'custHeaderHoaDuesValue'", TextView.class);
    target.custHeaderHomeInsuranceValue = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_cust_header_home_insurance_value, "field 'custHeaderHomeInsuranceValue'", TextView.class);
    // The mortgage-insurance header is bound both as its whole TableRow and as its value TextView,
    // which lets the fragment act on the entire row separately from its text.
    target.custHeaderMortgageInsuranceTableRow = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_cust_header_mortgage_insurance_table_row, "field 'custHeaderMortgageInsuranceTableRow'", TableRow.class);
    target.custHeaderMortgageInsuranceValue = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_cust_header_mortgage_insurance_value, "field 'custHeaderMortgageInsuranceValue'", TextView.class);
    target.homeValueLabel = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_principal_home_value_field_label, "field 'homeValueLabel'", TextView.class);
    target.homeValueField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_principal_home_value_field, "field 'homeValueField'", EditText.class);
    target.homeValueSeekBar = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_principal_home_value_field_seek_bar, "field 'homeValueSeekBar'", SeekBar.class);
    // Down payment, property taxes, home insurance and mortgage insurance each bind two EditTexts,
    // an amount and a percentage, so both representations of one input are reachable from the
    // fragment.
    target.downPaymentField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_principal_down_payment_field_value, "field 'downPaymentField'", EditText.class);
    target.downPaymentPercentageField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_principal_down_payment_field_percentage, "field 'downPaymentPercentageField'", EditText.class);
    target.downPaymentSeekBar = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_principal_down_payment_field_seek_bar, "field 'downPaymentSeekBar'", SeekBar.class);
    // Spinner lookups only confirm the widget class; the adapters and selection handling are not
    // set up in this file.
    target.loanTypeSpinner = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_principal_loan_type_field_spinner, "field 'loanTypeSpinner'", Spinner.class);
    target.creditScoreSpinner = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_credit_score_field_spinner, "field 'creditScoreSpinner'", Spinner.class);
    target.interestRateField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_principal_interest_rate_field_percentage, "field 'interestRateField'", EditText.class);
    target.propertyTaxesField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_property_taxes_field_value, "field 'propertyTaxesField'", EditText.class);
    target.propertyTaxesPercentageField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_property_taxes_field_percentage, "field 'propertyTaxesPercentageField'", EditText.class);
    target.hoaDuesField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_hoa_dues_field_value, "field 'hoaDuesField'", EditText.class);
    target.homeInsuranceField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_home_insurance_field_value, "field 'homeInsuranceField'", EditText.class);
    target.homeInsurancePercentageField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_home_insurance_field_percentage, "field 'homeInsurancePercentageField'", EditText.class);
    target.mortgageInsuranceLabel = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_mortgage_insurance_section_header, "field 'mortgageInsuranceLabel'", TextView.class);
    target.mortgageInsuranceFrequencyLabel = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_mortgage_insurance_frequency_label, "field 'mortgageInsuranceFrequencyLabel'", TextView.class);
    target.mortgageInsuranceField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_mortgage_insurance_field_value, "field 'mortgageInsuranceField'", EditText.class);
    target.mortgageInsurancePercentageField = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_mortgage_insurance_field_percentage, "field 'mortgageInsurancePercentageField'", EditText.class);
    // Casts to the app's MortgageCalculatorBreakdownGraphView, so the layout must use that custom
    // view at this id.
    target.breakdownGraphView = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_customize_calculations_breakdown_graph_view, "field 'breakdownGraphView'", MortgageCalculatorBreakdownGraphView.class);
    target.interestRateToolTip = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_interest_rate_tool_tip, "field 'interestRateToolTip'", ImageView.class);
    target.loanTypeToolTip = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_loan_type_tool_tip, "field 'loanTypeToolTip'", ImageView.class);
    target.creditScoreLabel = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_credit_score_field_label, "field 'creditScoreLabel'", TextView.class);
    target.creditScoreToolTip = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_credit_score_tool_tip, "field 'creditScoreToolTip'", ImageView.class);
    target.propertyTaxesToolTip = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_property_section_tool_tip, "field 'propertyTaxesToolTip'", ImageView.class);
    target.hoaToolTip = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_hoa_dues_section_tool_tip, "field 'hoaToolTip'", ImageView.class);
    target.homeInsuranceToolTip = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_home_insurance_section_tool_tip, "field 'homeInsuranceToolTip'", ImageView.class);
    target.mortgageInsuranceToolTip = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_mortgage_insurance_section_tool_tip, "field 'mortgageInsuranceToolTip'", ImageView.class);
    target.downPaymentToolTip = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_down_payment_section_tool_tip, "field 'downPaymentToolTip'", ImageView.class);
    // RecyclerView comes from androidx here, so the layout must declare the androidx class; an
    // older support-library RecyclerView would fail the type check.
    target.bankrateCarousel = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_bankrate_carousel, "field 'bankrateCarousel'", RecyclerView.class);
    target.getPrequalifiedButton = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_get_prequalified_button, "field 'getPrequalifiedButton'", Button.class);
    target.advertiserDisclosureButton = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_advertiser_disclosure_button, "field 'advertiserDisclosureButton'", Button.class);
    target.bankrateProgressBar = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_bankrate_carousel_progress_bar, "field 'bankrateProgressBar'", ProgressBar.class);
    target.bankrateLoadingText = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_bankrate_loading_text, "field 'bankrateLoadingText'", TextView.class);
    target.bankrateNoOffersFoundText = Utils.findRequiredViewAsType(source, R.id.mortgage_calculator_bankrate_no_offers_found_text, "field 'bankrateNoOffersFoundText'", TextView.class);
    // These two use the untyped findRequiredView, which only checks that a view with the id exists
    // and does no class check, so any View subclass in the layout is accepted.
    target.bankRateLoanTypeSection = Utils.findRequiredView(source, R.id.mortgage_calculator_bankrate_loan_type_section, "field 'bankRateLoanTypeSection'");
    target.bankRateLoanTypeSectionTriangle = Utils.findRequiredView(source, R.id.mortgage_calculator_bankrate_section_triangle, "field 'bankRateLoanTypeSectionTriangle'");
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the fragment stays reachable for the nulling below after the
    // field itself is cleared.
    MortgageCalculatorCustomizeFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing, so a repeated release is
    // reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer keeps the fragment
    // reachable.
    this.target = null;

    // Nulling drops the fragment's references to views of the old layout, so they can be collected
    // after the view is gone. After this point the fragment's bound fields are null, and fragment
    // code running after unbind() has to expect that.
    target.doneButton = null;
    target.mortgageCalculatorForm = null;
    target.headerText = null;
    target.subHeaderText = null;
    target.disclaimerToolTip = null;
    target.resetText = null;
    target.custHeaderPrincipalValue = null;
    target.custHeaderPropertyTaxesValue = null;
    target.custHeaderHoaDuesValue = null;
    target.custHeaderHomeInsuranceValue = null;
    target.custHeaderMortgageInsuranceTableRow = null;
    target.custHeaderMortgageInsuranceValue = null;
    target.homeValueLabel = null;
    target.homeValueField = null;
    target.homeValueSeekBar = null;
    target.downPaymentField = null;
    target.downPaymentPercentageField = null;
    target.downPaymentSeekBar = null;
    target.loanTypeSpinner = null;
    target.creditScoreSpinner = null;
    target.interestRateField = null;
    target.propertyTaxesField = null;
    target.propertyTaxesPercentageField = null;
    target.hoaDuesField = null;
    target.homeInsuranceField = null;
    target.homeInsurancePercentageField = null;
    target.mortgageInsuranceLabel = null;
    target.mortgageInsuranceFrequencyLabel = null;
    target.mortgageInsuranceField = null;
    target.mortgageInsurancePercentageField = null;
    target.breakdownGraphView = null;
    target.interestRateToolTip = null;
    target.loanTypeToolTip = null;
    target.creditScoreLabel = null;
    target.creditScoreToolTip = null;
    target.propertyTaxesToolTip = null;
    target.hoaToolTip = null;
    target.homeInsuranceToolTip = null;
    target.mortgageInsuranceToolTip = null;
    target.downPaymentToolTip = null;
    target.bankrateCarousel = null;
    target.getPrequalifiedButton = null;
    target.advertiserDisclosureButton = null;
    target.bankrateProgressBar = null;
    target.bankrateLoadingText = null;
    target.bankrateNoOffersFoundText = null;
    // The untyped View fields are cleared like the typed ones; every field assigned in the
    // constructor has a matching null here.
    target.bankRateLoanTypeSection = null;
    // Adding or removing a binding needs a change in both places, a lookup in the constructor and
    // a null assignment here; missing the second leaves that view referenced after unbind().
    target.bankRateLoanTypeSectionTriangle = null;
  }
}
