/*
 * Holds the state of a multi-stage tour checkout and turns it into network requests. Contact
 * details, the chosen time, notes, attendees and cart item ids build up in one CreateTourForm,
 * while the other fields record verification outcomes and stage flags that the checkout fragment
 * reads and writes as the user moves between stages. Each request method builds a task around the
 * caller's callback and executes it at once. The phone-uniqueness check is the exception: it
 * subscribes to the verification use case on the Android main thread and hands its disposable to
 * the fragment. The constructor copies the fragment's current login into both the controller
 * fields and the form, and setLoginAndUpdateContactInfo repeats that copy later.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.garraro.android.R;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.VerificationUseCase;
import com.garraro.android.domain.model.RequiredFormNotice;
import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;
import com.garraro.android.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.model.idverification.IdologyBasicQuestionsData;
import com.garraro.android.model.idverification.SubmitQuestionsResult;
import com.garraro.android.model.tours.ContactInfoSubmissionResult;
import com.garraro.android.model.tours.CreateTourForm;
import com.garraro.android.model.tours.CreateTourV4Result;
import com.garraro.android.model.tours.CustomerTouringQualificationsResult;
import com.garraro.android.model.tours.MarkUserHasAgentNotOpenResult;
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult;
import com.garraro.android.model.tours.SMSVerificationSubmissionResult;
import com.garraro.android.model.tours.TourAttendee;
import com.garraro.android.model.tours.TourAvailabilityResult;
import com.garraro.android.model.tours.TourHomeDataResult;
import com.garraro.android.model.tours.TourListItem;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.model.tours.TourTimePref;
import com.garraro.android.model.tours.VideoCallApp;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.idverification.IdologyBasicInfoTask;
import com.garraro.android.task.idverification.SubmitQuestionsTask;
import com.garraro.android.task.tours.CheckCustomerTouringQualificationsTask;
import com.garraro.android.task.tours.CheckForUniqueEmailTask;
import com.garraro.android.task.tours.ContactInfoSubmissionTask;
import com.garraro.android.task.tours.CreateTourV4Task;
import com.garraro.android.task.tours.GetTourAvailabilityTask;
import com.garraro.android.task.tours.GetTourHomeDataTask;
import com.garraro.android.task.tours.MarkUserHasAgentNotOpenTask;
import com.garraro.android.task.tours.SMSVerificationRequestCodeTask;
import com.garraro.android.task.tours.SMSVerificationSubmissionTask;
import com.garraro.android.task.tours.StoreDrivetimeDataTask;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.tours.MultiStageTourCheckoutUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Values are shared across stages, so whatever one stage stores here is what later requests send.
 * For example, the phone set in the contact stage is the number used by the SMS code request and
 * by submission.
 */
public class TourDataController {
    private static final String LOG_TAG = "tourDataController";

    /**
     * Final, so every setter below mutates this same request body, and submitTour sends it exactly
     * as it has accumulated by then.
     */
    private final CreateTourForm createTourForm;
    private final boolean isFirstTour = false;
    private final Bouncer bouncer;
    private final TourUseCase tourUseCase;
    private final VerificationUseCase verificationUseCase;
    private final MultiStageTourCheckoutFragment checkoutFragment;
    private TourRequest rescheduledTour;
    /**
     * Set by callers once the SMS code has been accepted; shouldSkipIDology combines it with the
     * phone-lookup result.
     */
    private boolean smsPhoneVerificationSucceeded = false;
    private boolean verificationCodeSent = false;
    private boolean isPausedFromTouring = false;
    private boolean nonRefundHomesIncluded = true;
    private boolean hasUnrepresentedShowing = false; // TODO: This does nothing
    private BigInteger specificRefundToShow;
    private String smsVerificationCode;
    private String firstName;
    private String steetAddressForSingleHome;
    private String teamPhoneNumber;
    private String lastName;
    private String email;
    private String phone;
    private String customerNotice;
    private Instant tourDate;
    /**
     * Read through the "phoneVerified" and "alreadyVerified" keys by
     * getWhitePagesResponseSucceeded; stays null until a caller stores a response.
     */
    private HashMap<String, Boolean> whitePagesResponse;
    private CreateTourV4Result createTourV4Result;
    /**
     * This and the following Boolean flags are three-state: null means the answer is not known
     * yet. Callers must check for null before unboxing; shouldSkipIDology does so by using
     * Boolean.TRUE.equals.
     */
    private Boolean IDVerificationAttempted = null;
    private Boolean shouldBlockFromTouring = null;
    private Boolean shouldShowSmsVerification = null;
    private Boolean shouldShowQualificationQuestion = null;
    private HashMap<String, String> tourBlockingInfo = null;
    private Instant tourStartTime;
    private Instant tourEndTime;
    private List<RequiredFormNotice> requiredFormNotices;
    private List<TourDay> tourDays;
    private IdologyBasicInfoResult idologyBasicInfoResult;
    private boolean isAddingAttendee = false;
    private boolean userHasReachedSummaryStage = false;
    private boolean userHasReachedOpenToRedfinQualStage = false;
    private String additionalAttendeeFirstName;
    private String additionalAttendeeLastName;
    private String additionalAttendeeEmail;
    /**
     * Stays null until setPreferredVideoTourAppMessage runs; while it is null or empty,
     * setTourNotes passes the user's notes through unchanged.
     */
    private String videoTourAppNoteMessage; // this field is for Internal Notes
    private boolean isVideoTour;
    private boolean identityVerified = false;
    /**
     * Null until setTourTime receives a non-null time; after that it holds the type of the most
     * recent pick.
     */
    private TourTimeAvailabilityType tourTimeAvailabilityType = null;
    private List<ExistingTour> existingTours;
    private boolean shouldShowAttendeesStage = false;
    /**
     * Null means no stage was recorded; the getter then falls back to TIME_SELECTION.
     */
    private TourCheckoutStage attendeePrevStage;
    /**
     * By default, use system's time zone. Can override later if more specific location info is known
     */
    private ZoneId timeZone;
    /**
     * May be null when nobody is signed in; in that case the contact fields stay unset until a
     * later login refresh.
     */
    private Login login;

    /**
     * Order matters here: the form must exist before the login copy writes into it, and the login
     * must be read before it can be copied.
     */
    public TourDataController(MultiStageTourCheckoutFragment checkoutFragment, Integer inquirySource, Bouncer bouncer, TourUseCase tourUseCase, VerificationUseCase verificationUseCase) {
        this.checkoutFragment = checkoutFragment;
        createTourForm = new CreateTourForm();
        setLogin(checkoutFragment);
        setTourFormContactInfoDataFromLogin();

        createTourForm.setInquirySource(inquirySource);

        this.bouncer = bouncer;
        this.tourUseCase = tourUseCase;
        this.verificationUseCase = verificationUseCase;
        // Starts as the device zone; setTimeZone replaces it once a more specific zone is known.
        timeZone = ZoneId.systemDefault();
    }

    /**
     * Does nothing when nobody is signed in. Otherwise it writes each login value twice. The
     * controller's phone goes through setPhone, so it is cleaned, but the form gets the raw login
     * phone until submitContactInfo overwrites it with the cleaned value.
     */
    private void setTourFormContactInfoDataFromLogin() {
        if (login == null) {
            return;
        }
        setPhone(login.getPhoneNumber());
        createTourForm.setPhone(login.getPhoneNumber());
        setFirstName(login.getFirstName());
        createTourForm.setFirstName(login.getFirstName());
        setLastName(login.getLastName());
        createTourForm.setLastName(login.getLastName());
        setEmail(login.getPrimaryEmail());
        createTourForm.setEmail(login.getPrimaryEmail());
    }

    public void setLogin(MultiStageTourCheckoutFragment stageTourCheckoutFragment) {
        login = stageTourCheckoutFragment.getCurrentLogin();
    }

    public Login getLogin() {
        return login;
    }

    /**
     * Re-reads the fragment's login and re-copies its contact values. Any names, email or phone
     * edited in the contact stage are overwritten.
     */
    public void setLoginAndUpdateContactInfo(MultiStageTourCheckoutFragment stageTourCheckoutFragment) {
        setLogin(stageTourCheckoutFragment);
        setTourFormContactInfoDataFromLogin();
    }

    /**
     * A tour being rescheduled takes precedence, and availability is then asked for that request
     * alone. Otherwise the use case's cart items become a comma-joined id string, so items with
     * ids 12 and 34 send "12,34". The result arrives through the callback.
     */
    public void getTourAvailability(Activity activity, Callback<TourAvailabilityResult> callback) {
        GetTourAvailabilityTask task;

        if (rescheduledTour != null) {
            task = new GetTourAvailabilityTask(activity, callback, rescheduledTour);
        } else {
            String cartIdsString = buildCartString(tourUseCase.getTourListItems());
            task = new GetTourAvailabilityTask(activity, callback, cartIdsString);
        }

        task.execute();
    }

    /**
     * Updates the use case list and the form's id list together so they match.
     * setCartItemIdsForTourForm updates only the form, which lets the two differ.
     */
    public void setTourListItems(List<TourListItem> tourListItems) {
        tourUseCase.setTourListItems(tourListItems);
        createTourForm.setCartItemIds(buildCartIdsFromTourListItems(tourListItems));
    }

    public List<TourListItem> getTourListItems() {
        return tourUseCase.getTourListItems();
    }

    public void setRescheduledTour(TourRequest rescheduledTour) {
        this.rescheduledTour = rescheduledTour;
    }
    public TourRequest getRescheduledTour() {
        return rescheduledTour;
    }

    public void setCartItemIdsForTourForm(List<Long> cartItemIds) {
        createTourForm.setCartItemIds(cartItemIds);
    }

    /**
     * Keeps list order, one id per item. An empty list gives an empty id list.
     */
    private List<Long> buildCartIdsFromTourListItems(List<TourListItem> tourListItems) {
        List<Long> cartItemIds = new ArrayList<>();
        for (TourListItem listItem : tourListItems) {
            cartItemIds.add(listItem.getCartItemId());
        }
        return cartItemIds;
    }

    /**
     * Joined with TextUtils.join. For example, ids [5, 9] give "5,9", and an empty list gives "".
     */
    public String buildCartString(List<TourListItem> tourListItems) {
        List<Long> cartItemIds = buildCartIdsFromTourListItems(tourListItems);
        return TextUtils.join(",", cartItemIds);
    }

    /**
     * Counts the ids in the form, not the use case list. It returns 0 until one of the cart-id
     * setters has run.
     */
    public int getAmountOfHomesInTour() {
        if (createTourForm == null ||
                createTourForm.getCartItemIds() == null) {
            return 0;
        }

        return createTourForm.getCartItemIds().size();
    }

    public Instant getTourDate() {
        return tourDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Stored in cleaned form, so the SMS tasks and duplicate check send the cleaned number instead
     * of the formatted text the user saw.
     */
    public void setPhone(String phone) {
        this.phone = MultiStageTourCheckoutUtil.cleanFormattedPhoneString(phone);
    }

    public String getPhone() {
        return phone;
    }

    public void setTourDate(Instant tourDate) {
        this.tourDate = tourDate;
    }

    public boolean isVerificationCodeSent() {
        return verificationCodeSent;
    }

    public void setVerificationCodeSent(boolean verificationCodeSent) {
        this.verificationCodeSent = verificationCodeSent;
    }

    public boolean getSmsPhoneVerificationSucceeded() {
        return smsPhoneVerificationSucceeded;
    }

    public void setSmsPhoneVerificationSucceeded(boolean smsPhoneVerificationSucceeded) {
        this.smsPhoneVerificationSucceeded = smsPhoneVerificationSucceeded;
    }

    public boolean getUserHasReachedSummaryStage() {
        return userHasReachedSummaryStage;
    }

    public void setUserHasReachedSummaryStage(boolean userHasReachedSummaryStage) {
        this.userHasReachedSummaryStage = userHasReachedSummaryStage;
    }

    public boolean getUserHasReachedOpenToRedfinQualStage() {
        return userHasReachedOpenToRedfinQualStage;
    }

    public void setUserHasReachedOpenToRedfinQualStage(boolean userHasReachedOpenToRedfinQualStage) {
        this.userHasReachedOpenToRedfinQualStage = userHasReachedOpenToRedfinQualStage;
    }

    public void setSpecificRefundToShow(BigInteger specificRefundToShow) {
        this.specificRefundToShow = specificRefundToShow;
    }

    public BigInteger getSpecificRefundToShow() {
        return specificRefundToShow;
    }

    public void setNonRefundHomesIncluded(boolean nonRefundHomesIncluded) {
        this.nonRefundHomesIncluded = nonRefundHomesIncluded;
    }

    public boolean getNonRefundHomesIncluded() {
        return nonRefundHomesIncluded;
    }

    public void setStreetAddressForSingleHome(String streetName) {
        steetAddressForSingleHome = streetName;
    }

    public String getSteetAddressForSingleHome() {
        return steetAddressForSingleHome;
    }

    public void setTeamPhoneNumber(String teamPhoneNumber) {
        this.teamPhoneNumber = teamPhoneNumber;
    }

    public String getTeamPhoneNumber() {
        return teamPhoneNumber;
    }

    /**
     * A null time is ignored and the earlier selection is kept. For a book-it-now time, the agent
     * id is copied only when an agent is attached, and the suggested duration, priority and batch
     * come from the time itself. For any other type, those values are cleared and the suggested
     * duration comes from tourDuration instead. Both branches end the slot at start plus
     * tourDuration.
     */
    public void setTourTime(TourTime tourTime, Duration tourDuration) {
        if (tourTime == null) {
            return;
        }
        Instant tourTimeStart = tourTime.getDate();
        Instant tourTimeEnd;

        if (tourTime.getAvailabilityType() == TourTimeAvailabilityType.BOOK_IT_NOW) {
            if (tourTime.getBinAgent() != null) {
                createTourForm.setBookItNowAgentId(tourTime.getBinAgent().getId());
            }

            createTourForm.setSuggestedTourDurationInMins(tourTime.getBinTourDuration());
            createTourForm.setPriorityTypeId(tourTime.getBinPriorityType());
            createTourForm.setBatchName(tourTime.getBinBatchName());
            createTourForm.setBatchNumber(tourTime.getBinBatchNum());

            // In this branch the end time uses tourDuration even though the form's suggested
            // minutes came from the book-it-now duration, so the two can disagree.
            tourTimeEnd = tourTimeStart.plus(tourDuration);
        } else {
            // if not BIN, then we need to clear related data
            createTourForm.clearBinRelatedData();

            // Truncated to whole minutes. For example, 45 minutes gives 45, and a duration of 90
            // seconds gives 1.
            createTourForm.setSuggestedTourDurationInMins((int) tourDuration.toMinutes());
            tourTimeEnd = tourTimeStart.plus(tourDuration);
        }

        // A fresh single-entry list, so each call replaces any earlier preference instead of
        // adding to it.
        List<TourTimePref> requestedTimePrefs = new ArrayList<>();

        Date tourTimeStartDate = new Date(tourTime.getDate().toEpochMilli());
        Date tourTimeEndDate = new Date(tourTimeEnd.toEpochMilli());
        // The same start and end are passed both as Date objects and as epoch milliseconds. For
        // example, a 10:00 start with a 45-minute duration gives a 10:00 to 10:45 entry.
        requestedTimePrefs.add(new TourTimePref(tourTimeStartDate, tourTimeEndDate, tourTimeStartDate.getTime(), tourTimeEndDate.getTime()));

        setTourStartTime(tourTime.getDate());
        setTourEndTime(tourTimeEnd);

        createTourForm.setTourTimePrefs(requestedTimePrefs);
        // Recorded last, so it only changes when a non-null time actually updated the form.
        this.tourTimeAvailabilityType = tourTime.getAvailabilityType();
    }

    /**
     * When a video app note exists, it is appended after a newline. For example, "Gate code 12"
     * with note N becomes "Gate code 12\nN". The note is read at call time, so
     * setPreferredVideoTourAppMessage must run first for it to be included.
     */
    public void setTourNotes(String tourNotes) {
        if (!StringUtil.isNotNullOrEmpty(videoTourAppNoteMessage)) {
            createTourForm.setNotes(tourNotes);
        } else {
            String videoTourTotalNotesString = tourNotes.concat("\n" + videoTourAppNoteMessage);
            createTourForm.setNotes(videoTourTotalNotesString);
        }
    }

    public void checkForUniqueEmail(Callback<ApiResponse> callback, Activity activity, String email) {
        CheckForUniqueEmailTask checkForUniqueEmailTask = new CheckForUniqueEmailTask(activity, callback, email);
        checkForUniqueEmailTask.execute();
    }

    /**
     * True when the feature check is on, when an identity attempt was recorded as TRUE (null
     * counts as not attempted), or when both the SMS code and the phone lookup succeeded. An SMS
     * success alone does not skip.
     */
    public boolean shouldSkipIDology() {
        return bouncer.isOn(Feature.SKIP_IDOLOGY) || Boolean.TRUE.equals(getIDVerificationAttempted()) ||
                (getSmsPhoneVerificationSucceeded() && getWhitePagesResponseSucceeded());
    }

    /**
     * Copies the controller's contact fields into the form just before sending. Edits made through
     * the setters after this call reach the form only on the next submission.
     */
    public void submitContactInfo(Callback<ContactInfoSubmissionResult> callback, Context context) {
        createTourForm.setPhone(phone);
        createTourForm.setFirstName(firstName);
        createTourForm.setLastName(lastName);
        createTourForm.setEmail(email);
        ContactInfoSubmissionTask task = new ContactInfoSubmissionTask(context, login, createTourForm, callback);
        task.execute();
    }

    /**
     * Asks the verification use case whether the phone is unique and handles the answer on the
     * main thread. A unique number goes straight on to submitContactInfo with the same callback. A
     * duplicate moves the footer on and shows a sign-in dialog with the masked email on file. That
     * dialog's callback rebuilds the stages whatever its success flag.
     */
    public void checkForDuplicatePhone(Callback<ContactInfoSubmissionResult> callback, Context context) {
        LoginCallback haveWeMetCallback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean success, Login login) {
                checkoutFragment.rebuildStagesAfterHaveWeMetLogin();
            }
        };

        Disposable disposable = verificationUseCase
                .verifyPhoneNumberIsUnique(firstName, lastName, phone, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dedupPhoneNumber -> {
                    if (dedupPhoneNumber.isUnique()) {
                        submitContactInfo(callback, context);
                    } else {
                        checkoutFragment.setFooterToNextState();
                        HaveWeMetDialogFragment.IntentBuilder.newInstance(email, dedupPhoneNumber.getMaskedEmail(), SignInReason.getDefault(), null, haveWeMetCallback)
                                .show(checkoutFragment.getParentFragmentManager(), HaveWeMetDialogFragment.class.getName());
                    }
                }, exception -> {
                    // On error the exception is only passed to the fragment for logging; the
                    // callback is not invoked.
                    checkoutFragment.logNonApiExceptionIfNecessary(exception);
                });
        // The subscription is handed to the fragment, so its lifetime follows the fragment's
        // disposables rather than this controller.
        checkoutFragment.addDisposable(disposable);
    }

    /**
     * Results go to the fragment's submitQuestionCallback. Any exception thrown while building or
     * starting the task is logged and not rethrown, so the caller gets no failure signal.
     */
    public void submitIdologyQuestion(IdologyBasicInfoResult idologyBasicInfoResult, List<String> userAnswers, Callback<ApiResponse<SubmitQuestionsResult>> responseCallback) {
        try {
            SubmitQuestionsTask submitQuestionsTask = new SubmitQuestionsTask(idologyBasicInfoResult, userAnswers, checkoutFragment.getActivity(), checkoutFragment.submitQuestionCallback);
            submitQuestionsTask.execute();
        } catch (Exception e) {
            Logger.exception("redfin", "Error encoding idology basic info request");
        }
    }

    public void setHasAgent(boolean hasAgent) {
        createTourForm.setHasAgent(hasAgent);
    }

    /**
     * The task receives only a context and callback; it carries no data from the form.
     */
    public void markUserHasAgentNotOpen(Context context, Callback<MarkUserHasAgentNotOpenResult> callback) {
        MarkUserHasAgentNotOpenTask task = new MarkUserHasAgentNotOpenTask(context, callback);
        task.execute();
    }

    public void setWhitePagesResponse(HashMap<String, Boolean> whitePagesResponse) {
        this.whitePagesResponse = whitePagesResponse;
    }

    public HashMap<String, Boolean> getWhitePagesResponse() {
        return whitePagesResponse;
    }

    /**
     * The || short-circuits, so "alreadyVerified" is read only when "phoneVerified" is false. A
     * null map counts as not succeeded.
     */
    public boolean getWhitePagesResponseSucceeded() {
        return whitePagesResponse != null && (whitePagesResponse.get("phoneVerified") || whitePagesResponse.get("alreadyVerified"));
    }

    /**
     * If the request cannot be encoded, the failure is only logged and the callback never fires.
     */
    public void submitIdologyBasicInfo(IdologyBasicQuestionsData idologyBasicQuestionsData, Context context, Callback<ApiResponse<IdologyBasicInfoResult>> callback) {
        try {
            IdologyBasicInfoTask task = new IdologyBasicInfoTask(idologyBasicQuestionsData, context, callback);
            task.execute();
        } catch (UnsupportedEncodingException e) {
            Logger.exception("redfin", "Error encoding idology basic info request");
        }
    }

    /**
     * Held until submitSMSVerificationCode sends it.
     */
    public void setVerificationCode(String code) {
        smsVerificationCode = code;
    }

    /**
     * Sends the stored code together with the current phone. If the phone changed after the code
     * was requested, the pair sent will not match what was texted.
     */
    public void submitSMSVerificationCode(Context context, Callback<SMSVerificationSubmissionResult> callback, Boolean shouldWaitForIdentity) {
        SMSVerificationSubmissionTask task = new SMSVerificationSubmissionTask(context, callback, smsVerificationCode, phone, shouldWaitForIdentity);
        task.execute();
    }

    /**
     * The code goes to the current phone, so the contact stage must have set it first.
     */
    public void requestToSendVerificationCode(Context context, Callback<ApiResponse<SMSVerificationRequestCodeResult>> callback) {
        SMSVerificationRequestCodeTask task = new SMSVerificationRequestCodeTask(context, callback, phone);
        task.execute();
    }

    /**
     * Sends the form as it stands. Contact info, time, notes and attendees must already have been
     * copied in by their own methods.
     */
    public void submitTour(Context context, Callback<CreateTourV4Result> callback) {
        CreateTourV4Task task = new CreateTourV4Task(context, createTourForm, callback);
        task.execute();
    }

    /**
     * Uses the form's cart ids, so these are null until a cart-id setter has run.
     */
    public void getTourHomeData(Context context, Callback<TourHomeDataResult> callback) {
        GetTourHomeDataTask getTourHomeDataTask = new GetTourHomeDataTask(context, callback, createTourForm.getCartItemIds());
        getTourHomeDataTask.execute();
    }

    /**
     * Also keyed by the form's cart ids, like the home-data request.
     */
    public void requestCustomerTouringQualifications(Context context, Callback<CustomerTouringQualificationsResult> callback) {
        CheckCustomerTouringQualificationsTask checkCustomerTouringQualificationsTask = new CheckCustomerTouringQualificationsTask(context, callback, createTourForm.getCartItemIds());
        checkCustomerTouringQualificationsTask.execute();
    }

    /**
     * Returns without calling the callback if the time, its date or the zone is null. It uses the
     * zone passed in, not the stored timeZone. For example, an instant of 17:00 UTC with a zone
     * eight hours behind gives 09:00 local.
     */
    public void storeDrivetimeData(Context context, Callback<ApiResponse> callback, ZoneId timeZone, TourTime tourTime) {
        if (tourTime == null || tourTime.getDate() == null || timeZone == null) {
            return;
        }

        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(tourTime.getDate(), timeZone);

        StoreDrivetimeDataTask storeDrivetimeDataTask = new StoreDrivetimeDataTask(context, callback, zonedDateTime, createTourForm.getCartItemIds());
        storeDrivetimeDataTask.execute();
    }

    public Boolean getIDVerificationAttempted() {
        return IDVerificationAttempted;
    }

    public void setIDVerificationAttempted(Boolean IDVerificationAttempted) {
        this.IDVerificationAttempted = IDVerificationAttempted;
    }

    /**
     * With no login, the stage is always shown. With a login, it is shown when either name is null
     * or only whitespace, or the email is null. An empty email string does not force it; a first
     * name of "  " does, because it trims to empty.
     */
    public Boolean shouldShowContactInfoStage(Login login) {
        if (login != null) {
            return login.getFirstName() == null || login.getFirstName().trim().isEmpty() ||
                    login.getLastName() == null || login.getLastName().trim().isEmpty() ||
                    login.getPrimaryEmail() == null;
        }
        return true;
    }

    public Boolean getShouldShowQualificationQuestion() {
        return shouldShowQualificationQuestion;
    }

    public void setShouldShowQualificationQuestion(Boolean shouldShowQualificationQuestion) {
        this.shouldShowQualificationQuestion = shouldShowQualificationQuestion;
    }

    public Boolean getShouldBlockFromTouring() {
        return shouldBlockFromTouring;
    }

    public void setShouldBlockFromTouring(Boolean shouldBlockFromTouring) {
        this.shouldBlockFromTouring = shouldBlockFromTouring;
    }

    public Boolean getShouldShowSmsVerification() {
        return shouldShowSmsVerification;
    }

    public void setShouldShowSmsVerification(Boolean shouldShowSmsVerification) {
        this.shouldShowSmsVerification = shouldShowSmsVerification;
    }

    public HashMap<String, String> getTourBlockingInfo() {
        return tourBlockingInfo;
    }

    public void setTourBlockingInfo(HashMap<String, String> tourBlockingInfo) {
        this.tourBlockingInfo = tourBlockingInfo;
    }

    public Instant getTourStartTime() {
        return tourStartTime;
    }

    public Instant getTourEndTime() {
        return tourEndTime;
    }

    public void setTourEndTime(Instant tourEndTime) {
        this.tourEndTime = tourEndTime;
    }

    public void setTourStartTime(Instant tourStartTime) {
        this.tourStartTime = tourStartTime;
    }

    public List<TourDay> getTourDays() {
        return tourDays;
    }

    public void setTourDays(List<TourDay> tourDays) {
        this.tourDays = tourDays;
    }

    public IdologyBasicInfoResult getIdologyBasicInfoResult() {
        return idologyBasicInfoResult;
    }

    public void setIdologyBasicInfoResult(IdologyBasicInfoResult idologyBasicInfoResult) {
        this.idologyBasicInfoResult = idologyBasicInfoResult;
    }

    public boolean isIdentityVerified() {
        return identityVerified;
    }

    public void setIdentityVerified(boolean identityVerified) {
        this.identityVerified = identityVerified;
    }

    public CreateTourV4Result getCreateTourV4Result() {
        return createTourV4Result;
    }

    public void setCreateTourV4Result(CreateTourV4Result tourResponse) {
        createTourV4Result = tourResponse;
    }

    public CreateTourForm getCreateTourForm() {
        return createTourForm;
    }

    public TourTimeAvailabilityType getTourTimeAvailabilityType() {
        return tourTimeAvailabilityType;
    }

    /**
     * Non-null as long as setTimeZone is never given null, because the constructor sets the device
     * zone.
     */
    public @Nonnull ZoneId getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(ZoneId timeZone) {
        this.timeZone = timeZone;
    }

    public List<ExistingTour> getExistingTours() {
        return existingTours;
    }

    public void setExistingTours(List<ExistingTour> tours) {
        existingTours = tours;
    }

    public void setHasUnrepresentedShowing(boolean hasUnrepresentedShowing) {
        this.hasUnrepresentedShowing = hasUnrepresentedShowing;
    }

    /**
     * Forwards the value unchanged to the use case; nothing is stored on this controller.
     */
    public void setIsFirstTour(boolean hasCompletedFirstTourBefore) {
        tourUseCase.setFirstTour(hasCompletedFirstTourBefore);
    }

    public void setIsPausedFromTouring(boolean isPaused) {
        isPausedFromTouring = isPaused;
    }

    public void setCustomerNotice(String customerNotice) {
        this.customerNotice = customerNotice;
    }

    public List<RequiredFormNotice> getRequiredFormNotices() {
        return requiredFormNotices;
    }

    public void setRequiredFormNotices(List<RequiredFormNotice> requiredFormNotices) {
        this.requiredFormNotices = requiredFormNotices;
    }

    /**
     * Returns null when the list is null or every notice is null or empty. Empty notices are
     * skipped, and the kept notice texts are joined with newlines, so "A" and "B" become "A\nB".
     */
    public String getRequiredFormNoticesForDisplay() {
        String requiredFormNoticesString = null;
        List<RequiredFormNotice> requiredFormNotices = getRequiredFormNotices();

        if (requiredFormNotices != null) {
            boolean hasValidRequiredFormNotice = false;
            StringBuilder requiredFormNoticesStringBuilder = new StringBuilder();
            Iterator<RequiredFormNotice> iter = requiredFormNotices.iterator();
            while(iter.hasNext()) {
                RequiredFormNotice requiredFormNotice = iter.next();
                if (!(StringUtil.isNullOrEmpty(requiredFormNotice.getNoticeText()))) {
                    // The separator goes before every kept notice except the first, so the result
                    // has no leading or trailing newline.
                    if (hasValidRequiredFormNotice) {
                        requiredFormNoticesStringBuilder.append("\n");
                    }
                    hasValidRequiredFormNotice = true;
                    requiredFormNoticesStringBuilder.append(requiredFormNotice.getNoticeText());
                }
            }

            // If every notice was null or empty, the result stays null instead of "".
            if (hasValidRequiredFormNotice) {
                requiredFormNoticesString = requiredFormNoticesStringBuilder.toString();
            }
        }

        return requiredFormNoticesString;
    }

    public boolean isAddingAttendee() {
        return isAddingAttendee;
    }

    public void setAddingAttendee(boolean addingAttendee) {
        isAddingAttendee = addingAttendee;
    }

    public String getAdditionalAttendeeFirstName() {
        return additionalAttendeeFirstName;
    }

    public void setAdditionalAttendeeFirstName(String additionalAttendeeFirstName) {
        this.additionalAttendeeFirstName = additionalAttendeeFirstName;
    }

    public String getAdditionalAttendeeLastName() {
        return additionalAttendeeLastName;
    }

    public void setAdditionalAttendeeLastName(String additionalAttendeeLastName) {
        this.additionalAttendeeLastName = additionalAttendeeLastName;
    }

    public String getAdditionalAttendeeEmail() {
        return additionalAttendeeEmail;
    }

    public void setAdditionalAttendeeEmail(String additionalAttendeeEmail) {
        this.additionalAttendeeEmail = additionalAttendeeEmail;
    }

    /**
     * An attendee is set only when all three fields are non-null; empty strings still count as
     * present. If any field is null, the form's attendee is cleared, which also undoes an earlier
     * attendee.
     */
    public void updateTourAttendeesInfo() {
        if (additionalAttendeeFirstName != null && additionalAttendeeLastName != null && additionalAttendeeEmail != null) {
            TourAttendee attendee = new TourAttendee(additionalAttendeeFirstName, additionalAttendeeLastName, additionalAttendeeEmail);
            createTourForm.setTourAttendeesInfo(attendee);
        } else {
            createTourForm.setTourAttendeesInfo(null);
        }
    }

    public boolean isVideoTour() {
        return isVideoTour;
    }

    /**
     * Sets the field and the form together so the stage logic and the submitted request agree.
     */
    public void setIsVideoTour(boolean isVideoTour) {
        this.isVideoTour = isVideoTour;
        createTourForm.setVideoTour(isVideoTour);
    }

    /**
     * Formats a string resource from the app name, contact preference and contact value. The app
     * and contact value go into the form directly, but the formatted text reaches the notes only
     * when setTourNotes runs afterwards.
     */
    public void setPreferredVideoTourAppMessage(VideoCallApp appPref, String contactPref, String contactAddressVal, Resources resources) {
        videoTourAppNoteMessage = resources.getString(R.string.video_tour_internal_notes, appPref.getName(), contactPref, contactAddressVal);
        createTourForm.setVideoAppPreference(appPref);
        createTourForm.setVideoAppContactInfo(contactAddressVal);
    }

    /**
     * When the feature check is off, this returns false whatever setShouldShowAttendeesStage
     * stored.
     */
    public boolean getShouldShowAttendeesStage() {
        if (bouncer.isOff(Feature.ANDROID_TOUR_CHECKOUT_PEAD_ATTENDEES)) {
            return false;
        } else {
            return shouldShowAttendeesStage;
        }
    }

    public void setShouldShowAttendeesStage(boolean shouldShowAttendeesStage) {
        this.shouldShowAttendeesStage = shouldShowAttendeesStage;
    }

    /**
     * Defaults to TIME_SELECTION when no stage was recorded, so going back from attendees always
     * has a target.
     */
    public TourCheckoutStage getAttendeePrevStage() {
        return attendeePrevStage == null ? TourCheckoutStage.TIME_SELECTION : attendeePrevStage;
    }

    public void setAttendeePrevStage(TourCheckoutStage attendeePrevStage) {
        this.attendeePrevStage = attendeePrevStage;
    }
}
