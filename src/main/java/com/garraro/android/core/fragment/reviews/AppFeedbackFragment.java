/*
 * Shows a feedback form with an email field and a comments box, and sends both through an
 * AppFeedbackTask when the send button is tapped. The send button stays disabled until the
 * comments hold non-whitespace text, and the email is prefilled from the current login. On tablets
 * the screen shows as a dialog with its own close bar, and sending dismisses that dialog; on other
 * devices, sending finishes the host activity. The impression and all clicks are logged under one
 * tracking section.
 */
package com.garraro.android.core.fragment.reviews;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.databinding.AppReviewFeedbackFragmentBinding;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.AppFeedbackTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lets the user send written feedback about the app.
 */
@AndroidEntryPoint
public class AppFeedbackFragment extends Hilt_AppFeedbackFragment {

	/**
	 * View binding set in onCreateView; the listeners wired in onViewCreated read it later, so it
	 * must be set before they run.
	 */
	private AppReviewFeedbackFragmentBinding binding;

	public static AppFeedbackFragment newInstance() {
		return new AppFeedbackFragment();
	}

	/**
	 * Tracking section shared by the impression event and both click events.
	 */
	private final String riftSection = "send_review_feedback";

	@Override
	public String getTrackingPageName() {
		// Uses the host activity's page name, so events from this screen are attributed to that
		// page.
		return getRedfinActivity().getTrackingPageName();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On tablets the fragment shows as a dialog without a title; passing 0 as the theme keeps
		// the default theme for that style.
		if (displayUtil.isTablet()) {
			setStyle(STYLE_NO_TITLE, 0);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding = AppReviewFeedbackFragmentBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View root, Bundle savedInstanceState) {
		super.onViewCreated(root, savedInstanceState);

		// Logs an impression each time the view is created, including after the view is recreated.
		trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
				.section(riftSection)
				.build());

		// The watcher below fires only on a change, so the disabled, muted look is set here up
		// front.
		binding.feedbackButton.setEnabled(false);
		binding.feedbackButton.setBackgroundColor(getResources().getColor(R.color.default_border));
		binding.feedbackButton.setTextColor(getResources().getColor(R.color.white));
		binding.comments.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Whitespace-only text counts as empty: "  " trims to length 0 and disables the
				// button, while " a " trims to "a" and enables it. The enabled branch leaves the
				// text colour as is, so the text stays white.
				if (s.toString().trim().length() == 0) {
					binding.feedbackButton.setEnabled(false);
					binding.feedbackButton.setBackgroundColor(getResources().getColor(R.color.default_border));
					binding.feedbackButton.setTextColor(getResources().getColor(R.color.white));
				} else {
					binding.feedbackButton.setEnabled(true);
					binding.feedbackButton.setBackgroundColor(getResources().getColor(R.color.redbrand_red));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// The email is prefilled only when a login exists and its primary email is non-null and
		// non-empty; otherwise the field keeps what the layout gives it.
		Login login = loginManager.getCurrentLogin();
		if (login != null) {
			String primaryEmail = login.getPrimaryEmail();
			if (primaryEmail != null) {
				if (primaryEmail.length() > 0) {
					binding.email.setText(primaryEmail);
				}
			}
		}

		// Result handler for the send task. Failures are only logged, never shown to the user: an
		// exception is logged as is, and an error result code is wrapped together with the error
		// message.
		Callback<ApiResponse<String>> callback = (response, exception) -> {
			if (exception != null) {
				Logger.exception(exception);
			} else {
				if (response.getResultCode() != ApiResponse.Code.NO_ERROR) {
					// A null result code also differs from NO_ERROR; this check keeps it away from
					// toString(), so that response is dropped without logging.
					if (response.getResultCode() != null) {
						Logger.exception(new IllegalStateException("Error thrown sending feedback + " +
								response.getResultCode().toString() + " - " + response.getErrorMessage()));
					}
				}
			}
		};
		binding.feedbackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
						.section(riftSection)
						.target("send_button")
						.build());
				// The task receives the raw email and comment text; neither is trimmed or checked
				// here.
				new AppFeedbackTask(getRedfinActivity(), callback, binding.email.getText().toString(), binding.comments.getText().toString()).execute();
				// The confirmation toast shows whatever the task's outcome, since the callback
				// never touches the UI.
				Toast.makeText(getRedfinActivity(), "Feedback Sent", Toast.LENGTH_SHORT).show();
				// On tablets only the dialog closes; on other devices the whole host activity
				// finishes.
				if (displayUtil.isTablet()) {
					dismiss();
				} else {
					getRedfinActivity().finish();
				}
			}
		});

		// Only tablets show the in-dialog action bar with its close button.
		if (displayUtil.isTablet()) {
			binding.dialogActionBar.setVisibility(View.VISIBLE);

			binding.closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
							.section(riftSection)
							.target("close_button")
							.build());
					dismiss();
				}
			});
			// Back presses and outside taps no longer dismiss the dialog, which leaves the close
			// and send buttons to dismiss it.
			setCancelable(false);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (displayUtil.isTablet()) {
			// Resizes the dialog window for the soft keyboard so the form stays reachable while
			// typing. This runs in onStart because the dialog window exists by then.
			getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}
	}
}
