/*
 * Holds the state of a multi-stage tour checkout and turns it into network requests. The
 * constructor seeds a CreateTourForm from the fragment's current login. Setters for contact
 * details, cart items, the chosen time, notes, attendees and video preferences then write into
 * that form, or into fields that are copied into it later. submitTour sends the form as it stands.
 * Most request methods build a task from the current fields, execute it and pass the result to the
 * caller's callback, while the duplicate-phone check subscribes to an RxJava stream on the main
 * thread and hands its Disposable to the fragment. Many flags and lookup results are only stored
 * here so the fragment can read them back when it decides which stages to show.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.core.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.core.model.idverification.IdologyBasicQuestionsData;
import com.garraro.android.core.model.idverification.SubmitQuestionsResult;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.tours.ContactInfoSubmissionResult;
import com.garraro.android.core.model.tours.CreateTourForm;
import com.garraro.android.core.model.tours.CreateTourV4Result;
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult;
import com.garraro.android.core.model.tours.MarkUserHasAgentNotOpenResult;
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult;
import com.garraro.android.core.model.tours.SMSVerificationSubmissionResult;
import com.garraro.android.core.model.tours.TourAttendee;
import com.garraro.android.core.model.tours.TourAvailabilityResult;
import com.garraro.android.core.model.tours.TourHomeDataResult;
import com.garraro.android.core.model.tours.TourListItem;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.model.tours.TourTimePref;
import com.garraro.android.core.model.tours.VideoCallApp;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.idverification.IdologyBasicInfoTask;
import com.garraro.android.core.task.idverification.SubmitQuestionsTask;
import com.garraro.android.core.task.tours.CheckCustomerTouringQualificationsTask;
import com.garraro.android.core.task.tours.CheckForUniqueEmailTask;
import com.garraro.android.core.task.tours.ContactInfoSubmissionTask;
import com.garraro.android.core.task.tours.CreateTourV4Task;
import com.garraro.android.core.task.tours.GetTourAvailabilityTask;
import com.garraro.android.core.task.tours.GetTourHomeDataTask;
import com.garraro.android.core.task.tours.MarkUserHasAgentNotOpenTask;
import com.garraro.android.core.task.tours.SMSVerificationRequestCodeTask;
import com.garraro.android.core.task.tours.SMSVerificationSubmissionTask;
import com.garraro.android.core.task.tours.StoreDrivetimeDataTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.tours.MultiStageTourCheckoutUtil;
import com.garraro.android.domain.model.RequiredFormNotice;
import com.garraro.android.logging.Logger;
import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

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

public class TourDataController {

	private static final String LOG_TAG = "tourDataController";
	private String phone;
	private final boolean isFirstTour = false;
	private String firstName;
	private String lastName;
	private String email;
	private List<ExistingTour> existingTours;
	private boolean isPausedFromTouring = false;
	private boolean isAddingAttendee = false;
	/**
	 * Written by callers through setTourDate; setTourTime does not update it, and records the
	 * chosen slot in tourStartTime and tourEndTime instead.
	 */
	private Instant tourDate;
	private BigInteger specificRefundToShow;
	private boolean nonRefundHomesIncluded = true;
	private String steetAddressForSingleHome;
	private boolean smsPhoneVerificationSucceeded = false;
	private boolean verificationCodeSent = false;
	private String smsVerificationCode;
	private CreateTourForm createTourForm;
	private String teamPhoneNumber;
	private TourRequest rescheduledTour;
	private HashMap<String, Boolean> whitePagesResponse;
	private boolean hasUnrepresentedShowing = false;
	private Instant tourStartTime;
	private Instant tourEndTime;
	private CreateTourV4Result createTourV4Result;
	private TourTimeAvailabilityType tourTimeAvailabilityType;
	/**
	 * These four Boolean flags use null for "not yet determined", which is distinct from true and
	 * false, and the getters return that null unchanged.
	 */
	private Boolean IDVerificationAttempted = null;
	private Boolean shouldBlockFromTouring = null;
	private Boolean shouldShowSmsVerification = null;
	private Boolean shouldShowQualificationQuestion = null;
	private HashMap<String, String> tourBlockingInfo = null;
	private Login currentLogin = null;
	private boolean userHasReachedSummaryStage = false;
	private boolean userHasReachedOpenToRedfinQualStage = false;
	private boolean identityVerified = false;
	private IdologyBasicInfoResult idologyBasicInfoResult;

	private List<TourDay> tourDays;

	/**
	 * Seeded with the device's default zone in the constructor and afterwards replaced only
	 * through setTimeZone.
	 */
	@Nonnull
	private ZoneId timeZone;
	private String customerNotice;
	private List<RequiredFormNotice> requiredFormNotices;
	private String additionalAttendeeFirstName;
	private String additionalAttendeeLastName;
	private String additionalAttendeeEmail;
	private String videoTourAppNoteMessage;
	private boolean isVideoTour;
	private boolean shouldShowAttendeesStage = false;
	/**
	 * Null here makes getAttendeePrevStage fall back to TIME_SELECTION.
	 */
	private TourCheckoutStage attendeePrevStage;

	private final Bouncer bouncer;

	private final TourUseCase tourUseCase;
	private final VerificationUseCase verificationUseCase;

	private MultiStageTourCheckoutFragment checkoutFragment;

	/**
	 * setLogin must run before setTourFormContactInfoDataFromLogin, because the copy reads
	 * currentLogin. When the fragment has no login, the form's contact fields stay unset. The copy
	 * uses none of the three injected collaborators, so assigning them afterwards is harmless.
	 * inquiryId is boxed and is passed to the form even when it is null.
	 */
	public TourDataController(MultiStageTourCheckoutFragment checkoutFragment, Integer inquiryId, final Bouncer bouncer
		, final TourUseCase tourUseCase, final VerificationUseCase verificationUseCase) {
		this.checkoutFragment = checkoutFragment;
		this.createTourForm = new CreateTourForm();
		setLogin(checkoutFragment);
		setTourFormContactInfoDataFromLogin();
		createTourForm.setInquirySource(inquiryId);
		this.bouncer = bouncer;
		this.tourUseCase = tourUseCase;
		this.verificationUseCase = verificationUseCase;
		this.timeZone = ZoneId.systemDefault();
	}

	/**
	 * Each login value goes both into this controller's field and into the form. The phone reaches
	 * the field through setPhone, which cleans its formatting, while the form receives the login's
	 * phone as stored.
	 */
	private void setTourFormContactInfoDataFromLogin() {
		if (this.currentLogin == null) {
			return;
		}

		setPhone(this.currentLogin.getPhoneNumber());
		createTourForm.setPhone(this.currentLogin.getPhoneNumber());
		setFirstName(this.currentLogin.getFirstName());
		createTourForm.setFirstName(this.currentLogin.getFirstName());
		setLastName(this.currentLogin.getLastName());
		createTourForm.setLastName(this.currentLogin.getLastName());
		setEmail(this.currentLogin.getPrimaryEmail());
		createTourForm.setEmail(this.currentLogin.getPrimaryEmail());
	}

	public void setLogin(MultiStageTourCheckoutFragment checkoutFragment) {
		this.currentLogin = checkoutFragment.getCurrentLogin();
	}

	public Login getLogin() {
		return currentLogin;
	}

	/**
	 * Meant for use after a sign-in, it overwrites any name, email or phone the user had typed
	 * with the new login's values.
	 */
	public void setLoginAndUpdateContactInfo(MultiStageTourCheckoutFragment checkoutFragment) {
		setLogin(checkoutFragment);
		setTourFormContactInfoDataFromLogin();
	}

	/**
	 * A rescheduled tour takes precedence over the cart. Otherwise availability is requested for
	 * the cart ids joined by commas, so items with cart ids 11 and 12 send "11,12".
	 */
	public void getTourAvailability(Activity activity, Callback<TourAvailabilityResult> callback) {
		GetTourAvailabilityTask task;
		if (this.rescheduledTour != null) {
			task = new GetTourAvailabilityTask(activity, callback, this.rescheduledTour);
		} else {
			task = new GetTourAvailabilityTask(activity, callback, buildCartString(this.tourUseCase.getTourListItems()));
		}

		task.execute();
	}

	/**
	 * Keeps the use case's list and the form's cart ids in step. setCartItemIdsForTourForm changes
	 * only the form, so after that call the two can differ.
	 */
	public void setTourListItems(List<TourListItem> tourListItems) {
		tourUseCase.setTourListItems(tourListItems);
		this.createTourForm.setCartItemIds(buildCartIdsFromTourListItems(tourListItems));
	}

	public List<TourListItem> getTourListItems() {
		return tourUseCase.getTourListItems();
	}

	public void setRescheduledTour(TourRequest rescheduledTour) {
		this.rescheduledTour = rescheduledTour;
	}

	public TourRequest getRescheduledTour() {
		return this.rescheduledTour;
	}

	public void setCartItemIdsForTourForm(List<Long> cartItemIds) {
		this.createTourForm.setCartItemIds(cartItemIds);
	}

	/**
	 * Keeps the order of the items. An empty list gives an empty id list, and a null list throws
	 * from the for-each loop.
	 */
	private List<Long> buildCartIdsFromTourListItems(List<TourListItem> tourListItems) {
		List<Long> cartIds = new ArrayList<>();

		for (TourListItem tourListItem : tourListItems) {
			cartIds.add(tourListItem.getCartItemId());
		}

		return cartIds;
	}

	/**
	 * TextUtils.join returns an empty string for an empty list.
	 */
	public String buildCartString(List<TourListItem> tourListItems) {
		return TextUtils.join(",", buildCartIdsFromTourListItems(tourListItems));
	}

	/**
	 * Counts the ids in the form, not in the use case's list, so the result reflects whichever ids
	 * were last written into the form.
	 */
	public int getAmountOfHomesInTour() {
		if (createTourForm == null || createTourForm.getCartItemIds() == null) {
			return 0;
		} else {
			return createTourForm.getCartItemIds().size();
		}
	}

	public Instant getTourDate() {
		return this.tourDate;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return this.email;
	}

	/**
	 * The cleaned value is what getPhone returns and what the SMS and contact requests send.
	 */
	public void setPhone(String formattedPhone) {
		String phone = MultiStageTourCheckoutUtil.cleanFormattedPhoneString(formattedPhone);

		this.phone = phone;
	}

	public String getPhone() {
		return this.phone;
	}

	public void setTourDate(Instant date) {
		this.tourDate = date;
	}

	public boolean isVerificationCodeSent() {
		return this.verificationCodeSent;
	}

	public void setVerificationCodeSent(boolean value) {
		this.verificationCodeSent = value;
	}

	public boolean getSmsPhoneVerificationSucceeded() {
		return this.smsPhoneVerificationSucceeded;
	}

	public void setSmsPhoneVerificationSucceeded(boolean value) {
		this.smsPhoneVerificationSucceeded = value;
	}

	public boolean getUserHasReachedSummaryStage() {
		return this.userHasReachedSummaryStage;
	}

	public void setUserHasReachedSummaryStage(boolean value) {
		this.userHasReachedSummaryStage = value;
	}

	public boolean getUserHasReachedOpenToRedfinQualStage() {
		return userHasReachedOpenToRedfinQualStage;
	}

	public void setUserHasReachedOpenToRedfinQualStage(boolean value) {
		userHasReachedOpenToRedfinQualStage = value;
	}

	public void setSpecificRefundToShow(BigInteger refundAmount) {
		this.specificRefundToShow = refundAmount;
	}

	public BigInteger getSpecificRefundToShow() {
		return this.specificRefundToShow;
	}

	public void setNonRefundHomesIncluded(boolean nonRefundHomesIncluded) {
		this.nonRefundHomesIncluded = nonRefundHomesIncluded;
	}

	public boolean getNonRefundHomesIncluded() {
		return this.nonRefundHomesIncluded;
	}

	public void setStreetAddressForSingleHome(String streetAddress) {
		this.steetAddressForSingleHome = streetAddress;
	}

	public String getSteetAddressForSingleHome() {
		return this.steetAddressForSingleHome;
	}

	public void setTeamPhoneNumber(String phone) {
		this.teamPhoneNumber = phone;
	}

	public String getTeamPhoneNumber() {
		return teamPhoneNumber;
	}

	/**
	 * A null tourTime returns early and leaves the form and all time fields unchanged. In both
	 * branches the end is start plus duration, so a 10:00 slot with a one-hour duration ends at
	 * 11:00. Only the form-level book-it-now data differs between the branches.
	 */
	public void setTourTime(TourTime tourTime, Duration duration) {
		if (tourTime == null) {
			return;
		}

		Instant startTime = tourTime.getDate();
		Instant endTime;

		// A book-it-now slot takes its suggested duration, priority and batch from the slot
		// itself. The agent id is copied only when the slot has an agent, so a slot without one
		// keeps any agent id written earlier.
		if (tourTime.getAvailabilityType() == TourTimeAvailabilityType.BOOK_IT_NOW) {
			if (tourTime.getBinAgent() != null) {
				this.createTourForm.setBookItNowAgentId(tourTime.getBinAgent().getId());
			}
			this.createTourForm.setSuggestedTourDurationInMins(tourTime.getBinTourDuration());
			this.createTourForm.setPriorityTypeId(tourTime.getBinPriorityType());
			this.createTourForm.setBatchName(tourTime.getBinBatchName());
			this.createTourForm.setBatchNumber(tourTime.getBinBatchNum());

			endTime = startTime.plus(duration);
		} else {
			// Any other availability type first clears the book-it-now data left by an earlier
			// selection. The suggested duration then comes from the argument, truncated to whole
			// minutes, so 90 minutes 30 seconds gives 90.
			this.createTourForm.clearBinRelatedData();
			this.createTourForm.setSuggestedTourDurationInMins((int) duration.toMinutes());

			endTime = startTime.plus(duration);
		}

		// The form receives exactly one time preference, carrying start and end both as Date
		// objects and as epoch milliseconds. It replaces any earlier list.
		List<TourTimePref> tourTimePrefs = new ArrayList<>();
		tourTimePrefs.add(new TourTimePref(
				new Date(tourTime.getDate().toEpochMilli()),
				new Date(endTime.toEpochMilli()),
				new Date(tourTime.getDate().toEpochMilli()).getTime(),
				new Date(endTime.toEpochMilli()).getTime()
		));
		setTourStartTime(tourTime.getDate());
		setTourEndTime(endTime);
		this.createTourForm.setTourTimePrefs(tourTimePrefs);
		tourTimeAvailabilityType = tourTime.getAvailabilityType();
	}

	/**
	 * When a video note has been set, it is appended on a new line, so "Gate code" becomes "Gate
	 * code\n" followed by the note. notes must be non-null whenever a note is present, because
	 * concat is called on it. Call setPreferredVideoTourAppMessage before this method, or the note
	 * is left out.
	 */
	public void setTourNotes(String notes) {
		if(StringUtil.isNotNullOrEmpty(videoTourAppNoteMessage)) {
			notes = notes.concat("\n" + videoTourAppNoteMessage);
		}

		this.createTourForm.setNotes(notes);
	}

	public void checkForUniqueEmail(Callback<ApiResponse> callback, Activity activity, String email) {
		new CheckForUniqueEmailTask(activity, callback, email).execute();
	}

	/**
	 * The four controller fields are copied into the form right before sending, so edits made
	 * through the setters after construction reach the request.
	 */
	public void submitContactInfo(Callback<ContactInfoSubmissionResult> callback, Context context) {
		this.createTourForm.setPhone(this.phone);
		this.createTourForm.setFirstName(this.firstName);
		this.createTourForm.setLastName(this.lastName);
		this.createTourForm.setEmail(this.email);

		ContactInfoSubmissionTask currentTask = new ContactInfoSubmissionTask(
			context,
			currentLogin,
			this.createTourForm,
			callback
		);

		currentTask.execute();
	}

	/**
	 * If the phone is unique, the flow goes straight on to submitContactInfo with the same
	 * callback. Otherwise the footer moves to its next state and a sign-in dialog opens, showing
	 * the masked email returned by the check. An error is only passed to the fragment's logger,
	 * and the callback is not called.
	 */
	public void checkForDuplicatePhone(final Callback<ContactInfoSubmissionResult> callback, final Context context) {
		LoginCallback loginCallback = new LoginCallback() {
			@Override
			public void onLoginResult(boolean success, Login login) {
				// Runs whatever the success flag says, so the stages are rebuilt even after a
				// failed sign-in.
				checkoutFragment.rebuildStagesAfterHaveWeMetLogin();
			}
		};

		Disposable disposable = this.verificationUseCase.verifyPhoneNumberIsUnique(
			this.firstName,
			this.lastName,
			this.phone,
			this.email
		).observeOn(AndroidSchedulers.mainThread()).subscribe(duplicatePhoneResult -> {
			if(duplicatePhoneResult.isUnique()) {
				submitContactInfo(callback, context);
			} else {
				checkoutFragment.setFooterToNextState();

				HaveWeMetDialogFragment.IntentBuilder
					.newInstance(
						this.email,
						duplicatePhoneResult.getMaskedEmail(),
						SignInReason.getDefault(),
						null,
						loginCallback
					)
					.show(
						checkoutFragment.getParentFragmentManager(),
						HaveWeMetDialogFragment.class.getName()
					);
			}
		}
			, e -> {
				this.checkoutFragment.logNonApiExceptionIfNecessary(e);
			});

		// The fragment holds the Disposable, so the subscription ends when the fragment disposes
		// its set.
		checkoutFragment.addDisposable(disposable);
	}

	public void setHasAgent(boolean hasAgent) {
		this.createTourForm.setHasAgent(hasAgent);
	}

	public void markUserHasAgentNotOpen(Context context, Callback<MarkUserHasAgentNotOpenResult> callback) {
		MarkUserHasAgentNotOpenTask currentTask = new MarkUserHasAgentNotOpenTask(context, callback);

		currentTask.execute();
	}

	public void setWhitePagesResponse(HashMap<String, Boolean> whitePagesResponse) {
		this.whitePagesResponse = whitePagesResponse;
	}

	public HashMap<String, Boolean> getWhitePagesResponse() {
		return whitePagesResponse;
	}

	/**
	 * Null means no response has been stored yet and yields false. Because of short-circuiting,
	 * alreadyVerified is read only when phoneVerified is false.
	 */
	public boolean getWhitePagesResponseSucceeded() {
		if (this.whitePagesResponse == null) {
			return false;
		}

		return (this.whitePagesResponse.get("phoneVerified") || this.whitePagesResponse.get("alreadyVerified"));
	}

	public void setVerificationCode(String code) {
		this.smsVerificationCode = code;
	}

	/**
	 * Sends the code stored by setVerificationCode together with the cleaned phone, so the code
	 * must be set before this call.
	 */
	public void submitSMSVerificationCode(Context context, Callback<SMSVerificationSubmissionResult> callback, Boolean justCheckedLocally) {
		SMSVerificationSubmissionTask currentTask = new SMSVerificationSubmissionTask(
			context,
			callback,
			this.smsVerificationCode,
			this.phone,
			justCheckedLocally
		);

		currentTask.execute();
	}

	public void requestToSendVerificationCode(Context context, Callback<ApiResponse<SMSVerificationRequestCodeResult>> callback) {
		SMSVerificationRequestCodeTask currentTask = new SMSVerificationRequestCodeTask(
			context,
			callback,
			this.phone
		);

		currentTask.execute();
	}

	/**
	 * Sends the form exactly as built. Attendee details reach it only through
	 * updateTourAttendeesInfo, and notes only through setTourNotes, so those must run before this
	 * call.
	 */
	public void submitTour(Context context, Callback<CreateTourV4Result> callback) {
		CreateTourV4Task currentTask = new CreateTourV4Task(
			context,
			this.createTourForm,
			callback
		);

		currentTask.execute();
	}

	/**
	 * Both this request and the qualifications request send the form's cart ids, not the use
	 * case's list.
	 */
	public void getTourHomeData(Context context, Callback<TourHomeDataResult> callback) {
		GetTourHomeDataTask currentTask = new GetTourHomeDataTask(
			context,
			callback,
			this.createTourForm.getCartItemIds()
		);

		currentTask.execute();
	}

	public void requestCustomerTouringQualifications(Context context, Callback<CustomerTouringQualificationsResult> callback) {
		CheckCustomerTouringQualificationsTask currentTask = new CheckCustomerTouringQualificationsTask(
			context,
			callback,
			this.createTourForm.getCartItemIds()
		);

		currentTask.execute();
	}

	/**
	 * Missing input returns early without starting a task or calling the callback. The slot's
	 * instant is converted into the given zone before it is sent.
	 */
	public void storeDrivetimeData(Context context, Callback<ApiResponse> callback, ZoneId zoneId, TourTime selectedTourTime) {
		if (selectedTourTime == null || selectedTourTime.getDate() == null || zoneId == null) {
			return;
		}

		ZonedDateTime date = ZonedDateTime.ofInstant(selectedTourTime.getDate(), zoneId);

		new StoreDrivetimeDataTask(
			context,
			callback,
			date,
			this.createTourForm.getCartItemIds()
		).execute();
	}

	public Boolean getIDVerificationAttempted() {
		return this.IDVerificationAttempted;
	}

	public void setIDVerificationAttempted(Boolean value) {
		this.IDVerificationAttempted = value;
	}

	/**
	 * True when there is no login, when either name is null or blank after trimming, or when the
	 * email is null. An empty email is not caught, and a first name of "  " gives true.
	 */
	public Boolean shouldShowContactInfoStage(Login login) {
		return (login == null
			|| login.getFirstName() == null
			|| login.getFirstName().trim().isEmpty()
			|| login.getLastName() == null
			|| login.getLastName().trim().isEmpty()
			|| login.getPrimaryEmail() == null);
	}

	public Boolean getShouldShowQualificationQuestion() {
		return this.shouldShowQualificationQuestion;
	}

	public void setShouldShowQualificationQuestion(Boolean value) {
		this.shouldShowQualificationQuestion = value;
	}

	public Boolean getShouldBlockFromTouring() {
		return this.shouldBlockFromTouring;
	}

	public void setShouldBlockFromTouring(Boolean value) {
		this.shouldBlockFromTouring = value;
	}

	public Boolean getShouldShowSmsVerification() {
		return this.shouldShowSmsVerification;
	}

	public void setShouldShowSmsVerification(Boolean value) {
		this.shouldShowSmsVerification = value;
	}

	public HashMap<String, String> getTourBlockingInfo() {
		return this.tourBlockingInfo;
	}

	public void setTourBlockingInfo(HashMap<String, String> value) {
		this.tourBlockingInfo = value;
	}

	public Instant getTourStartTime() {
		return tourStartTime;
	}

	public Instant getTourEndTime() {
		return tourEndTime;
	}

	public void setTourEndTime(Instant date) {
		this.tourEndTime = date;
	}

	public void setTourStartTime(Instant date) {
		this.tourStartTime = date;
	}

	public List<TourDay> getTourDays() {
		return tourDays;
	}

	public void setTourDays(List<TourDay> tourDays) {
		this.tourDays = tourDays;
	}

	/**
	 * Building and running the task sit inside a try block. Any exception is only logged, with no
	 * callback.
	 */
	public void submitIdologyQuestion(IdologyBasicInfoResult idologyBasicInfoResult, List<String> userAnswers, Callback<ApiResponse<SubmitQuestionsResult>> responseCallback) {
		try {
			SubmitQuestionsTask submitQuestionsTask = new SubmitQuestionsTask(idologyBasicInfoResult, userAnswers, checkoutFragment.getActivity(), checkoutFragment.submitQuestionCallback);
			submitQuestionsTask.execute();
		} catch (Exception e) {
			Logger.exception("redfin", "Error encoding idology basic info request");
		}
	}

	/**
	 * Only an UnsupportedEncodingException is caught. It is logged and the callback is never
	 * called.
	 */
	public void submitIdologyBasicInfo(IdologyBasicQuestionsData idologyBasicQuestionsData, Context context, Callback<ApiResponse<IdologyBasicInfoResult>> callback) {
		try {
			IdologyBasicInfoTask task = new IdologyBasicInfoTask(idologyBasicQuestionsData, context, callback);
			task.execute();
		} catch (java.io.UnsupportedEncodingException e) {
			Logger.exception("redfin", "Error encoding idology basic info request");
		}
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

	public void setCreateTourV4Result(CreateTourV4Result createTourV4Result) {
		this.createTourV4Result = createTourV4Result;
	}

	public CreateTourForm getCreateTourForm() {
		return createTourForm;
	}

	public TourTimeAvailabilityType getTourTimeAvailabilityType() {
		return tourTimeAvailabilityType;
	}

	@Nonnull
	public ZoneId getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(ZoneId timeZone) {
		this.timeZone = timeZone;
	}

	public List<ExistingTour> getExistingTours() {
		return existingTours;
	}

	public void setExistingTours(List<ExistingTour> existingTours) {
		this.existingTours = existingTours;
	}

	public void setHasUnrepresentedShowing(boolean hasUnrepresentedShowing) {
		this.hasUnrepresentedShowing = hasUnrepresentedShowing;
	}

	/**
	 * The value is stored in the use case, not in this controller.
	 */
	public void setIsFirstTour(boolean isFirstTour){
		tourUseCase.setFirstTour(isFirstTour);
	}

	public void setIsPausedFromTouring(boolean isPausedFromTouring) {
		this.isPausedFromTouring = isPausedFromTouring;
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
	 * Joins each non-empty notice text with newlines, so the texts "A", "" and "B" give "A\nB". A
	 * null list, or one with no non-empty text, returns null rather than an empty string.
	 */
	public String getRequiredFormNoticesForDisplay() {
		List<RequiredFormNotice> notices = getRequiredFormNotices();
		if (notices == null) {
			return null;
		}

		StringBuilder sb = new StringBuilder();
		boolean atLeastOne = false;

		Iterator<RequiredFormNotice> iterator = notices.iterator();
		while (iterator.hasNext()) {
			RequiredFormNotice notice = iterator.next();

			if (!StringUtil.isNullOrEmpty(notice.getNoticeText())) {
				if (atLeastOne) {
					sb.append("\n");
				}

				sb.append(notice.getNoticeText());

				atLeastOne = true;
			}
		}

		return atLeastOne ? sb.toString(): null;
	}

	public boolean isAddingAttendee() {
		return this.isAddingAttendee;
	}

	public void setAddingAttendee(boolean isAddingAttendee) {
		this.isAddingAttendee = isAddingAttendee;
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
	 * All three attendee fields must be non-null to build an attendee. Otherwise the form's
	 * attendee is cleared. Empty strings still count as present.
	 */
	public void updateTourAttendeesInfo() {
		if(this.additionalAttendeeFirstName == null
				|| this.additionalAttendeeLastName == null
				|| this.additionalAttendeeEmail == null) {
			this.createTourForm.setTourAttendeesInfo(null);
		} else {
			TourAttendee tourAttendee = new TourAttendee(
					this.additionalAttendeeFirstName,
					this.additionalAttendeeLastName,
					this.additionalAttendeeEmail
			);
			this.createTourForm.setTourAttendeesInfo(tourAttendee);
		}
	}

	public boolean isVideoTour() {
		return isVideoTour;
	}

	/**
	 * The flag is mirrored into the form so the submitted tour carries it.
	 */
	public void setIsVideoTour(boolean isVideoTour) {
		this.isVideoTour = isVideoTour;
		createTourForm.setVideoTour(this.isVideoTour);
	}

	/**
	 * Formats the note from a string resource using the app's name, the preferred contact and the
	 * contact info. The note is only kept here until setTourNotes appends it, while the app and
	 * contact info go directly into the form.
	 */
	public void setPreferredVideoTourAppMessage(VideoCallApp app, String preferredContact, String contactInfo, Resources resources) {
		this.videoTourAppNoteMessage = resources.getString(R.string.video_tour_internal_notes, app.getName(), preferredContact, contactInfo);
		createTourForm.setVideoAppPreference(app);
		createTourForm.setVideoAppContactInfo(contactInfo);
	}

	/**
	 * When the feature flag is off, this returns false whatever value was stored.
	 */
	public boolean getShouldShowAttendeesStage() {
		if (bouncer.isOff(Feature.ANDROID_TOUR_CHECKOUT_PEAD_ATTENDEES)) {
			return false;
		}

		return shouldShowAttendeesStage;
	}

	public void setShouldShowAttendeesStage(boolean shouldShowAttendeesStage) {
		this.shouldShowAttendeesStage = shouldShowAttendeesStage;
	}

	public TourCheckoutStage getAttendeePrevStage() {
		return attendeePrevStage == null ? TourCheckoutStage.TIME_SELECTION: attendeePrevStage;
	}

	public void setAttendeePrevStage(TourCheckoutStage attendeePrevStage) {
		this.attendeePrevStage = attendeePrevStage;
	}
}
