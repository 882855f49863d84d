/*
 * Shows the registration-choice screen of a login flow. It offers a Facebook join button, a
 * continue-with-email button, a switch to sign-in, and a terms notice whose "Terms" and "Privacy
 * Policy" words open their own activities. newInstance stores the sign-in and registration reasons
 * as arguments, onCreate reads them back, and onViewCreated builds the links, the optional
 * contextual banner and the click listeners. The host activity is cast to LoginEventManager on
 * attach, and onClick uses it to set the flow state and advance its controller. The Facebook
 * button goes through a FacebookLoginUtil built in onCreate and cleared in onDestroy.
 */
package com.garraro.android.fragment.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.PrivacyPolicyActivity;
import com.garraro.android.activity.TermsActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.databinding.JoinFragmentBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.model.LoginEventManager;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.task.CreateAccountTask;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.FacebookLoginUtil;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.LoginUtil;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.UIUtils;
import com.garraro.android.util.Util;
import com.garraro.android.util.multiStageUtils.LoginFlowController;

import java.util.Collections;

import javax.inject.Inject;

public class JoinFragment extends Hilt_JoinFragment implements View.OnClickListener {
	/**
	 * Argument keys under which newInstance stores the two reasons as Serializable values and
	 * onCreate reads them back.
	 */
	public static final String SIGNIN_REASON = "SIGNIN_REASON";
	public static final String REGISTRATION_REASON = "REGISTRATION_REASON";

	@Inject
	SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
	@Inject
	Bouncer bouncer;
	@Inject
	LoginHelper loginHelper;
	@Inject
	GoogleApiClientProvider googleApiClientProvider;
	@Inject
	LoginManager loginManager;
	@Inject
	CompositeMarketingTracker marketingTracker;
	@Inject
	PushNotificationManager pushNotificationManager;
	@Inject StatsDTiming statsD;

	/**
	 * Set in onCreateView. Every view step after that, including the posted text-size check, reads
	 * views through it.
	 */
	private JoinFragmentBinding binding;
	/**
	 * Checked in onDetach and cancelled there if it is still running.
	 */
	private CreateAccountTask createAccountTask;
	private FacebookLoginUtil facebookLoginUtil;
	/**
	 * The host activity seen as a LoginEventManager, held from onAttach until onDetach clears it.
	 * The sign-in and email branches of onClick dereference it.
	 */
	private LoginEventManager loginEventManager;
	/**
	 * Both are read from the arguments in onCreate. registrationReason may be null, and then null
	 * is sent as the registration_reason tracking value.
	 */
	private SignInReason signInReason;
	private RegistrationReason registrationReason;

	/**
	 * Creates a new instance of the JoinFragment.
	 *
	 * @param signInReason the reason the user is being presented with sign-in screen
	 */
	public static JoinFragment newInstance(SignInReason signInReason, RegistrationReason registrationReason) {
		// A fragment made without this factory has no arguments, and getArguments() in onCreate
		// would then return null.
		Bundle args = new Bundle();
		args.putSerializable(SIGNIN_REASON, signInReason);
		args.putSerializable(REGISTRATION_REASON, registrationReason);
		JoinFragment joinFragment = new JoinFragment();
		joinFragment.setArguments(args);
		return joinFragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement LoginEventManager; otherwise this cast throws
		// ClassCastException during attach.
		loginEventManager = (LoginEventManager)activity;
	}

	@Override
	public void onDetach() {
		// A still-running CreateAccountTask is cancelled before both references are cleared, and
		// super.onDetach runs last.
		if (createAccountTask != null && createAccountTask.isRunning()) {
			createAccountTask.cancel();
		}
		createAccountTask = null;
		loginEventManager = null;
		super.onDetach();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relies on the Bundle that newInstance set. A key that was never put reads back as null.
		this.signInReason = (SignInReason)getArguments().getSerializable(SIGNIN_REASON);
		this.registrationReason = (RegistrationReason)getArguments().getSerializable(REGISTRATION_REASON);
		// FacebookLoginUtil receives the registration reason as its string form, or null when
		// there is none.
		String registrationReasonString = registrationReason != null ? registrationReason.toString() : null;
		// getRedfinActivity() needs the fragment attached. onCreate runs after onAttach, so the
		// host's activity-result stream can be passed in here.
		this.facebookLoginUtil = new FacebookLoginUtil(getActivity(), getRedfinActivity().getActivityResultFlowable(), getResources(), registrationReasonString, statsD);
	}

	@Override
	public void onDestroy() {
		// Pairs with the construction in onCreate, so facebookLoginUtil is non-null here.
		facebookLoginUtil.onCleared();
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		binding = JoinFragmentBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	private void addClickableLink(SpannableString spannable, String substring, final Class<? extends AbstractRedfinActivity> clazz, final String name) {
		int start = binding.tosNotification.getText().toString().indexOf(substring);
		int end = start + substring.length();
		ClickableSpan span = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				// Draws the link in gray and without an underline, replacing ClickableSpan's
				// default link color and underline.
				ds.setColor(getResources().getColor(R.color.redfin_gray_medium));
				ds.setUnderlineText(false);
			}

			@Override
			public void onClick(View widget) {
				// Opens the given activity first, then logs a registration_options click with the
				// link's name as its target.
				startActivity(new Intent(getActivity(), clazz));
				trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
						.section("registration_options")
						.target(name)
						.build());
			}
		};
		// EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the word out of the span.
		spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		LoginUtil.styleActionBar(true, getRedfinActivity());

		// Set up the clickable links
		SpannableString spannable = new SpannableString(binding.tosNotification.getText());
		// Both spans are added to the same SpannableString before it is set back on the view, so
		// the two links coexist.
		addClickableLink(spannable, "Terms", TermsActivity.class, "terms_of_use_link");
		addClickableLink(spannable, "Privacy Policy", PrivacyPolicyActivity.class, "privacy_policy_link");
		StringUtil.removeUnderlines(spannable);
		binding.tosNotification.setText(spannable);

		// May resize the banner on tablets, and hides the keyboard only when there is contextual
		// text.
		styleContextualSection();

		binding.fbJoinButtonInclude.fbJoinButton.setVisibility(View.VISIBLE);
		// Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
		binding.tosNotification.setMovementMethod(LinkMovementMethod.getInstance());

		// This fragment is the single listener for all four views, and onClick tells them apart by
		// reference.
		Util.setOnClickListeners(this,
							binding.toggleToSignIn,
							binding.googleJoinButtonInclude.googleJoinButton,
							binding.fbJoinButtonInclude.fbJoinButton,
							binding.continueEmailButton);
		// Page-view impression with no section or target. Its only parameter is
		// registration_reason, the reason's string or null.
		trackingController.legacyTrackEvent(
				TrackingEventDataBuilderKt.impressionEventBuilder()
						.section(null)
						.target(null)
						.params(Collections.singletonMap("registration_reason", registrationReason != null ? registrationReason.toString() : null))
						.faIsPageView(true)
						.build());
	}

	@Override
	public String getTrackingPageName() {
		// For example, a host page name of "home" gives "home_join".
		return getRedfinActivity().getTrackingPageName() + "_join";
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void showErrorDialog() {
		// Tell the user that the Google response failed
		AlertDialog.Builder d = new AlertDialog.Builder(getActivity());
		d.setTitle("Error");
		d.setMessage(getString(R.string.google_response_failure));
		// The listener is empty, so pressing OK only dismisses the dialog that shows the
		// google_response_failure text.
		d.setNegativeButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		d.show();
	}

	/**
	 * Gets the resource ID for the contextual registration based on what action the user was performing before getting routed to registration.
	 * @param signInReason the reason the user is being presented with sign-in screen
	 * @return the resource ID of the contextual text
	 */
	public int getContextualRegistrationId(SignInReason signInReason) {
		// 0 serves as the no-text marker, which getContextualRegistrationText turns into an empty
		// string.
		int contextualRegistrationId = 0;
		// A reason other than the three listed, such as HOME_SIGN_IN, leaves the id at 0. A null
		// reason makes the enum switch throw NullPointerException.
		switch (signInReason) {
			case HOME_FAVE:
				contextualRegistrationId = R.string.contextual_registration_favorite;
				break;
			case HOME_JOIN:
				contextualRegistrationId = R.string.contextual_registration_default;
				break;
			case SAVE_SEARCH:
				contextualRegistrationId = R.string.contextual_registration_save_search;
				break;
		}
		return contextualRegistrationId;
	}

	/**
	 * Gets the contextual registration text based on what action the user was performing before getting routed to registration.
	 * @param signInReason the reason the user is being presented with sign-in screen
	 * @return the string of the contextual text
	 */
	public String getContextualRegistrationText(SignInReason signInReason) {
		int contextualRegistrationId = getContextualRegistrationId(signInReason);
		// Returns an empty string rather than null when the reason has no text, and
		// styleContextualSection treats empty as nothing to show.
		return (contextualRegistrationId == 0) ? "" : getString(contextualRegistrationId);
	}

	private void styleContextualSection() {
		String contextualRegistrationText = getContextualRegistrationText(signInReason);
		// With no contextual text, nothing in this block runs, not even the keyboard hiding.
		if (!StringUtil.isNullOrEmpty(contextualRegistrationText)) {
			if (displayUtil.isTablet()) {
				// The banner height is the shorter screen side minus the bars. For example, a
				// 1600x2560 screen gives 1600. A 100 px tab bar, 112 px action bar and 48 px
				// status bar leave 1340.
				int squareLength = Math.min(UIUtils.getScreenHeight(getContext()), UIUtils.getScreenWidth(getContext()));
				int contextualRegistrationContainerHeight = squareLength - getContext().getResources().getDimensionPixelSize(R.dimen.tab_nav_bar_height) - getContext().getResources().getDimensionPixelSize(R.dimen.action_bar_height) - UIUtils.getStatusBarHeight();
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					// In portrait the navigation bar is subtracted too, so a 96 px bar takes the
					// example from 1340 to 1244.
					contextualRegistrationContainerHeight -= UIUtils.getNavBarHeight(getContext());
				}
				LinearLayout.LayoutParams contextualRegistrationContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, contextualRegistrationContainerHeight);
				binding.contextualRegistrationContainer.setLayoutParams(contextualRegistrationContainerParams);

				// For tablet, we want the container's layout to start from the top of the screen.
				binding.joinLayout.setGravity(Gravity.TOP);
			}
			binding.contextualRegistrationText.setText(contextualRegistrationText);
			// The line count is only known once the new text has been laid out, so the check is
			// posted to run after that instead of right after setText.
			binding.contextualRegistrationText.post(new Runnable() {
				@Override
				public void run() {
					// Shrink the contextual text when it runs over two lines.
					if (binding.contextualRegistrationText.getLineCount() > 2) {
						// The unit is COMPLEX_UNIT_PX because getDimensionPixelSize has already
						// converted the dimen to pixels.
						binding.contextualRegistrationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.nhfy_contextual_text_size_small));
					}
				}
			});

			// Hide the keyboard
			InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(binding.joinLayout.getWindowToken(), 0);
		}
	}

	private void fireRiftRegistrationEvent(String target) {
		// Registration clicks are not logged at all when the reason is HOME_SIGN_IN.
		if (signInReason != SignInReason.HOME_SIGN_IN) {
			trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
					.section("registration_options")
					.target(target)
					.params(RiftUtil.getParamMap("registration_reason", registrationReason != null ? registrationReason.toString() : null))
					.build());
		}
	}

	@Override
	public void onClick(View v) {
		if (v == binding.fbJoinButtonInclude.fbJoinButton) {
			// Counts the tap through statsD, logs the click, then starts the Facebook sign-in
			// through facebookLoginUtil.
			statsD.increment(new StatsTracker.FacebookLoginCount(), null);
			fireRiftRegistrationEvent("facebook_button");
			facebookLoginUtil.signInWithSocialNetwork();
		} else if (v == binding.toggleToSignIn) {
			fireRiftRegistrationEvent("sign_in_link");
			// The flow state is set before showNext, so the controller advances with SIGN_IN
			// already in place.
			loginEventManager.setFlowState(LoginFlowController.FlowState.SIGN_IN);
			loginEventManager.getController().showNext();
		} else if (v == binding.continueEmailButton) {
			fireRiftRegistrationEvent("email_button");
			// Same two steps as the sign-in link, but with JOIN as the flow state.
			loginEventManager.setFlowState(LoginFlowController.FlowState.JOIN);
			loginEventManager.getController().showNext();
		}
	}
}
