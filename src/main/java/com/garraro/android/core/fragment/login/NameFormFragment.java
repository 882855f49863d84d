/*
 * Shows the name stage of a multi-stage join flow. It reads and writes first name, last name and
 * email through a JoinFlowController that it obtains from the host activity. From there it either
 * advances to the next stage or, when a smart lock hint supplied only an email, creates the
 * account directly with a PasswordlessLoginTask. onAttach must cast the host to LoginEventManager,
 * and onViewCreated must fetch the controller, before any click listener, text watcher or event
 * handler uses it. Validation recolors the button on every edit but shows a toast only when the
 * button is pressed. Event-bus subscribers handle hint-picker results and the dialog that appears
 * when the email is already in use.
 */
package com.garraro.android.core.fragment.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.credentials.Credential;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.Experiment;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.databinding.NameFormBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.core.model.CreateAccountPayload;
import com.garraro.android.core.model.LoginEventManager;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.HaveWeMetResultEvent;
import com.garraro.android.core.model.events.SmartLockHintCanceledEvent;
import com.garraro.android.core.model.events.SmartLockHintReceivedEvent;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.CreateAccountCallback;
import com.garraro.android.core.task.PasswordlessLoginTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GoogleSmartLockManager;
import com.garraro.android.core.util.RegistrationFormUtil;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.multiStageUtils.JoinFlowController;
import com.garraro.android.domain.model.RegistrationReason;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class NameFormFragment extends Hilt_NameFormFragment {
	/**
	 * The same tag is used both to show the dialog and to look it up first, so repeated
	 * email-in-use errors don't stack several copies.
	 */
	private static final String HAVE_WE_MET_DIALOG_TAG = "HAVE_WE_MET_DIALOG";

	@Inject GoogleApiClientProvider googleApiClientProvider;
	@Inject Bouncer bouncer;
	@Inject ExperimentTracker experimentTracker;
	@Inject LoginUseCase loginUseCase;
	@Inject LoginManager loginManager;

	private NameFormBinding binding;

	/**
	 * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
	 */
	private LoginEventManager loginEventManager;
	/**
	 * Assigned in onViewCreated; every listener, watcher and subscriber below dereferences it
	 * without checking, so they depend on the view having been created.
	 */
	private JoinFlowController joinFlowController;
	// When set, the next button registers the account directly instead of moving to the next stage
	private boolean joinFromStage = false;

	/**
	 * Created in onCreate, connected in onStart and disconnected in onStop, which ties the hint
	 * client to the visible lifecycle.
	 */
	private GoogleSmartLockManager smartLockManager;
	/**
	 * Built in onViewCreated because it needs the activity, trackingController and loginManager;
	 * the account callback also receives it.
	 */
	private RegistrationFormUtil registrationFormUtil;

	public static NameFormFragment newInstance() {
		return new NameFormFragment();
	}

	/**
	 * Logs the press before validating, so taps on an incomplete form are tracked too; the flow
	 * advances only when both names pass.
	 */
	View.OnClickListener nextButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			registrationFormUtil.fireRiftRegistrationEvent("names", "next_button",
					joinFlowController.getRegistrationReasonName());
			if (performValidation(true)) {
				joinFlowController.showNext();
			}
		}
	};

	/**
	 * Installed instead of the next listener once joinFromStage is set; it submits the account
	 * from this stage rather than moving on.
	 */
	View.OnClickListener joinButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			registrationFormUtil.fireRiftRegistrationEvent("names", "join_redfin_button",
					joinFlowController.getRegistrationReasonName());
			if (performValidation(true)) {
				attemptRegistration();
			}
		}
	};

	/**
	 * Swaps the button for a spinner while the request runs, and both callback paths swap them
	 * back. The email is recorded as last used before the request starts, so a failed attempt
	 * still records it.
	 */
	private void attemptRegistration() {
		Util.closeKeyboard(getActivity());
		binding.nextButton.setVisibility(View.GONE);
		binding.submitEmailButtonSpinner.setVisibility(View.VISIBLE);
		String emailAddress = joinFlowController.getEmailAddress();
		loginUseCase.setLastEmailAddressUsed(emailAddress);
		RegistrationReason registrationReason = joinFlowController.getRegistrationReason();

		// The anonymous callback captures emailAddress, so the error dialog offers the exact
		// address that was submitted.
		CreateAccountCallback callback = new CreateAccountCallback(this, registrationFormUtil) {
			@Override
			protected void onAccountCreated(
					AbstractRedfinActivity activity,
					ApiResponse<CreateAccountPayload> response
			) {
				// Lets the base callback handle the created account first, then ends the join flow
				// and restores the button.
				super.onAccountCreated(activity, response);
				joinFlowController.finish();
				binding.submitEmailButtonSpinner.setVisibility(View.GONE);
				binding.nextButton.setVisibility(View.VISIBLE);
			}

			@Override
			protected void onAccountCreationError(
					AbstractRedfinActivity activity,
					ApiResponse<CreateAccountPayload> response,
					Throwable cause
			) {
				super.onAccountCreationError(activity, response, cause);
				binding.submitEmailButtonSpinner.setVisibility(View.GONE);
				binding.nextButton.setVisibility(View.VISIBLE);
				// had a response & it contained information. do stuff in response to info
				if (response != null &&
						response.getResultCode() == ApiResponse.Code.EMAIL_IN_USE &&
						activity.getSupportFragmentManager().findFragmentByTag(HAVE_WE_MET_DIALOG_TAG) == null) {
					// Shown only for an EMAIL_IN_USE result with no dialog already present under
					// the tag. Its outcome comes back through onHaveWeMetDialogCompletion.
					HaveWeMetDialogFragment.IntentBuilder.newInstance(false, emailAddress)
							.show(activity.getSupportFragmentManager(), HAVE_WE_MET_DIALOG_TAG);
				}
			}
		};

		// The names come from the controller, which the text watcher keeps trimmed, and the reason
		// is passed as its string form.
		new PasswordlessLoginTask(getActivity(), callback, joinFlowController.getFirstName(),
				joinFlowController.getLastName(), emailAddress, registrationReason.toString()).execute();

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement LoginEventManager, or this cast throws
		// ClassCastException.
		loginEventManager = (LoginEventManager) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		loginEventManager = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built in onCreate rather than onViewCreated, so it exists before onStart connects it.
		smartLockManager = new GoogleSmartLockManager(googleApiClientProvider, getRedfinActivity(), false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = NameFormBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Recreated on each view creation, because it is bound to the current activity.
		registrationFormUtil = new RegistrationFormUtil(getRedfinActivity(),
				trackingController, loginManager);
		// hasNames stays true only when the controller holds neither a first nor a last name. For
		// example, a returning user whose stored first name is "Ana" gets that name prefilled and
		// no hint picker.
		boolean hasNames = true;
		joinFlowController = (JoinFlowController) loginEventManager.getController();

		if (!StringUtil.isNullOrEmpty(joinFlowController.getFirstName())) {
			binding.joinFirstName.setText(joinFlowController.getFirstName());
			hasNames = false;
		}
		if (!StringUtil.isNullOrEmpty(joinFlowController.getLastName())) {
			binding.joinLastName.setText(joinFlowController.getLastName());
			hasNames = false;
		}

		// The hint picker opens only when both names are empty and the feature is on with the
		// "Variant" variant.
		if (hasNames && bouncer.isOnAndOfVariant(Feature.ANDROID_SMART_LOCK_LOGIN_HINTS, "Variant")) {
			smartLockManager.openHintPicker(true);
			trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
					.section("smart_lock_hints")
					.target(null)
					.shouldSendToFA(false)
					.build());
		}

		//get in the users way with the keyboard
		binding.joinFirstName.requestFocus();
		// Shows the soft keyboard on the first-name field that was just focused.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(binding.joinFirstName, 0);

		((AbstractRedfinActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
		((AbstractRedfinActivity) getActivity()).getSupportActionBar().setElevation(0);

		// The watchers are attached after the prefill setText calls, so prefilling does not write
		// back into the controller or trigger validation.
		binding.joinFirstName.addTextChangedListener(textWatcher);
		binding.joinLastName.addTextChangedListener(textWatcher);

		// Colors the button to match any prefilled values without showing a toast.
		performValidation(false);

		if (displayUtil.isTablet()) {
			registrationFormUtil.resizeRegistrationTabletView(binding.nameFormContainer);
		}
		// The touch listeners return false, so the EditText still handles the touch for focus and
		// cursor placement; they only log ACTION_DOWN.
		binding.joinFirstName.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					registrationFormUtil.fireRiftRegistrationEvent("names", "first_name_field",
							joinFlowController.getRegistrationReasonName());
				}
				return false;
			}
		});
		binding.joinLastName.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					registrationFormUtil.fireRiftRegistrationEvent("names", "last_name_field",
							joinFlowController.getRegistrationReasonName());
				}
				return false;
			}
		});
		// Sets the button label and listener from joinFromStage; after a hint sets that flag, it
		// is called again.
		updateNextButtonState();
		trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
				.section("names")
				.target(null)
				.params(RiftUtil.getParamMap("registration_reason",
						joinFlowController.getRegistrationReasonName()))
				.build());

		experimentTracker.startRiftExperiment(Experiment.SmartLockLoginHints);
		// Logged once on entry, since the first-name field receives focus programmatically without
		// a touch.
		registrationFormUtil.fireRiftRegistrationEvent("names", "first_name_field",
				joinFlowController.getRegistrationReasonName());
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with disconnect in onStop, so hint events can arrive only while the fragment is
		// started.
		smartLockManager.connect();
	}

	@Override
	public void onStop() {
		super.onStop();
		smartLockManager.disconnect();
	}

	/**
	 * Changes the text and the listener together, so the label always matches the action the tap
	 * performs.
	 */
	private void updateNextButtonState() {
		if (joinFromStage) {
			binding.nextButton.setText(R.string.login_join_title);
			binding.nextButton.setOnClickListener(joinButtonClickListener);
		} else {
			binding.nextButton.setText(R.string.next);
			binding.nextButton.setOnClickListener(nextButtonClickListener);
		}
	}

	/**
	 * Performs validation on fields to check they aren't empty.
	 * The next button will either be enabled or disabled after validation
	 * @param showErrorMessage When set to true, errors will be shown to the user if any validation issues occur
	 * @return the validation status, true if valid, false if invalid
	 */
	private boolean performValidation(boolean showErrorMessage) {
		// The fields are trimmed before the check, so whitespace-only input reaches hasEmptyField
		// as an empty string. The button is only recolored, never disabled: a tap still reaches
		// the listener, which validates again.
		boolean isValid = true;
		String firstName = binding.joinFirstName.getText().toString().trim();
		String lastName = binding.joinLastName.getText().toString().trim();

		if (RegistrationFormUtil.hasEmptyField(firstName, lastName)) {
			isValid = false;
			binding.nextButton.setBackgroundColor(
					ContextCompat.getColor(getActivity(), R.color.multi_stage_tour_checkout_disabled_footer_cta));
		} else {
			binding.nextButton.setBackgroundColor(
					ContextCompat.getColor(getActivity(), R.color.redbrand_red));
		}

		// Passive callers (the watcher and onViewCreated) pass false, so only an explicit button
		// press raises the toast.
		if (showErrorMessage && !isValid) {
			//set error message
			String error = getString(R.string.multi_step_missing_information);
			registrationFormUtil.showToast(error);
		}
		return isValid;
	}

	/**
	 * Detects the user changing text in the first and last name fields
	 * On each change the next button is re-checked to see if it should be enabled
	 */
	private final TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			//Purposefully ignored. Not needed here
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			//Purposefully ignored. Not needed here
		}

		@Override
		public void afterTextChanged(Editable s) {
			// One watcher serves both fields, so it re-reads both on any change instead of relying
			// on which field fired.
			joinFlowController.setFirstName(binding.joinFirstName.getText().toString().trim());
			joinFlowController.setLastName(binding.joinLastName.getText().toString().trim());
			performValidation(false);

		}
	};

	// Receives a hint selected from google smart lock.
	@Subscribe
	public void onHintReceived(SmartLockHintReceivedEvent event) {
		Credential mSelectedCredential = event.getCredential();
		// A credential with an empty id is dropped before any tracking, and nothing in the form
		// changes.
		if (StringUtil.isNullOrEmpty(mSelectedCredential.getId())) {
			return;
		}
		trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
				.section("smart_lock_hints")
				.target("credential")
				.shouldSendToFA(false)
				.build());


		// The stage is skipped only when both given and family names are present. For example,
		// given "Ana" with an empty family name takes the email-only branch.
		if (!StringUtil.isNullOrEmpty(mSelectedCredential.getGivenName()) &&
				!StringUtil.isNullOrEmpty(mSelectedCredential.getFamilyName())) {

			joinFlowController.setFirstName(mSelectedCredential.getGivenName());
			joinFlowController.setLastName(mSelectedCredential.getFamilyName());
			// The credential id is stored as the email address before the flow advances.
			joinFlowController.setEmailAddress(mSelectedCredential.getId());
			joinFlowController.showNext();

			trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
					.section("smart_lock_hints")
					.target("name_email_credential")
					.shouldSendToFA(false)
					.build());

		} else {
			// Only the email is known; the user still has to enter a name.
			joinFlowController.setEmailAddress(mSelectedCredential.getId());
			// The next button now joins directly from this stage
			joinFromStage = true;
			// Switches the button to join mode, because the email stage would otherwise be reached
			// with the email already filled.
			updateNextButtonState();

			// Then navigate them to the name field
			binding.joinFirstName.requestFocus();
			// Reopens the keyboard, which the hint picker flow may have hidden.
			Util.openKeyboard(getRedfinActivity());

			trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
					.section("smart_lock_hints")
					.target("email_only_credential")
					.shouldSendToFA(false)
					.build());

		}

	}

	@Subscribe
	public void onSmartLockLoginHintCanceled(SmartLockHintCanceledEvent event) {
		// Only logs the cancellation; the form state is left as it was.
		trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
				.section("smart_lock_hints")
				.target("canceled")
				.shouldSendToFA(false)
				.build());
	}

	@Subscribe
	public void onHaveWeMetDialogCompletion(HaveWeMetResultEvent event) {
		// CHANGE_EMAIL moves the flow forward; any other result sends the user to sign in.
		if (event.getResult() == HaveWeMetResultEvent.HaveWeMetResult.CHANGE_EMAIL) {
			joinFlowController.showNext();
		} else {
			joinFlowController.switchToSignIn();
		}
	}

	@Override
	public String getTrackingPageName() {
		// The reported page name is "registration_email" even though this form collects names.
		return "registration_email";
	}
}
