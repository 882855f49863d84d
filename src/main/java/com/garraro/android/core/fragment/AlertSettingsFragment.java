package com.garraro.android.core.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.databinding.EditAlertSettingsBinding;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.view.NoAppNotificationsWarningView;
import com.garraro.android.core.viewmodel.AlertSettingsViewModel;

import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * Manages the UI for alert settings: the app, email and text notification toggles
 * and the email frequency radio buttons. User changes are forwarded to the shared
 * AlertSettingsViewModel and tracked.
 */
@AndroidEntryPoint
public class AlertSettingsFragment extends Hilt_AlertSettingsFragment implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Delay before an app toggle change reaches the view model. Toggling on and then off within
     * 300 ms sends only NEVER, 300 ms after the last tap.
     */
    private static final long DEBOUNCE_DELAY_MS = 300L;

    /**
     * Key for storing the state of whether email radio buttons should be shown.
     */
    private static final String SHOW_EMAIL_RADIO_BTN_KEY = "com.garraro.android.core.fragment.AlertSettingsFragment.SHOW_EMAIL_RADIO_BTN_KEY";

    // View Binding for accessing UI elements defined in edit_alert_settings.xml.
    private EditAlertSettingsBinding binding;

    /**
     * This field is not private because the members injector in this package assigns it directly.
     */
    @Inject
    protected NotificationsTracker notificationsTracker;


    // Current frequency setting for mobile notifications.
    private AlertsFrequencyType mobileFreq = AlertsFrequencyType.INSTANT;

    // Current frequency setting for email notifications.
    private AlertsFrequencyType emailFreq = AlertsFrequencyType.INSTANT;

    // Current frequency setting for text message notifications.
    private AlertsFrequencyType textFreq = AlertsFrequencyType.NEVER;

    // Flag indicating whether the email daily/instant radio buttons should be displayed.
    private Boolean showEmailRadioButtons;
    /**
     * Runnables post to the main thread, where the toggle listeners also run, so
     * pendingNotificationUpdate is only touched on that thread.
     */
    private final Handler debounceHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while an app toggle change is waiting to be sent. The observer in onViewCreated
     * skips server app frequencies during that window.
     */
    private Runnable pendingNotificationUpdate = null;

    private AlertSettingsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so every fragment of that activity shares this
        // instance and its state.
        viewModel = new ViewModelProvider(requireActivity()).get(AlertSettingsViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The radio buttons are shown on first creation and whenever the saved bundle lacks the
        // key.
        if (savedInstanceState != null) {
            showEmailRadioButtons = savedInstanceState.getBoolean(SHOW_EMAIL_RADIO_BTN_KEY, true);
        } else {
            showEmailRadioButtons = true;
        }
        // Inflate the fragment's layout using ViewBinding.
        binding = EditAlertSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.getState().observe(
                getViewLifecycleOwner(),
                state -> {
                    // Only Frequencies states update the controls; every other state is ignored.
                    if (!(state instanceof AlertSettingsViewModel.State.Frequencies frequencies)) {
                        return;
                    }


                    // Ignore app frequency updates while a user change is still waiting to be sent.
                    if (pendingNotificationUpdate == null) {
                        AlertsFrequencyType notificationFrequencyType = frequencies.getNotificationFrequency();
                        // A null app frequency leaves mobileFreq and the app toggle unchanged.
                        if (notificationFrequencyType != null) {
                            if (mobileFreq != notificationFrequencyType) {
                                mobileFreq = notificationFrequencyType;

                                // Once listeners are attached, setChecked fires onCheckedChanged
                                // when the state flips, which schedules a debounced send of this
                                // same value.
                                setAppInstantToggleSection(notificationFrequencyType == AlertsFrequencyType.INSTANT);
                            }
                        }
                    }

                    AlertsFrequencyType newEmailFrequencyType = frequencies.getEmailFrequency();
                    // A null or unchanged email frequency leaves the email controls as they are.
                    if (newEmailFrequencyType != null && emailFreq != newEmailFrequencyType) {
                        // The radio is set first, so the toggle listener reads the new value; the
                        // group listener may record NEVER here, which the next line overwrites.
                        if (newEmailFrequencyType == AlertsFrequencyType.INSTANT || newEmailFrequencyType == AlertsFrequencyType.DAILY) {
                            binding.alertSettingsEmailGroup.check(newEmailFrequencyType == AlertsFrequencyType.INSTANT ? binding.alertSettingsEmailInstant.getId() : binding.alertSettingsEmailDaily.getId());
                        }
                        emailFreq = newEmailFrequencyType;
                        binding.alertSettingsEmailToggle.setChecked(emailFreq != AlertsFrequencyType.NEVER);
                    }

                    // Both calls run refreshControls, so the controls are redrawn from the fields
                    // even when nothing changed.
                    setMobileFrequencySetting(mobileFreq);
                    setEmailFrequencySetting(emailFreq);
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the system notification permission each time the fragment resumes, since it can
        // change while the app is in the background.
        setNoNotificationPermissionVisibility();
    }

    private void setAppInstantToggleSection(Boolean isOn) {
        binding.alertSettingsAppToggle.setChecked(isOn);
        setNoNotificationPermissionVisibility();
    }

    /**
     * The warning is visible only when the app toggle is checked but app notifications are
     * disabled at the system level.
     */
    private void setNoNotificationPermissionVisibility() {
        boolean notificationsAreOnForLegacy = binding.alertSettingsAppToggle.isChecked();
        boolean notificationsAreOn = notificationsAreOnForLegacy && !viewModel.getAppNotificationsAreEnabled();
        binding.noAppNotificationsWarningView.setVisibility(notificationsAreOn ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets up listeners for each toggle switch and the email radio button group
     * (the latter only when the radio buttons are shown).
     * Calls refreshControls() to ensure UI state matches initial frequency values.
     *
     * @param savedInstanceState If non-null, this fragment is being re-constructed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set up listeners for toggle changes.
        binding.alertSettingsAppToggle.setOnCheckedChangeListener(this);
        // On this page the app toggle is tracked through the click listener, which fires only on
        // user taps. onCheckedChanged skips its own app toggle event here.
        if(getTrackingPageName().equals("edit_saved_search")) {
            binding.alertSettingsAppToggle.setOnClickListener(view -> notificationsTracker.trackEditSearchNotificationsToggle(binding.alertSettingsAppToggle.isChecked()));
        }

        binding.alertSettingsEmailToggle.setOnCheckedChangeListener(this);
        binding.alertSettingsTextToggle.setOnCheckedChangeListener(this);
        // Without this listener, radio selections, including those made by refreshControls, do not
        // feed back into emailFreq.
        if (showEmailRadioButtons) {
            binding.alertSettingsEmailGroup.setOnCheckedChangeListener(this);
        }
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        binding.noAppNotificationsWarningView.setEnablePermissionsOnClick(() -> {
            viewModel.requestAppPermissions();
            return Unit.INSTANCE;
        });

        // Ensure UI reflects current settings.
        refreshControls();
    }

    @Override
    public void onDestroyView() {
        // Sends a queued app toggle change at once so it cannot run after the binding is gone
        // and is not lost.
        if (pendingNotificationUpdate != null) {
            debounceHandler.removeCallbacks(pendingNotificationUpdate);
            pendingNotificationUpdate.run();
            pendingNotificationUpdate = null;
        }
        super.onDestroyView();
    }

    /**
     * Saves the "bug:fix" flag and whether email radio buttons should be shown.
     *
     * @param savedInstanceState The Bundle in which to place the saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.putBoolean("bug:fix", true);
            // Read back in onCreateView when the fragment is recreated.
            savedInstanceState.putBoolean(SHOW_EMAIL_RADIO_BTN_KEY, showEmailRadioButtons);
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    // ---- Getter Methods for Frequencies ----

    /**
     * Returns the current effective frequency for mobile (app) notifications.
     * If the mobile toggle is off, this will be NEVER.
     *
     * @return AlertsFrequencyType for mobile notifications.
     */
    public AlertsFrequencyType getMobileFrequency() {
        // The mobileFreq field is updated by onCheckedChanged when the toggle is interacted with.
        // It reflects the state of the mobile toggle.
        return mobileFreq;
    }

    /**
     * Returns the current effective frequency for email notifications.
     * If the email toggle is off, this will be NEVER. If the toggle is on,
     * it reflects the selected radio button (INSTANT or DAILY) or WEEKLY if radio buttons are hidden.
     *
     * @return AlertsFrequencyType for email notifications.
     */
    public AlertsFrequencyType getEmailFrequency() {
        // The emailFreq field is updated by onCheckedChanged and setEmailFrequencySetting.
        return emailFreq;
    }

    /**
     * Initializes the UI elements based on provided notification frequency types.
     *
     * @param incomingMobile Frequency for mobile (app) notifications.
     * @param incomingEmail Frequency for email notifications.
     * @param incomingText Frequency for text message notifications.
     */
    public void initializeFrequencySettings(
            AlertsFrequencyType incomingMobile,
            AlertsFrequencyType incomingEmail,
            AlertsFrequencyType incomingText
    ) {
        // Requires a live view, because refreshControls reads binding, which is null before
        // onCreateView. The radio buttons are always re-shown here.
        showEmailRadioButtons = true;

        // Store the frequencies. If any is null, default to NEVER.
        // Note: These values directly set the internal state. The controls will be updated by refreshControls().
        this.mobileFreq = (incomingMobile == null) ? AlertsFrequencyType.NEVER : incomingMobile;
        this.emailFreq = (incomingEmail == null) ? AlertsFrequencyType.NEVER : incomingEmail;
        this.textFreq = (incomingText == null) ? AlertsFrequencyType.NEVER : incomingText;

        // Re-apply control states based on the updated frequencies.
        refreshControls();
    }

    /**
     * Updates the mobile frequency setting and refreshes the UI.
     *
     * @param newMobileFreq The new frequency for mobile notifications.
     */
    public void setMobileFrequencySetting(AlertsFrequencyType newMobileFreq) {
        // Null is stored as NEVER, the same rule as in setEmailFrequencySetting and
        // initializeFrequencySettings.
        this.mobileFreq = (newMobileFreq == null) ? AlertsFrequencyType.NEVER : newMobileFreq;
        refreshControls();
    }

    /**
     * Updates the email frequency setting and refreshes the UI.
     *
     * @param newEmailFreq The new frequency for email notifications.
     */
    public void setEmailFrequencySetting(AlertsFrequencyType newEmailFreq) {
        this.emailFreq = (newEmailFreq == null) ? AlertsFrequencyType.NEVER : newEmailFreq;
        refreshControls();
    }

    /**
     * Sets the enabled status for toggle buttons on the alert settings component.
     */
    public void setNotificationControlsEnabled(boolean enabled) {
        // Does nothing before the view exists, unlike the frequency setters, which need binding.
        if (binding != null) {
            binding.alertSettingsAppToggle.setEnabled(enabled);
            binding.alertSettingsEmailToggle.setEnabled(enabled);
            binding.alertSettingsTextToggle.setEnabled(enabled);
        }
    }

    // ---- Refresh Controls ----

    /**
     * Updates all UI controls (toggles and radio buttons) to match the current
     * internal frequency settings (mobileFreq, emailFreq, textFreq).
     * This ensures the visual state of the fragment is consistent with its data model.
     */
    private void refreshControls() {
        // Update email radio buttons based on emailFreq.
        if (emailFreq == AlertsFrequencyType.INSTANT) {
            // With listeners attached and the toggle off, check() makes the group listener record
            // NEVER. The setChecked(true) that follows fires the toggle listener, which reads the
            // radio selection back into emailFreq and sends it to the view model.
            binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailInstant.getId());
            binding.alertSettingsEmailToggle.setChecked(true);
        } else if (emailFreq == AlertsFrequencyType.DAILY) {
            binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailDaily.getId());
            binding.alertSettingsEmailToggle.setChecked(true);
        } else if (emailFreq == AlertsFrequencyType.WEEKLY) {
            // WEEKLY has no radio button, so the group selection is left untouched and only the
            // toggle is set.
            binding.alertSettingsEmailToggle.setChecked(!AlertsFrequencyType.NEVER.equals(getEmailFrequency()));
        } else if (showEmailRadioButtons) {
            // NO_ID means no button is selected yet; an existing selection is kept. With NEVER and
            // the buttons hidden, no email control changes.
            if (binding.alertSettingsEmailGroup.getCheckedRadioButtonId() == View.NO_ID) {
                // Preselect Daily so a radio button is selected when the toggle is turned on later.
                binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailDaily.getId());
            }
            binding.alertSettingsEmailToggle.setChecked(false); // Email toggle should be off if frequency is NEVER
            setRadioButtonsEnabled(false);
        }

        // Update mobile (app) notification toggle.
        setAppInstantToggleSection(mobileFreq == AlertsFrequencyType.INSTANT);

        // Update text message toggle.
        binding.alertSettingsTextToggle.setChecked(textFreq == AlertsFrequencyType.INSTANT);
    }


    // ---- Event Callbacks & Helpers ----

    /**
     * Callback invoked when a CompoundButton (toggle switch) is checked or unchecked.
     * Updates the corresponding notification frequency enum based on the toggle's state.
     * Provides haptic feedback and sends tracking information.
     *
     * @param buttonView The CompoundButton whose state has changed.
     * @param isChecked  The new checked state of the button.
     */
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Provide tactile feedback to the user.
        if (buttonView != null) {
            // This also runs for programmatic setChecked calls, not only user taps.
            buttonView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
        }

        // Update frequency based on which toggle was changed.
        Map<String, String> paramMap = RiftUtil.getParamMap("new_value", this.toOnOffString(isChecked));

        if (buttonView == binding.alertSettingsAppToggle) {
            // mobileFreq changes at once, so getMobileFrequency reflects the tap before the send.
            // capturedFrequency pins the value that is sent.
            AlertsFrequencyType capturedFrequency = mobileFreq = isChecked ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER;

            // Cancels the earlier queued change, so only the latest state within the delay is
            // sent.
            if (pendingNotificationUpdate != null) {
                debounceHandler.removeCallbacks(pendingNotificationUpdate);
            }
            pendingNotificationUpdate = () -> {
                viewModel.respondToUserChangesNotificationFrequency(capturedFrequency);
                // Clearing the field lets the observer apply server app frequencies again.
                pendingNotificationUpdate = null;
            };
            debounceHandler.postDelayed(pendingNotificationUpdate, DEBOUNCE_DELAY_MS);

            // The warning visibility follows the toggle at once.
            setNoNotificationPermissionVisibility();


            // Tracking specific to this toggle.
            if(!getTrackingPageName().equals("edit_saved_search")) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("notification_settings")
                        .target("app_toggle")
                        .clickResult("success")
                        .params(paramMap)
                        .build());
            }
        } else if (buttonView == binding.alertSettingsTextToggle) {
            // The text frequency is only stored and tracked here; it is never sent to the view
            // model.
            textFreq = isChecked ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER;

            // Tracking for text toggle.
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("notification_settings")
                    .target("text_checkbox")
                    .clickResult("success")
                    .params(paramMap)
                    .build());
        } else if (buttonView == binding.alertSettingsEmailToggle) {
            if (!showEmailRadioButtons) {
                // If radio buttons are hidden, email frequency is directly linked to the toggle (defaults to WEEKLY when on).
                this.emailFreq = isChecked ? AlertsFrequencyType.WEEKLY : AlertsFrequencyType.NEVER;
            } else {
                // If radio buttons are shown, they manage the specific frequency.
                if (isChecked) {
                    // Enable radio buttons when toggle is turned on.
                    setRadioButtonsEnabled(true);
                    // INSTANT if the instant radio button is checked, otherwise DAILY.
                    emailFreq = binding.alertSettingsEmailInstant.isChecked() ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.DAILY;
                } else {
                    // If toggle is off, email frequency is NEVER.
                    emailFreq = AlertsFrequencyType.NEVER;
                    // Disable radio buttons as toggle is off.
                    setRadioButtonsEnabled(false);
                }
            }

            // Unlike the app toggle, email changes are sent immediately, with no debounce.
            viewModel.respondToUserChangesEmailFrequency(emailFreq);

            // Tracking for email toggle.
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("notification_settings")
                    .target("email_toggle")
                    .params(paramMap)
                    .clickResult("success")
                    .build());
        }

    }

    /**
     * Enables or disables all radio buttons within the email frequency group.
     * Also adjusts their alpha to visually represent the enabled/disabled state.
     *
     * @param enabled True to enable the radio buttons, false to disable them.
     */
    private void setRadioButtonsEnabled(boolean enabled) {
        // Every child of the group must be a RadioButton, or the cast throws ClassCastException.
        for (int i = 0; i < binding.alertSettingsEmailGroup.getChildCount(); i++) {
            RadioButton child = (RadioButton) binding.alertSettingsEmailGroup.getChildAt(i);
            child.setEnabled(enabled);
            // Alpha is 1.0 when enabled and 0.6 when disabled.
            changeRadioButtonAlpha(child, enabled ? 1.0f : 0.6f);
        }
    }

    /**
     * Sets the alpha (transparency) of a RadioButton.
     *
     * @param radioButton The RadioButton to modify.
     * @param alpha       The alpha value (0.0 to 1.0).
     */
    private void changeRadioButtonAlpha(final RadioButton radioButton, float alpha) {
        radioButton.setAlpha(alpha);
    }

    /**
     * Callback invoked when a RadioButton within the email frequency RadioGroup is selected.
     * Updates `emailFreq` to INSTANT or DAILY based on the selected button and sends
     * tracking information; sets it to NEVER if the email toggle is off.
     *
     * @param group     The RadioGroup whose selection has changed.
     * @param checkedId The resource ID of the newly selected RadioButton.
     */
    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // With the toggle off, a selection change only records NEVER and sends no tracking event.
        if(binding.alertSettingsEmailToggle.isChecked()) {
            String target;
            if (checkedId == R.id.alert_settings_email_instant) {
                emailFreq = AlertsFrequencyType.INSTANT;
                target = "instantly_button";
            } else { // R.id.alert_settings_email_daily
                // Any id other than the instant button, including -1 after clearCheck, counts as
                // DAILY.
                emailFreq = AlertsFrequencyType.DAILY;
                target = "daily_button";
            }
            viewModel.respondToUserChangesEmailFrequency(emailFreq);

            // new_value is always "on" for radio selections.
            Map<String, String> paramMap = RiftUtil.getParamMap("new_value", this.toOnOffString(true));
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("notification_settings")
                    .target(target)
                    .params(paramMap)
                    .clickResult("success")
                    .build());
        } else {
            emailFreq = AlertsFrequencyType.NEVER;
        }
    }

    @Override
    public String getTrackingPageName() {
        // The page name comes from the hosting activity, so the same fragment tracks differently
        // on each screen.
        return getRedfinActivity().getTrackingPageName();
    }

    /**
     * Helper to convert a boolean to "on" or "off" string for tracking.
     */
    protected String toOnOffString(boolean b) {
        return b ? "on" : "off";
    }

}
