/*
 * Displays verify-email instructions for the address passed to newInstance, with that address
 * shown in bold, and moves a multi-stage flow forward when the okay button is tapped. newInstance
 * stores the section and address as fragment arguments; onAttach reads them back and sets up the
 * action bar; onViewCreated builds the styled texts and the button handler, then starts a
 * VerifyEmailTask. onDetach cancels that task if it is still running. The host activity is cast to
 * AbstractRedfinActivity in onAttach and to MultiStageFlowControllerProvider on click, so it must
 * be both.
 */
package com.garraro.android.fragment.login;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.databinding.VerifyEmailBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.MultiStageFlowControllerProvider;
import com.garraro.android.model.VerifyEmailResponse;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.VerifyEmailTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.UIUtils;

import javax.inject.Inject;

/**
 * Shows the verify-email instructions and advances the flow when the user taps okay.
 */
public class VerifyEmailFragment extends Hilt_VerifyEmailFragment {

	private VerifyEmailBinding binding;
	/**
	 * Argument keys shared by newInstance and onAttach; the fields below are read from them in
	 * onAttach.
	 */
	private static final String RIFT_SECTION_KEY = "RIFT_SECTION_KEY";
	private static final String EMAIL_KEY = "EMAIL_KEY";
	private String riftSection;
	private String emailAddress = "";
    
    /**
     * Kept so onDetach can cancel a request that is still running.
     */
    private VerifyEmailTask verifyEmailTask;

    @Inject
    Bouncer bouncer;

    @Inject
    LoginManager loginManager;

	/**
	 * Use this rather than the constructor: the Bundle set here is what onAttach reads, and a
	 * fragment created without arguments has a null getArguments(), which would fail there.
	 */
	public static VerifyEmailFragment newInstance(String riftSection, String emailAddress) {
		final Bundle bundle = new Bundle();
		bundle.putString(RIFT_SECTION_KEY, riftSection);
		bundle.putString(EMAIL_KEY, emailAddress);
		final VerifyEmailFragment fragment = new VerifyEmailFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
	    // A missing key falls back to the given default instead of null, so later string calls on
	    // these fields do not throw.
	    riftSection = getArguments().getString(RIFT_SECTION_KEY, "");
	    emailAddress = getArguments().getString(EMAIL_KEY, "");

        // Assumes the host is an AbstractRedfinActivity; any other host throws ClassCastException
        // here.
        ActionBar actionBar = ((AbstractRedfinActivity)activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(null); // restore the theme's default up indicator
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle("Verify Your Email");
            actionBar.setDisplayShowCustomEnabled(false);
        }
    }

	@Override
    public void onDetach() {
        // Cancels only a task that is still running, then drops the reference so the next
        // onViewCreated starts a new one.
        if (verifyEmailTask != null && verifyEmailTask.isRunning()) {
            verifyEmailTask.cancel();
        }
        verifyEmailTask = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    binding = VerifyEmailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing primary email is reported through Logger without throwing; the screen still
        // uses the address from the arguments.
        if (loginManager != null &&  loginManager.getCurrentLogin() != null) {
            if (loginManager.getCurrentLogin().getPrimaryEmail() == null) {
                Logger.exception(new NullPointerException("loginManager.getCurrentLogin().getPrimaryEmail() is null"));
            }
        }

        String directionText = getString(R.string.verify_email_direction_text, emailAddress);
        SpannableString spanDirection = new SpannableString(directionText);
        final int i = directionText.indexOf(emailAddress);
        if (i > -1) {
            spanDirection.setSpan(new StyleSpan(Typeface.BOLD), i, i + emailAddress.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        binding.emailVerificationTextView.setText(spanDirection);

        SpannableString spanSupportMsg = new SpannableString(getString(R.string.verify_email_support_text));
        // Linkify.ALL detects web addresses, email addresses, phone numbers and map addresses and
        // turns them into URL spans.
        Linkify.addLinks(spanSupportMsg, Linkify.ALL);
        Activity activity = getRedfinActivity();
        if (activity != null) {
            // Styling needs a Context, so it is skipped when no activity is available and the
            // links keep their default look.
            UIUtils.styleUrlSpans(spanSupportMsg, activity);
        }
        binding.emailVerificationSupportTextView.setText(spanSupportMsg);
        // Without LinkMovementMethod the URL spans would be drawn but taps on them would do
        // nothing.
        binding.emailVerificationSupportTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The listener captures the activity looked up above, and the click casts it to
        // MultiStageFlowControllerProvider, so the host must implement that interface.
        binding.okayEmailVerificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking
                trackingController
                    .legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                            .section(riftSection)
                            .target("okay_button")
                            .shouldSendToFA(false)
                            .build()
                    );
                ((MultiStageFlowControllerProvider)activity)
                    .getController().showNext();
            }
        });

        // The callback ignores both result and error; the request is fired for its effect alone,
        // and the reference is kept only so onDetach can cancel it.
        verifyEmailTask = new VerifyEmailTask(getActivity(), new Callback<ApiResponse<VerifyEmailResponse>>() {
            @Override
            public void handleCallback(ApiResponse<VerifyEmailResponse> result, Throwable error) {
            }
        });
        verifyEmailTask.execute();

    }
}
