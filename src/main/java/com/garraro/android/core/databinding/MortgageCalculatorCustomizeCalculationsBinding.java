/*
 * Wraps the inflated mortgage_calculator_customize_calculations layout in a typed holder whose
 * public final fields point at its widgets, so callers can reach each view without their own
 * findViewById calls. Control enters through one of the two inflate overloads, which inflate the
 * layout and pass its root to bind, or directly through bind when the caller already has an
 * inflated root. bind searches under the root for every required id in a fixed order, wraps the
 * header view in its own nested binding, and passes all the results to the private constructor. If
 * any id is not found, it stops at that id and throws a NullPointerException naming the resource,
 * so a returned binding never holds a null field. Instances keep no state beyond these references,
 * which are assigned once at construction.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.FocusClearingEditText;
import com.garraro.android.core.view.ImpressionTrackingScrollView;
import com.garraro.android.core.view.LoadingPanel;

/**
 * Implements ViewBinding, whose only required method is getRoot; the rest is static factory code
 * plus fields assigned once by the private constructor, so instances come only from bind, either
 * called directly or reached through inflate.
 */
public final class MortgageCalculatorCustomizeCalculationsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot; bind casts the
   * root it receives to LinearLayoutCompat, so binding only succeeds when the layout's top element
   * is that class or a subclass of it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a View but a nested binding, built by calling the header binding's own bind on the view
   * found at the title id, so the header's child views are reached through this field's members
   * rather than through fields of this class.
   */
  @NonNull
  public final MortgageCalculatorCustomizeCalculationsHeaderBinding ldpMortgageCalculatorCustomizeCalculationsTitle;

  /**
   * loadedUi and loadingPanel are both looked up unconditionally, so the layout must contain each
   * of them; this class never changes the visibility of either or touches them after construction.
   */
  @NonNull
  public final RelativeLayout loadedUi;

  @NonNull
  public final LoadingPanel loadingPanel;

  /**
   * None of the three Button fields gets a click listener here; wiring clicks is left to whoever
   * holds the binding.
   */
  @NonNull
  public final Button mortgageCalculatorAdvertiserDisclosureButton;

  /**
   * The RecyclerView is stored without this class setting an adapter, so the caller must attach
   * one before it can display any items.
   */
  @NonNull
  public final RecyclerView mortgageCalculatorBankrateCarousel;

  /**
   * The progress bar and the loading and no-offers text views are plain references; nothing in
   * this class decides which of them is visible, so any switching between loading, results and
   * empty states happens in the code that uses the binding.
   */
  @NonNull
  public final ProgressBar mortgageCalculatorBankrateCarouselProgressBar;

  @NonNull
  public final TextView mortgageCalculatorBankrateLoadingText;

  @NonNull
  public final RelativeLayout mortgageCalculatorBankrateLoanTypeSection;

  @NonNull
  public final TextView mortgageCalculatorBankrateNoOffersFoundText;

  @NonNull
  public final ImageView mortgageCalculatorBankrateSectionTriangle;

  @NonNull
  public final TextView mortgageCalculatorCreditScoreFieldLabel;

  /**
   * Two Spinner fields exist, this one and the loan-type spinner further down; neither gets an
   * adapter, a selection or a listener in this class.
   */
  @NonNull
  public final Spinner mortgageCalculatorCreditScoreFieldSpinner;

  /**
   * The ImageView fields whose names end in ToolTip are held like any other view, with no click
   * handling attached here, so each one does nothing when tapped until a caller wires it up.
   */
  @NonNull
  public final ImageView mortgageCalculatorCreditScoreToolTip;

  @NonNull
  public final Button mortgageCalculatorDoneButton;

  @NonNull
  public final ImageView mortgageCalculatorDownPaymentSectionToolTip;

  @NonNull
  public final RelativeLayout mortgageCalculatorFooter;

  /**
   * Declared with the project's ImpressionTrackingScrollView type rather than a platform
   * ScrollView, so the view at R.id.mortgage_calculator_form must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ImpressionTrackingScrollView mortgageCalculatorForm;

  @NonNull
  public final Button mortgageCalculatorGetPrequalifiedButton;

  /**
   * Every editable field in this class uses FocusClearingEditText; as with the other custom types,
   * a plain EditText at one of these ids would make bind throw a ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final FocusClearingEditText mortgageCalculatorHoaDuesFieldValue;

  @NonNull
  public final TextView mortgageCalculatorHoaDuesSectionHeader;

  @NonNull
  public final ImageView mortgageCalculatorHoaDuesSectionToolTip;

  /**
   * Home insurance, mortgage insurance, property taxes and down payment each have a pair of text
   * fields, one ending in Percentage and one in Value; this class only stores both references and
   * does not keep them in step, so any syncing between the two belongs to the caller.
   */
  @NonNull
  public final FocusClearingEditText mortgageCalculatorHomeInsuranceFieldPercentage;

  @NonNull
  public final FocusClearingEditText mortgageCalculatorHomeInsuranceFieldValue;

  @NonNull
  public final TextView mortgageCalculatorHomeInsuranceSectionHeader;

  @NonNull
  public final ImageView mortgageCalculatorHomeInsuranceSectionToolTip;

  @NonNull
  public final ImageView mortgageCalculatorInterestRateToolTip;

  @NonNull
  public final ImageView mortgageCalculatorLoanTypeToolTip;

  @NonNull
  public final FocusClearingEditText mortgageCalculatorMortgageInsuranceFieldPercentage;

  @NonNull
  public final FocusClearingEditText mortgageCalculatorMortgageInsuranceFieldValue;

  /**
   * A TextView separate from the mortgage-insurance inputs; because it is an ordinary field, its
   * text can be changed independently of the value and percentage fields beside it.
   */
  @NonNull
  public final TextView mortgageCalculatorMortgageInsuranceFrequencyLabel;

  @NonNull
  public final TextView mortgageCalculatorMortgageInsuranceSectionHeader;

  @NonNull
  public final ImageView mortgageCalculatorMortgageInsuranceSectionToolTip;

  @NonNull
  public final TextView mortgageCalculatorPrincipalDownPaymentFieldLabel;

  @NonNull
  public final FocusClearingEditText mortgageCalculatorPrincipalDownPaymentFieldPercentage;

  /**
   * The two SeekBar fields sit beside text fields for the same quantity; no range, progress or
   * change listener is set on them here, so whatever links a bar's position to its text field
   * lives outside this class.
   */
  @NonNull
  public final SeekBar mortgageCalculatorPrincipalDownPaymentFieldSeekBar;

  @NonNull
  public final FocusClearingEditText mortgageCalculatorPrincipalDownPaymentFieldValue;

  @NonNull
  public final FocusClearingEditText mortgageCalculatorPrincipalHomeValueField;

  @NonNull
  public final TextView mortgageCalculatorPrincipalHomeValueFieldLabel;

  @NonNull
  public final SeekBar mortgageCalculatorPrincipalHomeValueFieldSeekBar;

  @NonNull
  public final TextView mortgageCalculatorPrincipalInterestRateFieldLabel;

  @NonNull
  public final FocusClearingEditText mortgageCalculatorPrincipalInterestRateFieldPercentage;

  @NonNull
  public final TextView mortgageCalculatorPrincipalLoanTypeFieldLabel;

  @NonNull
  public final Spinner mortgageCalculatorPrincipalLoanTypeFieldSpinner;

  /**
   * Section headers are bound as TextViews so their text can be changed from code; the layout must
   * still supply each of them, because bind treats every id in this class as required.
   */
  @NonNull
  public final TextView mortgageCalculatorPropertySectionHeader;

  @NonNull
  public final ImageView mortgageCalculatorPropertySectionToolTip;

  @NonNull
  public final FocusClearingEditText mortgageCalculatorPropertyTaxesFieldPercentage;

  @NonNull
  public final FocusClearingEditText mortgageCalculatorPropertyTaxesFieldValue;

  /**
   * Assigns each argument to the field of the same name and does nothing else. The argument order
   * must match the call at the end of bind exactly, and because many parameters share a type (many
   * FocusClearingEditText and ImageView arguments), a swapped pair would still compile and
   * silently bind the wrong widget to a field.
   */
  private MortgageCalculatorCustomizeCalculationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MortgageCalculatorCustomizeCalculationsHeaderBinding ldpMortgageCalculatorCustomizeCalculationsTitle,
      @NonNull RelativeLayout loadedUi, @NonNull LoadingPanel loadingPanel,
      @NonNull Button mortgageCalculatorAdvertiserDisclosureButton,
      @NonNull RecyclerView mortgageCalculatorBankrateCarousel,
      @NonNull ProgressBar mortgageCalculatorBankrateCarouselProgressBar,
      @NonNull TextView mortgageCalculatorBankrateLoadingText,
      @NonNull RelativeLayout mortgageCalculatorBankrateLoanTypeSection,
      @NonNull TextView mortgageCalculatorBankrateNoOffersFoundText,
      @NonNull ImageView mortgageCalculatorBankrateSectionTriangle,
      @NonNull TextView mortgageCalculatorCreditScoreFieldLabel,
      @NonNull Spinner mortgageCalculatorCreditScoreFieldSpinner,
      @NonNull ImageView mortgageCalculatorCreditScoreToolTip,
      @NonNull Button mortgageCalculatorDoneButton,
      @NonNull ImageView mortgageCalculatorDownPaymentSectionToolTip,
      @NonNull RelativeLayout mortgageCalculatorFooter,
      @NonNull ImpressionTrackingScrollView mortgageCalculatorForm,
      @NonNull Button mortgageCalculatorGetPrequalifiedButton,
      @NonNull FocusClearingEditText mortgageCalculatorHoaDuesFieldValue,
      @NonNull TextView mortgageCalculatorHoaDuesSectionHeader,
      @NonNull ImageView mortgageCalculatorHoaDuesSectionToolTip,
      @NonNull FocusClearingEditText mortgageCalculatorHomeInsuranceFieldPercentage,
      @NonNull FocusClearingEditText mortgageCalculatorHomeInsuranceFieldValue,
      @NonNull TextView mortgageCalculatorHomeInsuranceSectionHeader,
      @NonNull ImageView mortgageCalculatorHomeInsuranceSectionToolTip,
      @NonNull ImageView mortgageCalculatorInterestRateToolTip,
      @NonNull ImageView mortgageCalculatorLoanTypeToolTip,
      @NonNull FocusClearingEditText mortgageCalculatorMortgageInsuranceFieldPercentage,
      @NonNull FocusClearingEditText mortgageCalculatorMortgageInsuranceFieldValue,
      @NonNull TextView mortgageCalculatorMortgageInsuranceFrequencyLabel,
      @NonNull TextView mortgageCalculatorMortgageInsuranceSectionHeader,
      @NonNull ImageView mortgageCalculatorMortgageInsuranceSectionToolTip,
      @NonNull TextView mortgageCalculatorPrincipalDownPaymentFieldLabel,
      @NonNull FocusClearingEditText mortgageCalculatorPrincipalDownPaymentFieldPercentage,
      @NonNull SeekBar mortgageCalculatorPrincipalDownPaymentFieldSeekBar,
      @NonNull FocusClearingEditText mortgageCalculatorPrincipalDownPaymentFieldValue,
      @NonNull FocusClearingEditText mortgageCalculatorPrincipalHomeValueField,
      @NonNull TextView mortgageCalculatorPrincipalHomeValueFieldLabel,
      @NonNull SeekBar mortgageCalculatorPrincipalHomeValueFieldSeekBar,
      @NonNull TextView mortgageCalculatorPrincipalInterestRateFieldLabel,
      @NonNull FocusClearingEditText mortgageCalculatorPrincipalInterestRateFieldPercentage,
      @NonNull TextView mortgageCalculatorPrincipalLoanTypeFieldLabel,
      @NonNull Spinner mortgageCalculatorPrincipalLoanTypeFieldSpinner,
      @NonNull TextView mortgageCalculatorPropertySectionHeader,
      @NonNull ImageView mortgageCalculatorPropertySectionToolTip,
      @NonNull FocusClearingEditText mortgageCalculatorPropertyTaxesFieldPercentage,
      @NonNull FocusClearingEditText mortgageCalculatorPropertyTaxesFieldValue) {
    // No null checks are made here; the @NonNull annotations are only a contract, and bind meets
    // it by breaking out before this call whenever a lookup returns null.
    this.rootView = rootView;
    this.ldpMortgageCalculatorCustomizeCalculationsTitle = ldpMortgageCalculatorCustomizeCalculationsTitle;
    this.loadedUi = loadedUi;
    this.loadingPanel = loadingPanel;
    this.mortgageCalculatorAdvertiserDisclosureButton = mortgageCalculatorAdvertiserDisclosureButton;
    this.mortgageCalculatorBankrateCarousel = mortgageCalculatorBankrateCarousel;
    this.mortgageCalculatorBankrateCarouselProgressBar = mortgageCalculatorBankrateCarouselProgressBar;
    this.mortgageCalculatorBankrateLoadingText = mortgageCalculatorBankrateLoadingText;
    this.mortgageCalculatorBankrateLoanTypeSection = mortgageCalculatorBankrateLoanTypeSection;
    this.mortgageCalculatorBankrateNoOffersFoundText = mortgageCalculatorBankrateNoOffersFoundText;
    this.mortgageCalculatorBankrateSectionTriangle = mortgageCalculatorBankrateSectionTriangle;
    this.mortgageCalculatorCreditScoreFieldLabel = mortgageCalculatorCreditScoreFieldLabel;
    this.mortgageCalculatorCreditScoreFieldSpinner = mortgageCalculatorCreditScoreFieldSpinner;
    this.mortgageCalculatorCreditScoreToolTip = mortgageCalculatorCreditScoreToolTip;
    this.mortgageCalculatorDoneButton = mortgageCalculatorDoneButton;
    this.mortgageCalculatorDownPaymentSectionToolTip = mortgageCalculatorDownPaymentSectionToolTip;
    this.mortgageCalculatorFooter = mortgageCalculatorFooter;
    this.mortgageCalculatorForm = mortgageCalculatorForm;
    this.mortgageCalculatorGetPrequalifiedButton = mortgageCalculatorGetPrequalifiedButton;
    this.mortgageCalculatorHoaDuesFieldValue = mortgageCalculatorHoaDuesFieldValue;
    this.mortgageCalculatorHoaDuesSectionHeader = mortgageCalculatorHoaDuesSectionHeader;
    this.mortgageCalculatorHoaDuesSectionToolTip = mortgageCalculatorHoaDuesSectionToolTip;
    this.mortgageCalculatorHomeInsuranceFieldPercentage = mortgageCalculatorHomeInsuranceFieldPercentage;
    this.mortgageCalculatorHomeInsuranceFieldValue = mortgageCalculatorHomeInsuranceFieldValue;
    this.mortgageCalculatorHomeInsuranceSectionHeader = mortgageCalculatorHomeInsuranceSectionHeader;
    this.mortgageCalculatorHomeInsuranceSectionToolTip = mortgageCalculatorHomeInsuranceSectionToolTip;
    this.mortgageCalculatorInterestRateToolTip = mortgageCalculatorInterestRateToolTip;
    this.mortgageCalculatorLoanTypeToolTip = mortgageCalculatorLoanTypeToolTip;
    this.mortgageCalculatorMortgageInsuranceFieldPercentage = mortgageCalculatorMortgageInsuranceFieldPercentage;
    this.mortgageCalculatorMortgageInsuranceFieldValue = mortgageCalculatorMortgageInsuranceFieldValue;
    this.mortgageCalculatorMortgageInsuranceFrequencyLabel = mortgageCalculatorMortgageInsuranceFrequencyLabel;
    this.mortgageCalculatorMortgageInsuranceSectionHeader = mortgageCalculatorMortgageInsuranceSectionHeader;
    this.mortgageCalculatorMortgageInsuranceSectionToolTip = mortgageCalculatorMortgageInsuranceSectionToolTip;
    this.mortgageCalculatorPrincipalDownPaymentFieldLabel = mortgageCalculatorPrincipalDownPaymentFieldLabel;
    this.mortgageCalculatorPrincipalDownPaymentFieldPercentage = mortgageCalculatorPrincipalDownPaymentFieldPercentage;
    this.mortgageCalculatorPrincipalDownPaymentFieldSeekBar = mortgageCalculatorPrincipalDownPaymentFieldSeekBar;
    this.mortgageCalculatorPrincipalDownPaymentFieldValue = mortgageCalculatorPrincipalDownPaymentFieldValue;
    this.mortgageCalculatorPrincipalHomeValueField = mortgageCalculatorPrincipalHomeValueField;
    this.mortgageCalculatorPrincipalHomeValueFieldLabel = mortgageCalculatorPrincipalHomeValueFieldLabel;
    this.mortgageCalculatorPrincipalHomeValueFieldSeekBar = mortgageCalculatorPrincipalHomeValueFieldSeekBar;
    this.mortgageCalculatorPrincipalInterestRateFieldLabel = mortgageCalculatorPrincipalInterestRateFieldLabel;
    this.mortgageCalculatorPrincipalInterestRateFieldPercentage = mortgageCalculatorPrincipalInterestRateFieldPercentage;
    this.mortgageCalculatorPrincipalLoanTypeFieldLabel = mortgageCalculatorPrincipalLoanTypeFieldLabel;
    this.mortgageCalculatorPrincipalLoanTypeFieldSpinner = mortgageCalculatorPrincipalLoanTypeFieldSpinner;
    this.mortgageCalculatorPropertySectionHeader = mortgageCalculatorPropertySectionHeader;
    this.mortgageCalculatorPropertySectionToolTip = mortgageCalculatorPropertySectionToolTip;
    this.mortgageCalculatorPropertyTaxesFieldPercentage = mortgageCalculatorPropertyTaxesFieldPercentage;
    this.mortgageCalculatorPropertyTaxesFieldValue = mortgageCalculatorPropertyTaxesFieldValue;
  }

  /**
   * Returns the same root instance that bind received, narrowed to LinearLayoutCompat through a
   * covariant return type, so callers get the concrete type without casting it themselves.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent, so the root gets no LayoutParams generated from
   * a container; use the three-argument form when the view is going into a known parent and its
   * layout attributes should take effect.
   */
  @NonNull
  public static MortgageCalculatorCustomizeCalculationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot as false, so LayoutInflater returns the new root itself, which is the view
   * bind needs, rather than the parent. The parent is still passed so the root's layout attributes
   * become LayoutParams suited to it, and any attachment is done afterwards with addView.
   */
  @NonNull
  public static MortgageCalculatorCustomizeCalculationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mortgage_calculator_customize_calculations, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the exception is thrown with the new
    // view already added to the parent, and the caller gets no binding to reach it through.
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout and returns a binding over it without
   * inflating anything. Lookups use ViewBindings.findChildViewById, which searches the root's
   * children and their descendants but never matches the root itself, and which returns null when
   * no view carries the id.
   */
  @NonNull
  public static MortgageCalculatorCustomizeCalculationsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // The labeled block gives a single exit for failure. Any break skips past the return and falls
    // through to the throw below, with id still holding the id that failed. Success returns from
    // inside the block, so code after it runs only when a view is missing.
    missingId: {
      id = R.id.ldp_mortgage_calculator_customize_calculations_title;
      View ldpMortgageCalculatorCustomizeCalculationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpMortgageCalculatorCustomizeCalculationsTitle == null) {
        break missingId;
      }
      // The header is wrapped only after its view has been found, so a missing title id fails with
      // the standard message below; any exception thrown by the nested bind propagates out of this
      // method unchanged, because nothing here catches it.
      MortgageCalculatorCustomizeCalculationsHeaderBinding binding_ldpMortgageCalculatorCustomizeCalculationsTitle = MortgageCalculatorCustomizeCalculationsHeaderBinding.bind(ldpMortgageCalculatorCustomizeCalculationsTitle);

      id = R.id.loaded_ui;
      // findChildViewById is generic, so the declared type of the local selects the cast. A view
      // with this id that is not a RelativeLayout throws ClassCastException here rather than being
      // reported as missing, and the same holds for every typed lookup that follows.
      RelativeLayout loadedUi = ViewBindings.findChildViewById(rootView, id);
      if (loadedUi == null) {
        break missingId;
      }

      id = R.id.loading_panel;
      LoadingPanel loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_advertiser_disclosure_button;
      Button mortgageCalculatorAdvertiserDisclosureButton = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorAdvertiserDisclosureButton == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_bankrate_carousel;
      RecyclerView mortgageCalculatorBankrateCarousel = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorBankrateCarousel == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_bankrate_carousel_progress_bar;
      ProgressBar mortgageCalculatorBankrateCarouselProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorBankrateCarouselProgressBar == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_bankrate_loading_text;
      TextView mortgageCalculatorBankrateLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorBankrateLoadingText == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_bankrate_loan_type_section;
      RelativeLayout mortgageCalculatorBankrateLoanTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorBankrateLoanTypeSection == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_bankrate_no_offers_found_text;
      TextView mortgageCalculatorBankrateNoOffersFoundText = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorBankrateNoOffersFoundText == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_bankrate_section_triangle;
      ImageView mortgageCalculatorBankrateSectionTriangle = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorBankrateSectionTriangle == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_credit_score_field_label;
      TextView mortgageCalculatorCreditScoreFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorCreditScoreFieldLabel == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_credit_score_field_spinner;
      Spinner mortgageCalculatorCreditScoreFieldSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorCreditScoreFieldSpinner == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_credit_score_tool_tip;
      ImageView mortgageCalculatorCreditScoreToolTip = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorCreditScoreToolTip == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_done_button;
      Button mortgageCalculatorDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorDoneButton == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_down_payment_section_tool_tip;
      ImageView mortgageCalculatorDownPaymentSectionToolTip = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorDownPaymentSectionToolTip == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_footer;
      RelativeLayout mortgageCalculatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorFooter == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_form;
      ImpressionTrackingScrollView mortgageCalculatorForm = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorForm == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_get_prequalified_button;
      Button mortgageCalculatorGetPrequalifiedButton = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorGetPrequalifiedButton == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_hoa_dues_field_value;
      FocusClearingEditText mortgageCalculatorHoaDuesFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHoaDuesFieldValue == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_hoa_dues_section_header;
      TextView mortgageCalculatorHoaDuesSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHoaDuesSectionHeader == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_hoa_dues_section_tool_tip;
      ImageView mortgageCalculatorHoaDuesSectionToolTip = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHoaDuesSectionToolTip == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_home_insurance_field_percentage;
      FocusClearingEditText mortgageCalculatorHomeInsuranceFieldPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHomeInsuranceFieldPercentage == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_home_insurance_field_value;
      FocusClearingEditText mortgageCalculatorHomeInsuranceFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHomeInsuranceFieldValue == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_home_insurance_section_header;
      TextView mortgageCalculatorHomeInsuranceSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHomeInsuranceSectionHeader == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_home_insurance_section_tool_tip;
      ImageView mortgageCalculatorHomeInsuranceSectionToolTip = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorHomeInsuranceSectionToolTip == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_interest_rate_tool_tip;
      ImageView mortgageCalculatorInterestRateToolTip = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorInterestRateToolTip == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_loan_type_tool_tip;
      ImageView mortgageCalculatorLoanTypeToolTip = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorLoanTypeToolTip == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_mortgage_insurance_field_percentage;
      FocusClearingEditText mortgageCalculatorMortgageInsuranceFieldPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorMortgageInsuranceFieldPercentage == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_mortgage_insurance_field_value;
      FocusClearingEditText mortgageCalculatorMortgageInsuranceFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorMortgageInsuranceFieldValue == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_mortgage_insurance_frequency_label;
      TextView mortgageCalculatorMortgageInsuranceFrequencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorMortgageInsuranceFrequencyLabel == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_mortgage_insurance_section_header;
      TextView mortgageCalculatorMortgageInsuranceSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorMortgageInsuranceSectionHeader == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_mortgage_insurance_section_tool_tip;
      ImageView mortgageCalculatorMortgageInsuranceSectionToolTip = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorMortgageInsuranceSectionToolTip == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_down_payment_field_label;
      TextView mortgageCalculatorPrincipalDownPaymentFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalDownPaymentFieldLabel == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_down_payment_field_percentage;
      FocusClearingEditText mortgageCalculatorPrincipalDownPaymentFieldPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalDownPaymentFieldPercentage == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of id name, not in layout order, so when several ids
      // are absent the error names the one that sorts first; for example, with both the
      // property-taxes value field and the done button missing, the message names
      // mortgage_calculator_done_button.
      id = R.id.mortgage_calculator_principal_down_payment_field_seek_bar;
      SeekBar mortgageCalculatorPrincipalDownPaymentFieldSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalDownPaymentFieldSeekBar == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_down_payment_field_value;
      FocusClearingEditText mortgageCalculatorPrincipalDownPaymentFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalDownPaymentFieldValue == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_home_value_field;
      FocusClearingEditText mortgageCalculatorPrincipalHomeValueField = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalHomeValueField == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_home_value_field_label;
      TextView mortgageCalculatorPrincipalHomeValueFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalHomeValueFieldLabel == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_home_value_field_seek_bar;
      SeekBar mortgageCalculatorPrincipalHomeValueFieldSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalHomeValueFieldSeekBar == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_interest_rate_field_label;
      TextView mortgageCalculatorPrincipalInterestRateFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalInterestRateFieldLabel == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_interest_rate_field_percentage;
      FocusClearingEditText mortgageCalculatorPrincipalInterestRateFieldPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalInterestRateFieldPercentage == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_loan_type_field_label;
      TextView mortgageCalculatorPrincipalLoanTypeFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalLoanTypeFieldLabel == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_principal_loan_type_field_spinner;
      Spinner mortgageCalculatorPrincipalLoanTypeFieldSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPrincipalLoanTypeFieldSpinner == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_property_section_header;
      TextView mortgageCalculatorPropertySectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPropertySectionHeader == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_property_section_tool_tip;
      ImageView mortgageCalculatorPropertySectionToolTip = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPropertySectionToolTip == null) {
        break missingId;
      }

      id = R.id.mortgage_calculator_property_taxes_field_percentage;
      FocusClearingEditText mortgageCalculatorPropertyTaxesFieldPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPropertyTaxesFieldPercentage == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means every id above resolved to a non-null
      // view of its declared type.
      id = R.id.mortgage_calculator_property_taxes_field_value;
      FocusClearingEditText mortgageCalculatorPropertyTaxesFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorPropertyTaxesFieldValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind relies on the caller passing this layout's
      // top element. A root of any other class throws ClassCastException here, and only after all
      // the child lookups have already succeeded.
      return new MortgageCalculatorCustomizeCalculationsBinding((LinearLayoutCompat) rootView,
          binding_ldpMortgageCalculatorCustomizeCalculationsTitle, loadedUi, loadingPanel,
          mortgageCalculatorAdvertiserDisclosureButton, mortgageCalculatorBankrateCarousel,
          mortgageCalculatorBankrateCarouselProgressBar, mortgageCalculatorBankrateLoadingText,
          mortgageCalculatorBankrateLoanTypeSection, mortgageCalculatorBankrateNoOffersFoundText,
          mortgageCalculatorBankrateSectionTriangle, mortgageCalculatorCreditScoreFieldLabel,
          mortgageCalculatorCreditScoreFieldSpinner, mortgageCalculatorCreditScoreToolTip,
          mortgageCalculatorDoneButton, mortgageCalculatorDownPaymentSectionToolTip,
          mortgageCalculatorFooter, mortgageCalculatorForm, mortgageCalculatorGetPrequalifiedButton,
          mortgageCalculatorHoaDuesFieldValue, mortgageCalculatorHoaDuesSectionHeader,
          mortgageCalculatorHoaDuesSectionToolTip, mortgageCalculatorHomeInsuranceFieldPercentage,
          mortgageCalculatorHomeInsuranceFieldValue, mortgageCalculatorHomeInsuranceSectionHeader,
          mortgageCalculatorHomeInsuranceSectionToolTip, mortgageCalculatorInterestRateToolTip,
          mortgageCalculatorLoanTypeToolTip, mortgageCalculatorMortgageInsuranceFieldPercentage,
          mortgageCalculatorMortgageInsuranceFieldValue, mortgageCalculatorMortgageInsuranceFrequencyLabel,
          mortgageCalculatorMortgageInsuranceSectionHeader, mortgageCalculatorMortgageInsuranceSectionToolTip,
          mortgageCalculatorPrincipalDownPaymentFieldLabel,
          mortgageCalculatorPrincipalDownPaymentFieldPercentage, mortgageCalculatorPrincipalDownPaymentFieldSeekBar,
          mortgageCalculatorPrincipalDownPaymentFieldValue, mortgageCalculatorPrincipalHomeValueField,
          mortgageCalculatorPrincipalHomeValueFieldLabel, mortgageCalculatorPrincipalHomeValueFieldSeekBar,
          mortgageCalculatorPrincipalInterestRateFieldLabel,
          mortgageCalculatorPrincipalInterestRateFieldPercentage, mortgageCalculatorPrincipalLoanTypeFieldLabel,
          mortgageCalculatorPrincipalLoanTypeFieldSpinner, mortgageCalculatorPropertySectionHeader,
          mortgageCalculatorPropertySectionToolTip, mortgageCalculatorPropertyTaxesFieldPercentage,
          mortgageCalculatorPropertyTaxesFieldValue);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns that
    // integer into a package:type/entry string, such as one ending in id/loaded_ui, and itself
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never receives a
    // partly filled binding; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
