/*
 * Drives a multi-screen question or tour-request flow on top of LinearStageFlowController,
 * choosing the fragment each stage shows and which stage lies before or after the current one. Two
 * flows share the stages: a partner tour, which starts at time selection and may pass through
 * video chat, and a question flow, which starts at notes; both skip the name stage when a login
 * exists. The constructor builds a tracking map, an AskAQuestionUserData prefilled from the
 * current login, and a PartnerTourData seeded with agent, listing, source and video flag, and the
 * stage fragments fill these objects in. handleSubmission sends the collected data through one of
 * four requests and advances with showNext on success, while page and section names for tracking
 * are derived from the current stage and the flags.
 */
package com.garraro.android.core.util;

import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.MultiStageAskAQuestionActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.fragment.askAQuestion.AskAQuestionConfirmationFragment;
import com.garraro.android.core.fragment.askAQuestion.AskAQuestionContactFragment;
import com.garraro.android.core.fragment.askAQuestion.AskAQuestionNameFragment;
import com.garraro.android.core.fragment.askAQuestion.AskAQuestionNotesFragment;
import com.garraro.android.core.fragment.askAQuestion.AskAQuestionStages;
import com.garraro.android.core.fragment.askAQuestion.AskAQuestionTimeSelectionFragment;
import com.garraro.android.core.fragment.askAQuestion.AskAQuestionUpdatedConfirmationFragment;
import com.garraro.android.core.fragment.askAQuestion.AskAQuestionVideoChatFragment;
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
import com.garraro.android.core.util.multiStageUtils.LinearStageFlowController;
import com.garraro.android.domain.model.InquiryChannel;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MultiStageAskAQuestionController extends LinearStageFlowController<AskAQuestionStages> {

    /**
     * Tag under which displayHaveWeMetDialog adds the dialog to the activity's fragment manager,
     * so other code can look it up by this name.
     */
    public static final String HAVE_WE_MET_FRAGMENT_TAG = "HAVE_WE_MET_FRAGMENT_TAG";

    /**
     * Prefixes applied in getCurrentStagePageName; the bdx_ prefix is added after partner_, so it
     * ends up outermost, as in "bdx_partner_ask_a_question".
     */
    private static final String GA_BDX_PAGE_PREFIX = "bdx_";
    private static final String GA_PARTNER_PAGE_PREFIX = "partner_";
    private static final String GA_PAGE_UPDATED_CONFIRMATION = "tour_checkout";
    private static final String GA_PAGE_VIRTUAL_TOUR = "tour_checkout_video_app_select";
    public static final String GA_PAGE_TIME_SELECTION = "tour_checkout_time_select";
    private static final String GA_PAGE_NOTES = "ask_a_question";
    private static final String GA_PAGE_NAMES = "ask_a_question_contact_info";
    private static final String GA_PAGE_NAMES_PARTNER = "tour_checkout_contact_info";
    private static final String GA_PAGE_CONTACT = "ask_a_question_phone_number";
    private static final String GA_PAGE_CONTACT_PARTNER = "tour_checkout_phone_number";
    private static final String GA_PAGE_CONFIRMATION = "ask_a_question_confirmation";


    private final boolean isBuying;
    private final Long agentId;
    private final Long listingId;
    private final Long propertyId;
    private final Long businessMarketId;
    private final String city;
    private final String country;
    private final String postalCode;
    private final Integer responseTime;
    private final InquirySource inquirySource;
    private final boolean isRedfin;
    private final boolean isPartnerTour;

    private final String defaultNotes;

    private final IHome home;
    private final TourDay tourDay;
    private final boolean isVideoTour;
    /**
     * Read by stage routing and passed to the contact fragment; within this class it is assigned
     * only in the constructor.
     */
    boolean isLoggedIn;

    private final boolean isAskingBuilder;
    private final String builderName;
    private final boolean isDirectNewConstruction;

    private final HashMap<String, String> trackingMap;
    /**
     * Weak references let the controller reach fragments it created without holding them alive;
     * each is set when createFragmentForStage builds that stage, and callers must check get() for
     * null because the fragment may already be gone.
     */
    private WeakReference<AskAQuestionNotesFragment> notesFragment;
    private WeakReference<AskAQuestionContactFragment> contactFragment;
    private WeakReference<AskAQuestionNameFragment> nameFragment;
    private WeakReference<AskAQuestionConfirmationFragment> confirmationFragment;

    private final MultiStageAskAQuestionActivity askAQuestionActivity;
    private final AskAQuestionUseCase askAQuestionUseCase;
    private final TourUseCase tourUseCase;
    private final LoginManager loginManager;

    /**
     * Shared state that the stage fragments fill in through getUserData and getPartnerTourData;
     * the setters replace the whole object rather than merging fields.
     */
    private AskAQuestionUserData askAQuestionUserData;
    private PartnerTourData partnerTourData;

    public MultiStageAskAQuestionController(final MultiStageAskAQuestionActivity askAQuestionActivity,
                                            final IHome home, final TourDay tourDay, final boolean isVideoTour,
                                            final int initialStage, final boolean isAskingBuilder,
                                            final String builderName, final Long agentId, final Long propertyId,
                                            final Long listingId, final String city, final String country,
                                            final String postalCode, final Long businessMarketId,
                                            final String defaultNotes, final Integer responseTime,
                                            final boolean isRedfin, final boolean isBuying,
                                            final boolean isPartnerTour, final InquirySource inquirySource,
                                            final AskAQuestionUseCase askAQuestionUseCase,
                                            final TourUseCase tourUseCase,
                                            final LoginManager loginManager,
                                            final boolean isDirectNewConstruction) {

        // The base class receives the raw initialStage value, while the getInitialStage override
        // below picks a stage from isPartnerTour alone.
        super(askAQuestionActivity, initialStage);

        this.askAQuestionActivity = askAQuestionActivity;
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

        // Must run after the id and location fields are assigned, because initializeTrackingMap
        // reads them.
        trackingMap = initializeTrackingMap();

        // partnerTourData has to exist before setLoggedInCustomerInfo runs, since that method may
        // also write the phone number into it.
        partnerTourData = new PartnerTourData();
        askAQuestionUserData = new AskAQuestionUserData();
        // A null loginManager counts as logged out rather than failing here.
        isLoggedIn = loginManager !=null && loginManager.getCurrentLogin() != null;

        if (isLoggedIn) {
            setLoggedInCustomerInfo(loginManager.getCurrentLogin(), askAQuestionUserData);
        }

        // Agent id is stored as a string on the tour data, while the listing id keeps its Long
        // type.
        partnerTourData.setAgentId(agentId.toString());
        partnerTourData.setListingId(listingId);
        partnerTourData.setInquirySource(inquirySource);
        partnerTourData.setVideoTour(isVideoTour);
    }

    /**
     * Zero ids count as absent and are left out; city, country and postal code are stored as
     * given, null included, and a null businessMarketId maps to a null value, which HashMap
     * accepts. For example propertyId 0 and listingId 42 give a map with listingId "42" and no
     * propertyId key.
     */
    private HashMap<String, String> initializeTrackingMap() {
        final HashMap<String, String> trackingMap = new HashMap<>();

        if (propertyId != 0L) {
            trackingMap.put("propertyId", propertyId.toString());
        }

        if (listingId != 0L) {
            trackingMap.put("listingId", listingId.toString());
        }

        trackingMap.put("city", city);
        trackingMap.put("country", country);
        trackingMap.put("postalCode", postalCode);
        trackingMap.put("businessMarketId", businessMarketId == null ? null : businessMarketId.toString());

        return trackingMap;
    }

    public AskAQuestionUserData getUserData() {
        return askAQuestionUserData;
    }

    public PartnerTourData getPartnerTourData() {
        return partnerTourData;
    }

    public void setUserData(final AskAQuestionUserData userData) {
        this.askAQuestionUserData = userData;
    }

    public void setPartnerTourData(final PartnerTourData partnerTourData) {
        this.partnerTourData = partnerTourData;
    }

    @Override
    protected List<AskAQuestionStages> getStages() {
        // uses default sort order based on ordinal
        return Arrays.asList(AskAQuestionStages.values());
    }

    @Override
    protected Fragment createFragmentForStage(final AskAQuestionStages stage) {
        Fragment fragment;

        switch (stage) {

            case NOTES_STAGE:
                fragment = AskAQuestionNotesFragment.newInstance(defaultNotes, responseTime, isRedfin, isAskingBuilder);
                notesFragment = new WeakReference<>((AskAQuestionNotesFragment) fragment);
                break;
            case NAME_STAGE:
                fragment = AskAQuestionNameFragment.newInstance();
                nameFragment = new WeakReference<>((AskAQuestionNameFragment) fragment);
                break;
            case CONTACT_STAGE:
                fragment = AskAQuestionContactFragment.newInstance(isLoggedIn, isRedfin, isAskingBuilder, isPartnerTour, trackingMap);
                contactFragment = new WeakReference<>((AskAQuestionContactFragment)fragment);
                break;
            case CONFIRMATION_STAGE:
                fragment = AskAQuestionConfirmationFragment.newInstance(builderName);
                confirmationFragment = new WeakReference<>((AskAQuestionConfirmationFragment) fragment);
                break;
            case TIME_SELECTION_STAGE:
                fragment = AskAQuestionTimeSelectionFragment.newInstance(home, tourDay, isVideoTour);
                break;
            case VIDEO_CHAT:
                fragment = AskAQuestionVideoChatFragment.newInstance();
                break;
            case UPDATED_CONFIRMATION_STAGE:
                fragment = AskAQuestionUpdatedConfirmationFragment.newInstance();
                break;
            // shouldn't happen, but the default stage if no match is notes
            default:
                fragment = AskAQuestionNotesFragment.newInstance(defaultNotes, responseTime, isRedfin, isAskingBuilder);
        }

        return fragment;
    }

    @Override
    protected AskAQuestionStages getInitialStage() {
        // Partner tours open on time selection; every other flow opens on the notes screen.
        if (isPartnerTour) {
            return AskAQuestionStages.TIME_SELECTION_STAGE;
        }

        return AskAQuestionStages.NOTES_STAGE;
    }

    @Override
    protected AskAQuestionStages getPreviousStage() {
        if (isPartnerTour) {
            return getPreviousStagePartnerTour();
        }
        return getPreviousStageAskAQuestion();
    }

    /**
     * Back from contact goes to notes when logged in, since the name stage was skipped going
     * forward, and to name otherwise; notes returns null; any other stage falls back to the base
     * order.
     */
    private AskAQuestionStages getPreviousStageAskAQuestion() {
        // if logged in dont show 'names'
        if (currentStage == AskAQuestionStages.CONTACT_STAGE) {
            if (isLoggedIn) {
                return AskAQuestionStages.NOTES_STAGE;
            }
            return AskAQuestionStages.NAME_STAGE;
        }
        // if on first stage up back then finish
        else if (currentStage == AskAQuestionStages.NOTES_STAGE) {
            return null;
        }
        return super.getPreviousStage();
    }

    /**
     * Back from contact returns to video chat or time selection when logged in, otherwise to name;
     * back from name returns to video chat or time selection. The video choice reads
     * partnerTourData, not the isVideoTour field, so a value the fragments set later decides the
     * route.
     */
    private AskAQuestionStages getPreviousStagePartnerTour() {
        if (currentStage == AskAQuestionStages.CONTACT_STAGE) {
            if (isLoggedIn) {
                if (partnerTourData.isVideoTour()) {
                    return AskAQuestionStages.VIDEO_CHAT;
                } else {
                    return AskAQuestionStages.TIME_SELECTION_STAGE;
                }
            } else {
                return AskAQuestionStages.NAME_STAGE;
            }
        } else if (currentStage == AskAQuestionStages.NAME_STAGE) {
            if (partnerTourData.isVideoTour()) {
                return AskAQuestionStages.VIDEO_CHAT;
            } else {
                return AskAQuestionStages.TIME_SELECTION_STAGE;
            }
        }
        return super.getPreviousStage();
    }

    @Override
    protected AskAQuestionStages getNextStage() {
        if(isPartnerTour) {
            return getNextStagePartnerTour();
        }
        return getNextStageAskAQuestion();
    }

    /**
     * Example: a logged-in user on notes goes straight to contact; a logged-out user, or any other
     * stage, follows the base order over the enum's ordinal list.
     */
    private AskAQuestionStages getNextStageAskAQuestion() {
        // if is logged in and on the notes stage go to the contact info (and skip the name)
        if (isLoggedIn && currentStage == AskAQuestionStages.NOTES_STAGE) {
            return AskAQuestionStages.CONTACT_STAGE;
        }
        return super.getNextStage();
    }

    /**
     * Forward routing: time selection goes to video chat when the tour data says video, otherwise
     * to contact if logged in or name if not; video chat goes to contact or name the same way;
     * contact goes to the updated confirmation; the name stage and others use the base order.
     */
    private AskAQuestionStages getNextStagePartnerTour() {
        if (currentStage == AskAQuestionStages.VIDEO_CHAT) {
            if (isLoggedIn) {
                return AskAQuestionStages.CONTACT_STAGE;
            } else {
                return AskAQuestionStages.NAME_STAGE;
            }
        }
        if (currentStage == AskAQuestionStages.TIME_SELECTION_STAGE) {
            if(partnerTourData.isVideoTour()) {
                return AskAQuestionStages.VIDEO_CHAT;
            }
            if (isLoggedIn) {
                return AskAQuestionStages.CONTACT_STAGE;
            } else {
                return AskAQuestionStages.NAME_STAGE;
            }
        }
        if (currentStage == AskAQuestionStages.CONTACT_STAGE) {
            return AskAQuestionStages.UPDATED_CONFIRMATION_STAGE;
        }
        return super.getNextStage();
    }

    @Override
    public void finish() {
        // pressing finish from this controller should finish the current activity (not just the fragment)
        askAQuestionActivity.finish();
    }

    /**
     * Marks the user data as logged in or out, then copies login details only into fields that are
     * still null or empty, so anything the user already typed is kept, such as a first name
     * entered before signing in.
     */
    public void setLoggedInCustomerInfo(@Nullable final Login login, AskAQuestionUserData userData) {
        userData.setLoggedIn(login != null);

        // if not logged in, nothing to do here
        if (login == null) {
            return;
        }

        // grab values from application state but only overwite app state if the values haven't already been filled in
        String firstName = login.getFirstName();
        String lastName = login.getLastName();
        String email = login.getPrimaryEmail();
        String phoneNumber = login.getPhoneNumber();

        if (StringUtil.isNullOrEmpty(userData.getCustomerFirstName())) {
            userData.setCustomerFirstName(firstName);
        }

        if (StringUtil.isNullOrEmpty(userData.getCustomerLastName())) {
            userData.setCustomerLastName(lastName);
        }

        if (StringUtil.isNullOrEmpty(userData.getCustomerEmail())) {
            userData.setCustomerEmail(email);
        }

        if (StringUtil.isNullOrEmpty(userData.getCustomerPhone())) {
            userData.setCustomerPhone(phoneNumber);
            // The phone number reaches the tour data only when the user data had none; a phone
            // already present in userData is not copied here.
            partnerTourData.setPhoneNumber(phoneNumber);
        }
    }

    /**
     * Picks one request in priority order: partner tour, then builder inquiry, then a general
     * inquiry when a login exists with agent status null, 2 or 3, and an agent request for
     * everything else, including no login. Example: a logged-in user with agent status 1 gets
     * submitAgentRequest. isCancelable is used only by the general inquiry path and askForToken
     * only by the agent request.
     */
    public void handleSubmission(@Nullable final Callback askForToken, boolean isCancelable) {

        final Login login = loginManager.getCurrentLogin();
        // Checking null first lets the later comparisons with 2 and 3 unbox the Long without
        // failing.
        final Long agentStatus = login == null ? null : login.getAgentStatus();

        if (isPartnerTour) {
            submitPartnerTour();
        } else if (isAskingBuilder) {
            submitBuilderInquiry();
        }
        // general inquiry
        else if (login != null && (agentStatus == null || agentStatus == 2 || agentStatus == 3)) {
            submitGIF(isCancelable);
        }
        // agent request
        else {
            submitAgentRequest(askForToken);
        }
    }

    private void submitBuilderInquiry() {
        // Results are observed on the main thread because both the success path, showNext, and the
        // error path's footer reset and toast touch the UI.
        askAQuestionUseCase.askTheBuilder(askAQuestionUserData,
                listingId, inquirySource, InquiryChannel.ASK_A_QUESTION, isDirectNewConstruction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> showNext(),
                        e -> {
                            // On failure the contact footer is returned to its normal, enabled
                            // state so the user can submit again.
                            AskAQuestionContactFragment fragment = contactFragment.get();
                            if (fragment != null) {
                                fragment.setFooterToNormalState();
                                fragment.setFooterToEnabled();
                            }
                            Toast.makeText(askAQuestionActivity, R.string.generic_error_making_request, Toast.LENGTH_LONG).show();
                            Logger.exception("MultiStageAAQ", "Error posting BDX lead", e);
                        }
                );
    }

    private void submitPartnerTour() {
        tourUseCase.requestPartnerTour(partnerTourData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showNext,
                        (e) -> {
                            AskAQuestionContactFragment fragment = contactFragment.get();
                            if (fragment != null) {
                                fragment.setFooterToNormalState();
                                fragment.setFooterToEnabled();
                            }
                            // An EMAIL_IN_USE error means the address belongs to an existing
                            // account, so the user is offered sign-in instead of a generic error
                            // toast.
                            if (e instanceof ApiException &&
                                    ((ApiException) e).getErrorCode() == ApiResponse.Code.EMAIL_IN_USE) {
                                displayHaveWeMetDialog();
                            } else {
                                Toast.makeText(askAQuestionActivity, R.string.generic_error_making_request, Toast.LENGTH_LONG).show();
                            }
                            Logger.exception("MultiStageAAQ", "Error posting partner tour", e);
                        }
                );
    }

    /**
     * Opens the sign-in dialog with the entered email; whatever the result, the callback reloads
     * details from the login manager's current login, filling only still-empty fields, or just
     * marking the data logged out when there is no login.
     */
    private void displayHaveWeMetDialog() {
        askAQuestionActivity.trackHaveWeMet();
        final LoginCallback callback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean success, @Nullable Login login) {
                setLoggedInCustomerInfo(loginManager.getCurrentLogin(), askAQuestionUserData);
            }
        };
        HaveWeMetDialogFragment.IntentBuilder.newInstance(askAQuestionUserData.getCustomerEmail(), null,
                SignInReason.getDefault(), null, callback).show(askAQuestionActivity.getSupportFragmentManager(), HAVE_WE_MET_FRAGMENT_TAG);
    }

    /**
     * Sends the collected phone, notes, property, source, agent and a name formed by joining first
     * and last name with one space; the task's callback then decides what the user sees.
     */
    public void submitGIF(boolean isCancelable) {

        final RequestGeneralInquiryTask.GeneralInquiryFormParams params = new RequestGeneralInquiryTask.GeneralInquiryFormParams()
                .withPhoneNumber(askAQuestionUserData.getCustomerPhone())
                .withQuestionText(askAQuestionUserData.getCustomerNotes())
                .withPropertyId(propertyId)
                .withInquirySource(inquirySource)
                .withAgentId(agentId)
                .withName(askAQuestionUserData.getCustomerFirstName() + " " + askAQuestionUserData.getCustomerLastName());


        new RequestGeneralInquiryTask(askAQuestionActivity, (response, e) -> {
            // Branch order matters: an INVALID_ARGUMENT response with a message shows its message,
            // then a thrown exception, then a payload counts as success, then any other error
            // message; a response with none of these leaves the screen unchanged.
            if (response != null &&
                    response.getResultCode() == ApiResponse.Code.INVALID_ARGUMENT &&
                    response.getErrorMessage() != null) {
                Util.showDialog(askAQuestionActivity, "An Error Occurred",
                        "There was an error submitting your request.\n\n" + response.getErrorMessage());
            } else if (e != null) {
                Util.showNetworkExceptionDialog(askAQuestionActivity, e, false, isCancelable);
            } else if (response != null && response.getPayload() != null) {
                // Posted as sticky so subscribers that register after this point still receive the
                // completion event.
                EventBusUtil.postStickyEvent(
                        new AskAQuestionCompletedEvent());
                showNext();
            } else if (response != null && response.getErrorMessage() != null) {
                Util.showNetworkExceptionDialog(askAQuestionActivity, new Exception(response.getErrorMessage()), false, isCancelable);
            }
        }, params).execute();
    }

    public void submitAgentRequest(Callback callback) {

        // isBuying and its negation go in as a pair of flags, so exactly one of them is true; the
        // result is handed to the caller's callback on the main thread.
        askAQuestionUseCase.getAskAnAgent(agentId,
                askAQuestionUserData.getCustomerPhone(),
                askAQuestionUserData.getCustomerEmail(),
                askAQuestionUserData.getCustomerNotes(),
                isBuying,
                !isBuying,
                listingId, propertyId,
                askAQuestionUserData.getCustomerFirstName(),
                askAQuestionUserData.getCustomerLastName(),
                inquirySource.getId()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(callback::handleCallback);
    }

    /**
     * Get the GA page name based on which stage we're on
     */
    public String getCurrentStagePageName() {

        // Picks a base name for the stage, using the partner variants on name and contact during
        // partner tours, then adds prefixes. Example: a builder question outside a partner tour
        // with isRedfin false, on the contact stage, gives
        // "bdx_partner_ask_a_question_phone_number".
        String pageName ;
        switch (getCurrentStage()) {
            case NAME_STAGE:
                pageName = isPartnerTour ? GA_PAGE_NAMES_PARTNER : GA_PAGE_NAMES;
                break;
            case CONTACT_STAGE:
                pageName = isPartnerTour ? GA_PAGE_CONTACT_PARTNER : GA_PAGE_CONTACT;
                break;
            case CONFIRMATION_STAGE:
                pageName = GA_PAGE_CONFIRMATION;
                break;
            case TIME_SELECTION_STAGE:
                pageName = GA_PAGE_TIME_SELECTION;
                break;
            case VIDEO_CHAT:
                pageName = GA_PAGE_VIRTUAL_TOUR;
                break;
            case UPDATED_CONFIRMATION_STAGE:
                pageName = GA_PAGE_UPDATED_CONFIRMATION;
                break;
            case NOTES_STAGE:
            default:
                pageName = GA_PAGE_NOTES;
        }

        if (!isRedfin) {
            pageName = GA_PARTNER_PAGE_PREFIX + pageName;
        }

        if (isAskingBuilder) {
            pageName = GA_BDX_PAGE_PREFIX + pageName;
        }

        return pageName;
    }

    /**
     * Direction of a stage change, used by getCurrentStageSection to name where the user acted.
     */
    public enum StageDirection {
        BACK, FORWARD
    }

    public String getCurrentStageSection(StageDirection stageDirection) {
        // Partner tours report the section by direction only: the header for back and the sticky
        // footer for forward.
        if (isPartnerTour) {
            switch (stageDirection) {
                case BACK:
                    return "header";
                case FORWARD:
                    return "sticky_footer";
                default:
                    break;
            }
        }

        // In the question flow the section follows the stage; time selection, video chat and
        // updated confirmation fall through to "question_form".
        switch (getCurrentStage()) {
            case NAME_STAGE:
                return "name_form";
            case CONTACT_STAGE:
                return "contact_info_form";
            case CONFIRMATION_STAGE:
                return "confirmation_screen";
            case NOTES_STAGE:
            default:
                return "question_form";
        }
    }


    @Override
    public void showNext() {
        // Tracking runs before super.showNext, so the stage checked is the one being left; leaving
        // the contact stage is not tracked here, and the submit paths above call this method when
        // a request succeeds.
        if (getCurrentStage() != AskAQuestionStages.CONTACT_STAGE) {
            askAQuestionActivity.trackNext();
        }
        super.showNext();
    }

}
