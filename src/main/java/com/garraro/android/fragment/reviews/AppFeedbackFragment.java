/*
 * Shows a feedback form with email and comment fields, sends what the user typed through
 * AppFeedbackTask, and then closes itself. onCreate, onViewCreated and onStart each branch on
 * displayUtil.isTablet(). On a tablet the form runs as a title-less, non-cancelable dialog with
 * its own close bar and a keyboard-resizing window, while on a phone sending finishes the host
 * activity. The send button starts disabled and grey, and a text watcher on the comments field
 * toggles it as the trimmed text becomes empty or not.
 */
package com.garraro.android.fragment.reviews;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.databinding.AppReviewFeedbackFragmentBinding;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.AppFeedbackTask;
import com.garraro.android.task.core.Callback;

public class AppFeedbackFragment extends Hilt_AppFeedbackFragment {
    /**
     * Section name attached to the impression event and to both the send and close click events.
     */
    private final String riftSection = "send_review_feedback";
    private AppReviewFeedbackFragmentBinding binding;

    public static AppFeedbackFragment newInstance() {
        return new AppFeedbackFragment();
    }

    @Override
    public String getTrackingPageName() {
        return getRedfinActivity().getTrackingPageName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tablet shows this fragment as a dialog, so the title bar is removed here; setStyle has
        // to run in onCreate, before the dialog is built.
        if (displayUtil.isTablet()) {
            setStyle(STYLE_NO_TITLE, 0);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppReviewFeedbackFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section(riftSection)
                .build());

        // Matches the empty-text branch of the watcher below, because the watcher only runs once
        // the text changes.
        binding.feedbackButton.setEnabled(false);
        binding.feedbackButton.setBackgroundColor(getResources().getColor(R.color.default_border));
        binding.feedbackButton.setTextColor(getResources().getColor(R.color.white));

        binding.comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming treats whitespace-only input as empty; for example, three spaces keep
                // the button disabled.
                if (s.toString().trim().length() == 0) {
                    binding.feedbackButton.setEnabled(false);
                    binding.feedbackButton.setBackgroundColor(getResources().getColor(R.color.default_border));
                    binding.feedbackButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.feedbackButton.setEnabled(true);
                    // The text colour is left unchanged, and it is white from both the initial
                    // setup and the empty branch.
                    binding.feedbackButton.setBackgroundColor(getResources().getColor(R.color.redbrand_red));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Prefills the email only when a login exists and its primary email is non-null and
        // non-empty; otherwise the field keeps its layout content.
        Login login = loginManager.getCurrentLogin();
        if (login != null) {
            String email = login.getPrimaryEmail();
            if (email != null && email.length() > 0) {
                binding.email.setText(email);
            }
        }

        // Only logs failures. A thrown error is logged as it is, and a result whose code is set
        // and is not NO_ERROR is wrapped in an IllegalStateException carrying the code and the
        // error message. Success and a null code do nothing.
        final Callback callback = new Callback<ApiResponse<String>>() {
            @Override
            public void handleCallback(ApiResponse<String> result, Throwable error) {
                if (error != null) {
                    Logger.exception(error);
                } else if (result.getResultCode() != ApiResponse.Code.NO_ERROR &&
                        result.getResultCode() != null) {
                    Logger.exception(new IllegalStateException("Error thrown sending feedback " +
                            "+ " + result.getResultCode().toString() + " - " +
                            result.getErrorMessage()));
                }
            }
        };

        binding.feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section(riftSection)
                        .target("send_button")
                        .build());

                // The email and comments are read when the button is tapped, and the toast below
                // is shown straight away, without waiting for the task's callback.
                new AppFeedbackTask(getRedfinActivity(), callback, binding.email.getText().toString(), binding.comments.getText().toString()).execute();
                Toast.makeText(getRedfinActivity(), "Feedback Sent", Toast.LENGTH_SHORT).show();
                if (displayUtil.isTablet()) {
                    // on a tablet this fragment is shown as a dialog
                    dismiss();
                } else {
                    // close the hosting activity on a phone
                    getRedfinActivity().finish();
                }
            }
        });

        // show the dialog action bar on tablet devices
        if (displayUtil.isTablet()) {
            binding.dialogActionBar.setVisibility(View.VISIBLE);
            // track clicks on the close button
            binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close is tracked with its own target, and dismissing this way sends nothing.
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section(riftSection)
                            .target("close_button")
                            .build());
                    dismiss();
                }
            });
            // make it impossible to tap outside the dialog to leave it
            setCancelable(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // resize the dialog when the soft keyboard is shown
        if (displayUtil.isTablet()) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
