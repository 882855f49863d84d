/*
 * Drives a multi-stage flow for asking a question or requesting a partner tour. It picks the next
 * and previous stage from three things: whether this is a partner tour, whether a login existed at
 * construction, and whether the partner tour data marks a video tour. Stage fragments are built on
 * demand, and the contact fragment is held weakly so that submission error handlers can reset its
 * footer. User input collects in an AskAQuestionUserData and a PartnerTourData, and callers can
 * replace either one. handleSubmission picks one of four submission routes; three of them advance
 * through the overridden showNext on success.
 */
package com.garraro.android.util;

import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garraro.android.R;
import com.garraro.android.activity.MultiStageAskAQuestionActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.domain.AskAQuestionUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.model.InquiryChannel;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.fragment.askAQuestion.AskAQuestionConfirmationFragment;
import com.garraro.android.fragment.askAQuestion.AskAQuestionContactFragment;
import com.garraro.android.fragment.askAQuestion.AskAQuestionNameFragment;
import com.garraro.android.fragment.askAQuestion.AskAQuestionNotesFragment;
import com.garraro.android.fragment.askAQuestion.AskAQuestionStages;
import com.garraro.android.fragment.askAQuestion.AskAQuestionTimeSelectionFragment;
import com.garraro.android.fragment.askAQuestion.AskAQuestionUpdatedConfirmationFragment;
import com.garraro.android.fragment.askAQuestion.AskAQuestionVideoChatFragment;
import com.garraro.android.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AskAQuestionUserData;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.PartnerTourData;
import com.garraro.android.model.events.AskAQuestionCompletedEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.net.ApiException;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.ldp.RequestGeneralInquiryTask;
import com.garraro.android.util.multiStageUtils.LinearStageFlowController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MultiStageAskAQuestionController extends LinearStageFlowController<AskAQuestionStages> {

    /**
     * Fragment manager tag under which displayHaveWeMetDialog shows the sign-in dialog.
     */
    public static final String HAVE_WE_MET_FRAGMENT_TAG = "HAVE_WE_MET_FRAGMENT_TAG";

    private final MultiStageAskAQuestionActivity askAQuestionActivity;

    private final IHome home;

    private final TourDay tourDay;

    private final boolean isVideoTour;

    /**
     * Each of these four weak references is set whenever createFragmentForStage builds the
     * matching fragment. They let the controller reach a fragment without keeping it alive after
     * the fragment manager drops it.
     */
    private WeakReference<AskAQuestionNotesFragment> notesFragment;

    private WeakReference<AskAQuestionNameFragment> nameFragment;

    private WeakReference<AskAQuestionContactFragment> contactFragment;

    private WeakReference<AskAQuestionConfirmationFragment> confirmationFragment;

    /**
     * getCurrentStagePageName combines these page-name pieces. It picks a base name per stage and
     * may then prepend the partner prefix and the builder prefix.
     */
    private final String GA_PARTNER_PAGE_PREFIX = "partner_";

    private final String GA_BDX_PAGE_PREFIX = "bdx_";

    private final String GA_PAGE_NOTES = "ask_a_question";

    private final String GA_PAGE_NAME = "ask_a_question_contact_info";

    private final String GA_PAGE_CONTACT = "ask_a_question_phone_number";

    private final String GA_PAGE_CONFIRMATION = "ask_a_question_confirmation";

    public static final String GA_PAGE_TIME_SELECTION = "tour_checkout_time_select";

    private final String GA_PAGE_UPDATED_CONFIRMATION = "tour_checkout";

    private final String GA_PAGE_VIRTUAL_TOUR = "tour_checkout_video_app_select";

    private final String GA_PAGE_NAME_PARTNER = "tour_checkout_contact_info";

    private final String GA_PAGE_CONTACT_PARTNER = "tour_checkout_phone_number";

    private final Long agentId;

    private final Long propertyId;

    private final Long listingId;

    private final String city;

    private final String country;

    private final String postalCode;

    private final Long businessMarketId;

    private final boolean isDirectNewConstruction;

    private final String defaultNotes;

    private final String builderName;

    private final Integer responseTime;

    private final boolean isAskingBuilder;

    private final boolean isRedfin;

    private final boolean isBuying;

    private final boolean isPartnerTour;

    private final InquirySource inquirySource;

    private final AskAQuestionUseCase askAQuestionUseCase;

    private final TourUseCase tourUseCase;

    private final LoginManager loginManager;

    /**
     * Built once in the constructor and handed to the contact stage fragment.
     */
    private final HashMap<String, String> trackingMap;

    private PartnerTourData partnerTourData;

    private AskAQuestionUserData askAQuestionUserData;

    /**
     * Set once in the constructor from the current login. The routing methods and the contact
     * fragment factory read it.
     */
    boolean isLoggedIn;

    public MultiStageAskAQuestionController(
            MultiStageAskAQuestionActivity activity,
            IHome home,
            @Nullable TourDay tourDay,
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
            boolean isDirectNewConstruction
    ) {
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
        // initializeTrackingMap reads the id and location fields, so it has to run after they are
        // assigned above.
        this.trackingMap = initializeTrackingMap();
        this.partnerTourData = new PartnerTourData();
        this.askAQuestionUserData = new AskAQuestionUserData();

        // A missing login manager and the absence of a current login both count as logged out.
        this.isLoggedIn = loginManager != null && loginManager.getCurrentLogin() != null;

        if (this.isLoggedIn) {
            // Prefills the new user data with the login's name, email and phone. This also copies
            // the phone into partnerTourData, which is created just above.
            setLoggedInCustomerInfo(loginManager.getCurrentLogin(), askAQuestionUserData);
        }

        // Seeds the partner tour request with the agent, listing, inquiry source and video flag
        // from the constructor arguments.
        partnerTourData.setAgentId(this.agentId.toString());
        partnerTourData.setListingId(listingId);
        partnerTourData.setInquirySource(inquirySource);
        partnerTourData.setVideoTour(isVideoTour);
    }

    /**
     * Builds id and location tracking data for the contact fragment. A zero propertyId or
     * listingId is left out of the map. City, country and postal code are always put, even when
     * null. For example, propertyId 0 with listingId 42 yields a listingId entry of "42" and no
     * propertyId key.
     */
    private HashMap<String, String> initializeTrackingMap() {
        HashMap<String, String> trackingDataMap = new HashMap<>();

        if (propertyId != 0L) {
            trackingDataMap.put("propertyId", propertyId.toString());
        }
        if (listingId != 0L) {
            trackingDataMap.put("listingId", listingId.toString());
        }

        trackingDataMap.put("city", city);
        trackingDataMap.put("country", country);
        trackingDataMap.put("postalCode", postalCode);
        // A null businessMarketId is stored as a null value under its key rather than converted.
        trackingDataMap.put("businessMarketId", businessMarketId != null ? businessMarketId.toString() : null);

        return trackingDataMap;
    }

    public AskAQuestionUserData getUserData() {
        return askAQuestionUserData;
    }

    public PartnerTourData getPartnerTourData() {
        return partnerTourData;
    }

    /**
     * Replaces the holder that submissions and routing read. A holder returned earlier by
     * getUserData no longer affects the flow.
     */
    public void setUserData(AskAQuestionUserData data) {
        this.askAQuestionUserData = data;
    }

    /**
     * Replacing this object also changes routing, because the partner-tour stage methods read
     * isVideoTour from it.
     */
    public void setPartnerTourData(PartnerTourData data) {
        this.partnerTourData = data;
    }

    /**
     * Every enum constant, in declaration order, makes up the stage list given to the base
     * controller.
     */
    @Override
    protected List<AskAQuestionStages> getStages() {
        return Arrays.asList(AskAQuestionStages.values());
    }

    /**
     * Builds a fresh fragment for the requested stage and passes it the constructor values it
     * needs.
     */
    @Override
    protected Fragment createFragmentForStage(AskAQuestionStages stage) {
        final Fragment fragment;

        switch (stage) {
            case NOTES_STAGE:
                fragment = AskAQuestionNotesFragment.newInstance(defaultNotes, responseTime, isRedfin, isAskingBuilder);
                // Overwritten on each creation, so it points at the most recently built notes
                // fragment.
                notesFragment = new WeakReference<>((AskAQuestionNotesFragment) fragment);
                break;
            case NAME_STAGE:
                fragment = AskAQuestionNameFragment.newInstance();
                nameFragment = new WeakReference<>((AskAQuestionNameFragment) fragment);
                break;
            // The contact fragment also receives the login flag and the tracking map built in the
            // constructor.
            case CONTACT_STAGE:
                fragment = AskAQuestionContactFragment.newInstance(
                        isLoggedIn,
                        isRedfin,
                        isAskingBuilder,
                        isPartnerTour,
                        trackingMap
                );
                // submitBuilderInquiry and submitPartnerTour read this reference in their error
                // handlers.
                contactFragment = new WeakReference<>((AskAQuestionContactFragment) fragment);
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
            // Unlisted stages fall back to a notes fragment, but that fragment is not recorded in
            // notesFragment.
            default:
                fragment = AskAQuestionNotesFragment.newInstance(defaultNotes, responseTime, isRedfin, isAskingBuilder);
                break;
        }

        return fragment;
    }

    /**
     * Partner tours open on time selection; every other flow opens on notes.
     */
    @Override
    protected AskAQuestionStages getInitialStage() {
        if (isPartnerTour) {
            return AskAQuestionStages.TIME_SELECTION_STAGE;
        }

        return AskAQuestionStages.NOTES_STAGE;
    }

    @Nullable
    @Override
    protected AskAQuestionStages getPreviousStage() {
        if (isPartnerTour) {
            return getPreviousStagePartnerTour();
        }

        return getPreviousStageAskAQuestion();
    }

    /**
     * Logged-in users go forward from notes straight to contact, skipping the name stage, so going
     * back from contact returns them to notes. Notes returns null because it has no earlier stage
     * in this flow. Other stages use the base class order.
     */
    @Nullable
    private AskAQuestionStages getPreviousStageAskAQuestion() {

        if (currentStage == AskAQuestionStages.CONTACT_STAGE) {
            if (isLoggedIn) {
                return AskAQuestionStages.NOTES_STAGE;
            }
            return AskAQuestionStages.NAME_STAGE;
        }

        if (currentStage == AskAQuestionStages.NOTES_STAGE) {
            return null;
        }

        return super.getPreviousStage();
    }

    /**
     * Mirrors getNextStagePartnerTour. Contact goes back to the name stage for logged-out users,
     * and otherwise to video chat or time selection depending on the video flag. The name stage
     * goes back to video chat or time selection the same way. For example, a logged-in video tour
     * goes back from contact to VIDEO_CHAT.
     */
    @Nullable
    private AskAQuestionStages getPreviousStagePartnerTour() {

        if (currentStage == AskAQuestionStages.CONTACT_STAGE) {
            if (isLoggedIn) {

                // The flag is read from partnerTourData at the time of the call, not from the
                // constructor's isVideoTour field.
                if (partnerTourData.isVideoTour()) {
                    return AskAQuestionStages.VIDEO_CHAT;
                }

                return AskAQuestionStages.TIME_SELECTION_STAGE;
            }

            return AskAQuestionStages.NAME_STAGE;
        }

        if (currentStage == AskAQuestionStages.NAME_STAGE) {
            if (partnerTourData.isVideoTour()) {
                return AskAQuestionStages.VIDEO_CHAT;
            }

            return AskAQuestionStages.TIME_SELECTION_STAGE;
        }

        return super.getPreviousStage();
    }


    @Override
    protected AskAQuestionStages getNextStage() {
        if (isPartnerTour) {
            return getNextStagePartnerTour();
        }

        return getNextStageAskAQuestion();
    }

    /**
     * Only the logged-in notes case is special. Those users, whose name the constructor prefilled
     * from the login, skip the name stage.
     */
    private AskAQuestionStages getNextStageAskAQuestion() {

        if (isLoggedIn && currentStage == AskAQuestionStages.NOTES_STAGE) {
            return AskAQuestionStages.CONTACT_STAGE;
        }

        return super.getNextStage();
    }

    /**
     * Time selection goes to video chat for video tours; otherwise it goes to contact if logged
     * in, or name if not. Video chat goes to contact or name depending on login. Contact ends at
     * the updated confirmation. Tracing a logged-out non-video tour: TIME_SELECTION_STAGE gives
     * NAME_STAGE, whose successor comes from the base class.
     */
    private AskAQuestionStages getNextStagePartnerTour() {

        if (currentStage == AskAQuestionStages.VIDEO_CHAT) {
            if (isLoggedIn) {
                return AskAQuestionStages.CONTACT_STAGE;
            }

            return AskAQuestionStages.NAME_STAGE;
        }

        if (currentStage == AskAQuestionStages.TIME_SELECTION_STAGE) {

            if (partnerTourData.isVideoTour()) {
                return AskAQuestionStages.VIDEO_CHAT;
            }

            if (isLoggedIn) {
                return AskAQuestionStages.CONTACT_STAGE;
            }

            return AskAQuestionStages.NAME_STAGE;
        }

        if (currentStage == AskAQuestionStages.CONTACT_STAGE) {
            return AskAQuestionStages.UPDATED_CONFIRMATION_STAGE;
        }

        return super.getNextStage();
    }

    /**
     * Ending the flow closes the hosting activity.
     */
    @Override
    public void finish() {
        askAQuestionActivity.finish();
    }

    /**
     * Copies login details only into fields that are null or empty, so values already entered are
     * kept. A null login marks the holder logged out and changes nothing else. The phone is copied
     * into partnerTourData as well, but only when the holder had no phone.
     */
    public void setLoggedInCustomerInfo(@Nullable Login login, AskAQuestionUserData dataHolder) {
        dataHolder.setLoggedIn(login != null);

        if (login == null) {
            return;
        }

        String loginFirstName = login.getFirstName();
        String loginLastName = login.getLastName();
        String loginEmail = login.getPrimaryEmail();
        String loginPhone = login.getPhoneNumber();

        if (StringUtil.isNullOrEmpty(dataHolder.getCustomerFirstName())) {
            dataHolder.setCustomerFirstName(loginFirstName);
        }
        if (StringUtil.isNullOrEmpty(dataHolder.getCustomerLastName())) {
            dataHolder.setCustomerLastName(loginLastName);
        }
        if (StringUtil.isNullOrEmpty(dataHolder.getCustomerEmail())) {
            dataHolder.setCustomerEmail(loginEmail);
        }
        if (StringUtil.isNullOrEmpty(dataHolder.getCustomerPhone())) {
            dataHolder.setCustomerPhone(loginPhone);
            partnerTourData.setPhoneNumber(loginPhone);
        }
    }

    /**
     * Chooses one route in priority order: partner tour first, then builder inquiry, then the
     * general inquiry for a login whose agent status is 2 or 3, and the agent request otherwise.
     * Only the agent request route reports through the given callback. The other routes advance
     * with showNext on success or show an error themselves.
     */
    public void handleSubmission(Callback callback) {
        // Read at submission time rather than taken from isLoggedIn, so it reflects the login that
        // is current when the user submits.
        Login login = loginManager.getCurrentLogin();
        Long agentStatus = login != null ? login.getAgentStatus() : null;

        if (isPartnerTour) {
            submitPartnerTour();
        } else if (isAskingBuilder) {
            submitBuilderInquiry();
        } else if (login != null && agentStatus != null
                && (agentStatus == null || agentStatus.longValue() == 2L || agentStatus.longValue() == 3L)) {
            submitGIF();
        } else {
            submitAgentRequest(callback);
        }
    }

    /**
     * Sends the user data to the builder with the ask-a-question channel. Results are observed on
     * the main thread so the handlers can touch views and show a toast.
     */
    private void submitBuilderInquiry() {
        askAQuestionUseCase.askTheBuilder(askAQuestionUserData, listingId, inquirySource, InquiryChannel.ASK_A_QUESTION, isDirectNewConstruction)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::showNext, e -> {
                    // On failure the contact fragment's footer is restored to its normal state and
                    // re-enabled, provided that fragment is still reachable.
                    final AskAQuestionContactFragment fragment;
                    if ((fragment = contactFragment.get()) != null) {
                        fragment.setFooterToNormalState();
                        fragment.setFooterToEnabled();
                    }
                    Toast.makeText(askAQuestionActivity, R.string.generic_error_making_request, Toast.LENGTH_LONG).show();
                    Logger.exception("MultiStageAAQ", "Error posting BDX lead", e);
                });
    }

    /**
     * Submits the whole partnerTourData object; success advances the flow through showNext.
     */
    private void submitPartnerTour() {
        tourUseCase.requestPartnerTour(partnerTourData).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showNext, e -> {
            final AskAQuestionContactFragment fragment;
            if ((fragment = contactFragment.get()) != null) {
                fragment.setFooterToNormalState();
                fragment.setFooterToEnabled();
            }

            // An email-in-use error opens the have-we-met sign-in dialog instead of the generic
            // toast. Every error is logged either way.
            if (e instanceof ApiException && ((ApiException) e).getErrorCode() == ApiResponse.Code.EMAIL_IN_USE) {
                displayHaveWeMetDialog();
            } else {
                Toast.makeText(askAQuestionActivity, R.string.generic_error_making_request, Toast.LENGTH_LONG).show();
            }

            Logger.exception("MultiStageAAQ", "Error posting partner tour", e);
        });
    }

    /**
     * Records the dialog in the activity's tracking, then shows a sign-in dialog prefilled with
     * the email the user entered.
     */
    private void displayHaveWeMetDialog() {
        askAQuestionActivity.trackHaveWeMet();

        LoginCallback callback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean loginSuccessful, Login login) {
                // Re-reads the current login from loginManager instead of using the callback's
                // arguments, and fills only fields that are still empty. This runs whether or not
                // the login succeeded; a null login just marks the data logged out.
                setLoggedInCustomerInfo(loginManager.getCurrentLogin(), askAQuestionUserData);
            }
        };

        HaveWeMetDialogFragment fragment = HaveWeMetDialogFragment.IntentBuilder.newInstance(
                askAQuestionUserData.getCustomerEmail(),
                null,
                SignInReason.getDefault(),
                null,
                callback
        );

        fragment.show(askAQuestionActivity.getSupportFragmentManager(), HAVE_WE_MET_FRAGMENT_TAG);
    }

    /**
     * Sends the general inquiry through a task built on the activity. The name is sent as first
     * name, a space, and last name.
     */
    public void submitGIF() {

        RequestGeneralInquiryTask.GeneralInquiryFormParams params = new RequestGeneralInquiryTask.GeneralInquiryFormParams()
                .withPhoneNumber(askAQuestionUserData.getCustomerPhone())
                .withQuestionText(askAQuestionUserData.getCustomerNotes())
                .withPropertyId(propertyId).withInquirySource(inquirySource)
                .withAgentId(agentId)
                .withName(askAQuestionUserData.getCustomerFirstName() + " " + askAQuestionUserData.getCustomerLastName());
        new RequestGeneralInquiryTask(askAQuestionActivity, (apiResponse, e) -> {

            // An invalid-argument response that carries a message is checked first. It is shown in
            // a dialog with the server message, even if an exception is also present.
            if (apiResponse != null && apiResponse.getResultCode() == ApiResponse.Code.INVALID_ARGUMENT && apiResponse.getErrorMessage() != null) {
                Util.showDialog(askAQuestionActivity, "An Error Occurred", "There was an error submitting your request.\n\n" + apiResponse.getErrorMessage());
                return;
            }

            // Otherwise, any exception is shown as a network error dialog.
            if (e != null) {
                Util.showNetworkExceptionDialog(askAQuestionActivity, e, false);
                return;
            }

            // Success requires a payload, and the completion event is posted before the flow
            // advances. A response with no payload but an error message is shown as a network
            // error.
            if (apiResponse != null && apiResponse.getPayload() != null) {
                EventBusUtil.postStickyEvent(new AskAQuestionCompletedEvent());
                showNext();
            } else if (apiResponse != null && apiResponse.getErrorMessage() != null) {
                Util.showNetworkExceptionDialog(askAQuestionActivity, new Exception(apiResponse.getErrorMessage()), false);
            }


        }, params).execute();


    }

    /**
     * Asks the agent using the current user data. isBuying and its negation are passed as two
     * flags, so exactly one of them is true. The response is delivered to the callback on the main
     * thread.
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
                inquirySource.getId()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback::handleCallback);
    }

    /**
     * Picks a base page name per stage, using the partner variants for name and contact in a
     * partner tour. It then prepends partner_ when isRedfin is false, and bdx_ when asking a
     * builder. bdx_ is applied last, so it ends up outermost. For example, contact in a partner
     * tour with isRedfin false and a builder gives bdx_partner_tour_checkout_phone_number.
     */
    public String getCurrentStagePageName() {
        String page;

        switch (getCurrentStage()) {
            case NAME_STAGE:
                page = isPartnerTour ? GA_PAGE_NAME_PARTNER : GA_PAGE_NAME;
                break;
            case CONTACT_STAGE:
                page = isPartnerTour ? GA_PAGE_CONTACT_PARTNER : GA_PAGE_CONTACT;
                break;
            case CONFIRMATION_STAGE:
                page = GA_PAGE_CONFIRMATION;
                break;
            case TIME_SELECTION_STAGE:
                page = GA_PAGE_TIME_SELECTION;
                break;
            case VIDEO_CHAT:
                page = GA_PAGE_VIRTUAL_TOUR;
                break;
            case UPDATED_CONFIRMATION_STAGE:
                page = GA_PAGE_UPDATED_CONFIRMATION;
                break;
            default:
                page = GA_PAGE_NOTES;
                break;
        }

        if (!isRedfin) {
            page = GA_PARTNER_PAGE_PREFIX + page;
        }

        if (isAskingBuilder) {
            page = GA_BDX_PAGE_PREFIX + page;
        }

        return page;
    }

    /**
     * For partner tours the section depends only on direction: forward maps to the sticky footer
     * and back maps to the header. Other flows map the current stage to a form section, and every
     * unlisted stage is reported as the question form.
     */
    public String getCurrentStageSection(StageDirection direction) {
        if (isPartnerTour) {
            switch (direction) {
                case FORWARD:
                    return "sticky_footer";
                case BACK:
                    return "header";
            }
        }

        String section;
        switch (getCurrentStage()) {
            case NAME_STAGE:
                section = "name_form";
                break;
            case CONTACT_STAGE:
                section = "contact_info_form";
                break;
            case CONFIRMATION_STAGE:
                section = "confirmation_screen";
                break;
            default:
                section = "question_form";
                break;
        }
        return section;
    }

    /**
     * The success handlers of the builder, partner tour and general inquiry submissions call this
     * through a method reference. So they pass the tracking check before the base class advances.
     */
    @Override
    public void showNext() {
        // Next is not tracked here for the contact stage.
        if (getCurrentStage() != AskAQuestionStages.CONTACT_STAGE) {
            askAQuestionActivity.trackNext();
        }
        super.showNext();
    }

    /**
     * Direction of a stage change, which getCurrentStageSection uses to report a section for
     * partner tours.
     */
    public enum StageDirection {
        BACK,
        FORWARD
    }
}
