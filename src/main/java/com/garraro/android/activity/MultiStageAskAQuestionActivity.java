/*
 * Runs a multi-stage ask-a-question flow inside one fragment container, either to contact an agent
 * or to ask about a builder. onCreate reads the extras written by the three static intent
 * builders, fills in defaults, and hands everything to a MultiStageAskAQuestionController, which
 * owns the stages and is exposed through getController. The current stage, the user data and the
 * partner tour data are saved in onSaveInstanceState and given back to the controller when the
 * activity is recreated with a fragment already in place. Back presses, the up button and the
 * current stage decide whether the flow steps back or finishes. Finishing from either confirmation
 * stage returns RESULT_OK with AAQ_COMPLETED.
 */
package com.garraro.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.AskAQuestionUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.fragment.askAQuestion.AskAQuestionStages;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AskAQuestionUserData;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.MultiStageFlowControllerProvider;
import com.garraro.android.model.PartnerTourData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.MultiStageAskAQuestionController;
import com.garraro.android.util.multiStageUtils.MultiStageFlowController;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MultiStageAskAQuestionActivity extends Hilt_MultiStageAskAQuestionActivity implements MultiStageFlowControllerProvider {
    /**
     * Intent extra keys read in onCreate; each is prefixed with the full class name so it cannot
     * collide with extras meant for other activities.
     */
    public static final String AGENT_ID = "com.garraro.android.activity.MultiStageAskAQuestionActivity.AGENT_ID";
    public static final String HOME = "com.garraro.android.activity.MultiStageAskAQuestionActivity.HOME";
    public static final String TOUR_DAY = "com.garraro.android.activity.MultiStageAskAQuestionActivity.TOUR_DAY";
    public static final String IS_VIDEO_TOUR = "com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_VIDEO_TOUR";

    public static final String ASK_A_QUESTION_INQUIRY_SOURCE = "com.garraro.android.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_INQUIRY_SOURCE";
    public static final String ASK_A_QUESTION_NOTES = "com.garraro.android.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_NOTES";
    public static final String ASK_A_QUESTION_TRACKING = "com.garraro.android.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_TRACKING";
    public static final String ASK_A_QUESTION_HWM_TAG = "askAQuestionHaveWeMet";

    // Constants for saving and retrieving state
    public static final String CURRENT_STAGE = "com.garraro.android.activity.MultiStageAskAQuestionActivity.CURRENT_STAGE";
    public static final String USER_DATA = "com.garraro.android.activity.MultiStageAskAQuestionActivity.USER_DATA";
    public static final String PARTNER_TOUR_DATA = "com.garraro.android.activity.MultiStageAskAQuestionActivity.PARTNER_TOUR_DATA";

    private static final String LOG_TAG = "MultiStageAAQActivity";

    //Param constants
    public static final String IS_ASKING_BUILDER = "com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER";
    public static final String BUILDER_NAME = "com.garraro.android.activity.MultiStageAskAQuestionActivity.BUILDER_NAME";
    public static final String RESPONSE_TIME = "com.garraro.android.activity.MultiStageAskAQuestionActivity.RESPONSE_TIME";
    public static final String IS_REDFIN = "com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_REDFIN";
    public static final String IS_BUYING = "com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_BUYING";
    public static final String IS_PARTNER_TOUR = "com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_PARTNER_TOUR";
    public static final String PROPERTY_ID = "com.garraro.android.activity.MultiStageAskAQuestionActivity.PROPERTY_ID";
    public static final String LISTING_ID = "com.garraro.android.activity.MultiStageAskAQuestionActivity.LISTING_ID";
    public static final String BUSINESS_MARKET_ID = "com.garraro.android.activity.MultiStageAskAQuestionActivity.BUSINESS_MARKET_ID";

    public static final String CITY = "com.garraro.android.activity.MultiStageAskAQuestionActivity.CITY";
    public static final String COUNTRY = "com.garraro.android.activity.MultiStageAskAQuestionActivity.COUNTRY";
    public static final String POSTAL_CODE = "com.garraro.android.activity.MultiStageAskAQuestionActivity.POSTAL_CODE";

    public static final String IS_LOGGED_IN = "com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_LOGGED_IN";
    public static final String IS_DIRECT_NEW_CONSTRUCTION = "com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_DIRECT_NEW_CONSTRUCTION";

    //Result constants
    public static final String AAQ_COMPLETED = "com.garraro.android.activity.MultiStageAskAQuestionActivity.AAQ_COMPLETED";

    /**
     * intentForBuySideAAQLegacy substitutes this when its caller passes a null response time;
     * openAskAQuestionLegacy has no such fallback.
     */
    private static final int MIN_WAIT_TIME_MINS = 2;

    @Inject TourUseCase tourUseCase;
    @Inject AskAQuestionUseCase askAQuestionUseCase;
    @Inject Bouncer bouncer;

    /**
     * Built in onCreate; every later lifecycle, tracking and back-handling method dereferences it,
     * so none of them may run before onCreate.
     */
    private MultiStageAskAQuestionController askAQuestionController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        InquirySource inquirySource = (InquirySource) getIntent().getSerializableExtra(ASK_A_QUESTION_INQUIRY_SOURCE);
        String notes = getIntent().getStringExtra(ASK_A_QUESTION_NOTES);

        String builderName = getIntent().getStringExtra(BUILDER_NAME);
        boolean isAskingBuilder = getIntent().getBooleanExtra(IS_ASKING_BUILDER, false);
        // Both default to true when absent, so a flow opened through intentForAskTheBuilder, which
        // sets neither extra, runs with isRedfin and isBuying both true.
        boolean isRedfin = getIntent().getBooleanExtra(IS_REDFIN, true);
        boolean isBuying = getIntent().getBooleanExtra(IS_BUYING, true);
        boolean isPartnerTour = getIntent().getBooleanExtra(IS_PARTNER_TOUR, false);
        boolean isDirectNewConstruction = getIntent().getBooleanExtra(IS_DIRECT_NEW_CONSTRUCTION, false);

        Integer responseTime = (Integer) getIntent().getSerializableExtra(RESPONSE_TIME);
        //noinspection ConstantConditions
        Long agentId = getIntent().getLongExtra(AGENT_ID, -1);
        // openAskAQuestionLegacy writes neither PROPERTY_ID nor LISTING_ID, so on that path both
        // arrive as 0.
        Long propertyId = getIntent().getLongExtra(PROPERTY_ID, 0);
        Long listingId = getIntent().getLongExtra(LISTING_ID, 0);
        @SuppressWarnings("ConstantConditions")
		Long businessMarketId = getIntent().getLongExtra(BUSINESS_MARKET_ID, -1);
        String city = getIntent().getStringExtra(CITY);
        String postalCode = getIntent().getStringExtra(POSTAL_CODE);

        IHome home = getIntent().getParcelableExtra(HOME);
        TourDay tourDay = getIntent().getParcelableExtra(TOUR_DAY);
        boolean isVideoTour = getIntent().getBooleanExtra(IS_VIDEO_TOUR, false);

        // Only logs; the flow still continues with an agent id of -1.
        if (!isAskingBuilder && agentId < 0) {
            Logger.exception(LOG_TAG, "MultiStageAAQ started with no agent.");
        }

        // openAskAQuestionLegacy never writes BUSINESS_MARKET_ID, so that path reads -1 here and
        // the controller receives null.
        if (businessMarketId < 0) {
            // A negative business market id means there is none, so pass null instead.
            businessMarketId = null;
        }

        //Fall back to the default notes when none were passed
        if (notes == null) {
            // "this home" fills the format argument of the default notes string.
            notes = getString(R.string.aaq_default_notes, "this home");
        }

        // The controller gets the container id so it can place each stage's fragment in
        // R.id.fragmentContainer; COUNTRY is read inline and is null when the extra is absent, as
        // with openAskAQuestionLegacy.
        askAQuestionController =
            new MultiStageAskAQuestionController(
                this,
                home,
                tourDay,
                isVideoTour,
                R.id.fragmentContainer,
                isAskingBuilder,
                builderName,
                agentId,
                propertyId,
                listingId,
                city,
                getIntent().getStringExtra(COUNTRY),
                postalCode,
                businessMarketId,
                notes,
                responseTime,
                isRedfin,
                isBuying,
                isPartnerTour,
                inquirySource,
                askAQuestionUseCase,
                tourUseCase,
                loginManager, isDirectNewConstruction);

        //Check saved fragments to see if fragmentManager has one (for example, when activity restarted by phone rotation) If not, start at the first stage
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            // A fresh launch, with no restored fragment, starts the flow from its first stage.
            askAQuestionController.showInitialStage();
        }
        //else show the restored stage.
        else {
            // This branch relies on savedInstanceState holding the three values written by
            // onSaveInstanceState under the same keys; the restored fragment is already on screen,
            // so only the controller's state is rebuilt.
            AskAQuestionStages currentStage = (AskAQuestionStages) savedInstanceState.getSerializable(CURRENT_STAGE);
            AskAQuestionUserData askAQuestionUserData = (AskAQuestionUserData) savedInstanceState.getSerializable(USER_DATA);
            PartnerTourData partnerTourData = (PartnerTourData) savedInstanceState.getSerializable(PARTNER_TOUR_DATA);

            askAQuestionController.setCurrentStage(currentStage);
            askAQuestionController.setUserData(askAQuestionUserData);
            askAQuestionController.setPartnerTourData(partnerTourData);
        }

        // Partner tours use a flat action bar without a title
        if (isPartnerTour) {
            //noinspection ConstantConditions
            getSupportActionBar().setElevation(0);
            getSupportActionBar().setTitle("");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores exactly the three values that onCreate's restore branch reads back, so the
        // controller resumes at the same stage with the same answers.
        outState.putSerializable(CURRENT_STAGE, askAQuestionController.getCurrentStage());
        outState.putSerializable(USER_DATA, askAQuestionController.getUserData());
        outState.putSerializable(PARTNER_TOUR_DATA, askAQuestionController.getPartnerTourData());

        super.onSaveInstanceState(outState);
    }

    @Override
    public MultiStageFlowController getController() {
        // Returns the controller built in onCreate, so everything that reaches the flow through
        // this provider shares the same stage and user data.
        return askAQuestionController;
    }

    @Override
    public String getTrackingPageName() {
        // The page name follows the controller's current stage, so it changes as the user moves
        // through the flow.
        return askAQuestionController.getCurrentStagePageName();
    }

    @Override
    protected Map<String, String> getImpressionParams() {
        // Stays empty unless the launch intent marks a partner tour.
        Map<String, String> params = new HashMap<>();

        boolean isPartnerTour = getIntent().getBooleanExtra(IS_PARTNER_TOUR, false);
        if(isPartnerTour) {
            // The id comes from tourUseCase's last-used tour inquiry source, not from the inquiry
            // source extra this activity was launched with.
            params.put("inquiry_source_id", String.valueOf(tourUseCase.getLastUsedTourInquirySourceId()));
        }
        return params;
    }


    @SuppressWarnings("ConstantConditions")
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow goes through onBackPressed, so it gets the same tracking and the same
            // step-back-or-finish choice.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        //Track back button clicks
        String currentStageSection = askAQuestionController.getCurrentStageSection(MultiStageAskAQuestionController.StageDirection.BACK);
        // The click is sent before the stage check, so every back press is tracked, including
        // those that close the flow.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section(currentStageSection).target("back_button").shouldSendToFA(false).build());
        //On these stages back exits the flow instead of showing the previous stage
        AskAQuestionStages currentStage = askAQuestionController.getCurrentStage();
        // On these four stages back closes the flow. From the two confirmation stages, finish then
        // reports completion; from NOTES_STAGE or TIME_SELECTION_STAGE it closes without setting a
        // result.
        if (currentStage == AskAQuestionStages.CONFIRMATION_STAGE ||
            currentStage == AskAQuestionStages.NOTES_STAGE ||
            currentStage == AskAQuestionStages.TIME_SELECTION_STAGE ||
            currentStage == AskAQuestionStages.UPDATED_CONFIRMATION_STAGE) {
            finish();
        } else {
            // Every other stage moves one step back inside the flow and keeps the activity open.
            askAQuestionController.showPrevious();
        }
    }

    @Override
    public void finish() {
        //Pass completion to the result of this activity
        if (askAQuestionController.getCurrentStage() == AskAQuestionStages.CONFIRMATION_STAGE
                || askAQuestionController.getCurrentStage() == AskAQuestionStages.UPDATED_CONFIRMATION_STAGE) {
            // Completion is reported only from a confirmation stage; closing from any other stage
            // sets no result, so the caller gets Android's default RESULT_CANCELED.
            Intent intentResult = new Intent();
            intentResult.putExtra(AAQ_COMPLETED, true);
            setResult(RESULT_OK, intentResult);
        }
        super.finish();
    }


    /**
     * Uses the FORWARD direction so the tracked section matches the stage being left, mirroring
     * the BACK lookup in onBackPressed.
     */
    public void trackNext() {
        //Track next button click
        String currentStageSection = askAQuestionController.getCurrentStageSection(MultiStageAskAQuestionController.StageDirection.FORWARD);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section(currentStageSection).target("next_button").shouldSendToFA(false).build());
    }

    /**
     * Uses a fixed section name rather than one derived from the current stage.
     */
    public void trackHaveWeMet() {
        //Track have we met impression
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("have_we_met_dialog").shouldSendToFA(false).build());
    }

    /*
    * Adds the parameters needed for Ask About the Builder
    * */
    public static Intent intentForAskTheBuilder(Context context,
                                                InquirySource inquirySource,
                                                String builderName,
                                                String notes,
                                                IHome home,
                                                boolean isDirectNewConstruction) {

        // AGENT_ID, RESPONSE_TIME, IS_REDFIN and IS_BUYING are left unset, so onCreate uses -1,
        // null, true and true. A home with no address sends empty strings for city and postal
        // code.
        return new Intent(context, MultiStageAskAQuestionActivity.class)
            .putExtra(IS_ASKING_BUILDER, true)
            .putExtra(ASK_A_QUESTION_INQUIRY_SOURCE, inquirySource)
            .putExtra(BUILDER_NAME, builderName)
            .putExtra(ASK_A_QUESTION_NOTES, notes)
            .putExtra(PROPERTY_ID, home.getPropertyId())
            .putExtra(HOME, home)
            .putExtra(LISTING_ID, home.getListingId())
            .putExtra(CITY, home.getAddress() != null ? home.getAddress().getCity() : "")
            .putExtra(COUNTRY, home.getCountryCode().getId())
            .putExtra(POSTAL_CODE, home.getAddress() != null ? home.getAddress().getPostalCode() : "")
            .putExtra(BUSINESS_MARKET_ID, home.getBusinessMarketId())
            .putExtra(IS_DIRECT_NEW_CONSTRUCTION, isDirectNewConstruction);
    }

    /**
     * Creates an intent for contacting an agent that preloads all the form fields.
     *
     */
    public static Intent intentForBuySideAAQLegacy(
            Context context,
            Boolean isVideoTour,
            TourDay tourDay,
            boolean isPartnerTour,
            String notes,
            InquirySource inquirySource,
            Integer responseTime,
            boolean isRedfin,
            IHome home,
            Long agentId){

        Intent intent = new Intent(context, MultiStageAskAQuestionActivity.class);
        intent.putExtra(IS_VIDEO_TOUR, isVideoTour);
        // The cast selects the Parcelable overload, which matches the getParcelableExtra call that
        // reads TOUR_DAY in onCreate.
        intent.putExtra(TOUR_DAY, (Parcelable) tourDay);
        intent.putExtra(ASK_A_QUESTION_INQUIRY_SOURCE, inquirySource);
        intent.putExtra(ASK_A_QUESTION_NOTES, notes);
        // A null responseTime becomes MIN_WAIT_TIME_MINS, so this path always sends a value, for
        // example 2 when the caller has none.
        intent.putExtra(RESPONSE_TIME, responseTime != null ? responseTime : MIN_WAIT_TIME_MINS);
        intent.putExtra(IS_REDFIN, isRedfin);
        intent.putExtra(IS_PARTNER_TOUR, isPartnerTour);
        intent.putExtra(HOME, home);
        intent.putExtra(AGENT_ID, agentId);
        intent.putExtra(PROPERTY_ID, home.getPropertyId());
        intent.putExtra(LISTING_ID, home.getListingId());
        // A home with no address sends empty strings rather than null for both city and postal
        // code.
        intent.putExtra(CITY, home.getAddress() != null ? home.getAddress().getCity() : "");
        intent.putExtra(COUNTRY, home.getCountryCode().getId());
        intent.putExtra(POSTAL_CODE, home.getAddress() != null ? home.getAddress().getPostalCode() : "");
        intent.putExtra(BUSINESS_MARKET_ID, home.getBusinessMarketId());

        return intent;
    }

    /**
     * Creates an intent for contacting an agent that preloads all the form fields.
     *
     */
    public static Intent openAskAQuestionLegacy(
            Context context,
            Long agentId,
            String notes,
            InquirySource inquirySource,
            Integer responseTime,
            boolean isRedfin,
            boolean isBuying,
            boolean isPartnerTour,
            IHome home) {

        // Sets fewer extras than the other builders: without property, listing, location, business
        // market or tour data, onCreate falls back to 0 ids, null location strings and a null
        // business market id.
        Intent intent = new Intent(context, MultiStageAskAQuestionActivity.class);
        intent.putExtra(AGENT_ID, agentId);
        intent.putExtra(ASK_A_QUESTION_INQUIRY_SOURCE, inquirySource);
        intent.putExtra(ASK_A_QUESTION_NOTES, notes);
        // Passed through unchanged, so a null here reaches the controller as a null response time.
        intent.putExtra(RESPONSE_TIME, responseTime);
        intent.putExtra(IS_REDFIN, isRedfin);
        intent.putExtra(IS_BUYING, isBuying);
        intent.putExtra(IS_PARTNER_TOUR, isPartnerTour);
        intent.putExtra(HOME, home);

        return intent;
    }
}
