/*
 * Hosts a multi-stage ask-a-question flow in one fragment container, with a controller that owns
 * the current stage, the user's answers and any partner tour data. Static factories pack a home
 * and flow options into Intent extras, and onCreate reads them back, fills in defaults and builds
 * the controller. On a fresh start the controller shows its first stage; after recreation it is
 * given back the stage and data that onSaveInstanceState stored. Back and up presses are tracked,
 * then either step back a stage or leave the flow. Leaving from a confirmation stage returns
 * RESULT_OK with AAQ_COMPLETED set.
 */
package com.garraro.android.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.fragment.askAQuestion.AskAQuestionStages;
import com.garraro.android.core.model.AskAQuestionUserData;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.MultiStageFlowControllerProvider;
import com.garraro.android.core.model.PartnerTourData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.MultiStageAskAQuestionController;
import com.garraro.android.core.util.multiStageUtils.MultiStageFlowController;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.logging.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MultiStageAskAQuestionActivity extends Hilt_MultiStageAskAQuestionActivity implements MultiStageFlowControllerProvider {

    public static final String ASK_A_QUESTION_HWM_TAG = "askAQuestionHaveWeMet";
    /**
     * Each extra key below is prefixed with the full class name so it cannot clash with keys other
     * screens put on the same Intent.
     */
    public static final String IS_REDFIN = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN";
    public static final String ASK_A_QUESTION_NOTES = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_NOTES";
    public static final String IS_PARTNER_TOUR = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_PARTNER_TOUR";
    public static final String TOUR_DAY = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.TOUR_DAY";
    /**
     * Default response time in minutes, used only by intentForBuySideAAQLegacy when the caller
     * passes null.
     */
    private static final int MIN_WAIT_TIME_MINS = 2;
    public static final String IS_VIDEO_TOUR = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_VIDEO_TOUR";
    public static final String RESPONSE_TIME = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.RESPONSE_TIME";
    private final static String LOG_TAG = "MultiStageAAQActivity";
    public static final String AGENT_ID = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.AGENT_ID";
    public static final String PROPERTY_ID = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.PROPERTY_ID";
    public static final String LISTING_ID = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.LISTING_ID";
    public static final String ASK_A_QUESTION_TRACKING = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_TRACKING";
    public static final String ASK_A_QUESTION_INQUIRY_SOURCE = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_INQUIRY_SOURCE";
    public static final String AAQ_COMPLETED = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.AAQ_COMPLETED";
    public static final String IS_BUYING = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_BUYING";
    public static final String IS_ASKING_BUILDER = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER";
    public static final String BUILDER_NAME = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.BUILDER_NAME";
    public static final String BUSINESS_MARKET_ID = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.BUSINESS_MARKET_ID";
    public static final String CITY = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.CITY";
    public static final String COUNTRY = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.COUNTRY";
    public static final String POSTAL_CODE = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.POSTAL_CODE";
    public static final String HOME = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.HOME";
    public static final String PARTNER_TOUR_DATA = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.PARTNER_TOUR_DATA";
    public static final String IS_DIRECT_NEW_CONSTRUCTION =
        "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_DIRECT_NEW_CONSTRUCTION";

    /**
     * Built in onCreate and used by every later lifecycle, tracking and navigation method, so
     * those must not run before onCreate.
     */
    private MultiStageAskAQuestionController askAQuestionController;

    /**
     * CURRENT_STAGE and USER_DATA, like PARTNER_TOUR_DATA, are keys into the saved-instance Bundle
     * rather than into the launch Intent.
     */
    public static final String CURRENT_STAGE = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.CURRENT_STAGE";
    public static final String USER_DATA = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.USER_DATA";
    public static final String IS_LOGGED_IN = "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_LOGGED_IN";

    /**
     * Hilt fills these fields through the generated base class; they are ready once super.onCreate
     * has run and are passed into the controller.
     */
    @Inject
    AskAQuestionUseCase askAQuestionUseCase;

    @Inject
    Bouncer bouncer;

    @Inject
    TourUseCase tourUseCase;

    /**
     * Builder flow: sets IS_ASKING_BUILDER and no agent id, which keeps onCreate from logging the
     * missing agent. The home must be non-null, because its ids, country code and address are read
     * here. City and postal code fall back to "" when the address is null.
     */
    public static Intent intentForAskTheBuilder(Context context,
                                                InquirySource inquirySource,
                                                String builderName,
                                                String askNotes,
                                                IHome home,
                                                boolean isDirectNewConstruction) {

        return new Intent(context, MultiStageAskAQuestionActivity.class)
            .putExtra(IS_ASKING_BUILDER, true)
            .putExtra(ASK_A_QUESTION_INQUIRY_SOURCE, inquirySource)
            .putExtra(BUILDER_NAME, builderName)
            .putExtra(ASK_A_QUESTION_NOTES, askNotes)
            .putExtra(PROPERTY_ID, home.getPropertyId())
            .putExtra(HOME, home)
            .putExtra(LISTING_ID, home.getListingId())
            .putExtra(CITY, home.getAddress() != null ? home.getAddress().getCity() : "")
            .putExtra(COUNTRY, home.getCountryCode().getId())
            .putExtra(POSTAL_CODE, home.getAddress() != null ? home.getAddress().getPostalCode() : "")
            .putExtra(BUSINESS_MARKET_ID, home.getBusinessMarketId())
            .putExtra(IS_DIRECT_NEW_CONSTRUCTION, isDirectNewConstruction);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies R.id.fragmentContainer, where the controller places each stage
        // fragment and where the restore check below looks.
        setContentView(R.layout.activity_fragment);

        InquirySource inquirySource = (InquirySource) getIntent().getSerializableExtra(ASK_A_QUESTION_INQUIRY_SOURCE);
        String notes = getIntent().getStringExtra(ASK_A_QUESTION_NOTES);
        String builderName = getIntent().getStringExtra(BUILDER_NAME);
        boolean isAskingBuilder = getIntent().getBooleanExtra(IS_ASKING_BUILDER, false);
        // Both flags default to true when absent, so builder intents, which set neither, run as a
        // buying flow.
        boolean isRedfin = getIntent().getBooleanExtra(IS_REDFIN, true);
        boolean isBuying = getIntent().getBooleanExtra(IS_BUYING, true);
        boolean isPartnerTour = getIntent().getBooleanExtra(IS_PARTNER_TOUR, false);
        boolean isDirectNewConstruction = getIntent().getBooleanExtra(IS_DIRECT_NEW_CONSTRUCTION, false);

        // Read as a Serializable so that a missing value stays null instead of becoming a numeric
        // default.
        Integer responseTime = (Integer) getIntent().getSerializableExtra(RESPONSE_TIME);

        // Minus one marks "no agent" for the check below. Property and listing ids default to 0.
        Long agentId = getIntent().getLongExtra(AGENT_ID, -1L);
        Long propertyId = getIntent().getLongExtra(PROPERTY_ID, 0L);
        Long listingId = getIntent().getLongExtra(LISTING_ID, 0L);

        Long businessMarketId = getIntent().getLongExtra(BUSINESS_MARKET_ID, -1L);
        String city = getIntent().getStringExtra(CITY);
        String postalCode = getIntent().getStringExtra(POSTAL_CODE);
        String country = getIntent().getStringExtra(COUNTRY);

        IHome home = getIntent().getParcelableExtra(HOME);
        TourDay tourDay = getIntent().getParcelableExtra(TOUR_DAY);
        boolean isVideoTour = getIntent().getBooleanExtra(IS_VIDEO_TOUR, false);

        // A missing agent outside the builder flow is only logged; the flow still starts with
        // agentId -1.
        if (!isAskingBuilder && agentId < 0) {
            Logger.exception(LOG_TAG, "MultiStageAAQ started with no agent.");
        }

        // Minus one means the extra was absent, and the controller gets null for it. For example,
        // openAskAQuestionLegacy never sets this key, so it arrives as null.
        if (businessMarketId < 0) {
            businessMarketId = null;
        }

        // Intents built without notes still give the notes stage a default text, formatted with
        // "this home".
        if (notes == null) {
            notes = getString(R.string.aaq_default_notes, "this home");
        }

        askAQuestionController = new MultiStageAskAQuestionController(
            this, home, tourDay, isVideoTour, R.id.fragmentContainer, isAskingBuilder, builderName, agentId, propertyId,
            listingId, city, country, postalCode, businessMarketId, notes, responseTime, isRedfin, isBuying,
            isPartnerTour, inquirySource, askAQuestionUseCase, tourUseCase, loginManager, isDirectNewConstruction);

        // The fragment manager restores a stage fragment only when the activity is recreated. An
        // empty container therefore means a fresh start, and the else branch can rely on
        // savedInstanceState being non-null.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            askAQuestionController.showInitialStage();
        } else {

            AskAQuestionStages currentStage =
                (AskAQuestionStages) savedInstanceState.getSerializable(CURRENT_STAGE);
            AskAQuestionUserData userData =
                (AskAQuestionUserData) savedInstanceState.getSerializable(USER_DATA);
            PartnerTourData partnerTourData =
                (PartnerTourData) savedInstanceState.getSerializable(PARTNER_TOUR_DATA);

            // The restored fragment is already on screen, so only the controller's state is
            // restored here and no stage is shown again.
            askAQuestionController.setCurrentStage(currentStage);
            askAQuestionController.setUserData(userData);
            askAQuestionController.setPartnerTourData(partnerTourData);
        }

        if (isPartnerTour) {
            // Flat action bar without a title for partner tours.
            getSupportActionBar().setElevation(0);
            getSupportActionBar().setTitle("");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These three values are read back under the same keys in onCreate's restore branch; a key
        // renamed in only one place would restore null.
        outState.putSerializable(CURRENT_STAGE, askAQuestionController.getCurrentStage());
        outState.putSerializable(USER_DATA, askAQuestionController.getUserData());
        outState.putSerializable(PARTNER_TOUR_DATA, askAQuestionController.getPartnerTourData());
        super.onSaveInstanceState(outState);
    }

    @Override
    public MultiStageFlowController getController() {
        return askAQuestionController;
    }

    @NonNull
    @Override
    public String getTrackingPageName() {
        // The page name follows the current stage, so tracking changes as the user moves through
        // the flow.
        return askAQuestionController.getCurrentStagePageName();
    }

    @Override
    protected Map<String, String> getImpressionParams() {
        // The flag is read from the Intent again, not kept from onCreate. For non-partner tours
        // the map stays empty.
        boolean isPartnerTour = getIntent().getBooleanExtra(IS_PARTNER_TOUR, false);
        Map<String, String> impressionParams = new HashMap<>();
        if (isPartnerTour) {
            impressionParams.put("inquiry_source_id", String.valueOf(tourUseCase.getLastUsedTourInquirySourceId()));
        }
        return impressionParams;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it gets the same tracking and stage
        // handling as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The section is taken before any navigation, so the click is logged against the stage
        // being left.
        String section = askAQuestionController.getCurrentStageSection(MultiStageAskAQuestionController.StageDirection.BACK);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
            .section(section)
            .target("back_button")
            .shouldSendToFA(false)
            .build());
        //Don't go back from these stages; leave the flow instead.
        AskAQuestionStages currentStage = askAQuestionController.getCurrentStage();
        if (currentStage == AskAQuestionStages.CONFIRMATION_STAGE
            || currentStage == AskAQuestionStages.NOTES_STAGE
            || currentStage == AskAQuestionStages.TIME_SELECTION_STAGE
            || currentStage == AskAQuestionStages.UPDATED_CONFIRMATION_STAGE) {
            // Leaving through finish() lets the override below set the completed result when the
            // stage is a confirmation stage.
            finish();
        } else {
            askAQuestionController.showPrevious();
        }
    }

    @Override
    public void finish() {
        // Only the two confirmation stages mark the inquiry as completed. From any other stage no
        // result is set here, and the caller does not get AAQ_COMPLETED.
        if (askAQuestionController.getCurrentStage() == AskAQuestionStages.CONFIRMATION_STAGE
            || askAQuestionController.getCurrentStage() == AskAQuestionStages.UPDATED_CONFIRMATION_STAGE) {
            Intent data = new Intent();
            data.putExtra(AAQ_COMPLETED, true);
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    /**
     * Logs a next-button click against the current stage's section, using the forward direction;
     * nothing in this class calls it.
     */
    public void trackNext() {
        String section = askAQuestionController.getCurrentStageSection(MultiStageAskAQuestionController.StageDirection.FORWARD);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
            .section(section)
            .target("next_button")
            .shouldSendToFA(false)
            .build());
    }

    /**
     * Logs an impression for the have-we-met dialog under a fixed section, not one derived from
     * the stage.
     */
    public void trackHaveWeMet() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
            .impressionEventBuilder()
            .section("have_we_met_dialog")
            .shouldSendToFA(false)
            .build());
    }

    /**
     * Tour flow for a home with an agent. IS_BUYING is not set, so onCreate treats it as buying.
     * The home must be non-null.
     */
    public static Intent intentForBuySideAAQLegacy(Context context, Boolean isVideoTour,
        TourDay dateAndTime, boolean isPartnerTour, String notes,
        InquirySource inquirySource, Integer responseTime, boolean isRedfin,
        IHome home, Long agentId) {
        Intent intent = new Intent(context, MultiStageAskAQuestionActivity.class);
        intent.putExtra(IS_VIDEO_TOUR, isVideoTour);
        // Casting to Parcelable picks the Parcelable putExtra overload, matching the
        // getParcelableExtra read in onCreate.
        intent.putExtra(TOUR_DAY, (Parcelable) dateAndTime);
        intent.putExtra(ASK_A_QUESTION_INQUIRY_SOURCE, inquirySource);
        intent.putExtra(ASK_A_QUESTION_NOTES, notes);
        // A null response time becomes MIN_WAIT_TIME_MINS. For example, null gives 2, while 5
        // stays 5.
        intent.putExtra(RESPONSE_TIME, responseTime != null ? responseTime : MIN_WAIT_TIME_MINS);
        intent.putExtra(IS_REDFIN, isRedfin);
        intent.putExtra(IS_PARTNER_TOUR, isPartnerTour);
        intent.putExtra(HOME, home);
        intent.putExtra(AGENT_ID, agentId);
        intent.putExtra(PROPERTY_ID, home.getPropertyId());
        intent.putExtra(LISTING_ID, home.getListingId());
        intent.putExtra(CITY, home.getAddress() != null ? home.getAddress().getCity() : "");
        intent.putExtra(COUNTRY, home.getCountryCode().getId());
        intent.putExtra(POSTAL_CODE, home.getAddress() != null ? home.getAddress().getPostalCode() : "");
        intent.putExtra(BUSINESS_MARKET_ID, home.getBusinessMarketId());
        return intent;
    }

    /**
     * Sets no city, country, postal code, business market, tour day or video flag. onCreate
     * therefore gets null strings, a null business market and a non-video tour. A null
     * responseTime is stored as given and read back as null.
     */
    public static Intent openAskAQuestionLegacy(@NonNull Context context,
        Long agentId,
        String notes,
        InquirySource inquirySource,
        Integer responseTime,
        boolean isRedfin,
        boolean isBuying,
        boolean isPartnerTour,
        IHome home) {
        Intent intent = new Intent(context, MultiStageAskAQuestionActivity.class);
        intent.putExtra(AGENT_ID, agentId);
        intent.putExtra(PROPERTY_ID, home.getPropertyId());
        intent.putExtra(LISTING_ID, home.getListingId());
        intent.putExtra(ASK_A_QUESTION_INQUIRY_SOURCE, inquirySource);
        intent.putExtra(ASK_A_QUESTION_NOTES, notes);
        intent.putExtra(RESPONSE_TIME, responseTime);
        intent.putExtra(IS_REDFIN, isRedfin);
        intent.putExtra(IS_BUYING, isBuying);
        intent.putExtra(IS_PARTNER_TOUR, isPartnerTour);
        intent.putExtra(HOME, home);
        return intent;
    }
}
