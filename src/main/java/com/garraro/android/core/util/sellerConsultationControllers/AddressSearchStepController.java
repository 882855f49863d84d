/*
 * Drives the address step of a multi-step seller consultation form. The user types into an address
 * field, which opens a full-screen search view that fetches property autocomplete results on every
 * edit. Picking a known property stores its id and hides the ZIP section; typed free text clears
 * the id and shows the ZIP and country fields. The footer button then runs one of two asynchronous
 * checks: a property check keyed by the stored id, or an out-of-service check keyed by the ZIP.
 * Each result is tracked and routes the fragment to another step or shows a dialog. All shared
 * state lives in the user data object and the host fragment.
 */
package com.garraro.android.core.util.sellerConsultationControllers;

import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.SellerConsultStep;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.model.SellsideThreshold;
import com.garraro.android.core.model.SellsideThresholdRoot;
import com.garraro.android.core.task.CheckPropertyUseCase;
import com.garraro.android.core.task.OutOfServiceRegionUseCase;
import com.garraro.android.core.task.SolrAutoCompleteTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.FormValidationUtil;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SolrLegacyUtil;
import com.garraro.android.core.util.SolrSearchBarUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.UIUtils;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.extensions.HelperExtKt;
import com.garraro.android.core.view.AbstractSearchBarView;
import com.garraro.android.core.view.MappedStringSpinnerAdapter;
import com.garraro.android.core.view.SolrSearchBarView;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressSearchStepController extends SellerConsultStepController implements AbstractSearchBarView.SearchBarCallbackListener {

    /**
     * Tag passed to the logger for the debug line written when the property check fails.
     */
    private final String LOG_TAG = "AddressSearchStepController";

    /**
     * Root of the address form; its children (address, ZIP and country widgets) are looked up from
     * it once in the constructor.
     */
    private final ScrollView addressView;
    private final TextInputLayout addressLayout;
    private final TextInputEditText addressEditText;
    private final TextInputLayout zipLayout;
    private final TextInputEditText zipEditText;

    private final TextView countryText;
    private final Spinner countrySpinner;
    /**
     * Assigned only in setupView, so the country listener and the Canada preselection depend on
     * setupView having run first.
     */
    private MappedStringSpinnerAdapter<CountryCode> countrySpinnerAdapter;

    /**
     * Container for the full-screen search mode; it holds the autocomplete list and is shown in
     * place of the address form while the user searches.
     */
    private final View searchView;
    private final SolrSearchBarView solrSearchBar;
    private final RecyclerView autoCompleteListView;

    private final View footerView;
    private final Button footerCTA;

    private final FooterController footerController;

    /**
     * Delay in milliseconds passed to postDelayed before a focused field's hint text is set.
     */
    private final Integer editTextDelayTime;
    /**
     * Shared form state across steps: address, ZIP, selected country, property id, ZIP-section
     * visibility and the flags from the property check.
     */
    private final SellerConsultationUserData userData;

    private final TrackingController trackingController;
    /**
     * Host fragment that owns navigation between steps, the shared editor action and text
     * watchers, and the activity that every UI call here needs.
     */
    public SellerConsultMultiStepFragment msscFrag;

    /**
     * Market name and last coordinates are forwarded unchanged to each autocomplete task so
     * results can be ranked near the user.
     */
    private final String lastUsedMarketName;
    private final String lastLatitude;
    private final String lastLongitude;

    /**
     * Looks up service thresholds for a known property id; used only from the footer button when a
     * property was picked and no ZIP was typed.
     */
    private CheckPropertyUseCase checkPropertyUseCase;
    /**
     * Checks a ZIP against service areas; its success path is treated as out of service and its
     * error path as continuing the flow.
     */
    private final OutOfServiceRegionUseCase outOfServiceRegionUseCase;

    /**
     * Replaced by a new task on every search-bar edit; only the latest reference is kept.
     */
    private SolrAutoCompleteTask solrAutoCompleteTask;

    /**
     * Created anew each time the search view opens; it owns the autocomplete adapter that receives
     * converted results.
     */
    private SolrSearchBarUtil searchBarUtil;

    /**
     * Collects the subscriptions from both footer checks so they can be cleared together.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Autocomplete rows whose query starts with this prefix offer the raw typed text instead of a
     * known property; handleAutocompleteRowClick strips it, so "+ Use 12 Main St" becomes "12 Main
     * St" and is treated as typed input.
     */
    private static final String dummyEntryPrefix = "+ Use ";

    public AddressSearchStepController(ScrollView addressView,
                                       View searchView,
                                       SolrSearchBarView solrSearchBar,
                                       View footerView,
                                       FooterController footerController,
                                       final Integer editTextDelayTime,
                                       final SellerConsultationUserData userData,
                                       final TrackingController trackingController,
                                       SellerConsultMultiStepFragment msscFrag,
                                       final String lastUsedMarketName,
                                       final String lastLatitude,
                                       final String lastLongitude,
                                       OutOfServiceRegionUseCase outOfServiceRegionUseCase,
                                       CheckPropertyUseCase checkPropertyUseCase) {
        // Only stores references and looks up child views; listeners, spinner adapter and footer
        // wiring are attached later in setupView.
        this.addressView = addressView;
        addressLayout = addressView.findViewById(R.id.mssc_address_wrapper);
        addressEditText = addressView.findViewById(R.id.mssc_address);
        zipLayout = addressView.findViewById(R.id.mssc_zip_wrapper);
        zipEditText = addressView.findViewById(R.id.mssc_zip);
        countryText = addressView.findViewById(R.id.mssc_country_wrapper);
        countrySpinner = addressView.findViewById(R.id.mssc_country);

        this.searchView = searchView;
        this.solrSearchBar = solrSearchBar;
        autoCompleteListView = searchView.findViewById(R.id.solr_autocomplete_view);

        this.footerView = footerView;
        footerCTA = footerView.findViewById(R.id.mssc_cta);

        this.footerController = footerController;
        this.editTextDelayTime = editTextDelayTime;
        this.userData = userData;

        this.trackingController = trackingController;
        this.msscFrag = msscFrag;

        this.lastUsedMarketName = lastUsedMarketName;
        this.lastLatitude = lastLatitude;
        this.lastLongitude = lastLongitude;

        this.checkPropertyUseCase = checkPropertyUseCase;
        this.outOfServiceRegionUseCase = outOfServiceRegionUseCase;

        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Shows the address form and wires its listeners, restores the ZIP-section visibility and
     * country from user data, and logs an impression. Listeners are removed before being added
     * again so repeated calls do not stack duplicate watchers. If the fragment has no activity,
     * the method stops after the address field setup, leaving the ZIP field, spinner and footer
     * unwired.
     */
    @Override
    public void setupView() {
        addressView.setVisibility(View.VISIBLE);
        addressLayout.setVisibility(View.VISIBLE);
        addressEditText.setOnEditorActionListener(msscFrag.textEditorAction);
        addressEditText.setOnFocusChangeListener(addressFocusListener);
        addressEditText.removeTextChangedListener(addressTextWatcher);
        addressEditText.addTextChangedListener(addressTextWatcher);

        // Uses the same input type as the search bar's edit text, so both address entry points
        // behave alike on the keyboard.
        addressEditText.setInputType(getAddressAndSearchEntryInputType());

        AbstractRedfinActivity redfinActivity = msscFrag.getRedfinActivity();
        if (redfinActivity == null) {
            return;
        }
        Util.openKeyboard(redfinActivity);

        // The ZIP section visibility is persisted in user data so returning to this step restores
        // whether a free-typed address needed a ZIP.
        if (userData.isZipLayoutVisible()) {
            showZIPCodeSection();
        } else {
            hideZIPCodeSection();
        }

        // Remove-then-add keeps exactly one instance of the fragment's shared watcher on the ZIP
        // field across repeated setups.
        zipEditText.removeTextChangedListener(msscFrag.textFieldWatcher);
        zipEditText.addTextChangedListener(msscFrag.textFieldWatcher);
        zipEditText.setOnEditorActionListener(msscFrag.textEditorAction);
        zipEditText.setOnFocusChangeListener(zipcodeFocusListener);

        // Setup Spinner
        List<CountryCode> countryItems = new ArrayList<>();
        // Only the United States and Canada are offered. The United States comes first, so it is
        // the spinner's default position when user data does not name Canada.
        countryItems.add(CountryCode.UNITED_STATES);
        countryItems.add(CountryCode.CANADA);
        countrySpinnerAdapter = new MappedStringSpinnerAdapter<>(
                redfinActivity,
                android.R.layout.simple_spinner_dropdown_item,
                HelperExtKt::getLocalizedName,
                countryItems);
        countrySpinner.setAdapter(countrySpinnerAdapter);
        countrySpinner.setOnItemSelectedListener(countrySelectedListener);

        // Only Canada needs an explicit selection, since any other stored country leaves the
        // default first item (United States) selected.
        if (CountryCode.CANADA.equals(userData.getSelectedCountry())) {
            countrySpinner.setSelection(countrySpinnerAdapter.getPosition(CountryCode.CANADA));
        }

        // Runs after the country is restored so the ZIP hint and input type match the current
        // country.
        setupZIPCodeField();

        msscFrag.setCurrentStep(SellerConsultStep.ADDRESS);

        // Setup footer
        footerController.updateFooter();
        // The footer button starts the property or ZIP check; see
        // footerCTAOnAddressViewOnClickListener.
        footerCTA.setOnClickListener(footerCTAOnAddressViewOnClickListener);

        InquirySource inquirySource = msscFrag.getInquirySource();
        // Inquiry source fields fall back to empty strings when the fragment has none, so the
        // event always carries both keys.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .shouldSendToFA(false)
                .params(RiftUtil.getParamMap(
                        "inquiry_source", inquirySource != null ? inquirySource.toString() : "",
                        "inquiry_source_id", inquirySource != null ? String.valueOf(inquirySource.getId()) : ""
                ))
                .build());
    }

    /**
     * Tracking parameters for the ZIP-based check. The same ZIP is sent under both "zipcode" and
     * "postal_code". The property id becomes an empty string when absent, and the selected country
     * must be set because its id is read directly.
     */
    private Map<String, String> buildParamMap() {
        return RiftUtil.getParamMap(
                "property_id", userData.getPropertyId() != null ? String.valueOf(userData.getPropertyId()) : "",
                "zipcode", userData.getZipOfCustomerProperty(),
                "postal_code", userData.getZipOfCustomerProperty(),
                "country", userData.getSelectedCountry().getId(),
                "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
        );
    }

    /**
     * Called when the property check says the property is outside the service region. The ZIP from
     * the result is stored first, so the tracked parameters include it, and then the flow jumps to
     * the out-of-service step.
     */
    public void doPropertyCheckForOOA(SellsideThresholdRoot result) {
        String zip = result.getPropertyZip();
        userData.setZipOfCustomerProperty(zip);

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target("next_button")
                .params(getUserDataParams())
                .clickResult("ooa")
                .faParamsOverride(getGAParams())
                .build());

        msscFrag.jumpForwardToStep(SellerConsultStep.OUT_OF_SERVICE);
    }

    /**
     * Called when the property is below the partner minimum or has no available agents. It stays
     * on this step, shows a closable dialog, and resets the footer from its loading state so the
     * user can edit the address and try again.
     */
    public void doPropertyCheckForBelowThreshold() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target("next_button")
                .params(getUserDataParams())
                .clickResult("below_threshold")
                .faParamsOverride(getGAParams())
                .build());
        new AlertDialog.Builder(msscFrag.getActivity())
                .setTitle(R.string.sc_service_unavailable)
                .setMessage(R.string.sc_service_unavailable_detail)
                .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
        footerController.setFooterToNormalState();
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("below_threshold_dialog")
                .shouldSendToFA(false)
                .build());
    }

    /**
     * Called when the property check requires partner-service confirmation. It closes the keyboard
     * and marks the user as a partner before jumping, so later steps read the flag.
     */
    public void doPropertyCheckForPartnerService(SellsideThresholdRoot result) {

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target("next_button")
                .params(getUserDataParams())
                .clickResult("submit")
                .faParamsOverride(getGAParams())
                .build());

        Util.closeKeyboard(msscFrag.getRedfinActivity());

        userData.setIsPartner(true);
        msscFrag.jumpForwardToStep(SellerConsultStep.ONLY_PARTNER_SERVICE);
    }

    /**
     * Normal path after a property check. Brokerage-serviced thresholds go to the consultation
     * options step; every other threshold goes to the fragment's name or contact setup. The footer
     * stays in its loading state while the next view is prepared.
     */
    public void continueToNextStepAfterPropertyCheck(SellsideThreshold thresholdEnum) {

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("footer")
                .target("next_button")
                .params(getUserDataParams())
                .clickResult("submit")
                .faParamsOverride(getGAParams())
                .build());

        // move to the next screen
        footerController.setFooterToLoadingState();
        if (SellsideThreshold.thresholdIsBrokerageServiced(thresholdEnum)) {
            msscFrag.jumpForwardToStep(SellerConsultStep.CONSULTATION_OPTIONS);
        } else {
            msscFrag.setupNameViewOrContactView();
        }
    }

    /**
     * Override parameters for the second analytics destination. Used by the property-check
     * outcomes, where a property id was present.
     */
    private Map<String, String> getGAParams() {
        return RiftUtil.getParamMap("has_property_id", "true");
    }

    /**
     * Builds the same keys and values as buildParamMap and is used by the property-check outcome
     * methods.
     */
    private Map<String, String> getUserDataParams() {
        return RiftUtil.getParamMap(
                "property_id", userData.getPropertyId() != null ? String.valueOf(userData.getPropertyId()) : "",
                "zipcode", userData.getZipOfCustomerProperty(),
                "postal_code", userData.getZipOfCustomerProperty(),
                "country", userData.getSelectedCountry().getId(),
                "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
        );
    }

    /**
     * Switches from the address form to full-screen search, seeded with the text typed so far. The
     * action bar is hidden and the autocomplete list shown. A fresh search-bar helper and adapter
     * are built each time. The footer button is hidden until animateAutoCompleteListViewAway
     * restores it. Returns early when the fragment has no activity.
     */
    public void setupSearchView(String searchText) {
        if (msscFrag.getActivity() == null) return;
        msscFrag.getRedfinActivity().getSupportActionBar().hide();

        // Change the view
        searchView.setVisibility(View.VISIBLE);
        solrSearchBar.setVisibility(View.VISIBLE);
        // Registers this controller to receive the search bar's left button, focus and clear
        // events handled at the end of this class.
        solrSearchBar.addSearchBarCallbackListener(this);
        solrSearchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHING);

        // Setup autocomplete view
        autoCompleteListView.setVisibility(View.VISIBLE);
        autoCompleteListView.setLayoutManager(new LinearLayoutManager(msscFrag.getActivity()));
        searchBarUtil = new SolrSearchBarUtil(msscFrag.getActivity(), trackingController, null, null, solrSearchBar, false, autoCompleteListView, new SearchBoxTracker(trackingController));
        searchBarUtil.initializeAutoCompleteAdapter();

        // Setup edit text
        EditText editText = solrSearchBar.getEditText();
        editText.setInputType(getAddressAndSearchEntryInputType());

        editText.setHint(msscFrag.getString(R.string.mssc_address_edit_text_hint));
        // The keyboard's Go or Search action accepts the typed text as the address, as if the user
        // picked a free-text row; other actions are passed on by returning false.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_SEARCH) {

                    animateAutoCompleteListViewAway();

                    handleAutocompleteRowClick(null, true);
                    return true;
                }
                return false;
            }
        });

        // Setting the text before the watcher is added means seeding the field does not start an
        // autocomplete request. The cursor goes to the end, so searchText must not be null.
        editText.setText(searchText);
        editText.requestFocus();
        editText.setSelection(searchText.length());
        editText.addTextChangedListener(searchBarTextWatcher);

        footerCTA.setVisibility(View.GONE);

        msscFrag.setCurrentStep(SellerConsultStep.SEARCH);
    }

    /**
     * The callback captures the query string it was created for, so results are converted against
     * the query that produced them. On error or a null result nothing changes and the list keeps
     * its previous rows.
     */
    private Callback<AutoCompleteLegacyData> getAutoCompleteDataCallback(final String solrSearchString) {
        return new Callback<AutoCompleteLegacyData>() {
            @Override
            public void handleCallback(AutoCompleteLegacyData result, Throwable error) {

                if (result != null && error == null) {
                    // Keeps only property entries from the response before handing them to the
                    // adapter.
                    List<AutoCompleteLegacyEntity> autoCompleteLegacyEntityList = SolrLegacyUtil.convertToEntityListOnlyForProperties(result, solrSearchString);
                    searchBarUtil.getAutoCompleteAdapter().setData(autoCompleteLegacyEntityList, true);
                }
            }
        };
    }

    /**
     * Immediately reverses setupSearchView's visibility changes, with no animator involved. It
     * shows the action bar, address form and footer button, and hides the search container, bar
     * and list.
     */
    public void animateAutoCompleteListViewAway() {
        if (msscFrag.getActivity() == null) return;
        msscFrag.getRedfinActivity().getSupportActionBar().show();
        searchView.setVisibility(View.GONE);
        solrSearchBar.setVisibility(View.GONE);
        autoCompleteListView.setVisibility(View.GONE);
        addressView.setVisibility(View.VISIBLE);
        addressLayout.setVisibility(View.VISIBLE);
        footerCTA.setVisibility(View.VISIBLE);
    }

    /**
     * Resolves the chosen address either from a tapped autocomplete row (intent extras) or from
     * the search bar's text (isFromEditText true). A row id such as "x_12345" is split on "_" and
     * its second part becomes the property id. Ids without an underscore leave the stored id
     * unchanged.
     */
    public void handleAutocompleteRowClick(Intent intent, boolean isFromEditText) {

        String address;
        if (!isFromEditText) {
            address = intent.getStringExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SEARCH_QUERY");
            String idString = intent.getStringExtra("com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_ID");
            if (idString != null && !idString.isEmpty()) {
                String[] parsedIdString = idString.split("_");
                if (parsedIdString.length > 1) {
                    userData.setPropertyId(Long.valueOf(parsedIdString[1]));
                }
            }

            // Important: update isFromEditText when overriding 'address' string
            if (address.startsWith(dummyEntryPrefix)) {
                address = address.substring(dummyEntryPrefix.length());
                isFromEditText = true;
            }
        } else {
            address = solrSearchBar.getEditText().getText().toString();
        }

        // Typed text is not a known property, so any earlier property id no longer applies.
        if (isFromEditText) {
            userData.setPropertyId(null);
        }

        // An empty address never shows the ZIP section. Otherwise the ZIP is shown only for typed
        // text, because a picked property already has a known location.
        setupAddressViewFromSearchViewOnAutoCompleteTapped(address, address.isEmpty() ? false : isFromEditText);
    }

    /**
     * Returns to the address form with the chosen address and toggles the ZIP section. It logs
     * which kind of choice was made, then an impression whose second-destination flag
     * "has_property_id" is the inverse of showZip. The address is written to user data before any
     * early return, so it is kept even without an activity.
     */
    public void setupAddressViewFromSearchViewOnAutoCompleteTapped(String address, Boolean showZip) {
        userData.setAddressOfCustomer(address);

        // Remove listener to avoid calling the watcher
        addressEditText.removeTextChangedListener(addressTextWatcher);
        addressEditText.setText(address);
        addressEditText.setSelection(address.length());
        addressEditText.addTextChangedListener(addressTextWatcher);

        addressEditText.requestFocus();

        AbstractRedfinActivity redfinActivity = msscFrag.getRedfinActivity();
        if (redfinActivity == null) {
            return;
        }
        Util.openKeyboard(redfinActivity);

        // Typed address: focus moves to the ZIP field with the cursor at its end, and visibility
        // is persisted so setupView and the back path restore it.
        if (showZip) {
            showZIPCodeSection();
            zipEditText.setSelection(zipEditText.getText().toString().length());
            zipEditText.requestFocus();
            Util.openKeyboard(redfinActivity);
            userData.setZipLayoutVisible(true);

            Map<String, String> paramMap = RiftUtil.getParamMap(
                    "text", address,
                    "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : "");
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("autocomplete_list")
                    .target("add_address_complete")
                    .params(paramMap)
                    .build());
        } else {
            // Known property: the ZIP is cleared so the footer takes the property-id branch, which
            // requires an empty ZIP field.
            hideZIPCodeSection();
            zipEditText.setText("");
            userData.setZipLayoutVisible(false);

            Map<String, String> paramMap = RiftUtil.getParamMap(
                    "property_id", String.valueOf(userData.getPropertyId()),
                    "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : "");
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("autocomplete_list")
                    .target("autocomplete_result")
                    .params(paramMap)
                    .build());
        }

        msscFrag.setCurrentStep(SellerConsultStep.ADDRESS);

        Map<String, String> paramMap = RiftUtil.getParamMap(
                "property_id", String.valueOf(userData.getPropertyId()),
                "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : "");

        Map<String, String> faParamMap = RiftUtil.getParamMap(
                "has_property_id", showZip ? "false" : "true"
        );

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("address_form_after_autocomplete")
                .target(null)
                .params(paramMap)
                .faParamsOverride(faParamMap)
                .build());

        // Refreshed last so the footer reflects the new address, ZIP visibility and property id.
        footerController.updateFooter();
    }

    /**
     * The ZIP field, country label and country spinner are always shown or hidden together.
     */
    private void showZIPCodeSection() {
        zipLayout.setVisibility(View.VISIBLE);
        countryText.setVisibility(View.VISIBLE);
        countrySpinner.setVisibility(View.VISIBLE);
    }

    private void hideZIPCodeSection() {
        zipLayout.setVisibility(View.GONE);
        countryText.setVisibility(View.GONE);
        countrySpinner.setVisibility(View.GONE);
    }

    /**
     * Adapts the ZIP field to the selected country. Canadian postal codes mix letters and digits,
     * so Canada gets a text keyboard, while any other country gets a numeric one. Skipped if there
     * is no user data or the fragment has no activity.
     */
    private void setupZIPCodeField() {
        if (userData == null) {
            return;
        }

        Activity activity = msscFrag.getActivity();
        if (activity == null) {
            return;
        }

        if (CountryCode.CANADA.equals(userData.getSelectedCountry())) {
            zipLayout.setHint(activity.getString(R.string.mssc_ca_postal_code_title));
            zipEditText.setHint(R.string.mssc_ca_postal_code_hint);
            zipEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            zipLayout.setHint(activity.getString(R.string.mssc_zip_title));
            zipEditText.setHint(R.string.mssc_zip_hint);
            zipEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Any real change to the address field opens the search view with the current text. The value
     * before the change is recorded so that edits leaving the text the same do not trigger the
     * switch. Code that sets this field's text detaches this watcher first.
     */
    public TextWatcher addressTextWatcher = new TextWatcher() {
        private String lastValue = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastValue = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps the footer button state in step with each keystroke, before the view may
            // switch to search.
            footerController.updateFooter();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String currentAddressString = addressEditText.getText().toString();
            if (!currentAddressString.equals(lastValue)) {
                setupSearchView(currentAddressString);
            }
        }
    };

    /**
     * Chooses which check runs. A picked property with an empty ZIP field uses the property check
     * by id; any typed ZIP, or no property id, uses the ZIP-based out-of-service check. Results
     * are observed on the main thread because each outcome touches views and navigation.
     */
    private final View.OnClickListener footerCTAOnAddressViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            footerController.setFooterToLoadingState();

            String zip = zipEditText.getText().toString();

            if (userData.getPropertyId() != null && StringUtil.isNullOrEmpty(zip)) {
                Disposable subscription = checkPropertyUseCase.checkProperty(userData.getPropertyId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Order of outcomes: out-of-region first, then below minimum or no
                            // agents, then required partner service, and otherwise the normal next
                            // step.
                            if (result.shouldHandleResponseAsOutOfServiceRegion()) {
                                doPropertyCheckForOOA(result);
                            } else {
                                SellsideThresholdRoot sellsideThresholdRoot = result;
                                SellsideThreshold thresholdEnum = SellsideThreshold.getEnum(sellsideThresholdRoot.get__root().getSellsideThreshold());

                                // Stores the ZIP and availability flags from the response before
                                // routing, so the following steps can read them.
                                // Boolean.TRUE.equals treats a missing flag as false.
                                userData.setZipOfCustomerProperty(sellsideThresholdRoot.get__root().getPropertyZip());
                                userData.setHasOnePercentAvailable(Boolean.TRUE.equals(sellsideThresholdRoot.get__root().getHasOnePercentListingFee()));

                                userData.setHasConciergeAvailable(Boolean.TRUE.equals(sellsideThresholdRoot.get__root().getHasConcierge()));

                                Boolean hasAgents = sellsideThresholdRoot.get__root().getHasAvailableAgents();
                                Boolean sellsidePartnerService = sellsideThresholdRoot.get__root().getMustConfirmPartnerService();
                                // Only an explicit false for available agents counts here; a
                                // missing value does not send the user to the below-threshold
                                // dialog.
                                if (thresholdEnum == SellsideThreshold.BELOW_PARTNER_MINIMUM || Boolean.FALSE.equals(hasAgents)) {
                                    doPropertyCheckForBelowThreshold();
                                } else {
                                    if (Boolean.TRUE.equals(sellsidePartnerService)) {
                                        // Continue to the partner-service step
                                        doPropertyCheckForPartnerService(result);
                                    } else {
                                        continueToNextStepAfterPropertyCheck(thresholdEnum);
                                    }
                                }
                            }
                        }, (error) -> {
                            // On a property-check error a debug line is logged and the footer
                            // returns to normal so the user can try again.
                            Logger.d(LOG_TAG, "property is not out of Redfin and Partner service areas");
                            footerController.setFooterToNormalState();
                        });
                compositeDisposable.add(subscription);
            } else {
                // The typed ZIP is stored before the request so buildParamMap reports it in either
                // outcome.
                userData.setZipOfCustomerProperty(zip);

                footerController.setFooterToLoadingState();

                Disposable subscription = outOfServiceRegionUseCase.checkOutOfServiceRegion(zip)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result) -> {
                            Map<String, String > paramMap = RiftUtil.getParamMap("has_property_id", "true");

                            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("footer")
                                    .target("next_button")
                                    .params(buildParamMap())
                                    .clickResult("ooa")
                                    .faParamsOverride(paramMap)
                                    .build());
                            msscFrag.jumpForwardToStep(SellerConsultStep.OUT_OF_SERVICE);
                        }, (error) -> {
                            Map<String, String > paramMap = RiftUtil.getParamMap("has_property_id", "true");

                            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("footer")
                                    .target("next_button")
                                    .params(buildParamMap())
                                    .clickResult("submit")
                                    .faParamsOverride(paramMap)
                                    .build());
                            msscFrag.setupNameViewOrContactView();
                        });
                compositeDisposable.add(subscription);
            }
        }
    };

    /**
     * On focus it logs a click and sets the hint after the configured delay. On losing focus it
     * clears the hint so only the floating label shows.
     */
    private final View.OnFocusChangeListener addressFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                addressEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the fragment is detached, and getString
                        // needs an attached fragment, so it exits early.
                        if (!msscFrag.isAdded()) {
                            return;
                        }
                        addressEditText.setHint(msscFrag.getString(R.string.mssc_address_edit_text_hint));
                    }
                }, editTextDelayTime);

                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("address_search")
                        .target("search_field")
                        .params(RiftUtil.getParamMap(
                                "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
                        ))
                        .build());
            } else {
                addressEditText.setHint("");
            }
        }
    };

    /**
     * Same delayed-hint pattern as the address field. On losing focus it also checks the ZIP
     * against the selected country's postal format and shows an error on the field. Valid input
     * clears any earlier error by passing null.
     */
    private final View.OnFocusChangeListener zipcodeFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (!msscFrag.isAdded()) {
                return;
            }
            if (hasFocus) {
                zipEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!msscFrag.isAdded()) {
                            return;
                        }
                        zipEditText.setHint(msscFrag.getString(R.string.mssc_zip_edit_text_hint));
                    }
                }, editTextDelayTime);

                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("address_search")
                        .target("zip_code_field")
                        .params(RiftUtil.getParamMap(
                                "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
                        ))
                        .build());
            } else {
                zipEditText.setHint("");

                EditText zipEditText = (EditText) v;
                zipEditText.setError(FormValidationUtil.isValidPostalCode(zipEditText.getText().toString(), userData.getSelectedCountry()) ? null : msscFrag.getString(R.string.sc_zip_error));
            }
        }
    };

    /**
     * Stores the chosen country, switches the ZIP field's hint and keyboard, moves focus to the
     * ZIP, and refreshes the footer. The tracked code is "CA" for Canada and "US" for anything
     * else.
     */
    private final AdapterView.OnItemSelectedListener countrySelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (msscFrag.getActivity() == null) return;
            CountryCode selectedCountry = countrySpinnerAdapter.getItem(position);
            userData.setSelectedCountry(selectedCountry);
            setupZIPCodeField();
            zipEditText.requestFocus();
            footerController.updateFooter();

            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("address_search")
                    .target("country_field")
                    .params(RiftUtil.getParamMap(
                            "country_code", CountryCode.CANADA.equals(selectedCountry) ? "CA" : "US",
                            "inquiry_source", msscFrag.getInquirySource() != null ? msscFrag.getInquirySource().toString() : ""
                    ))
                    .build());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Only afterTextChanged does work: each edit starts a new autocomplete request for the trimmed
     * text, and nothing is sent while the fragment has no activity.
     */
    private final TextWatcher searchBarTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String solrSearchString = editable.toString().trim();
            if (msscFrag.getActivity() != null) {
                solrAutoCompleteTask = new SolrAutoCompleteTask(msscFrag.getActivity(), lastUsedMarketName, getAutoCompleteDataCallback(solrSearchString), solrSearchString, null, null, false, lastLatitude, lastLongitude);
                solrAutoCompleteTask.execute();
            }
        }
    };

    /**
     * The search bar's text is read before the search views are hidden, so the user's latest input
     * carries back to the address field.
     */
    @Override
    public void onLeftButtonClicked(AbstractSearchBarView.SearchBarState prevState, String searchString) {
        String mostRecentAutocompleteEntry = solrSearchBar.getEditText().getText().toString();

        animateAutoCompleteListViewAway();

        setupViewFromSearchViewOnLeftButtonClicked(mostRecentAutocompleteEntry);
    }

    /**
     * Back-navigation counterpart of setupAddressViewFromSearchViewOnAutoCompleteTapped. It copies
     * the text into the address field without reopening search, and shows the ZIP section only if
     * it was visible before. It does not store the address in user data. It disables the footer
     * because no address was confirmed.
     */
    public void setupViewFromSearchViewOnLeftButtonClicked(String address) {
        // Remove listener to avoid calling the watcher
        addressEditText.removeTextChangedListener(addressTextWatcher);
        addressEditText.setText(address);
        addressEditText.setSelection(address.length());
        addressEditText.addTextChangedListener(addressTextWatcher);

        addressEditText.requestFocus();

        AbstractRedfinActivity redfinActivity = msscFrag.getRedfinActivity();
        if (redfinActivity == null) {
            return;
        }
        Util.openKeyboard(redfinActivity);

        if (userData.isZipLayoutVisible()) {
            showZIPCodeSection();
        }

        msscFrag.setCurrentStep(SellerConsultStep.ADDRESS);

        footerController.setFooterToDisabled();
    }

    /**
     * Puts the bar back into searching mode and fades the autocomplete list in.
     */
    @Override
    public void onTextFocus(AbstractSearchBarView.SearchBarState prevState) {
        solrSearchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHING);

        AbstractRedfinActivity redfinActivity = msscFrag.getRedfinActivity();
        if (redfinActivity == null) {
            return;
        }
        Util.openKeyboard(redfinActivity);
        // The half-dp bottom margin is converted to pixels for the current screen density.
        UIUtils.setBottomMargin(solrSearchBar, (int) Util.convertDpToPixel(0.5f, msscFrag.getActivity()));
        GradientDrawable drawable = (GradientDrawable) solrSearchBar.getBackground();

        // set corners radius
        if (drawable != null) {
            float cornerRadius = Util.convertDpToPixel(2.0f, msscFrag.getActivity());
            // GradientDrawable radii come in x/y pairs for top-left, top-right, bottom-right and
            // bottom-left. Only the two top corners are rounded, so the bar's bottom edge meets
            // the list below it squarely.
            float[] radii = {cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0};
            drawable.setCornerRadii(radii);
        }

        // animate the view
        final AnimatorSet animatorSet = new AnimatorSet().setDuration(msscFrag.getResources().getInteger(R.integer.search_bar_tint_animation_duration));
        // Fades the list from fully transparent to opaque over the duration from resources; the
        // view is made visible right after starting so the fade is seen.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(autoCompleteListView, "alpha", 0f, 1f);
        alphaAnimator.setEvaluator(new FloatEvaluator());
        animatorSet.play(alphaAnimator);
        animatorSet.start();
        autoCompleteListView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onStateChanged(AbstractSearchBarView.SearchBarState prevState) {

    }

    @Override
    public void onDeleteRegionClicked(Region regionToDelete) {

    }

    /**
     * Clears the search text and hides the clear button with INVISIBLE, which keeps its layout
     * space so the bar does not shift.
     */
    @Override
    public void onClearButtonClicked() {
        solrSearchBar.clearText();
        if (solrSearchBar.getClearButton() != null) {
            solrSearchBar.getClearButton().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTextLoseFocus(AbstractSearchBarView.SearchBarState prevState) {

    }

    /**
     * Clears the footer-check subscriptions when the controller is finalized; no other method in
     * this class clears them.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        compositeDisposable.clear();
    }

    /**
     * Shared by the address field and the search bar's edit text so both use the same keyboard
     * behaviour.
     */
    private static int getAddressAndSearchEntryInputType() {
        return InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    }
}
