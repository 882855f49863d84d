/*
 * Shows instructions for verifying an email address and starts a verify-email request in the
 * background. newInstance puts the section and email into the fragment arguments; onAttach reads
 * them back and sets the action bar title, onCreateView inflates the binding, and onViewCreated
 * applies system bar padding, bolds the email in the instructions, makes the support text
 * clickable, wires the OK button and executes a VerifyEmailTask. The task is held in a field so
 * onDetach can cancel it while it is still running.
 */
package com.garraro.android.core.fragment.login;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.databinding.VerifyEmailBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.MultiStageFlowControllerProvider;
import com.garraro.android.core.model.VerifyEmailResponse;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.VerifyEmailTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.UIUtils;
import com.garraro.android.logging.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Display instructions on verify your email.
 */
@AndroidEntryPoint
public class VerifyEmailFragment extends Hilt_VerifyEmailFragment {
    /**
     * Bundle keys written by newInstance and read back in onAttach; both sides must use the same
     * constants.
     */
    private static final String RIFT_SECTION_KEY = "RIFT_SECTION_KEY";
    private static final String EMAIL_KEY = "EMAIL_KEY";

    private String emailAddress = "";
    private String riftSection;
    @Inject Bouncer bouncer;
    @Inject LoginManager loginManager;
    private VerifyEmailBinding binding;
    @Nullable
    private VerifyEmailTask verifyEmailTask;

    public static VerifyEmailFragment newInstance(String riftSection, String email) {
        final Bundle args = new Bundle();
        args.putString(RIFT_SECTION_KEY, riftSection);
        args.putString(EMAIL_KEY, email);

        final VerifyEmailFragment fragment = new VerifyEmailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // Bundle.getString with a default returns "" when the key is absent or maps to null, so a
        // null section or email passed to newInstance arrives here as an empty string. The
        // framework keeps the arguments when it re-creates the fragment.
        riftSection = getArguments().getString(RIFT_SECTION_KEY, "");
        emailAddress = getArguments().getString(EMAIL_KEY, "");

        // The host must be an AbstractRedfinActivity or a subclass of it; any other activity type
        // makes this cast throw ClassCastException.
        final AbstractRedfinActivity redfinActivity = (AbstractRedfinActivity) activity;

        ActionBar actionBar = redfinActivity.getSupportActionBar();
        if (actionBar != null) {
            // do not add a close button
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(null);

            // update title
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle("Verify Your Email");
            actionBar.setDisplayShowCustomEnabled(false);
        }
    }

    @Override
    public void onDetach() {
        // Stops a still-running request started in onViewCreated, and drops the reference before
        // the fragment leaves its activity.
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Activity redfinActivity = getRedfinActivity();

        // Keeps the layout's left and right padding but sets top and bottom to the system bar
        // sizes; returning CONSUMED stops the insets from being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), insets.bottom);

            return WindowInsetsCompat.CONSUMED;
        });

        // Only reports a non-fatal error when the signed-in user has no primary email; the screen
        // still renders using the email from the arguments.
        if (loginManager != null && loginManager.getCurrentLogin() != null && loginManager.getCurrentLogin().getPrimaryEmail() == null) {
            Logger.exception(new NullPointerException("loginManager.getCurrentLogin().getPrimaryEmail() is null"));
        }

        String directionText = getString(R.string.verify_email_direction_text, emailAddress);
        SpannableString emailSpannableStr = new SpannableString(directionText);
        // Example: if the formatted text places a 12-character email at index 30, characters 30 to
        // 41 become bold, because the span end of 42 is exclusive. If the email is not found,
        // nothing is bolded. An empty email matches at index 0 and gives a zero-length span.
        int boldStartIndex = directionText.indexOf(emailAddress);
        if (boldStartIndex > -1) {
            emailSpannableStr.setSpan(new StyleSpan(Typeface.BOLD), boldStartIndex, boldStartIndex + emailAddress.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        binding.emailVerificationTextView.setText(emailSpannableStr);

        SpannableString supportStr = new SpannableString(getString(R.string.verify_email_support_text));
        // Linkify.ALL turns matching text such as web URLs, emails and phone numbers into URL
        // spans. The LinkMovementMethod set below makes those spans respond to taps.
        Linkify.addLinks(supportStr, Linkify.ALL);
        if (redfinActivity != null) {
            UIUtils.styleUrlSpans(supportStr, redfinActivity);
        }

        binding.emailVerificationSupportTextView.setText(supportStr);
        binding.emailVerificationSupportTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The action records a click event for the current section with target okay_button, then
        // moves the multi-stage flow to its next step. The host activity must implement
        // MultiStageFlowControllerProvider, or the cast throws.
        VerifyEmailCompose.setOkContent(binding.okayEmailVerificationButton, () -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section(riftSection)
                    .target("okay_button")
                    .shouldSendToFA(false)
                    .build());

            ((MultiStageFlowControllerProvider) redfinActivity).getController().showNext();
        });

        // A new request starts each time the view is created. Its result is ignored, and the field
        // lets onDetach cancel it.
        verifyEmailTask = new VerifyEmailTask(getActivity(), new Callback<ApiResponse<VerifyEmailResponse>>() {
            @Override
            public void handleCallback(ApiResponse<VerifyEmailResponse> result, Throwable e) {
                // Do nothing
            }
        });
        verifyEmailTask.execute();
    }
}
