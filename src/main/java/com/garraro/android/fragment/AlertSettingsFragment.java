/*
 * Shows and edits alert frequencies for app notifications, email and text through switches and an
 * instant/daily radio group, holding the current choices in three fields that mirror those
 * controls. Values arrive from the Frequencies state of an activity-scoped view model and from
 * public setters, and refreshControls copies the fields onto the widgets. User changes to the app
 * switch, email switch and radio group go back to the view model and are logged as click events.
 * Listeners are attached in onActivityCreated before the first refresh, so programmatic setChecked
 * and check calls run the same callbacks as taps, and the order of widget updates decides the
 * final frequency. A saved flag picks between instant/daily radios and a plain weekly/never email
 * switch.
 */
package com.garraro.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.databinding.EditAlertSettingsBinding;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.viewmodel.AlertSettingsViewModel;

import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class AlertSettingsFragment extends Hilt_AlertSettingsFragment implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Bundle key for showEmailRadioButtons, qualified with the class name so it cannot clash with
     * other entries the superclass writes into the same saved-state Bundle.
     */
    private static final String SHOW_EMAIL_RADIO_BTN_KEY = "com.garraro.android.fragment.AlertSettingsFragment.SHOW_EMAIL_RADIO_BTN_KEY";
    /**
     * Set in onCreateView, so every method that touches widgets needs the view to exist first,
     * including the public setters.
     */
    private EditAlertSettingsBinding binding;
    private AlertSettingsViewModel viewModel;

    /**
     * the mobile notification frequency (instant or never)
     */
    private AlertsFrequencyType mobileFreq = AlertsFrequencyType.INSTANT;
    /**
     * the email alert frequency
     */
    private AlertsFrequencyType emailFreq = AlertsFrequencyType.INSTANT;
    /**
     * the text alert frequency (instant or never)
     */
    private AlertsFrequencyType textFreq = AlertsFrequencyType.NEVER;

    /**
     * whether the Daily/Instant email radio buttons are in use
     */
    private Boolean showEmailRadioButtons;

    @Inject
    protected NotificationsTracker notificationsTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so each fragment of that activity gets the same instance
        // and its state outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(AlertSettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to true when the key was never written.
            showEmailRadioButtons = savedInstanceState.getBoolean(SHOW_EMAIL_RADIO_BTN_KEY, true);
        } else {
            showEmailRadioButtons = true;
        }

        // attachToRoot is false because the fragment host adds the returned root to the container
        // itself.
        binding = EditAlertSettingsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so updates stop when the view is destroyed; states other
        // than Frequencies are ignored.
        viewModel.getState().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof AlertSettingsViewModel.State.Frequencies) {
                AlertSettingsViewModel.State.Frequencies frequencies = (AlertSettingsViewModel.State.Frequencies) state;

                AlertsFrequencyType newAppFrequency = frequencies.getNotificationFrequency();
                // A null or unchanged value keeps the current field and switch as they are.
                if (newAppFrequency != null && mobileFreq != newAppFrequency) {
                    mobileFreq = newAppFrequency;
                    setAppInstantToggleSection(mobileFreq == AlertsFrequencyType.INSTANT);
                }

                AlertsFrequencyType newEmailFrequency = frequencies.getEmailFrequency();
                if (newEmailFrequency != null && emailFreq != newEmailFrequency) {
                    if (newEmailFrequency == AlertsFrequencyType.INSTANT || newEmailFrequency == AlertsFrequencyType.DAILY) {
                        // The radio is moved before the switch, so for DAILY arriving while the
                        // switch is on, the radio callback sets emailFreq to DAILY and reports it
                        // before this line overwrites it with the same value.
                        binding.alertSettingsEmailGroup.check(newEmailFrequency == AlertsFrequencyType.INSTANT ? binding.alertSettingsEmailInstant.getId() : binding.alertSettingsEmailDaily.getId());
                    }
                    emailFreq = newEmailFrequency;
                    binding.alertSettingsEmailToggle.setChecked(emailFreq != AlertsFrequencyType.NEVER);
                }

                // Each setter calls refreshControls, so one state emission redraws every control
                // twice.
                setMobileFrequencySetting(mobileFreq);
                setEmailFrequencySetting(emailFreq);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the permission each time the fragment returns to the foreground, so the warning
        // follows the current value of getAppNotificationsAreEnabled.
        setNoNotificationPermissionVisibility();
    }

    private void setAppInstantToggleSection(Boolean isInstant) {
        binding.alertSettingsAppToggle.setChecked(isInstant);
        setNoNotificationPermissionVisibility();
    }

    private void setNoNotificationPermissionVisibility() {
        // The warning shows only when app alerts are on but the view model reports notifications
        // disabled; GONE also frees its layout space.
        Boolean override = binding.alertSettingsAppToggle.isChecked() && !viewModel.getAppNotificationsAreEnabled();
        binding.noAppNotificationsWarningView.setVisibility(override ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.alertSettingsAppToggle.setOnCheckedChangeListener(this);
        // The click listener runs after the switch has flipped, so isChecked gives the new value;
        // on this page the checked-change callback skips its own event, so only real taps are
        // tracked, not setChecked calls.
        if (getTrackingPageName().equals("edit_saved_search")) {
            binding.alertSettingsAppToggle.setOnClickListener(v -> notificationsTracker.trackEditSearchNotificationsToggle(binding.alertSettingsAppToggle.isChecked()));
        }
        binding.alertSettingsEmailToggle.setOnCheckedChangeListener(this);
        binding.alertSettingsTextToggle.setOnCheckedChangeListener(this);
        // Unboxing throws if the flag is still null, so onCreateView or
        // initializeFrequencySettings must run first. Without this listener, radio changes never
        // touch emailFreq.
        if (showEmailRadioButtons) {
            binding.alertSettingsEmailGroup.setOnCheckedChangeListener(this);
        }

        binding.noAppNotificationsWarningView.setEnablePermissionsOnClick(() -> {
            viewModel.requestAppPermissions();
            // The warning view takes a Kotlin function returning Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Runs after the listeners are attached, so switch and radio changes made here reach the
        // callbacks and the view model.
        refreshControls();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the flag is saved; the frequencies are restored from the view model state.
        if (outState != null) {
            outState.putBoolean("bug:fix", true);
            outState.putBoolean(SHOW_EMAIL_RADIO_BTN_KEY, showEmailRadioButtons);
        }
        super.onSaveInstanceState(outState);
    }

    public AlertsFrequencyType getMobileFrequency() {
        return mobileFreq;
    }

    public AlertsFrequencyType getEmailFrequency() {
        return emailFreq;
    }

    /**
     * Nulls become NEVER, and radio mode is forced on. It redraws at once, so it may only be
     * called after onCreateView.
     */
    public void initializeFrequencySettings(AlertsFrequencyType mobileFrequency, AlertsFrequencyType emailFrequency, AlertsFrequencyType textFrequency) {
        showEmailRadioButtons = true;
        mobileFreq = mobileFrequency == null ? AlertsFrequencyType.NEVER : mobileFrequency;
        emailFreq = emailFrequency == null ? AlertsFrequencyType.NEVER : emailFrequency;
        textFreq = textFrequency == null ? AlertsFrequencyType.NEVER : textFrequency;
        refreshControls();
    }

    public void setMobileFrequencySetting(AlertsFrequencyType type) {
        // Null is stored as NEVER, so getMobileFrequency never returns null after this call.
        mobileFreq = type == null ? AlertsFrequencyType.NEVER : type;
        refreshControls();
    }

    public void setEmailFrequencySetting(AlertsFrequencyType type) {
        emailFreq = type == null ? AlertsFrequencyType.NEVER : type;
        refreshControls();
    }

    private void refreshControls() {
        // Set email toggle
        if (emailFreq == AlertsFrequencyType.INSTANT) {
            // The radio is checked before the switch so that if setChecked(true) flips the switch,
            // its callback reads the instant radio. Example: switch off, daily checked, emailFreq
            // INSTANT: check(instant) makes the radio callback set NEVER, then the switch callback
            // enables the radios and restores INSTANT.
            binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailInstant.getId());
            binding.alertSettingsEmailToggle.setChecked(true);
        } else if (emailFreq == AlertsFrequencyType.DAILY) {
            binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailDaily.getId());
            binding.alertSettingsEmailToggle.setChecked(true);
        } else if (emailFreq == AlertsFrequencyType.WEEKLY) {
            // The condition is always true in this branch, so the switch ends on while the radios
            // are left untouched.
            binding.alertSettingsEmailToggle.setChecked(!AlertsFrequencyType.NEVER.equals(getEmailFrequency()));
        } else if (showEmailRadioButtons) {
            // Default the radio group to daily if nothing is selected, uncheck the toggle and disable the buttons
            if (binding.alertSettingsEmailGroup.getCheckedRadioButtonId() == -1) {
                // -1 means no radio is checked; defaulting to daily means a later switch-on
                // produces DAILY.
                binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailDaily.getId());
            }
            binding.alertSettingsEmailToggle.setChecked(false);
            // This is the only branch that disables the radios here; they are enabled again by the
            // email switch callback when setChecked(true) changes its state.
            setRadioButtonsEnabled(false);
        }
        // Also refreshes the permission warning from the switch's new state.
        setAppInstantToggleSection(mobileFreq == AlertsFrequencyType.INSTANT);
        // Set text toggle
        binding.alertSettingsTextToggle.setChecked(textFreq == AlertsFrequencyType.INSTANT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Built once from the new switch value and shared by whichever event is logged below.
        Map<String, String> params = RiftUtil.getParamMap("new_value", toOnOffString(isChecked));

        if (buttonView == binding.alertSettingsAppToggle) {
            // mobileFreq is left unchanged here; it is updated only by the observer and the
            // setters.
            AlertsFrequencyType newFrequency = isChecked ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER;
            viewModel.respondToUserChangesNotificationFrequency(newFrequency);
            setNoNotificationPermissionVisibility();
            // Skipped on this page because the click listener in onActivityCreated already tracks
            // the toggle there.
            if (!getTrackingPageName().equals("edit_saved_search")) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("notification_settings")
                        .target("app_toggle")
                        .clickResult("success")
                        .params(params)
                        .build());
            }
        } else if (buttonView == binding.alertSettingsTextToggle) {
            // Text changes stay local: nothing is sent to the view model.
            textFreq = isChecked ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER;
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("notification_settings")
                    .target("text_checkbox")
                    .clickResult("success")
                    .params(params)
                    .build());
        } else if (buttonView == binding.alertSettingsEmailToggle) {
            if (!showEmailRadioButtons) {
                // Without radios the switch alone maps to WEEKLY when on and NEVER when off.
                emailFreq = isChecked ? AlertsFrequencyType.WEEKLY : AlertsFrequencyType.NEVER;
            } else if (isChecked) {
                // Enabled before the frequency is read. Any radio state other than instant
                // checked, including none, yields DAILY.
                setRadioButtonsEnabled(true);
                // Take the frequency from the selected radio button
                if (binding.alertSettingsEmailInstant.isChecked()) {
                    emailFreq = AlertsFrequencyType.INSTANT;
                } else {
                    emailFreq = AlertsFrequencyType.DAILY;
                }
            } else {
                emailFreq = AlertsFrequencyType.NEVER;
                setRadioButtonsEnabled(false);
            }
            // Reached from all three branches, so the view model gets NEVER, WEEKLY, INSTANT or
            // DAILY on every switch change.
            viewModel.respondToUserChangesEmailFrequency(emailFreq);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("notification_settings")
                    .target("email_toggle")
                    .params(params)
                    .clickResult("success")
                    .build());
        }
    }

    private void setRadioButtonsEnabled(boolean enabled) {
        // Each child is cast to RadioButton, so any other child type in the group throws
        // ClassCastException.
        for (int i = 0; i < binding.alertSettingsEmailGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) binding.alertSettingsEmailGroup.getChildAt(i);
            radioButton.setEnabled(enabled);
            // Disabled buttons are dimmed to 60% opacity; enabled ones return to fully opaque.
            float alpha = enabled ? 1.0f : 0.6f;
            changeRadioButtonAlpha(radioButton, alpha);
        }
    }

    private void changeRadioButtonAlpha(RadioButton radioButton, float alpha) {
        radioButton.setAlpha(alpha);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String target;
        // While the switch is on, radio changes update emailFreq and are passed to the view model.
        // While the switch is off, any selection means NEVER and nothing is tracked.
        if (binding.alertSettingsEmailToggle.isChecked()) {
            // Any id other than the instant button, including -1 after the selection is cleared,
            // counts as daily.
            if (checkedId == R.id.alert_settings_email_instant) {
                emailFreq = AlertsFrequencyType.INSTANT;
                target = "instantly_button";
            } else {
                emailFreq = AlertsFrequencyType.DAILY;
                target = "daily_button";
            }
            viewModel.respondToUserChangesEmailFrequency(emailFreq);

            // Always logs "on", because this branch runs only while the switch is on.
            Map<String, String> params = RiftUtil.getParamMap("new_value", toOnOffString(true));
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("notification_settings")
                    .target(target)
                    .params(params)
                    .clickResult("success")
                    .build());
        } else {
            emailFreq = AlertsFrequencyType.NEVER;
        }
    }

    @Override
    public String getTrackingPageName() {
        // Taken from the host activity; both listeners compare it with "edit_saved_search" to
        // decide which tracking path runs.
        return getRedfinActivity().getTrackingPageName();
    }

    /**
     * Converts a switch value to an on/off string for tracking.
     *
     * @param value - the on/off switch value
     * @return "on" or "off"
     */
    protected String toOnOffString(boolean value) {
        return value ? "on" : "off";
    }
}
