/*
 * Shows an editable mortgage payment breakdown, as a dialog on tablets and full screen otherwise,
 * and keeps it in step with a rates view model owned by this fragment. Field edits, spinner picks,
 * slider moves and rate-card taps become update calls on that view model. Each DataLoaded state it
 * emits replaces the display field and reruns setupDisplay, which refills every field, the header
 * breakdown and the sliders. Lender rate offers are requested again after most reloads and after
 * price or down payment edits, and their results arrive through a separate state stream. When the
 * view is destroyed, the latest display is handed to an activity-scoped shared view model.
 */
package com.garraro.android.core.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.MortgageCalculatorCustomizeActivity;
import com.garraro.android.core.activity.SimpleWebViewActivity;
import com.garraro.android.core.databinding.MortgageCalculatorCustomizeCalculationsBinding;
import com.garraro.android.core.domain.MortgageItems;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.CreditScoreRange;
import com.garraro.android.core.model.MortgageCalculatorDisplay;
import com.garraro.android.core.model.MortgageLenderInfo;
import com.garraro.android.core.model.MortgageLendersInfo;
import com.garraro.android.core.model.MortgageRateInfo;
import com.garraro.android.core.model.MortgageTerms;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.MortgageCalculatorUtil;
import com.garraro.android.core.util.OpenForTest;
import com.garraro.android.core.util.RegionVisibilityHelper;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.mortgageCalculator.BankrateCarouselAdapter;
import com.garraro.android.core.viewmodel.UiState;
import com.garraro.android.logging.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Dialog fragment that displays a view allowing the user to customize the mortgage calculator values and view a breakdown of a
 * mortgage's monthly payment.
 */
public class MortgageCalculatorCustomizeFragment extends Hilt_MortgageCalculatorCustomizeFragment {

    /**
     * Feature-flag checker consulted before showing the credit score controls, the rate-offer
     * carousel and the pre-qualify button.
     */
    protected @Inject Bouncer bouncer;

    /**
     * Argument key under which newInstance stores the serialized display and onCreate reads it
     * back.
     */
    public static String MORTGAGE_CALCULATOR_DISPLAY = "com.garraro.android.mortgageCalculatorDisplay";
    public static String MORTGAGE_CALCULATOR_BACK_PRESSED = "com.garraro.android.MortgageCalculatorCustomizeFragment.backPressed";

    /**
     * Loan terms offered in the loan type spinner. A spinner position is an index into this array,
     * and displayCalculatedViews maps the display's loan type back to a position with indexOf, so
     * the order here defines the spinner order.
     */
    public static final MortgageTerms[] loanTypes = {
            MortgageTerms.THIRTY_YEAR_FIXED,
            MortgageTerms.FIFTEEN_YEAR_FIXED,
            MortgageTerms.FIVE_ONE_ARM
    };
    /**
     * Credit score ranges shown in the credit score spinner, indexed by spinner position in the
     * same way as loanTypes.
     */
    private final CreditScoreRange[] creditScoreRanges = { CreditScoreRange.CS660, CreditScoreRange.CS680, CreditScoreRange.CS700, CreditScoreRange.CS720, CreditScoreRange.CS740 };

    /**
     * With a max of 120 and the 0.4 range below, each slider step moves the price by 0.4/120,
     * about 0.33 percent of the price the listener was built with. The midpoint, 60, maps to that
     * price unchanged.
     */
    private final int HOME_VALUE_SEEK_BAR_MAX = 120; // Home value seekbar max
    private final double HOME_VALUE_SEEK_BAR_PERCENT_RANGE = 0.4; // Total slider range: +-20% of the home price

    /**
     * Owns the calculator data, every update method, and the lender-offer and mortgage-info state
     * streams observed below; it is scoped to this fragment.
     */
    private MortgageRatesViewModel mortgageRatesViewModel;
    /**
     * Scoped to the hosting activity through a factory that carries displayUtil, so the display
     * handed to it in onDestroyView outlives this fragment's view.
     */
    private MortgageCalculatorSharedViewModel calculatorSharedViewModel;
    /**
     * Current calculator state, seeded from the arguments in onCreate and replaced on every
     * DataLoaded emission. The setup methods take it as a parameter and re-register their
     * listeners on every setupDisplay call, so the copies those listeners capture stay current.
     */
    private MortgageCalculatorDisplay display;

    protected @Inject MortgageCalculatorUtil mortgageCalculatorUtil;
    protected @Inject MortgageRatesUseCase mortgageRatesUseCase;

    /**
     * Public so tests can reach the views. It is set in onCreateView, and every method here that
     * touches a view assumes it is already inflated.
     */
    @OpenForTest
    public MortgageCalculatorCustomizeCalculationsBinding binding;

    /**
     * Creates a new fragment to display the mortgage calculator properties
     *
     * @param display {@link MortgageCalculatorDisplay} object containing the current properties to display
     * @return the new fragment
     */
    public static MortgageCalculatorCustomizeFragment newInstance(MortgageCalculatorDisplay display) {
        // Storing the display in the arguments lets onCreate restore it when the system recreates
        // the fragment.
        MortgageCalculatorCustomizeFragment fragment = new MortgageCalculatorCustomizeFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(MORTGAGE_CALCULATOR_DISPLAY, display);
        arguments.putLong("iHomePropertyIdTag", display.getPropertyId());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme and the display are set only while the fragment is attached to an activity;
        // otherwise display stays null until the first DataLoaded state arrives.
        final Activity activity = getActivity();
        if (activity != null) {
            // Phones get a full-screen theme with no title. Tablets get a dialog theme.
            if (!displayUtil.isTablet()) {
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Redfin);
            } else {
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ListingDetails_Dialog_Theme);
            }
            // Restores the display stored by newInstance.
            display = (MortgageCalculatorDisplay) getArguments().getSerializable(MORTGAGE_CALCULATOR_DISPLAY);
        }

        // This provider is keyed to the fragment itself, so the rate state lives as long as this
        // fragment. The shared model below is keyed to the activity instead.
        mortgageRatesViewModel = new ViewModelProvider(this).get(MortgageRatesViewModel.class);
        calculatorSharedViewModel = new ViewModelProvider(
            requireActivity(), 
            new MortgageCalculatorSharedViewModel.Factory(displayUtil)
        ).get(MortgageCalculatorSharedViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Activity activity = getActivity();
        // Only the tablet dialog can be dismissed by tapping outside it. The null check covers the
        // case where no dialog was created.
        if (activity != null && displayUtil.isTablet() && getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // Inflated without attaching; the root returned here is attached to the container by the
        // fragment manager.
        binding = MortgageCalculatorCustomizeCalculationsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners and slider ranges are set before observing, so the first DataLoaded state
        // finds them in place.
        setupDefaultViews();
        observeMortgageRatesViewModel();
    }

    @Override
    public void onDestroyView() {
        // Hands the latest display to the activity-scoped shared model before the view goes, so
        // edits made here reach readers of that model after this screen closes.
        calculatorSharedViewModel.mortgageCalculatorChange(display);
        super.onDestroyView();
    }

    private void setupDefaultViews() {
        // Only wiring that does not depend on display values happens here; everything that does is
        // done in setupDisplay once data is loaded.
        setUpDoneButton();
        setUpResetButton();
        setupEditTexts();
        setupSeekBars();
    }

    private void setupEditTexts() {
        // Each field gets price formatting where it shows an amount. Depending on the field, it
        // also gets either the recompute-only listeners or the ones that also refetch lender
        // offers.
        setUpHomeValueEditTextListeners();
        setUpPropertyTaxesEditTextListeners();
        setUpHoaDuesEditTextListeners();
        setUpHomeInsuranceEditTextListeners();
        setUpMortgageInsuranceEditTextListeners();
        setUpDownPaymentEditTextListeners();
    }

    private void setupSeekBars() {
        // Also called when the view model signals a UI reset. That puts the home slider back at
        // its midpoint, 60 of 120, which means the unchanged price.
        binding.mortgageCalculatorPrincipalHomeValueFieldSeekBar.setMax(HOME_VALUE_SEEK_BAR_MAX);
        binding.mortgageCalculatorPrincipalHomeValueFieldSeekBar.setProgress(HOME_VALUE_SEEK_BAR_MAX / 2);
        // The 10000 steps span from the minimum down payment up to 100 percent, as mapped by
        // calculateAdjustedDownPaymentPercentage. The actual progress is set later in
        // initializeDownPaymentSeekBar.
        binding.mortgageCalculatorPrincipalDownPaymentFieldSeekBar.setMax(10000);
    }

    private void setupDisplay(MortgageCalculatorDisplay display) {
        // Runs on every DataLoaded emission and from initializeView. Each run rebuilds the
        // listeners that capture this display.
        setUpCreditScore(display);
        setUpLoanTypeAndInterestRate(display);
        displayCalculatedViews(display);
        initializeHomeValueSeekBar(display.getNewListingPrice());
        initializeDownPaymentSeekBar(display.getDownPaymentPercentage(), display.getNewListingPrice(), display.getCountryCode(), display);
        setUpToolTips(display);
        setUpBankrateSection(display);
        animateBreakdownBar(display);
    }

    private void animateBreakdownBar(MortgageCalculatorDisplay display) {
        // Redraws the header breakdown graph from the weights held in this display.
        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustomizeCalculationsBreakdownGraphView.animateAllValidWeights(display);
    }

    private void setUpDoneButton() {
        // The screen is not closed here. The mortgage-info observer closes it when the view model
        // reports getCloseView.
        binding.mortgageCalculatorDoneButton.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("done_button")
                    .shouldSendToFA(false)
                    .build());
            if (getActivity() != null) {
                mortgageRatesViewModel.saveMortgageInfo(false);
            }
        });
    }

    private void setUpResetButton() {
        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustomizeCalculationsReset.setOnClickListener(v -> {
            // Moving focus to the label first makes any edited field lose focus. Its focus
            // listener then commits the pending value before the reset call below runs.
            binding.mortgageCalculatorPrincipalHomeValueFieldLabel.requestFocus();
            mortgageRatesViewModel.updateUiState(true);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("reset_button")
                    .build());
        });
    }

    private void setUpLoanTypeAndInterestRate(MortgageCalculatorDisplay display) {
        // The loan type spinner is wired only in regions that can show lender offers. Elsewhere
        // the lender section setup hides the section and sets a fixed loan term.
        if (RegionVisibilityHelper.canShowBankRate(display.getCountryCode())) {
            final ArrayAdapter adapter = new ArrayAdapter<>(
                    getActivity(),
                    R.layout.mortgage_calculator_spinner_item,
                    loanTypes
            );
            adapter.setDropDownViewResource(R.layout.mortgage_calculator_spinner_dropdown_item);

            binding.mortgageCalculatorPrincipalLoanTypeFieldSpinner.setAdapter(adapter);
            // A new anonymous listener, with isLoaded false, is installed on every setupDisplay
            // call, so its first callback is swallowed each time.
            binding.mortgageCalculatorPrincipalLoanTypeFieldSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                private boolean isLoaded = false;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Setting an adapter and then calling setSelection in displayCalculatedViews
                    // makes the spinner report a selection on its own. This first callback is
                    // skipped so that no update or tracking event fires without a user pick.
                    if (!isLoaded) {
                        isLoaded = true;
                        return;
                    }

                    if (position >= 0 && position < loanTypes.length) {
                        MortgageTerms loanType = loanTypes[position];
                        // Re-picking the current loan type sends no update, but the tap is still
                        // tracked.
                        if (!loanType.equals(display.getNewLoanType())) {
                            mortgageRatesViewModel.updateMortgageTerms(loanType);
                        }
                        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("mortgage_calculator")
                                .target("loan_type_field")
                                .params(RiftUtil.getParamMap("loan_type", loanType.getRiftEventDetailValue()))
                                .shouldSendToFA(false)
                                .build());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Do nothing
                }
            });
        }


        // The interest rate field recomputes on done, next or blur, but it does not refetch lender
        // offers.
        binding.mortgageCalculatorPrincipalInterestRateFieldPercentage.setOnEditorActionListener(mortgageCalcUpdateAndDisplayOnEditorActionListener);
        binding.mortgageCalculatorPrincipalInterestRateFieldPercentage.setOnFocusChangeListener(mortgageCalculatorUpdateAndDisplayEditTextOnFocusChangeListener);
    }

    private void setUpCreditScore(MortgageCalculatorDisplay display) {
        final ArrayAdapter adapter = new ArrayAdapter<>(
                getActivity(),
                R.layout.mortgage_calculator_spinner_item,
                creditScoreRanges
        );
        adapter.setDropDownViewResource(R.layout.mortgage_calculator_spinner_dropdown_item);

        binding.mortgageCalculatorCreditScoreFieldSpinner.setAdapter(adapter);
        // Uses the same first-callback skip as the loan type spinner, for the same reason.
        binding.mortgageCalculatorCreditScoreFieldSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean isLoaded = false;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!isLoaded) {
                    isLoaded = true;
                    return;
                }

                if (position >= 0 && position < creditScoreRanges.length) {
                    CreditScoreRange creditRange = creditScoreRanges[position];
                    // A new range is sent to the view model, and the form scrolls to the rate
                    // carousel, stopping 8 dp above its top, where offers for the new range will
                    // appear.
                    if (!creditRange.equals(display.getNewCreditScoreRange())) {
                        mortgageRatesViewModel.updateCreditScoreRange(creditRange);
                        smoothScrollToView(binding.mortgageCalculatorBankrateCarousel, 8);
                    }
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("mortgage_calculator")
                            .target("credit_score_field")
                            .params(RiftUtil.getParamMap("credit_range", creditRange.getRiftEventDetailValue()))
                            .shouldSendToFA(false)
                            .build());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        // When the mortgage API integration flag is on and its credit filtering flag is off, the
        // credit score label, tooltip and spinner are hidden. The listener above stays attached.
        if (bouncer.isOn(Feature.ZILLOW_MORTGAGE_API_INTEGRATION) && bouncer.isOff(Feature.ZILLOW_MORTGAGE_API_CREDIT_FILTERING_SUPPORT)) {
            binding.mortgageCalculatorCreditScoreFieldLabel.setVisibility(View.GONE);
            binding.mortgageCalculatorCreditScoreToolTip.setVisibility(View.GONE);
            binding.mortgageCalculatorCreditScoreFieldSpinner.setVisibility(View.GONE);
        }
    }

    private void smoothScrollToView(View view, float marginInDp) {
        // Converts the margin to pixels and maps the target view's own drawing rect into the
        // scroll form's coordinates. It then scrolls so the view's top sits that many pixels below
        // the form's top edge; the horizontal scroll stays at 0.
        int marginPx = (int) Util.convertDpToPixel(marginInDp, getContext());
        Rect coords = new Rect();
        view.getDrawingRect(coords);
        binding.mortgageCalculatorForm.offsetDescendantRectToMyCoords(view, coords);
        binding.mortgageCalculatorForm.smoothScrollTo(0, coords.top - marginPx);
    }

    private void updateAndDisplayNewValues(MortgageCalculatorDisplay display) {
        // Commits at most one edited field to the view model, then redraws every field from the
        // display the caller passed.
        updateMortgageCalculatorDataWithNewValues();
        setupDisplay(display);
    }

    /**
     * Fields are checked in a fixed order, from home value first to mortgage insurance percentage
     * last. One blur or done action therefore commits at most one field, and an unchanged form
     * runs every check without changing anything.
     */
    private void updateMortgageCalculatorDataWithNewValues() {
        // Using short circuiting evaluation to run only one update method if 'true' is returned afterwards
        if (
                !updateHomeValueData() 
                && !updateDownPaymentData()
                && !updateDownPaymentPercentageData()
                && !updateInterestRatePercentageData(binding.mortgageCalculatorPrincipalInterestRateFieldPercentage.getText().toString())
                && !updatePropertyTaxData()
                && !updatePropertyTaxPercentageData()
                && !updateHoaData()
                && !updateHomeInsuranceData()
                && !updateHomeInsurancePercentageData()
                && !updateMortgageInsuranceData()
        ) {
            updateMortgageInsurancePercentageData();
        }
    }

    private boolean updateHomeValueData() {
        // The scrubbed text is parsed as a long, and an empty string is read as 0.
        String sanitizedExistingPriceString = StringUtil.getScrubbedNumberString(binding.mortgageCalculatorPrincipalHomeValueField.getText().toString());
        long existingHomeValue = Long.parseLong(sanitizedExistingPriceString.equals("") ? "0" : sanitizedExistingPriceString);
        // A change from the display's price is pushed to the view model and tracked, and returning
        // true stops the update chain.
        if (existingHomeValue != display.getNewListingPrice()) {
            mortgageRatesViewModel.updatePrice(existingHomeValue);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("home_price_edit")
                    .build());
            return true;
        }
        return false;
    }

    private boolean updateDownPaymentData() {
        String sanitizedExistingPriceString = StringUtil.getScrubbedNumberString(binding.mortgageCalculatorPrincipalDownPaymentFieldValue.getText().toString());
        // Empty text counts as a down payment of zero.
        long downPayment = Long.parseLong(sanitizedExistingPriceString.equals("") ? "0" : sanitizedExistingPriceString);
        if (downPayment > display.getNewListingPrice()) {
            // If set down payment is greater than listing price, adjust it to set it to the listing price
            downPayment = display.getNewListingPrice();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.mortgage_calculator_down_payment_validation_error_text, Toast.LENGTH_SHORT).show();
            }
        }
        // The display holds the down payment as a double, so it is rounded before it is compared
        // with the whole-dollar field value.
        if (downPayment != Math.round((display.getDownPaymentValue()))) {
            // The dollar amount is sent as a percentage of the price. For example, 80,000 on a
            // 400,000 price gives 20.0, and a clamped 500,000 on that price gives 100.0.
            double downPaymentPercentage = ((double)downPayment / display.getNewListingPrice()) * 100;
            setDownPaymentPercentage(downPaymentPercentage);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("down_payment_edit")
                    .build());
            return true;
        }
        return false;
    }

    private boolean updateDownPaymentPercentageData() {
        String sanitizedExistingDownPaymentPercentage = StringUtil.getScrubbedDoubleString(binding.mortgageCalculatorPrincipalDownPaymentFieldPercentage.getText().toString());
        double downPaymentPercentage = Double.parseDouble(sanitizedExistingDownPaymentPercentage.equals("") ? "0" : sanitizedExistingDownPaymentPercentage);
        if (downPaymentPercentage > 100) {
            // If set down payment percentage is greater than 100, adjust it to set it to 100
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.mortgage_calculator_down_payment_percentage_validation_error_text, Toast.LENGTH_SHORT).show();
            }
            downPaymentPercentage = 100;
        }
        // Uses the 0.005 tolerance, so a field showing 20.00 against a stored 20.004 is not
        // treated as an edit.
        if (hasPercentageFieldChanged(downPaymentPercentage, display.getDownPaymentPercentage())) {
            double downPaymentPercentageFormatted = downPaymentPercentage;
            setDownPaymentPercentage(downPaymentPercentageFormatted);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("down_payment_percentage_edit")
                    .build());
            return true;
        }
        return false;
    }

    private boolean updateInterestRatePercentageData(String interestRatePercentage) {
        String sanitizedExistingInterestRatePercentage = StringUtil.getScrubbedDoubleString(interestRatePercentage);
        // Parses either the interest field text or a rate card's rate string; an empty result
        // counts as 0 percent.
        double interestRate = Double.parseDouble(sanitizedExistingInterestRatePercentage.equals("") ? "0" : sanitizedExistingInterestRatePercentage);
        if (interestRate > 100) {
            // If set interest rate percentage is greater than 100, adjust it to set it to 100
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.mortgage_calculator_interest_rate_percentage_validation_error_text, Toast.LENGTH_SHORT).show();
            }
            interestRate = 100;
        }
        // setNewLoanPercentage writes the rate for the current loan type into the object returned
        // by javaCopy and reports whether anything changed. That object is sent to the view model
        // only when it reports a change.
        MortgageRateInfo mortgageRateInfo = MortgageRateInfo.javaCopy(display.getNewMortgageRateInfo());
        boolean isInterestRateUpdated = mortgageCalculatorUtil.setNewLoanPercentage(display.getNewLoanType(), mortgageRateInfo, interestRate);
        if (isInterestRateUpdated) {
            mortgageRatesViewModel.updateMortgageRateInfo(mortgageRateInfo);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("interest_rate_edit")
                    .build());
            return true;
        }
        return false;
    }

    private boolean updatePropertyTaxData() {
        String sanitizedExistingPriceString = StringUtil.getScrubbedNumberString(binding.mortgageCalculatorPropertyTaxesFieldValue.getText().toString());
        // Empty text counts as a tax of zero.
        long annualPropertyTax = Long.parseLong(sanitizedExistingPriceString.equals("") ? "0" : sanitizedExistingPriceString);
        // The guard compares twelve times the entered amount with the price. For a 500,000 price,
        // any entry above 41,666 is replaced by 500,000 / 12 = 41,666 (integer division), and a
        // toast is shown.
        if (annualPropertyTax * 12 > display.getNewListingPrice()) {
            // If set property tax is greater than the price, adjust it to equal the listing price per month
            annualPropertyTax = display.getNewListingPrice() / 12;
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.mortgage_calculator_property_tax_validation_error_text, Toast.LENGTH_SHORT).show();
            }
        }

        // The entered amount is compared with getPropertyTaxesTotal as whole units.
        if (annualPropertyTax != display.getPropertyTaxesTotal()) {
            // Converts the entered amount into the percentage the view model stores. For example,
            // 500 on a 500,000 price gives 500 / 500,000 × 100 × 12 = 1.2.
            double monthlyPropertyTaxPercentage = ((double)annualPropertyTax / display.getNewListingPrice()) * 100 * 12;
            mortgageRatesViewModel.updateNewPropertyTaxPercentage(monthlyPropertyTaxPercentage);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("property_tax_edit")
                    .build());
            return true;
        }
        return false;
    }

    private boolean updatePropertyTaxPercentageData() {
        String sanitizedExistingPropertyPercentage = StringUtil.getScrubbedDoubleString(binding.mortgageCalculatorPropertyTaxesFieldPercentage.getText().toString());
        // An empty field is read as 0 percent here and is also tracked as "0".
        if (sanitizedExistingPropertyPercentage.equals("")) {
            sanitizedExistingPropertyPercentage = "0";
        }
        double annualPropertyTaxPercentage = Double.parseDouble(sanitizedExistingPropertyPercentage);
        if (annualPropertyTaxPercentage > 100) {
            // If set property tax percentage is greater than 100, adjust it to set it to 100
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.mortgage_calculator_property_tax_percentage_validation_error_text, Toast.LENGTH_SHORT).show();
            }
            annualPropertyTaxPercentage = 100;
        }
        // The 0.005 tolerance matches the two-decimal display, so 1.25 shown against a stored
        // 1.2549 is not an edit.
        if (hasPercentageFieldChanged(annualPropertyTaxPercentage, display.getNewPropertyTaxPercentage())) {
            mortgageRatesViewModel.updateNewPropertyTaxPercentage(annualPropertyTaxPercentage);
            Map<String, String> trackParams = new HashMap<>(2);
            // The tracked percentage is the scrubbed text as typed, before the 100 clamp, sent
            // together with the county name.
            trackParams.put("percentage", sanitizedExistingPropertyPercentage);
            trackParams.put("county", display.getCountyName());
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("property_tax_percentage_edit")
                    .params(trackParams)
                    .build());
            return true;
        }
        return false;
    }

    private boolean updateHoaData() {
        String sanitizedExistingHoaString = StringUtil.getScrubbedNumberString(binding.mortgageCalculatorHoaDuesFieldValue.getText().toString());
        long parsedHoa = Long.parseLong(sanitizedExistingHoaString.equals("") ? "0" : sanitizedExistingHoaString);
        // Clamps to Integer.MAX_VALUE before narrowing, so a huge entry becomes the largest int
        // instead of wrapping around on the cast.
        int monthlyHoa = (int) Math.min(parsedHoa, Integer.MAX_VALUE);
        if (monthlyHoa != display.getNewMonthlyHOADues()) {
            mortgageRatesViewModel.updateHoaDues(monthlyHoa);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("hoa_edit")
                    .build());
            return true;
        }
        return false;
    }

    private boolean updateHomeInsuranceData() {
        String sanitizedExistingPriceString = StringUtil.getScrubbedNumberString(binding.mortgageCalculatorHomeInsuranceFieldValue.getText().toString());
        long annualHomeInsurance = Long.parseLong(sanitizedExistingPriceString.equals("") ? "0" : sanitizedExistingPriceString);
        // Uses the same twelve-times guard as property tax, so a 300,000 price caps the entry at
        // 25,000.
        if (annualHomeInsurance * 12 > display.getNewListingPrice()) {
            // If set home insurance is greater than the price, adjust it to equal the listing price per month
            annualHomeInsurance = display.getNewListingPrice() / 12;
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.mortgage_calculator_home_insurance_validation_error_text, Toast.LENGTH_SHORT).show();
            }
        }

        if (annualHomeInsurance != display.getHomeInsuranceTotal()) {
            // For example, 1,200 on a 400,000 price gives 1,200 / 400,000 × 100 × 12 = 3.6 as the
            // stored insurance percentage.
            double monthlyHomeInsurancePercentage = ((double)annualHomeInsurance / display.getNewListingPrice()) * 100 * 12;
            mortgageRatesViewModel.updateInsurancePercentage(monthlyHomeInsurancePercentage);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("home_insurance_absolute_edit")
                    .build());
            return true;
        }
        return false;
    }

    private boolean updateHomeInsurancePercentageData() {
        String sanitizedExistingHomeInsurancePercentage = StringUtil.getScrubbedDoubleString(binding.mortgageCalculatorHomeInsuranceFieldPercentage.getText().toString());
        if (sanitizedExistingHomeInsurancePercentage.equals("")) {
            sanitizedExistingHomeInsurancePercentage = "0";
        }
        double annualHomeInsurancePercentage = Double.parseDouble(sanitizedExistingHomeInsurancePercentage);
        if (annualHomeInsurancePercentage > 100) {
            // If set home insurance percentage is greater than 100, adjust it to set it to 100
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.mortgage_calculator_home_insurance_percentage_validation_error_text, Toast.LENGTH_SHORT).show();
            }
            annualHomeInsurancePercentage = 100;
        }
        // A change is tracked with the typed text and the display's state name.
        if (hasPercentageFieldChanged(annualHomeInsurancePercentage, display.getNewHomeInsurancePercentage())) {
            mortgageRatesViewModel.updateInsurancePercentage(annualHomeInsurancePercentage);
            Map<String, String> trackParams = new HashMap<>(2);
            trackParams.put("percentage", sanitizedExistingHomeInsurancePercentage);
            trackParams.put("state", display.getStateName());
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("home_insurance_percentage_edit")
                    .params(trackParams)
                    .build());
            return true;
        }
        return false;
    }

    private boolean updateMortgageInsuranceData() {
        String sanitizedExistingPriceString = StringUtil.getScrubbedNumberString(binding.mortgageCalculatorMortgageInsuranceFieldValue.getText().toString());
        long annualMortgageInsurance = Long.parseLong(sanitizedExistingPriceString.equals("") ? "0" : sanitizedExistingPriceString);
        // Uses the same twelve-times cap against the price as the tax and home insurance amounts.
        if (annualMortgageInsurance * 12 > display.getNewListingPrice()) {
            // If set mortgage insurance is greater than the price, adjust it to equal the listing price per month
            annualMortgageInsurance = display.getNewListingPrice() / 12;
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.mortgage_calculator_mortgage_insurance_validation_error_text, Toast.LENGTH_SHORT).show();
            }
        }

        if (display.getMortgageInsuranceTotal() != annualMortgageInsurance) {
            // Computes the loan principal left after the down payment. For example, 400,000 at 10
            // percent down gives 400,000 × 90 / 100 = 360,000, which is truncated to a long before
            // the rate helper turns the entered amount into a percentage of it.
            double principal = display.getNewListingPrice() * (100 - display.getDownPaymentPercentage()) / 100;
            double monthlyMortgageInsurancePercentage = MortgageCalculatorUtil.calculateInterestRateFromMonthlyTotal((long)principal, annualMortgageInsurance);
            mortgageRatesViewModel.updateMortgageInsurancePercentage(monthlyMortgageInsurancePercentage);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("mortgage_insurance_absolute_edit")
                    .build());
            return true;
        }
        return false;
    }

    private boolean updateMortgageInsurancePercentageData() {
        String sanitizedExistingMortgageInsurancePercentage = StringUtil.getScrubbedDoubleString(binding.mortgageCalculatorMortgageInsuranceFieldPercentage.getText().toString());
        if (sanitizedExistingMortgageInsurancePercentage.equals("")) {
            sanitizedExistingMortgageInsurancePercentage = "0";
        }
        double annualMortgageInsurancePercentage = Double.parseDouble(sanitizedExistingMortgageInsurancePercentage);
        if (annualMortgageInsurancePercentage > 100) {
            // If set mortgage insurance percentage is greater than 100, adjust it to set it to 100
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.mortgage_calculator_mortgage_insurance_percentage_validation_error_text, Toast.LENGTH_SHORT).show();
            }
            annualMortgageInsurancePercentage = 100;
        }
        // Last link of the update chain; its caller ignores the result.
        if (hasPercentageFieldChanged(annualMortgageInsurancePercentage, display.getNewMortgageInsurancePercentage())) {
            mortgageRatesViewModel.updateMortgageInsurancePercentage(annualMortgageInsurancePercentage);
            Map<String, String> trackParams = new HashMap<>(1);
            trackParams.put("percentage", sanitizedExistingMortgageInsurancePercentage);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("mortgage_insurance_percentage_edit")
                    .params(trackParams)
                    .build());
            return true;
        }
        return false;
    }

    /**
     * Method that compares a field that displays percentages to 2 decimal positions only, this should be used in order
     * to check if there's any difference between that displayed and the value in the {@link MortgageCalculatorDisplay} class level
     */
    private boolean hasPercentageFieldChanged(double fieldPercentage, double displayPercentage) {
        // A two-decimal field can differ from the stored value by up to 0.005 through rounding, so
        // only a larger gap counts. For example, 20.01 against 20.00 is a change (0.01), but 20.00
        // against 20.004 is not (0.004).
        return Math.abs(fieldPercentage - displayPercentage) > 0.005;
    }

    private void displayCalculatedViews(MortgageCalculatorDisplay display) {
        // Each setText on a value field fires its price-formatting watcher, which reformats the
        // text in place. setText does not fire the focus or editor listeners, so filling the form
        // does not loop back into the update chain.
        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustomizeCalculationsHeader.setText(mortgageCalculatorUtil.getFormattedHeaderTitle(display.getTotalMonthlyValue()));
        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustomizeCalculationsSubHeader.setText(mortgageCalculatorUtil.getFormattedSubHeader(display.getNewLoanType(), display.getNewMortgageRateInfo(), false));

        binding.mortgageCalculatorPrincipalHomeValueField.setText(MortgageCalculatorUtil.priceFormatter.format(display.getNewListingPrice()));

        binding.mortgageCalculatorPrincipalDownPaymentFieldValue.setText(MortgageCalculatorUtil.priceFormatter.format(display.getDownPaymentValue()));
        binding.mortgageCalculatorPrincipalDownPaymentFieldPercentage.setText(MortgageCalculatorUtil.twoDecimalPercentageFormatter
                .format(display.getDownPaymentPercentage()));


        // indexOf finds the display's loan type in loanTypes, which has the same order as the
        // spinner adapter.
        int loanTypeSpinnerSelection = Arrays.asList(loanTypes).indexOf(display.getNewLoanType());
        binding.mortgageCalculatorPrincipalLoanTypeFieldSpinner.setSelection(loanTypeSpinnerSelection);

        int creditScoreSpinnerSelection = Arrays.asList(creditScoreRanges).indexOf(display.getNewCreditScoreRange());
        binding.mortgageCalculatorCreditScoreFieldSpinner.setSelection(creditScoreSpinnerSelection);

        Double interestRate = mortgageCalculatorUtil.getMortgageRate(display.getNewLoanType(), display.getNewMortgageRateInfo());
        // A null rate falls back to the literal 0.000, matching the three-decimal form of the
        // formatted case.
        String interestRateDisplay = interestRate == null
                ? "0.000"
                : MortgageCalculatorUtil.threeDecimalPercentageFormatter.format(interestRate);
        binding.mortgageCalculatorPrincipalInterestRateFieldPercentage.setText(interestRateDisplay);

        binding.mortgageCalculatorPropertyTaxesFieldValue.setText(MortgageCalculatorUtil.priceFormatter.format(display.getPropertyTaxesTotal()));
        binding.mortgageCalculatorPropertyTaxesFieldPercentage.setText(MortgageCalculatorUtil.twoDecimalPercentageFormatter.format(display.getNewPropertyTaxPercentage()));

        binding.mortgageCalculatorHoaDuesFieldValue.setText(MortgageCalculatorUtil.priceFormatter.format(display.getNewMonthlyHOADues()));

        binding.mortgageCalculatorHomeInsuranceFieldValue.setText(MortgageCalculatorUtil.priceFormatter.format(display.getHomeInsuranceTotal()));
        binding.mortgageCalculatorHomeInsuranceFieldPercentage.setText(MortgageCalculatorUtil.twoDecimalPercentageFormatter.format(display.getNewHomeInsurancePercentage()));

        // Hide mortgage insurance section if down payment is greater than 20%
        if (display.getDownPaymentPercentage() > 19.99) {
            // The threshold is 19.99 rather than 20, so 19.995 already hides insurance. Hiding
            // also writes zeros into both insurance fields, so they hold no earlier amounts while
            // hidden.
            binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustHeaderMortgageInsuranceTableRow.setVisibility(View.GONE);
            setMortgageInsuranceSectionVisibility(View.GONE);
            binding.mortgageCalculatorMortgageInsuranceFieldValue.setText(MortgageCalculatorUtil.priceFormatter.format(0.0));
            binding.mortgageCalculatorMortgageInsuranceFieldPercentage.setText(MortgageCalculatorUtil.twoDecimalPercentageFormatter.format(0.0));
        } else {
            binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustHeaderMortgageInsuranceTableRow.setVisibility(View.VISIBLE);
            setMortgageInsuranceSectionVisibility(View.VISIBLE);
            binding.mortgageCalculatorMortgageInsuranceFieldValue.setText(MortgageCalculatorUtil.priceFormatter.format(display.getMortgageInsuranceTotal()));
            binding.mortgageCalculatorMortgageInsuranceFieldPercentage.setText(MortgageCalculatorUtil.twoDecimalPercentageFormatter.format(display.getNewMortgageInsurancePercentage()));
        }

        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustHeaderHoaDuesValue.setText(MortgageCalculatorUtil.priceFormatter.format(display.getNewMonthlyHOADues()));
        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustHeaderHomeInsuranceValue.setText(MortgageCalculatorUtil.priceFormatter.format(display.getHomeInsuranceTotal()));
        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustHeaderMortgageInsuranceValue.setText(MortgageCalculatorUtil.priceFormatter.format(display.getMortgageInsuranceTotal()));
        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustHeaderPrincipalValue.setText(MortgageCalculatorUtil.priceFormatter.format(display.getPrincipalAndInterestTotal()));
        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustHeaderPropertyTaxesValue.setText(MortgageCalculatorUtil.priceFormatter.format(display.getPropertyTaxesTotal()));
        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustomizeCalculationsBreakdownGraphView.animateAllValidWeights(display);
    }

    /**
     * Toggles the five insurance widgets in the form together; the caller toggles the header row
     * separately.
     */
    private void setMortgageInsuranceSectionVisibility(int visibility) {
        binding.mortgageCalculatorMortgageInsuranceFieldValue.setVisibility(visibility);
        binding.mortgageCalculatorMortgageInsuranceFieldPercentage.setVisibility(visibility);
        binding.mortgageCalculatorMortgageInsuranceSectionToolTip.setVisibility(visibility);
        binding.mortgageCalculatorMortgageInsuranceSectionHeader.setVisibility(visibility);
        binding.mortgageCalculatorMortgageInsuranceFrequencyLabel.setVisibility(visibility);
    }

    /**
     * Keeps the price in the home value field formatted as "$xxx,xxx,xxx" while the user edits it
     */
    private void setUpHomeValueEditTextListeners() {
        // Each keystroke is reformatted by processPriceField, which detaches this watcher while it
        // rewrites the text.
        binding.mortgageCalculatorPrincipalHomeValueField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                processPriceField(editable, binding.mortgageCalculatorPrincipalHomeValueField, this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        // The home value field uses the listeners that also refetch lender offers on blur or done,
        // because the price is part of the lender request.
        binding.mortgageCalculatorPrincipalHomeValueField.setOnFocusChangeListener(fetchAndUpdateBankrateDataOnBlurListener);
        binding.mortgageCalculatorPrincipalHomeValueField.setOnEditorActionListener(fetchAndUpdateBankrateDataOnEditorActionListener);
    }

    /**
     * Seek bar that when moved updates home value and monthly mortgage data
     * The highest value for the seek bar is 20% above the value and the lowest value is 20% below
     */
    private void initializeHomeValueSeekBar(final long homePrice) {
        // The listener captures homePrice from the display it was built for, so slider positions
        // are relative to that price until the next setupDisplay rebuilds the listener.
        binding.mortgageCalculatorPrincipalHomeValueFieldSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Maps the progress [0, HOME_VALUE_SEEK_BAR_MAX] linearly onto [min, min + HOME_VALUE_SEEK_BAR_PERCENT_RANGE]
                    final double min = 1 - HOME_VALUE_SEEK_BAR_PERCENT_RANGE / 2;
                    // For a 500,000 price, progress 0 gives 0.8 (400,000), 60 gives 1.0 (500,000),
                    // 90 gives 90 × 0.4 / 120 + 0.8 = 1.1 (550,000), and 120 gives 1.2 (600,000).
                    double newHomePricePercentage = progress * (HOME_VALUE_SEEK_BAR_PERCENT_RANGE / HOME_VALUE_SEEK_BAR_MAX) + min;
                    // The cast truncates any fractional dollars.
                    long newHomePrice = (long)(homePrice * newHomePricePercentage);
                    // This call changes the value of the mortgageCalculatorPrincipalHomeValueField, which will trigger the TextWatcher subscribed to events in that field
                    binding.mortgageCalculatorPrincipalHomeValueField.setText(MortgageCalculatorUtil.priceFormatter.format(newHomePrice));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Moves focus to the home value label so no edit field keeps the cursor
                binding.mortgageCalculatorPrincipalHomeValueFieldLabel.requestFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // See comments onProgressChanged for more details
                final double min = 1 - HOME_VALUE_SEEK_BAR_PERCENT_RANGE / 2;
                // Recomputes the price from the final position. Only this release sends the price
                // to the view model and tracks it; dragging only rewrites the text field.
                double newHomePricePercentage = seekBar.getProgress() * (HOME_VALUE_SEEK_BAR_PERCENT_RANGE / HOME_VALUE_SEEK_BAR_MAX) + min;
                long newHomePrice = (long)(homePrice * newHomePricePercentage);

                mortgageRatesViewModel.updatePrice(newHomePrice);
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("mortgage_calculator")
                        .target("home_price_slider")
                        .build());
            }
        });
    }

    private void setUpDownPaymentEditTextListeners() {
        // This listener is used when clicking on done after changing the down payment percentage
        binding.mortgageCalculatorPrincipalDownPaymentFieldPercentage.setOnEditorActionListener(fetchAndUpdateBankrateDataOnEditorActionListener);

        // This listener is used when the down payment percentage field gains or loses focus
        binding.mortgageCalculatorPrincipalDownPaymentFieldPercentage.setOnFocusChangeListener((v, hasFocus) -> {
            // Strip text from symbols to avoid default double parsing errors
            String downPaymentPercentageString = binding.mortgageCalculatorPrincipalDownPaymentFieldPercentage.getText().toString();
            // Only the percent sign is removed, so the rest of the text must be a plain decimal
            // for Double.parseDouble.
            downPaymentPercentageString = downPaymentPercentageString.replace("%", "");

            // Get display result and set it to the down payment model
            String percentageString = downPaymentPercentageString.isEmpty() ? "0" : downPaymentPercentageString;
            // Runs on both focus gain and focus loss, so focusing the field also sends its current
            // value. This happens before the shared blur listener commits and redraws.
            mortgageRatesViewModel.updateDownPaymentPercentage(Double.parseDouble(percentageString));

            fetchAndUpdateBankrateDataOnBlurListener.onFocusChange(v, hasFocus);
        });

        // Keeps the down payment value formatted as a price while the user edits it
        binding.mortgageCalculatorPrincipalDownPaymentFieldValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                processPriceField(editable, binding.mortgageCalculatorPrincipalDownPaymentFieldValue, this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        // This listener is used when clicking on done after changing the down payment value
        binding.mortgageCalculatorPrincipalDownPaymentFieldValue.setOnEditorActionListener(fetchAndUpdateBankrateDataOnEditorActionListener);

        // This listener is used when the down payment value field gains or loses focus
        binding.mortgageCalculatorPrincipalDownPaymentFieldValue.setOnFocusChangeListener((v, hasFocus) -> {
            // Strip text from symbols to avoid default double parsing errors
            String downPaymentPercentageString = binding.mortgageCalculatorPrincipalDownPaymentFieldValue.getText().toString();
            // Only "$" and "," are removed before the text is parsed as a double.
            downPaymentPercentageString = downPaymentPercentageString.replace("$", "").replace(",", "");

            // Get display result and set it to the down payment model
            String percentageString = downPaymentPercentageString.isEmpty() ? "0" : downPaymentPercentageString;
            // Sends the dollar amount directly through updateDownPaymentDollars, before the shared
            // blur listener runs its own update chain.
            mortgageRatesViewModel.updateDownPaymentDollars(Double.parseDouble(percentageString));

            fetchAndUpdateBankrateDataOnBlurListener.onFocusChange(v, hasFocus);
        });
    }

    private void processPriceField(Editable editable, EditText editText, TextWatcher textWatcher) {
        String newTextString = StringUtil.getScrubbedNumberString(editable.toString());
        // Empty text is left alone so the user can clear the field. More than 18 digits is left
        // unformatted, because 18 digits always fit in a long while 19 can overflow
        // Long.parseLong.
        if (newTextString.length() > 0 && newTextString.length() <= 18) {
            long newTextValue = Long.parseLong(newTextString);

            // The cursor position and the length are captured before setText, which moves the
            // cursor.
            int startingCursorPosition = editText.getSelectionStart();
            int originalTextLength = editable.toString().length();

            // Without detaching the watcher, setText would call afterTextChanged again and recurse
            // back into this method.
            editText.removeTextChangedListener(textWatcher);
            editText.setText(MortgageCalculatorUtil.priceFormatter.format(newTextValue));

            int newTextLength = editText.getText().toString().length();
            // Shifts the cursor by the change in length. For example, a 5-character text with the
            // cursor at 5, reformatted to 4 characters, puts the cursor at 4, still after the same
            // digit.
            int endingCursorPosition = startingCursorPosition + newTextLength - originalTextLength;

            // Positions outside the text are clamped to its bounds, because setSelection needs a
            // position within the text.
            if (endingCursorPosition <= newTextLength && endingCursorPosition >= 0) {
                editText.setSelection(endingCursorPosition);
            } else if (endingCursorPosition > newTextLength) {
                editText.setSelection(newTextLength);
            } else {
                editText.setSelection(0);
            }

            // Reattached so the next keystroke is formatted again.
            editText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Seek bar that when moved updates home value and monthly mortgage data
     *
     * This method is also called when user edits price such that the min down payment percentage changes
     *
     * @param downPaymentPercentage: down payment percentage to display
     * @param listingPrice: listing price
     * @param display: mortgage display
     */
     private void initializeDownPaymentSeekBar(final double downPaymentPercentage, final double listingPrice, final CountryCode countryCode, final MortgageCalculatorDisplay display) {
        // The minimum down payment for the display's price and country marks progress 0.
        double minDownPaymentPercentage = mortgageCalculatorUtil.calculateMinDownPaymentPercentage(display.getNewListingPrice(), display.getCountryCode());
        // Inverse of calculateAdjustedDownPaymentPercentage. With a 3.5 minimum, 20 percent gives
        // (20 − 3.5) × 10000 / 96.5 ≈ 1709.8, which rounds to 1710.
        int progress = (int) Math.round((downPaymentPercentage - minDownPaymentPercentage) * 10000 / (100 - minDownPaymentPercentage));
        binding.mortgageCalculatorPrincipalDownPaymentFieldSeekBar.setProgress(progress);
        binding.mortgageCalculatorPrincipalDownPaymentFieldSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The percentage is computed on every change, but the fields are rewritten only
                // for user drags; a programmatic setProgress leaves them as they are.
                double downPaymentPercentageToUse = calculateAdjustedDownPaymentPercentage(progress, display);
                if (fromUser) {
                    // We update the down payment percentage and down payment value fields accordingly
                    binding.mortgageCalculatorPrincipalDownPaymentFieldPercentage.setText(MortgageCalculatorUtil.twoDecimalPercentageFormatter.format(downPaymentPercentageToUse));
                    // The dollar field gets that percentage of the display's price, truncated. For
                    // example, 25.5 percent of 400,000 gives 102,000.
                    binding.mortgageCalculatorPrincipalDownPaymentFieldValue.setText(MortgageCalculatorUtil.priceFormatter.format((long)(downPaymentPercentageToUse / 100 * display.getNewListingPrice())));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Moves focus to the home value label so no edit field keeps the cursor
                binding.mortgageCalculatorPrincipalHomeValueFieldLabel.requestFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // See comments onProgressChanged for more details
                double downPaymentPercentageToUse = calculateAdjustedDownPaymentPercentage(seekBar.getProgress(), display);
                // Only the release commits to the view model and tracks the change; drag updates
                // change only the text.
                setDownPaymentPercentage(downPaymentPercentageToUse);
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("mortgage_calculator")
                        .target("down_payment_slider")
                        .build());
            }
        });
    }

    /**
     * For the down payment seekbar it is important to adjust the down payment percentage to make sure that the slider moves linearly between the minimum
     * down payment for the current home value and 100%.
     * @param progress: seekbar progress
     * @param display: mortgage display
     * @return new adjusted down payment percentage
     */
    private double calculateAdjustedDownPaymentPercentage(int progress, final MortgageCalculatorDisplay display) {
        // Progress 0 maps to the minimum and 10000 maps to 100. With a 3.5 minimum, progress 5000
        // gives 3.5 + 50 × 96.5 / 100 = 51.75.
        double minDownPaymentPercentage = mortgageCalculatorUtil.calculateMinDownPaymentPercentage(display.getNewListingPrice(), display.getCountryCode());

        // Maps the seekbar progress [0, 10000] linearly onto [minDownPaymentPercentage, 100]
        return minDownPaymentPercentage + progress / 100.0 * (100 - minDownPaymentPercentage) / 100;
    }

    /**
     * Shared by the dollar and percentage down payment checks and by the slider release.
     */
    private void setDownPaymentPercentage(double downPaymentPercentageToUse) {
        mortgageRatesViewModel.updateDownPaymentPercentage(downPaymentPercentageToUse);
    }

    private void setUpHoaDuesEditTextListeners() {
        // We need to make sure that the price that loads in the hhp field is properly formatted to properly displayed in the following format "$x,xxx" if greater than 1,000
        binding.mortgageCalculatorHoaDuesFieldValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                processPriceField(editable, binding.mortgageCalculatorHoaDuesFieldValue, this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        // HOA dues recompute on done, next or blur without refetching lender offers.
        binding.mortgageCalculatorHoaDuesFieldValue.setOnEditorActionListener(mortgageCalcUpdateAndDisplayOnEditorActionListener);
        binding.mortgageCalculatorHoaDuesFieldValue.setOnFocusChangeListener(mortgageCalculatorUpdateAndDisplayEditTextOnFocusChangeListener);
    }

    private void setUpPropertyTaxesEditTextListeners() {
        // The tax fields use the recompute-only listeners, so a tax edit does not refetch lender
        // offers.
        binding.mortgageCalculatorPropertyTaxesFieldPercentage.setOnEditorActionListener(mortgageCalcUpdateAndDisplayOnEditorActionListener);
        binding.mortgageCalculatorPropertyTaxesFieldPercentage.setOnFocusChangeListener(mortgageCalculatorUpdateAndDisplayEditTextOnFocusChangeListener);

        // We need to make sure that the price that loads in the hhp field is properly formatted to properly displayed in the following format
        // "$x,xxx" if greater than 1,000
        binding.mortgageCalculatorPropertyTaxesFieldValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                processPriceField(editable, binding.mortgageCalculatorPropertyTaxesFieldValue, this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        binding.mortgageCalculatorPropertyTaxesFieldValue.setOnEditorActionListener(mortgageCalcUpdateAndDisplayOnEditorActionListener);
        binding.mortgageCalculatorPropertyTaxesFieldValue.setOnFocusChangeListener(mortgageCalculatorUpdateAndDisplayEditTextOnFocusChangeListener);
    }

    private void setUpHomeInsuranceEditTextListeners() {
        binding.mortgageCalculatorHomeInsuranceFieldPercentage.setOnEditorActionListener(mortgageCalcUpdateAndDisplayOnEditorActionListener);
        binding.mortgageCalculatorHomeInsuranceFieldPercentage.setOnFocusChangeListener(mortgageCalculatorUpdateAndDisplayEditTextOnFocusChangeListener);

        // We need to make sure that the price that loads in the hhp field is properly formatted to properly displayed in the following format
        // "$x,xxx" if greater than 1,000
        binding.mortgageCalculatorHomeInsuranceFieldValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                processPriceField(editable, binding.mortgageCalculatorHomeInsuranceFieldValue, this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        binding.mortgageCalculatorHomeInsuranceFieldValue.setOnEditorActionListener(mortgageCalcUpdateAndDisplayOnEditorActionListener);
        binding.mortgageCalculatorHomeInsuranceFieldValue.setOnFocusChangeListener(mortgageCalculatorUpdateAndDisplayEditTextOnFocusChangeListener);
    }

    private void setUpMortgageInsuranceEditTextListeners() {
        binding.mortgageCalculatorMortgageInsuranceFieldPercentage.setOnEditorActionListener(mortgageCalcUpdateAndDisplayOnEditorActionListener);
        binding.mortgageCalculatorMortgageInsuranceFieldPercentage.setOnFocusChangeListener(mortgageCalculatorUpdateAndDisplayEditTextOnFocusChangeListener);

        // We need to make sure that the price that loads in the hhp field is properly formatted to properly displayed in the following format
        // "$x,xxx" if greater than 1,000
        binding.mortgageCalculatorMortgageInsuranceFieldValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                processPriceField(editable, binding.mortgageCalculatorMortgageInsuranceFieldValue, this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        binding.mortgageCalculatorMortgageInsuranceFieldValue.setOnEditorActionListener(mortgageCalcUpdateAndDisplayOnEditorActionListener);
        binding.mortgageCalculatorMortgageInsuranceFieldValue.setOnFocusChangeListener(mortgageCalculatorUpdateAndDisplayEditTextOnFocusChangeListener);
    }

    private void setUpToolTips(MortgageCalculatorDisplay display) {
        // The disclaimer and interest rate tooltips both add the display's rate disclaimer after a
        // blank line, and only when that disclaimer is non-empty. Without it, no trailing gap
        // appears.
        binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustomizeCalculationsDisclaimerToolTip.setOnClickListener(v -> {
            String bankRateDisclaimer = display.getBankrateDisclaimer();
            if (!bankRateDisclaimer.isEmpty()) {
                bankRateDisclaimer = "\n\n" + bankRateDisclaimer;
            }
            showToolTipDialog(null, getResources().getString(R.string.mortgage_calculator_disclaimer) + bankRateDisclaimer);
        });
        binding.mortgageCalculatorHoaDuesSectionToolTip.setOnClickListener((v) -> showToolTipDialog(
                getResources().getString(R.string.mortgage_calculator_hoa_dues),
                getResources().getString(R.string.mortgage_calculator_tool_tip_hoa_dues_text)));
        binding.mortgageCalculatorHomeInsuranceSectionToolTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is a format string filled with the state name and the current home
                // insurance percentage.
                showToolTipDialog(
                        getResources().getString(R.string.mortgage_calculator_home_insurance),
                        getString(R.string.mortgage_calculator_tool_tip_home_insurance_text,
                                display.getStateName(),
                                MortgageCalculatorUtil.twoDecimalPercentageFormatter.format(display.getNewHomeInsurancePercentage()
                                )));
            }
        });
        binding.mortgageCalculatorInterestRateToolTip.setOnClickListener(v -> {
            String bankRateDisclaimer = display.getBankrateDisclaimer();
            if (!bankRateDisclaimer.isEmpty()) {
                bankRateDisclaimer = "\n\n" + bankRateDisclaimer;
            }
            showToolTipDialog(
                    getResources().getString(R.string.mortgage_calculator_tool_tip_interest_rate_title),
                    getResources().getString(R.string.mortgage_calculator_tool_tip_interest_rate_text) + bankRateDisclaimer);
        });
        binding.mortgageCalculatorLoanTypeToolTip.setOnClickListener((v) -> showToolTipDialog(
                getResources().getString(R.string.mortgage_calculator_tool_tip_loan_type_title),
                getResources().getString(R.string.mortgage_calculator_tool_tip_loan_type_text)));
        binding.mortgageCalculatorCreditScoreToolTip.setOnClickListener((v) -> showToolTipDialog(
                getResources().getString(R.string.mortgage_calculator_customize_calcs_credit_score),
                getResources().getString(R.string.mortgage_calculator_tool_tip_credit_score_text)));
        binding.mortgageCalculatorMortgageInsuranceSectionToolTip.setOnClickListener((v) -> showToolTipDialog(
                getResources().getString(R.string.mortgage_calculator_mortgage_insurance),
                getResources().getString(R.string.mortgage_calculator_tool_tip_mortgage_insurance_text)));
        binding.mortgageCalculatorPropertySectionToolTip.setOnClickListener(v -> {
            // A null state id falls back to the generic text. Only id 9 gets the county-specific
            // message with the current tax percentage.
            if(display.getStateId() != null && display.getStateId().equals(9L)) {
                String message = getString(R.string.mortgage_calculator_tool_tip_property_taxes_california_text,
                        display.getCountyName(),
                        MortgageCalculatorUtil.twoDecimalPercentageFormatter.format(display.getNewPropertyTaxPercentage()));
                showToolTipDialog(getResources().getString(R.string.mortgage_calculator_property_taxes), message);
            } else {
                showToolTipDialog(
                        getResources().getString(R.string.mortgage_calculator_property_taxes),
                        getResources().getString(R.string.mortgage_calculator_tool_tip_property_taxes_not_california_text));
            }
        });

        //Display extra message to Canadian users
        if(CountryCode.CANADA.equals(display.getCountryCode())) {
            binding.mortgageCalculatorDownPaymentSectionToolTip.setVisibility(View.VISIBLE);
            // getText keeps any styled spans from the resource, unlike getString, and
            // showToolTipDialog accepts a CharSequence for that reason.
            binding.mortgageCalculatorDownPaymentSectionToolTip.setOnClickListener((v) -> showToolTipDialog(
                    getResources().getString(R.string.mortgage_calculator_customize_calcs_down_payment),
                    getResources().getText(R.string.canada_only_mortgage_calculator_down_payment_tool_tip_text)));
        }
    }

    private void showToolTipDialog(String title, CharSequence message) {
        // A null title produces a dialog without a title, as the disclaimer tooltip uses.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
        // The message view exists only after show() has built the dialog, so the lookup comes
        // after it. Setting LinkMovementMethod makes links in the message tappable.
        TextView viewWithLink = alertDialog.findViewById(android.R.id.message);
        if (viewWithLink != null) {
            viewWithLink.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // If the view is missing, the dialog still shows but its links cannot be tapped, and
            // the failure is logged.
            Logger.exception("MortgageCalculatorCustomizeFragment", 
                "Unable to linkify tooltip dialog message: view not found");
        }
    }

    private void setUpBankrateSection(MortgageCalculatorDisplay display) {
        if (RegionVisibilityHelper.canShowBankRate(display.getCountryCode())) {
            setUpBankrateCarousel(display);
            setUpGetPrequalifiedButton(display);
        } else {
            // Without lender offers, the loan type and carousel sections are hidden. The display's
            // loan type is then set to the fixed term directly on the object, not through the view
            // model.
            hideBankrateAndLoanTypeViews();
            // Regions without bankrate use a 25 year amortization, 5 year term loan
            display.setNewLoanType(MortgageTerms.TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM);
        }
    }

    @Nullable
    private BankrateCarouselAdapter getBankrateCarouselAdapter() {
        // Returns null until the carousel has been set up, or when another adapter type is
        // installed.
        RecyclerView.Adapter adapter = binding.mortgageCalculatorBankrateCarousel.getAdapter();
        if (adapter instanceof BankrateCarouselAdapter) {
            return (BankrateCarouselAdapter) adapter;
        }

        return null;
    }

    private void setUpBankrateCarousel(MortgageCalculatorDisplay calculatorDisplay) {
        // setupDisplay runs on every DataLoaded emission. This guard makes the listener wiring,
        // the load tracking and the initial fetch happen only once per view.
        if (getBankrateCarouselAdapter() != null) {
            return;
        }

        BankrateCarouselAdapter adapter = new BankrateCarouselAdapter(getContext());
        binding.mortgageCalculatorBankrateCarousel.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.mortgageCalculatorBankrateCarousel.setAdapter(adapter);

        adapter.setOnCardClickListener((mortgageLenderInfo, index) -> {
            // The flag is raised before the update, so the DataLoaded state caused by this rate
            // change skips the lender refetch in the observer. It is dropped again when the rate
            // matches the current one and no update is sent.
            userSelectedInterestRate = mortgageLenderInfo.getInterestRate() != null;

            if (mortgageLenderInfo.getInterestRate() != null) {
                if (!updateInterestRatePercentageData(mortgageLenderInfo.getInterestRate())) {
                    userSelectedInterestRate = false;
                }
            }
            
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("mortgage_calculator")
                .target("rate_card")
                .params(RiftUtil.getParamMap("rank", String.valueOf(index + 1)))
                .shouldSendToFA(false)
                .build()
            );
        });

        // Only tracks the direction, with a positive x velocity counting as next. Returning false
        // leaves RecyclerView to perform its normal fling.
        binding.mortgageCalculatorBankrateCarousel.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target(velocityX > 0 ? "rates_carousel_swipe_next" : "rates_carousel_swipe_prev")
                    .shouldSendToFA(false)
                    .build()
                );

                return false;
            }
        });

        // The impression callback reads the adapter when the impression happens, so the count
        // reflects whatever offers have loaded by then, or 0.
        binding.mortgageCalculatorForm.handleViewImpression(binding.mortgageCalculatorBankrateCarousel, (v, source) -> {
            BankrateCarouselAdapter carouselAdapter = getBankrateCarouselAdapter();
            final int numResults = carouselAdapter != null
            ? carouselAdapter.getItemCount()
            : 0;

            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("mortgage_calculator")
                .target("rates_carousel")
                .params(RiftUtil.getParamMap(
                    "num_results", String.valueOf(numResults),
                    "returned_results", numResults > 0 ? "true" : "false"
                ))
                .shouldSendToFA(false)
                .build()
            );
        });

        mortgageRatesViewModel.trackLoadEvent();
        fetchAndUpdateBankrateData(calculatorDisplay);
    }

    /**
     * Hides every lender-offer widget, including the credit score controls, when the flag or the
     * region rules out offers. The carousel keeps its current visibility.
     */
    private void hideBankrateViews() {
        binding.mortgageCalculatorCreditScoreFieldLabel.setVisibility(View.GONE);
        binding.mortgageCalculatorCreditScoreToolTip.setVisibility(View.GONE);
        binding.mortgageCalculatorCreditScoreFieldSpinner.setVisibility(View.GONE);
        binding.mortgageCalculatorBankrateCarouselProgressBar.setVisibility(View.GONE);
        binding.mortgageCalculatorBankrateLoadingText.setVisibility(View.GONE);
        binding.mortgageCalculatorBankrateNoOffersFoundText.setVisibility(View.GONE);
        binding.mortgageCalculatorAdvertiserDisclosureButton.setVisibility(View.GONE);
        binding.mortgageCalculatorGetPrequalifiedButton.setVisibility(View.GONE);
    }

    /**
     * Hides the loan type section and the decorative triangle for regions without lender offers.
     */
    private void hideBankrateAndLoanTypeViews(){
        binding.mortgageCalculatorBankrateLoanTypeSection.setVisibility(View.GONE);
        binding.mortgageCalculatorBankrateLoanTypeSection.setVisibility(View.GONE);
        binding.mortgageCalculatorBankrateSectionTriangle.setVisibility(View.GONE);
    }

    private void fetchAndUpdateBankrateData(MortgageCalculatorDisplay display) {
        // Requires both the feature flag and a region that can show offers; otherwise all offer
        // widgets are hidden.
        if (bouncer.isOn(Feature.ANDROID_BANKRATE_IN_MORTGAGE_CALCULATOR) &&
            RegionVisibilityHelper.canShowBankRate(display.getCountryCode())) {
            // While loading, the carousel and the pre-qualify button are INVISIBLE rather than
            // GONE, so they keep their space. The disclosure button stays GONE until a success
            // sets it up.
            binding.mortgageCalculatorBankrateCarouselProgressBar.setVisibility(View.VISIBLE);
            binding.mortgageCalculatorBankrateLoadingText.setVisibility(View.VISIBLE);
            binding.mortgageCalculatorBankrateNoOffersFoundText.setVisibility(View.INVISIBLE);
            binding.mortgageCalculatorBankrateCarousel.setVisibility(View.INVISIBLE);
            binding.mortgageCalculatorGetPrequalifiedButton.setVisibility(View.INVISIBLE);
            binding.mortgageCalculatorAdvertiserDisclosureButton.setVisibility(View.GONE);

            // The price and the down payment percentage are cast to int, so 19.75 percent is sent
            // as 19. Results come back through the state observer, not as a return value.
            mortgageRatesViewModel.getMortgageLendersInfo(
                display.getZipCode(),
                (int) display.getNewListingPrice(),
                (int) display.getDownPaymentPercentage(),
                display.getBankrateProductType(),
                display.getNewCreditScoreRange().getScore()
            );
        } else {
            hideBankrateViews();
        }
    }

    /**
     * Called from the lender-state observer. It reads the display field when setting up the
     * disclosure.
     */
    private void handleMortgageLendersInfoSuccess(MortgageLendersInfo mortgageLendersInfo) {
        binding.mortgageCalculatorBankrateCarouselProgressBar.setVisibility(View.GONE);
        binding.mortgageCalculatorBankrateLoadingText.setVisibility(View.GONE);

        // numResults is 0 when there are no lenders, so tracking reports both a count and a
        // yes-or-no flag.
        final boolean hasLenders = mortgageLendersInfo.getHasLenders();
        final int numResults = hasLenders
            ? mortgageLendersInfo.getLenders().size()
            : 0;

        if (hasLenders) {
            binding.mortgageCalculatorBankrateCarousel.setVisibility(View.VISIBLE);
            binding.mortgageCalculatorGetPrequalifiedButton.setVisibility(View.VISIBLE);

            BankrateCarouselAdapter adapter = getBankrateCarouselAdapter();
            if (adapter != null) {
                adapter.setData(mortgageLendersInfo);
            }

            setUpAdvertiserDisclosureButton(mortgageLendersInfo.getAdvertiserDisclosure(), display);
        } else {
            binding.mortgageCalculatorBankrateCarousel.setVisibility(View.GONE);

            // The outage flag may be null; Boolean.TRUE.equals treats null as false, which selects
            // the plain no-offers text.
            boolean isServiceDisabled = Boolean.TRUE.equals(mortgageLendersInfo.getShowOutageGhostTown());
            binding.mortgageCalculatorBankrateNoOffersFoundText.setText(isServiceDisabled
                ? R.string.mortgage_calculator_service_outage
                : R.string.mortgage_calculator_bankrate_no_offers_found
            );
            binding.mortgageCalculatorBankrateNoOffersFoundText.setVisibility(View.VISIBLE);
        }

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
            .section("mortgage_calculator")
            .target("bankrate_cards_returned")
            .params(RiftUtil.getParamMap(
                "num_results", String.valueOf(numResults),
                "returned_results", hasLenders ? "true" : "false"
            ))
            .shouldSendToFA(false)
            .build()
        );

        // Search tracking uses the response's transaction id and lender count, and is sent for
        // both empty and non-empty results.
        mortgageRatesViewModel.trackSearchEvent(
            mortgageLendersInfo.getTransactionId(), 
            mortgageLendersInfo.getLendersCount()
        );
    }

    private void setUpGetPrequalifiedButton(MortgageCalculatorDisplay calculatorDisplay) {
        if (bouncer.isOn(Feature.ANDROID_BANKRATE_IN_MORTGAGE_CALCULATOR) &&
            RegionVisibilityHelper.canShowBankRate(calculatorDisplay.getCountryCode())) {
            // The listener looks up the adapter on each tap, because the selected card can change
            // between taps.
            binding.mortgageCalculatorGetPrequalifiedButton.setOnClickListener((v) -> {
                BankrateCarouselAdapter carouselAdapter = getBankrateCarouselAdapter();
                if (carouselAdapter == null) {
                    return;
                }

                // A selected card opens its contact URL in the in-app web view. With none
                // selected, the no-offer-selected dialog is shown instead.
                MortgageLenderInfo mortgageLenderInfo = carouselAdapter.getSelectedMortgageLenderInfo();
                int currentlySelectedCardIndex = carouselAdapter.getSelectedCardIndex();
                if (mortgageLenderInfo != null) {
                    SimpleWebViewActivity.UrlOpener.openUrl(getRedfinActivity(), mortgageLenderInfo.getContactUrl());
                } else {
                    showToolTipDialog(
                        getResources().getString(R.string.mortgage_calculator_no_offers_selected_title),
                        getResources().getString(R.string.mortgage_calculator_no_offers_selected_text));
                }

                // A negative index means no card is selected, so neither tracking call is made.
                if (currentlySelectedCardIndex < 0) {
                    return;
                } 

                //This tracking event is only sent if there was something in the carousel to click on
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("get_pre_qualified_button")
                    .params(RiftUtil.getParamMap(
                        "rank", String.valueOf(currentlySelectedCardIndex + 1),
                        "click_result", "success"
                    ))
                    .shouldSendToFA(false)
                    .build()
                );
                // The lender name is sent as null when the adapter returns no lender info for a
                // non-negative index.
                mortgageRatesViewModel.trackClickEvent(
                    carouselAdapter.getTransactionId(), 
                    carouselAdapter.getLendersCount(),
                    (mortgageLenderInfo != null)? mortgageLenderInfo.getLenderName() : null,
                    currentlySelectedCardIndex
                );
            });

            binding.mortgageCalculatorForm.handleViewImpression(binding.mortgageCalculatorGetPrequalifiedButton, (v, source) -> trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("mortgage_calculator")
                .target("get_pre_qualified_button")
                .shouldSendToFA(false)
                .build()
            ));
        } else {
            binding.mortgageCalculatorGetPrequalifiedButton.setVisibility(View.GONE);
        }
    }

    private void setUpAdvertiserDisclosureButton(@Nullable String advertiserDisclosure, MortgageCalculatorDisplay calculatorDisplay) {
        // A null disclosure hides the button, so the button shows only when the response carries
        // disclosure text.
        if (RegionVisibilityHelper.canShowBankRate(calculatorDisplay.getCountryCode()) && advertiserDisclosure != null) {
            binding.mortgageCalculatorAdvertiserDisclosureButton.setOnClickListener((v) -> {
                // The disclosure is HTML. Div boundaries become single line breaks, and the
                // tooltip dialog makes its links tappable.
                showToolTipDialog(
                    getResources().getString(R.string.mortgage_calculator_advertiser_disclosure_title),
                    Html.fromHtml(advertiserDisclosure, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV));
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("mortgage_calculator")
                    .target("advertiser_disclosure_link")
                    .shouldSendToFA(false)
                    .build()
                );
            });
            
            binding.mortgageCalculatorAdvertiserDisclosureButton.setVisibility(View.VISIBLE);
        } else {
            binding.mortgageCalculatorAdvertiserDisclosureButton.setVisibility(View.GONE);
        }
    }

    /**
     * Set by a rate-card tap and cleared by the next DataLoaded state or by a tap that changes
     * nothing. While it is true, that reload skips refetching lender offers.
     */
    private boolean userSelectedInterestRate = false;

    /**
     * Listener that handles the done and next keyboard actions: clears focus from the EditText and updates the calculator
     * with the entered values
     */
    private final TextView.OnEditorActionListener mortgageCalcUpdateAndDisplayOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Handles only done and next. Returning true consumes them, so next does not also move
            // focus; other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                // clearFocus fires the field's focus-change listener before the explicit update
                // below runs.
                v.clearFocus();
                updateAndDisplayNewValues(display);
                return true;
            }
            return false;
        }
    };

    /**
     * Listener that handles the done and next keyboard actions.
     * Fetches new bankrate data after updating the mortgage rates
     */
    private final TextView.OnEditorActionListener fetchAndUpdateBankrateDataOnEditorActionListener =
        (TextView v, int actionId, KeyEvent event) -> {
            // Delegates first, so the edit is committed before offers are requested. Any action,
            // not just done or next, re-shows the done button, and this listener always returns
            // false.
            mortgageCalcUpdateAndDisplayOnEditorActionListener.onEditorAction(v, actionId, event);
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                fetchAndUpdateBankrateData(display);
            }
            binding.mortgageCalculatorDoneButton.setVisibility(View.VISIBLE);
    
            return false;
        };

    /**
     * Listener that handles clicking on a different EditText.
     * In this specific case we want to unfocus the selected editText and update the UI with the updated values
     */
    private final View.OnFocusChangeListener mortgageCalculatorUpdateAndDisplayEditTextOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean isFocused) {
            FragmentActivity activity = getActivity();
            if (activity != null ) {
                // On blur it closes the keyboard, parks focus on the header so no field holds it,
                // shows the done button and commits. On focus it opens the keyboard and hides the
                // done button while the user types.
                if (!isFocused) {
                    Util.closeKeyboard(activity, view);
                    binding.ldpMortgageCalculatorCustomizeCalculationsTitle.mortgageCalculatorCustomizeCalculationsHeader.requestFocus();
                    binding.mortgageCalculatorDoneButton.setVisibility(View.VISIBLE);
                    updateAndDisplayNewValues(display);
                } else { // If a user focuses on the edit text we want to open the keyboard and remove the done button
                    Util.openKeyboard(activity, view);
                    binding.mortgageCalculatorDoneButton.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Listener that handles focus changes.
     * Fetches new bankrate data after updating the mortgage rates when the field loses focus
     */
    private final View.OnFocusChangeListener fetchAndUpdateBankrateDataOnBlurListener =
        (v, hasFocus) -> {
            // Commits and redraws first, then refetches offers only when the field lost focus.
            mortgageCalculatorUpdateAndDisplayEditTextOnFocusChangeListener.onFocusChange(v, hasFocus);
            if (!hasFocus) {
                fetchAndUpdateBankrateData(display);
            }
        };
    
    private void observeMortgageRatesViewModel() {
        // A success state fills the carousel. An error hides the loading widgets and the carousel
        // and shows the no-offers text without setting its wording.
        mortgageRatesViewModel.getState().observe(this, (state) -> {
            final MortgageRatesViewModel.State mortgageLendersInfoState = state;
            if (mortgageLendersInfoState instanceof MortgageRatesViewModel.State.DisplayMortgageLendersInfo) {
                handleMortgageLendersInfoSuccess(((MortgageRatesViewModel.State.DisplayMortgageLendersInfo) mortgageLendersInfoState).getMortgageLendersInfo());
            } else if (mortgageLendersInfoState instanceof MortgageRatesViewModel.State.LendersInfoError) {
                binding.mortgageCalculatorBankrateCarouselProgressBar.setVisibility(View.GONE);
                binding.mortgageCalculatorBankrateLoadingText.setVisibility(View.GONE);
                binding.mortgageCalculatorBankrateCarousel.setVisibility(View.GONE);
                binding.mortgageCalculatorBankrateNoOffersFoundText.setVisibility(View.VISIBLE);
            }
        });

        mortgageRatesViewModel.getMortgageInfoState().observe(this, (state) -> {

            // DataLoaded swaps the loading panel for the form, replaces display and rebuilds every
            // view and listener from it.
            if (state instanceof UiState.DataLoaded) {
                binding.loadingPanel.setVisibility(View.GONE);
                binding.loadedUi.setVisibility(View.VISIBLE);
                MortgageItems mortgageItems = ((UiState.DataLoaded<MortgageItems>) state).getData();
                display = mortgageItems.getMortgageCalculatorDisplay();
                setupDisplay(display);

    
                /*
                * This code makes sure that we do not re-fetch bankrate data just because the data model was updated from the interest rate on click listener. 
                * In that case it is not necessary to re-fetch.
                */
                if (!userSelectedInterestRate) {
                    fetchAndUpdateBankrateData(display);
                } else {
                    userSelectedInterestRate = false;
                }    
            } else if (mortgageRatesViewModel.getCloseView()) {
                // Any state other than DataLoaded closes the screen when getCloseView is true.
                // Tablets dismiss the dialog; phones set the host's result and finish it, which
                // requires the host to be MortgageCalculatorCustomizeActivity for the cast.
                if (displayUtil.isTablet()) {
                    dismiss();
                } else {
                    // Closes the customize screen, passing the result back to the activity
                    ((MortgageCalculatorCustomizeActivity)requireActivity()).setMortgageCalculatorActivityResult();
                    requireActivity().finish();
                }
            }
        });

        // true resets both slider ranges and puts the home slider at its midpoint; false is
        // ignored.
        mortgageRatesViewModel.getResetUiDefaultsState().observe(this, (state) -> {
            if (state) {
                setupSeekBars();
            }
        });
    }

    @OpenForTest
    public void initializeView() {
        // Skips the loading state and builds the form straight from the current display, without
        // waiting for the view model; it is exposed for tests.
        binding.loadingPanel.setVisibility(View.GONE);
        binding.loadedUi.setVisibility(View.VISIBLE);
        setupDefaultViews();
        setupDisplay(display);
    }

    /**
     * Returns the current display, which each DataLoaded state replaces.
     */
    public MortgageCalculatorDisplay getDisplay() {
        return display;
    }
}
