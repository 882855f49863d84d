/*
 * Runs a multi-stage inquiry flow on top of LinearStageFlowController. Flags passed to the
 * constructor choose between two flows: a question flow that starts at notes, and a partner tour
 * flow that starts at time selection and can pass through video chat. The next and previous stage
 * overrides skip the name stage for a signed-in user whose login has both names. Collected answers
 * live in two shared objects, askAQuestionUserData and partnerTourData, which fragments reach
 * through the getters and setters. handleSubmission sends them down one of four request paths and
 * advances with showNext on success.
 */
package com.garraro.feature.askaquestion.ui.util;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.core.model.AskAQuestionUserData;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.PartnerTourData;
import com.garraro.android.core.model.events.AskAQuestionCompletedEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.net.ApiException;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.ldp.RequestGeneralInquiryTask;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.multiStageUtils.LinearStageFlowController;
import com.garraro.android.domain.model.InquiryChannel;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.logging.Logger;
import com.garraro.feature.askaquestion.ui.activity.MultiStageAskAQuestionActivity;
import com.garraro.feature.askaquestion.ui.fragment.AskAQuestionConfirmationFragment;
import com.garraro.feature.askaquestion.ui.fragment.AskAQuestionContactFragment;
import com.garraro.feature.askaquestion.ui.fragment.AskAQuestionNameFragment;
import com.garraro.feature.askaquestion.ui.fragment.AskAQuestionNotesFragment;
import com.garraro.feature.askaquestion.ui.fragment.AskAQuestionStages;
import com.garraro.feature.askaquestion.ui.fragment.AskAQuestionTimeSelectionFragment;
import com.garraro.feature.askaquestion.ui.fragment.AskAQuestionUpdatedConfirmationFragment;
import com.garraro.feature.askaquestion.ui.fragment.AskAQuestionVideoChatFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Controls the linear sequence of stages in Ask A Question
 * Also allows jumping stages
 */
public class MultiStageAskAQuestionController extends LinearStageFlowController<AskAQuestionStages> {
    /**
     * Base page names for analytics. getCurrentStagePageName maps each stage to one of these, then
     * may add the partner and bdx prefixes below.
     */
    public static final String GA_PAGE_TIME_SELECTION = "tour_checkout_time_select";
    private static final String GA_PAGE_VIRTUAL_TOUR = "tour_checkout_video_app_select";
    private static final String GA_PAGE_NAME_NOTES = "ask_a_question";
    private static final String GA_PAGE_NAME_NAMES = "ask_a_question_contact_info";
    private static final String GA_PAGE_NAME_NAMES_PARTNER = "tour_checkout_contact_info";
    private static final String GA_PARTNER_PAGE_PREFIX = "partner_";
    private static final String GA_BDX_PAGE_PREFIX = "bdx_";
    private static final String GA_PAGE_NAME_CONFIRMATION = "ask_a_question_confirmation";
    private static final String GA_PAGE_NAME_CONTACT = "ask_a_question_phone_number";
    private static final String GA_PAGE_NAME_CONTACT_PARTNER = "tour_checkout_phone_number";
    private static final String GA_PAGE_UPDATED_CONFIRMATION = "tour_checkout";


    /**
     * Fragment manager tag used when showing the sign-in dialog after an email-in-use error on a
     * partner tour.
     */
    public static final String HAVE_WE_MET_FRAGMENT_TAG = "HAVE_WE_MET_FRAGMENT_TAG";

    private final IHome home;
    private final boolean isAskingBuilder;
    private final boolean isDirectNewConstruction;
    private final boolean isRedfin;
    private final boolean isPartnerTour;
    private final String builderName;
    private final String defaultNotes;
    private final Long agentId;
    private final Long propertyId;
    private final Long listingId;
    private final Integer responseTime;
    private final boolean isBuying;
    private final InquirySource inquirySource;
    /**
     * Set once in the constructor from the current login; nothing in this class updates it
     * afterwards, even after the sign-in dialog succeeds.
     */
    boolean isLoggedIn;
    private final TourDay tourDay;
    private final boolean isVideoTour;

    private final AskAQuestionUseCase askAQuestionUseCase;
    private final TourUseCase tourUseCase;
    private final LoginManager loginManager;

    private final String city;
    private final String country;
    private final String postalCode;
    private final Long businessMarketId;
    private final MultiStageAskAQuestionActivity askAQuestionActivity;
    /**
     * Built once from the location and id fields and handed to every contact fragment this
     * controller creates.
     */
    private final HashMap<String, String> trackingMap;

    /**
     * Mutable submission payloads: fragments fill them through the getters, or replace them
     * through the setters, and the submit methods read whatever object is current at submit time.
     */
    private PartnerTourData partnerTourData;
    private AskAQuestionUserData askAQuestionUserData;

    /**
     * Weak, so holding it does not keep a destroyed fragment alive; readers must null-check both
     * the reference and get().
     */
    private WeakReference<AskAQuestionContactFragment> contactFragment;

    public MultiStageAskAQuestionController(
            MultiStageAskAQuestionActivity activity,
            IHome home,
            TourDay tourDay,
            boolean isVideoTour,
            int initialStage,
            boolean isAskingBuilder,
            String builderName,
            Long agentId,
            Long propertyId,
            Long listingId,
            String city,
            String country,
            String postalCode,
            Long businessMarketId,
            String defaultNotes,
            Integer responseTime,
            boolean isRedfin,
            boolean isBuying,
            boolean isPartnerTour,
            InquirySource inquirySource,
            AskAQuestionUseCase askAQuestionUseCase,
            TourUseCase tourUseCase,
            LoginManager loginManager,
            boolean isDirectNewConstruction) {
        super(activity, initialStage);
        this.askAQuestionActivity = activity;
        this.home = home;
        this.tourDay = tourDay;
        this.isVideoTour = isVideoTour;
        this.agentId = agentId;
        this.propertyId = propertyId;
        this.listingId = listingId;
        this.city = city;
        this.country = country;
        this.postalCode = postalCode;
        this.businessMarketId = businessMarketId;
        this.defaultNotes = defaultNotes;
        this.builderName = builderName;
        this.responseTime = responseTime;
        this.isAskingBuilder = isAskingBuilder;
        this.isRedfin = isRedfin;
        this.isBuying = isBuying;
        this.isPartnerTour = isPartnerTour;
        this.inquirySource = inquirySource;
        this.askAQuestionUseCase = askAQuestionUseCase;
        this.tourUseCase = tourUseCase;
        this.loginManager = loginManager;
        this.isDirectNewConstruction = isDirectNewConstruction;

        // Runs after the id and location fields are assigned, since initializeTrackingMap reads
        // them; propertyId and listingId are unboxed there, so they must be non-null.
        this.trackingMap = initializeTrackingMap();
        this.partnerTourData = new PartnerTourData();
        this.askAQuestionUserData = new AskAQuestionUserData();
        // A null loginManager counts as signed out here, but the name checks and handleSubmission
        // call it directly.
        this.isLoggedIn = loginManager != null && loginManager.getCurrentLogin() != null;
        if (isLoggedIn) {
            // Prefills only the empty fields of the fresh user data, which at this point is all of
            // them.
            setLoggedInCustomerInfo(loginManager.getCurrentLogin(), askAQuestionUserData);
        }

        // agentId is dereferenced, so it must be non-null; the partner tour payload is seeded here
        // so requestPartnerTour has agent, listing, source and video flag even if no fragment sets
        // them.
        this.partnerTourData.setAgentId(agentId.toString());
        this.partnerTourData.setListingId(listingId);
        this.partnerTourData.setInquirySource(inquirySource);
        this.partnerTourData.setVideoTour(isVideoTour);
    }

    /**
     * Ids equal to 0 are left out of the map. For example, propertyId 0 and listingId 42 give a
     * "listingId" entry of "42" and no "propertyId" entry. City, country and postal code are
     * always put, even when null. businessMarketId maps to null when absent.
     */
    private HashMap<String, String> initializeTrackingMap() {
        HashMap<String, String> trackingMap = new HashMap<>();
        if (this.propertyId != 0) {
            trackingMap.put("propertyId", propertyId.toString());
        }
        if (this.listingId != 0) {
            trackingMap.put("listingId", listingId.toString());
        }
        trackingMap.put("city", city);
        trackingMap.put("country", country);
        trackingMap.put("postalCode", postalCode);
        String businessMarketIdString = this.businessMarketId != null ? this.businessMarketId.toString() : null;
        trackingMap.put("businessMarketId", businessMarketIdString);

        return trackingMap;
    }

    public AskAQuestionUserData getUserData() {
        return askAQuestionUserData;
    }

    public PartnerTourData getPartnerTourData() {
        return partnerTourData;
    }

    public void setUserData(final AskAQuestionUserData data) {
        this.askAQuestionUserData = data;
    }

    public void setPartnerTourData(final PartnerTourData partnerTourData) {
        this.partnerTourData = partnerTourData;
    }

    /**
     * Lists every stage in the enum's declaration order; the overrides below only redirect
     * specific transitions and defer to the base class for the rest.
     */
    @Override
    protected List<AskAQuestionStages> getStages() {
        return Arrays.asList(AskAQuestionStages.values());
    }

    /**
     * Builds a new fragment on each call. Any stage not listed falls back to the notes fragment.
     */
    @Override
    protected Fragment createFragmentForStage(AskAQuestionStages stageForIteration) {
        switch(stageForIteration){
            case CONFIRMATION_STAGE: return AskAQuestionConfirmationFragment.newInstance(builderName);
            case NOTES_STAGE: return AskAQuestionNotesFragment.newInstance(defaultNotes, responseTime, isRedfin, isAskingBuilder);
            case NAME_STAGE: return AskAQuestionNameFragment.newInstance();
            case CONTACT_STAGE:
                // keep a weak reference so the footer can be reset after a failed submission
                final AskAQuestionContactFragment fragment = AskAQuestionContactFragment.newInstance(isLoggedIn, isRedfin, isAskingBuilder, isPartnerTour, trackingMap);
                // Each new contact fragment replaces the previous reference, so footer resets
                // reach only the latest one.
                contactFragment = new WeakReference<>(fragment);
                return fragment;
            case TIME_SELECTION_STAGE: return AskAQuestionTimeSelectionFragment.newInstance(home, tourDay, isVideoTour);
            case VIDEO_CHAT: return AskAQuestionVideoChatFragment.newInstance();
            case UPDATED_CONFIRMATION_STAGE: return AskAQuestionUpdatedConfirmationFragment.newInstance();
            default: return AskAQuestionNotesFragment.newInstance(defaultNotes, responseTime, isRedfin, isAskingBuilder);
        }
    }

    /**
     * Partner tours begin at time selection; every other flow begins at notes.
     */
    @Override
    protected AskAQuestionStages getInitialStage() {
        if(isPartnerTour) {
            return AskAQuestionStages.TIME_SELECTION_STAGE;
        } else {
            return AskAQuestionStages.NOTES_STAGE;
        }
    }

    @Override
    protected AskAQuestionStages getPreviousStage() {
        if (!isPartnerTour) {
            return getPreviousStageAskAQuestion();
        } else {
            return getPreviousStagePartnerTour();
        }
    }

    /**
     * Mirrors getNextStageAskAQuestion so back navigation retraces the same path the user took
     * forward.
     */
    private AskAQuestionStages getPreviousStageAskAQuestion() {
        // Going back from contact mirrors the forward skip: signed-in users with a complete name
        // return straight to notes.
        if(currentStage == AskAQuestionStages.CONTACT_STAGE) {
            if (isLoggedIn && !(isFirstNameEmpty() || isLastNameEmpty()))
                return AskAQuestionStages.NOTES_STAGE;
            else {
                return AskAQuestionStages.NAME_STAGE;
            }
        } else if (currentStage == AskAQuestionStages.NOTES_STAGE) {
            // Notes is the first stage of this flow, so it has no earlier stage and yields null.
            return null;
        } else {
            return super.getPreviousStage();
        }
    }

    /**
     * Undoes the partner forward skips. From contact, a signed-in user with both names goes back
     * to video chat or time selection, whichever they came from; otherwise to name. From name, it
     * returns to video chat or time selection by the video flag.
     */
    private AskAQuestionStages getPreviousStagePartnerTour()
    {
        if(currentStage == AskAQuestionStages.CONTACT_STAGE) {
            if (isLoggedIn && !(isFirstNameEmpty() || isLastNameEmpty())) {
                if(partnerTourData.isVideoTour())
                {
                    return AskAQuestionStages.VIDEO_CHAT;
                }
                else
                {
                    return AskAQuestionStages.TIME_SELECTION_STAGE;
                }
            } else {
                return AskAQuestionStages.NAME_STAGE;
            }
        } else if (currentStage == AskAQuestionStages.NAME_STAGE) {
            if(partnerTourData.isVideoTour()) {
                return AskAQuestionStages.VIDEO_CHAT;
            } else {
                return AskAQuestionStages.TIME_SELECTION_STAGE;
            }
        } else {
            return super.getPreviousStage();
        }
    }

    @Override
    protected AskAQuestionStages getNextStage() {
        if (!isPartnerTour) {
            return getNextStageAskAQuestion();
        } else {
            return getNextStagePartnerTour();
        }
    }

    /**
     * The name check runs on every call but only matters on the notes stage. Example: signed in,
     * first name "A", last name blank gives incompleteUserInfo true, so the base class supplies
     * the next stage.
     */
    private AskAQuestionStages getNextStageAskAQuestion() {
        boolean incompleteUserInfo = isFirstNameEmpty() || isLastNameEmpty();

        if (isLoggedIn && !incompleteUserInfo && currentStage == AskAQuestionStages.NOTES_STAGE) {
            // logged-in users with a complete name skip the name stage
            return AskAQuestionStages.CONTACT_STAGE;
        } else {
            return super.getNextStage();
        }
    }

    /**
     * Partner path: time selection goes to video chat when a video tour is chosen. Otherwise, and
     * after video chat, it goes to contact when signed in with both names, else to name. Contact
     * goes straight to the updated confirmation.
     */
    private AskAQuestionStages getNextStagePartnerTour() {
        boolean incompleteUserInfo = isFirstNameEmpty() || isLastNameEmpty();

        if(currentStage == AskAQuestionStages.VIDEO_CHAT){
            if (isLoggedIn && !incompleteUserInfo) {
                return AskAQuestionStages.CONTACT_STAGE;
            } else {
                return AskAQuestionStages.NAME_STAGE;
            }
        }
        else if (currentStage == AskAQuestionStages.TIME_SELECTION_STAGE) {
            // Reads the flag from partnerTourData, which the time selection step can change, not
            // from the constructor's isVideoTour.
            if (partnerTourData.isVideoTour()) {
                return AskAQuestionStages.VIDEO_CHAT;
            } else if (isLoggedIn && !incompleteUserInfo) {
                return AskAQuestionStages.CONTACT_STAGE;
            } else {
                return AskAQuestionStages.NAME_STAGE;
            }
        } else if (currentStage == AskAQuestionStages.CONTACT_STAGE){
            return AskAQuestionStages.UPDATED_CONFIRMATION_STAGE;
        } else {
            return super.getNextStage();
        }
    }

    /**
     * Reads the live login, not the user data. It returns false when nobody is signed in, which is
     * why callers also test isLoggedIn. A whitespace-only name counts as empty.
     */
    private boolean isFirstNameEmpty() {
        Login loginData = loginManager.getCurrentLogin();
        return loginData != null && (loginData.getFirstName() == null || loginData.getFirstName().isBlank());
    }

    private boolean isLastNameEmpty() {
        Login loginData = loginManager.getCurrentLogin();
        return loginData != null && (loginData.getLastName() == null || loginData.getLastName().isBlank());
    }

    @Override
    public void finish() {
        askAQuestionActivity.finish();
    }

    /**
     * Copies login details only into fields that are still null or empty, so values the user
     * already typed are kept. The phone also goes into partnerTourData, but only in that same
     * empty-phone case. A null login just marks the data as signed out.
     */
    public void setLoggedInCustomerInfo(Login login, AskAQuestionUserData userData) {
        userData.setLoggedIn(login != null);
        if (login != null) {
            String loginFirstName = login.getFirstName();
            String loginLastName = login.getLastName();
            String loginEmail = login.getPrimaryEmail();
            String loginPhone = login.getPhoneNumber();

            if (StringUtil.isNullOrEmpty(userData.getCustomerFirstName())) {
                userData.setCustomerFirstName(loginFirstName);
            }
            if (StringUtil.isNullOrEmpty(userData.getCustomerLastName())) {
                userData.setCustomerLastName(loginLastName);
            }
            if (StringUtil.isNullOrEmpty(userData.getCustomerEmail())) {
                userData.setCustomerEmail(loginEmail);
            }
            if (StringUtil.isNullOrEmpty(userData.getCustomerPhone())) {
                userData.setCustomerPhone(loginPhone);
                partnerTourData.setPhoneNumber(loginPhone);
            }
        }
    }

    /**
     * The order of checks decides the path. Partner tour wins, then builder inquiry, then the
     * general inquiry for a signed-in user whose agent status is null, 2 or 3, and otherwise the
     * agent request. callback is used only by the last path and canCancel only by the general
     * inquiry.
     */
    public void handleSubmission(Callback callback, boolean canCancel) {
        Login loginData = loginManager.getCurrentLogin();
        Long customerStatus = loginData != null ? loginData.getAgentStatus() : null;

        if(isPartnerTour) {
            submitPartnerTour();
        } else if (isAskingBuilder) {
            submitBuilderInquiry();
        } else if (loginData != null
                && (customerStatus == null || customerStatus == 2 || customerStatus == 3)) {
            submitGIF(canCancel);
        } else {
            submitAgentRequest(callback);
        }
    }

    /**
     * On success it advances the flow. On failure it restores the contact fragment's footer so the
     * user can retry, then shows a toast and logs the error.
     */
    private void submitBuilderInquiry () {
        askAQuestionUseCase.askTheBuilder(
                askAQuestionUserData,
                listingId,
                inquirySource,
                InquiryChannel.ASK_A_QUESTION,
                isDirectNewConstruction)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        () -> { showNext(); },
                        e -> {
                            // The fragment may already be gone, so a missing reference or a
                            // cleared one just skips the footer reset.
                            AskAQuestionContactFragment fragment = contactFragment != null ? contactFragment.get() : null;
                            if (fragment != null) {
                                fragment.setFooterToNormalState();
                                fragment.setFooterToEnabled();
                            }
                            Toast.makeText(
                                    askAQuestionActivity,
                                    R.string.generic_error_making_request,
                                    Toast.LENGTH_LONG
                            ).show();
                            Logger.exception("MultiStageAAQ", "Error posting BDX lead", e);
                        }
                );
    }

    /**
     * Sends the shared partnerTourData and advances on success, with results delivered on the main
     * thread.
     */
    private void submitPartnerTour() {
        tourUseCase.requestPartnerTour(partnerTourData).observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::showNext,
                e -> {
                    AskAQuestionContactFragment fragment = contactFragment != null ? contactFragment.get() : null;
                    if (fragment != null) {
                        fragment.setFooterToNormalState();
                        fragment.setFooterToEnabled();
                    }
                    // An email-in-use API error offers sign-in instead of a toast; any other
                    // error, including a non-API one, gets the generic toast. Both are logged.
                    if (e instanceof ApiException && ((ApiException)e).getErrorCode() == ApiResponse.Code.EMAIL_IN_USE) {
                        displayHaveWeMetDialog();
                    } else {
                        Toast.makeText(
                                askAQuestionActivity,
                                R.string.generic_error_making_request,
                                Toast.LENGTH_LONG
                        ).show();
                    }
                    Logger.exception("MultiStageAAQ", "Error posting partner tour", e);
                });
    }

    /**
     * Prefills the dialog with the email the user entered. After any login result, success or not,
     * the callback refills user data from whatever login is now current, filling only fields that
     * are still empty.
     */
    private void displayHaveWeMetDialog() {
        askAQuestionActivity.trackHaveWeMet();

        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean success, Login loginInfo) {
                setLoggedInCustomerInfo(loginManager.getCurrentLogin(), askAQuestionUserData);
            }
        };

        HaveWeMetDialogFragment haveWeMet = HaveWeMetDialogFragment.IntentBuilder.newInstance(
                askAQuestionUserData.getCustomerEmail(),
                null,
                SignInReason.getDefault(),
                null,
                loginCallback
        );
        haveWeMet.show(askAQuestionActivity.getSupportFragmentManager(), HAVE_WE_MET_FRAGMENT_TAG);
    }

    /**
     * The result handler is checked in order. An INVALID_ARGUMENT response with a message shows
     * that message. A transport error shows the network dialog. A payload posts a sticky
     * completion event and then advances. A response that has only a message is shown as a network
     * error. If none of these match, nothing happens.
     */
    public void submitGIF(boolean canCancel) {
        new RequestGeneralInquiryTask(
                askAQuestionActivity,
                (apiResponse, error) -> {
                    if(null != apiResponse && apiResponse.getResultCode() == ApiResponse.Code.INVALID_ARGUMENT && null != apiResponse.getErrorMessage())
                    {
                        Util.showDialog(askAQuestionActivity, "An Error Occurred", "There was an error submitting your request.\n\n" + apiResponse.getErrorMessage());
                        return;
                    }
                    else if(null != error)
                    {
                        Util.showNetworkExceptionDialog(askAQuestionActivity, error, false, canCancel);
                        return;
                    }
                    else if(null != apiResponse && null != apiResponse.getPayload())
                    {
                        // Posted as sticky so subscribers that register after this point still
                        // receive the completion.
                        EventBusUtil.postStickyEvent(new AskAQuestionCompletedEvent());

                        showNext();
                        return;
                    }
                    else if(null != apiResponse && null != apiResponse.getErrorMessage())
                    {
                        Util.showNetworkExceptionDialog(askAQuestionActivity, new Exception(apiResponse.getErrorMessage()), false, canCancel);
                    }
                },
                new RequestGeneralInquiryTask.GeneralInquiryFormParams()
                        .withPhoneNumber(askAQuestionUserData.getCustomerPhone())
                        .withQuestionText(askAQuestionUserData.getCustomerNotes())
                        .withPropertyId(propertyId)
                        .withInquirySource(inquirySource)
                        .withAgentId(agentId)
                        .withName(
                                askAQuestionUserData.getCustomerFirstName() + " "
                                + askAQuestionUserData.getCustomerLastName()
                        )
        ).execute();
    }

    /**
     * isBuying and its negation are passed side by side, so exactly one of the two flags is true.
     * The result is delivered on the main thread to the caller's callback, which handles both the
     * success and the failure response.
     */
    public void submitAgentRequest(Callback callback) {
        askAQuestionUseCase.getAskAnAgent(
                agentId,
                askAQuestionUserData.getCustomerPhone(),
                askAQuestionUserData.getCustomerEmail(),
                askAQuestionUserData.getCustomerNotes(),
                isBuying,
                !isBuying,
                listingId,
                propertyId,
                askAQuestionUserData.getCustomerFirstName(),
                askAQuestionUserData.getCustomerLastName(),
                inquirySource.getId()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::handleCallback);
    }

    /**
     * Example: a non-partner flow in the contact stage, not Redfin and asking a builder, gives
     * "ask_a_question_phone_number", then "partner_ask_a_question_phone_number", then
     * "bdx_partner_ask_a_question_phone_number". The bdx prefix ends up outermost because it is
     * added last.
     */
    public String getCurrentStagePageName(){
        String pageName;

        switch(getCurrentStage()) {
            case CONFIRMATION_STAGE: pageName = GA_PAGE_NAME_CONFIRMATION; break;
            case NAME_STAGE: pageName = !isPartnerTour ? GA_PAGE_NAME_NAMES: GA_PAGE_NAME_NAMES_PARTNER; break;
            case CONTACT_STAGE: pageName = !isPartnerTour ? GA_PAGE_NAME_CONTACT: GA_PAGE_NAME_CONTACT_PARTNER; break;
            case TIME_SELECTION_STAGE: pageName = GA_PAGE_TIME_SELECTION; break;
            case VIDEO_CHAT: pageName = GA_PAGE_VIRTUAL_TOUR; break;
            case UPDATED_CONFIRMATION_STAGE: pageName = GA_PAGE_UPDATED_CONFIRMATION; break;
            default: pageName = GA_PAGE_NAME_NOTES;
        }
        if(!isRedfin) {
            pageName = GA_PARTNER_PAGE_PREFIX + pageName;
        }
        if(isAskingBuilder) {
            pageName = GA_BDX_PAGE_PREFIX + pageName;
        }

        return pageName;
    }

    /**
     * For partner tours the direction alone decides the section, back for the header and forward
     * for the sticky footer. Other flows use the stage, and notes and any unlisted stage map to
     * the question form.
     */
    public String getCurrentStageSection(StageDirection direction) {
        if(isPartnerTour) {
            switch (direction) {
                case BACK: return "header";
                case FORWARD: return "sticky_footer";
            }
        }
        switch(getCurrentStage()){
            case NAME_STAGE: return "name_form";
            case CONTACT_STAGE: return "contact_info_form";
            case CONFIRMATION_STAGE: return "confirmation_screen";
            default: return "question_form";
        }
    }

    /**
     * Success handlers from the submit methods also advance through here. Tracking is skipped
     * while on the contact stage, then the base class moves to the next stage.
     */
    @Override
    public void showNext() {
        if (getCurrentStage() != AskAQuestionStages.CONTACT_STAGE) {
            askAQuestionActivity.trackNext();
        }

        super.showNext();
    }

    /**
     * Which navigation control the user used, passed to getCurrentStageSection.
     */
    public enum StageDirection {
        BACK,
        FORWARD
    }
}
