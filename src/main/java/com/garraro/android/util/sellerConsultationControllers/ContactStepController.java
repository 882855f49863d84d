/*
 * Drives the contact-info step of the multi-step seller consultation: it shows email and phone
 * fields, checks each one when it loses focus, and submits the consultation from the shared footer
 * button. setupView wires every listener, so it must run before the footer button acts for this
 * step. Logged-in users submit straight away with SubmitSellerConsultTask. Other users first run
 * CheckForUniqueEmailTask, and an email already in use opens a sign-in dialog whose callback then
 * submits. A successful submit writes the deal and agent request ids into the shared
 * SellerConsultationUserData, sends conversion tracking and jumps the fragment to the confirmation
 * step.
 */
package com.garraro.android.util.sellerConsultationControllers;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventData;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.fragment.AbstractRedfinFragment;
import com.garraro.android.fragment.SellerConsultMultiStepFragment;
import com.garraro.android.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.ListingRequestType;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.SellerConsultResult;
import com.garraro.android.model.SellerConsultStep;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.sellerConsult.SubmitSellerConsultTask;
import com.garraro.android.task.tours.CheckForUniqueEmailTask;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Controller for contact info step of {@link SellerConsultMultiStepFragment}
 */
public class ContactStepController extends SellerConsultStepController {

	private final ScrollView contactView;

	private final TextView titleView;
	private final TextView subtitleView;

	private final TextInputEditText contactEmailEditText;
	private final TextInputEditText contactPhoneEditText;

	private final TextView contactCreateAccountEditText;
	private final TextView contactNoSpamEditText;

	private final Button footerCTA;

	/**
	 * Delay in milliseconds, passed to postDelayed, before a focused field's hint is restored.
	 */
	private final Integer editTextDelayTime;
	private final FooterController footerController;
	/**
	 * Answers shared with the fragment; this controller writes email, phone, deal id and agent
	 * request id into it.
	 */
	private final SellerConsultationUserData userData;
	private final TrackingController trackingController;
	private final SellerConsultMultiStepFragment msscFrag;
	private final InquirySource inquirySource;
	private final LoginManager loginManager;
	/**
	 * Passed unchanged into the submit parameters; it may be null.
	 */
	private final Long agentId;

	public ContactStepController(ScrollView contactView,
								 Button footerCTA,
								 Integer editTextDelayTime,
								 FooterController footerController,
								 SellerConsultationUserData userData,
								 TrackingController trackingController,
								 SellerConsultMultiStepFragment msscFrag,
								 InquirySource inquirySource,
								 LoginManager loginManager,
								 Long agentId) {
		this.contactView = contactView;
		// Views are looked up once here, so contactView must already hold these ids when the
		// controller is built.
		this.titleView = (TextView) contactView.findViewById(R.id.mssc_contact_title);
		this.subtitleView = (TextView) contactView.findViewById(R.id.mssc_contact_subtitle);
		this.contactEmailEditText = (TextInputEditText) contactView.findViewById(R.id.mssc_contact_email);
		this.contactPhoneEditText = (TextInputEditText) contactView.findViewById(R.id.mssc_contact_phone);
		this.contactCreateAccountEditText = (TextView) contactView.findViewById(R.id.mssc_contact_create_account);
		this.contactNoSpamEditText = (TextView) contactView.findViewById(R.id.mssc_contact_no_spam);
		this.footerCTA = footerCTA;
		this.editTextDelayTime = editTextDelayTime;
		this.footerController = footerController;
		this.userData = userData;
		this.trackingController = trackingController;
		this.msscFrag = msscFrag;
		this.inquirySource = inquirySource;
		this.loginManager = loginManager;
		this.agentId = agentId;
	}

	@Override
	public void setupView() {
		contactView.setVisibility(View.VISIBLE);
		updateTitleTextForChosenListingRequestType(userData, titleView, subtitleView, R.string.mssc_contact_intro);

		contactEmailEditText.setOnFocusChangeListener(emailFocusListener);
		contactEmailEditText.addTextChangedListener(msscFrag.textFieldWatcher);
		contactEmailEditText.setOnEditorActionListener(msscFrag.textEditorAction);

		// The phone field gets both the fragment's shared watcher and a formatting watcher; the
		// blur check below uses isValidPhoneFormatted, which matches the formatted text.
		contactPhoneEditText.setTextIsSelectable(true);
		contactPhoneEditText.setOnFocusChangeListener(contactPhoneFocusListener);
		contactPhoneEditText.addTextChangedListener(msscFrag.textFieldWatcher);
		contactPhoneEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
		contactPhoneEditText.setOnEditorActionListener(msscFrag.textEditorAction);

		// For a logged-in user the email is still written into the hidden field, because the
		// submit handler reads it back from that field.
		if (userData.isLoggedIn()) {
			contactEmailEditText.setText(userData.getEmailOfCustomer());
			contactEmailEditText.setVisibility(View.GONE);
			contactPhoneEditText.setText(userData.getPhoneOfCustomer());
			contactCreateAccountEditText.setVisibility(View.GONE);
			contactNoSpamEditText.setVisibility(View.GONE);
		}

		// Focus goes to the first field that still needs input: email if it is null or empty,
		// otherwise phone.
		if (StringUtil.isNullOrEmpty(userData.getEmailOfCustomer())) {
			contactEmailEditText.requestFocus();
		} else {
			contactPhoneEditText.requestFocus();
		}

		Util.openKeyboard(msscFrag.getRedfinActivity());
		// Setting a movement method makes TextView store its text as a Spannable, which the cast
		// on the next statement depends on.
		contactCreateAccountEditText.setMovementMethod(LinkMovementMethod.getInstance());

		StringUtil.removeUnderlines((Spannable) contactCreateAccountEditText.getText());
		// The step must be set before updateFooter, because setupFooterText reads getCurrentStep
		// to pick the "request consultation" label.
		msscFrag.setCurrentStep(SellerConsultStep.CONTACT_INFO);
		footerController.updateFooter();
		// The footer button is shared across steps, so its listener is replaced here to submit
		// this step.
		footerCTA.setOnClickListener(footerCTAOnContactViewOnClickListener);
		// Impression event kept out of Firebase; inquiry_source is sent as an empty string when
		// null.
		trackingController.legacyTrackEvent(
				TrackingEventDataBuilderKt
						.impressionEventBuilder()
						.shouldSendToFA(false)
						.params(
								RiftUtil.getParamMap(
										"inquiry_source",
										inquirySource != null ? inquirySource.toString() : ""
								)
						)
						.build()
		);
	}

	private final View.OnClickListener footerCTAOnContactViewOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			trackingController.legacyTrackEvent(
					TrackingEventDataBuilderKt.clickEventBuilder()
							.section("contact_info_form")
							.target("submit_cta")
							.clickResult("submit")
							.params(
									RiftUtil.getParamMap(
											"inquiry_source",
											inquirySource != null ? inquirySource.toString() : ""
									)
							)
							.build()
			);
			// The spinner hides the button so it can't be tapped again; each failure path in the
			// callbacks calls setFooterToNormalState to bring it back.
			footerController.setFooterToLoadingState();
			// Field text is copied into userData before branching, since both the email check and
			// the submit read it from there.
			userData.setEmailOfCustomer(contactEmailEditText.getText().toString());
			userData.setPhoneOfCustomer(contactPhoneEditText.getText().toString());
			if (userData.isLoggedIn()) {
				runSubmitSellerConsultTaskAndToConfirmationView();
			} else {
				new CheckForUniqueEmailTask(msscFrag.getActivity(), checkForUniqueEmailCallback(msscFrag), userData.getEmailOfCustomer()).execute();
			}
		}
	};

	private final View.OnFocusChangeListener emailFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// On blur the hint is cleared and an error is shown if the email is invalid; passing
			// null to setError removes an earlier error.
			if (!hasFocus) {
				contactEmailEditText.setHint("");
				EditText editText = (EditText) v;
				String validErrorString = null;
				if (!Util.isValidEmail(editText.getText().toString())) {
					validErrorString = msscFrag.getString(R.string.mssc_email_error);
				}
				editText.setError(validErrorString);
			} else {
				// The hint comes back only after editTextDelayTime milliseconds, posted on the
				// field's own message queue.
				contactEmailEditText.postDelayed(new Runnable() {
					@Override
					public void run() {
							contactEmailEditText.setHint(msscFrag.getString(R.string.mssc_email_edit_text_hint));
						}
				},
				editTextDelayTime);
			}
		}
	};

	private final View.OnFocusChangeListener contactPhoneFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (!hasFocus) {
				contactPhoneEditText.setHint("");
				EditText editText = (EditText) v;
				String validErrorString = null;
				if (!Util.isValidPhoneFormatted(editText.getText().toString())) {
					validErrorString = msscFrag.getString(R.string.mssc_phone_error);
				}
				editText.setError(validErrorString);
			} else {
				// Scrolls the form to its bottom when the phone field gains focus.
				contactView.smoothScrollTo(0, contactView.getBottom());
				contactPhoneEditText.postDelayed(new Runnable() {
					@Override
					public void run() {
						contactPhoneEditText.setHint(msscFrag.getString(R.string.mssc_phone_edit_text_hint));
					}
				}, editTextDelayTime);
			}
		}
	};

	/**
	 * Builds the handler for the unique-email check, bound to theFrag through
	 * FragmentStateCheckedCallback.
	 */
	public Callback<ApiResponse> checkForUniqueEmailCallback(final SellerConsultMultiStepFragment theFrag) {
		return new FragmentStateCheckedCallback<ApiResponse>(theFrag) {
			@Override
			public void handleCallback(AbstractRedfinActivity activity, ApiResponse result, Throwable exception) {
				// Codes are only examined when a code exists and no exception occurred. NO_ERROR
				// submits, EMAIL_IN_USE (matched by id) opens the sign-in dialog, and any other
				// code or a missing result restores the footer and shows the network error dialog.
				if (result != null && result.getResultCode() != null && exception == null) {
					if (ApiResponse.Code.NO_ERROR.equals(result.getResultCode())) {
						runSubmitSellerConsultTaskAndToConfirmationView();
					} else if (ApiResponse.Code.EMAIL_IN_USE.getId().equals(result.getResultCode().getId())) {
						displayHaveWeMetDialog();
					} else {
						footerController.setFooterToNormalState();
						Util.showNetworkExceptionDialog(msscFrag.getActivity(), exception, false);
					}
				} else {
					footerController.setFooterToNormalState();
					Util.showNetworkExceptionDialog(msscFrag.getActivity(), exception, false);
				}
			}
		};
	}

	/**
	 * The footer is restored first so the user can still act on the form while the dialog is up.
	 * The method then logs the "existing_login" click and the dialog impression.
	 */
	private void displayHaveWeMetDialog() {
		footerController.setFooterToNormalState();
		trackingController.legacyTrackEvent(
				TrackingEventDataBuilderKt.clickEventBuilder()
				.section("contact_info_form")
				.target("submit_cta")
				.clickResult("existing_login")
				.params(
						RiftUtil.getParamMap(
								"inquiry_source",
								inquirySource != null ? inquirySource.toString() : ""
						)
				)
				.build()
		);
		trackingController.legacyTrackEvent(
				TrackingEventDataBuilderKt.impressionEventBuilder()
				.section("have_we_met_dialog")
				.params(
						RiftUtil.getParamMap(
								"inquiry_source",
								inquirySource != null ? inquirySource.toString() : ""
						)
				)
				.build()
		);
		LoginCallback loginCallback = new LoginCallback() {
			@Override
			public void onLoginResult(boolean success, Login login) {
				trackingController.legacyTrackEvent(
						TrackingEventDataBuilderKt
						.clickEventBuilder()
						.section("have_we_met_dialog")
						.target("sign_in_link")
						.params(
								RiftUtil.getParamMap(
										"inquiry_source",
										inquirySource != null ? inquirySource.toString() : ""
								)
						)
						.build()
				);

				msscFrag.setLoggedInCustomerInfo(loginManager.getCurrentLogin(), userData);

				contactPhoneEditText.requestFocus();
				Util.openKeyboard(msscFrag.getRedfinActivity());
				footerController.setFooterToLoadingState();
				runSubmitSellerConsultTaskAndToConfirmationView();
			}
		};

		// The dialog is pre-filled with the email the user typed.
		HaveWeMetDialogFragment.IntentBuilder.newInstance(
				userData.getEmailOfCustomer(), null, SignInReason.getDefault(), null, loginCallback
		).show(msscFrag.getActivity().getSupportFragmentManager(), "sellerConsultHaveWeMet");
		// Keeps the email field focused behind the dialog.
		contactEmailEditText.requestFocus();
	}

	/**
	 * Every submit is sent with confirmedPartnerService set to true, plus the inquiry source and
	 * agentId. The result is handled by SubmitSellerConsultCallback.
	 */
	public void runSubmitSellerConsultTaskAndToConfirmationView() {
		Callback<ApiResponse<SellerConsultResult>> sellerConsultResultCallback = new SubmitSellerConsultCallback(msscFrag);

		final SubmitSellerConsultTask.SellerConsultParams sellerConsultParams = new SubmitSellerConsultTask.SellerConsultParams(sellerConsultResultCallback, userData);
		sellerConsultParams.setInquirySource(inquirySource);
		sellerConsultParams.setConfirmedPartnerService(true);
		sellerConsultParams.setAgentId(agentId);

		new SubmitSellerConsultTask(msscFrag.getActivity(), sellerConsultParams).execute();
	}

	private class SubmitSellerConsultCallback extends FragmentStateCheckedCallback<ApiResponse<SellerConsultResult>> {
		public SubmitSellerConsultCallback(AbstractRedfinFragment fragment) {
			super(fragment);
		}

		@Override
		public void handleCallback(AbstractRedfinActivity activity, ApiResponse<SellerConsultResult> result, Throwable exception) {
			// If the fragment has lost its activity, the method returns early and leaves the
			// footer untouched.
			if (msscFrag.getActivity() == null) {
				return;
			}

			// With a null result and no exception, getStackTraceString(null) gives an empty
			// string, so the logged trace is empty.
			if (exception != null || result == null) {
				Logger.exception("redfin.sellerConsult", Log.getStackTraceString(exception));
				Util.showNetworkExceptionDialog(msscFrag.getActivity(), exception, false, null, null);
				footerController.setFooterToNormalState();
				return;
			}

			SellerConsultResult payload = result.getPayload();
			// A missing payload, or a route-success flag that is null or false, restores the
			// footer and shows no dialog.
			if (payload == null || !Boolean.TRUE.equals(payload.getSellerConsultRouteSuccess())) {
				footerController.setFooterToNormalState();
				return;
			}

			// A login returned by the server is adopted only when nobody is signed in, so an
			// existing login is never replaced.
			if (!loginManager.isLoggedIn() && payload.getLogin() != null) {
				loginManager.setNewLogin(payload.getLogin());
			}

			// Conversion events are sent before the jump, while userData still holds this
			// submission's answers.
			trackConversionEvent();

			Long dealId = result.getPayload().getDealId();
			Long agentRequestId = result.getPayload().getAgentRequestId();

			// The ids are stored on userData for the confirmation step that follows.
			userData.setAgentRequestId(agentRequestId);
			userData.setDealId(dealId);

			msscFrag.jumpForwardToStep(SellerConsultStep.CONFIRMATION);
		}
	}

	/**
	 * Sends two or three conversion events. For example, a partner with LISTING_CONSULTATION gives
	 * "seller_consult", "seller_consult_partner" and "in_home_consultation". With no listing
	 * request type, only the first two are sent.
	 */
	private void trackConversionEvent() {
		List<String> conversionTargets = new ArrayList<>();
		conversionTargets.add("seller_consult");
		conversionTargets.add(userData.getIsPartner() ? "seller_consult_partner" : "seller_consult_redfin");
		if (userData.getListingRequestType() != null) {
			conversionTargets.add(userData.getListingRequestType() == ListingRequestType.LISTING_CONSULTATION ? "in_home_consultation" : "talk_to_redfin_about_selling");
		}

		for (String conversionTarget : conversionTargets) {
			// Only the partner/redfin target is also sent to Firebase; the other targets stay out.
			Boolean includeInFirebase = conversionTarget.equals("seller_consult_partner") || conversionTarget.equals("seller_consult_redfin");
			trackingController.legacyTrackEvent(getConversionEventBuilder(userData, conversionTarget, includeInFirebase));
		}
	}

	/**
	 * getSelectedCountry() is dereferenced without a check, so a country must already be chosen.
	 * The zip is sent under both "zipcode" and "postal_code", and property_id becomes "" when it
	 * is null.
	 */
	private TrackingEventData getConversionEventBuilder(final SellerConsultationUserData userData, final String eventName, Boolean includeInFirebase) {
		Map<String, String> properties = new HashMap<>();
		properties.put("property_id", userData.getPropertyId() != null ? String.valueOf(userData.getPropertyId()) : "");
		properties.put("zipcode", userData.getZipOfCustomerProperty());
		properties.put("postal_code", userData.getZipOfCustomerProperty());
		properties.put("country", userData.getSelectedCountry().getId());
		properties.put("inquiry_source", inquirySource != null ? inquirySource.toString() : "");

		return
				TrackingEventDataBuilderKt
						.clickEventBuilder()
						.section("conversion_event")
						.target(eventName)
						.params(properties)
						.shouldSendToFA(includeInFirebase)
						.build();
	}
}
