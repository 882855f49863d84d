/*
 * Shows and edits alert frequency settings through an app notification toggle, an email toggle and
 * an Instant/Daily email radio group. Frequencies come from an activity-scoped
 * AlertSettingsViewModel through its state LiveData, or from callers through the public setters.
 * They are kept in emailFreq and mobileFreq and pushed to the widgets by refreshControls. User
 * changes flow back through the two onCheckedChanged listeners, which update the fields, record
 * tracking events and call the view model. refreshControls and the state observer set
 * updatingControls while they change widgets, so those listeners treat such changes as
 * code-driven.
 */
package com.garraro.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.R;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.databinding.RentalEditAlertSettingsBinding;
import com.garraro.android.listingdetails.analytics.RentalsSavedSearchTracker;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.viewmodel.AlertSettingsViewModel;

import javax.inject.Inject;

import kotlin.Unit;

public class RentalAlertSettingsFragment extends Hilt_RentalAlertSettingsFragment
        implements CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener {

    private RentalEditAlertSettingsBinding binding;
    private AlertSettingsViewModel viewModel;

    /**
     * Bundle key under which onSaveInstanceState stores showEmailRadioButtons and onCreateView
     * reads it back.
     */
    private static final String SHOW_EMAIL_RADIO_BTN_KEY = "com.garraro.android.fragment.AlertSettingsFragment.SHOW_EMAIL_RADIO_BTN_KEY";

    /**
     * Both start at INSTANT, so a first Frequencies state carrying INSTANT skips the observer's
     * change branch; the setter calls at the end of the observer still refresh the controls.
     */
    private AlertsFrequencyType emailFreq = AlertsFrequencyType.INSTANT;
    private AlertsFrequencyType mobileFreq = AlertsFrequencyType.INSTANT;
    /**
     * Boxed and null until onCreateView sets it. When false, the radio group gets no listener and
     * the email toggle alone switches between WEEKLY and NEVER.
     */
    private Boolean showEmailRadioButtons;
    /**
     * True while the controls are set from code, so the change listeners leave the view model and
     * tracking alone.
     */
    private boolean updatingControls;
    @Inject
    protected RentalsSavedSearchTracker rentalsSavedSearchTracker;
    @Inject
    protected NotificationsTracker notificationsTracker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the activity's ViewModelProvider, so the instance belongs to the activity
        // scope rather than to this fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(AlertSettingsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
            ) {
        // getBoolean falls back to true when the key is absent, matching the fresh-start default
        // below.
        if (savedInstanceState != null) {
            showEmailRadioButtons = savedInstanceState.getBoolean(SHOW_EMAIL_RADIO_BTN_KEY, true);
        } else {
            showEmailRadioButtons = true;
        }

        binding = RentalEditAlertSettingsBinding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The app toggle is only hidden, so its listeners and refreshControls still act on it.
        if (!viewModel.getRentalNotificationsBouncerIsOn()) {
            binding.alertSettingsAppToggle.setVisibility(View.GONE);
        }
        viewModel.getState().observe(getViewLifecycleOwner(), state -> {
            // Any other state type is ignored.
            if (!(state instanceof AlertSettingsViewModel.State.Frequencies)) {
                return;
            }
            AlertSettingsViewModel.State.Frequencies frequencies = (AlertSettingsViewModel.State.Frequencies) state;

            AlertsFrequencyType notificationFrequency = frequencies.getNotificationFrequency();
            // A null frequency leaves the stored value as it is, and only a real change touches
            // the toggle. For example, DAILY arriving while mobileFreq is INSTANT sets mobileFreq
            // to DAILY and unchecks the app toggle.
            if (notificationFrequency != null && mobileFreq != notificationFrequency) {
                mobileFreq = notificationFrequency;
                updatingControls = true;
                setAppInstantToggleSection(notificationFrequency == AlertsFrequencyType.INSTANT);
                updatingControls = false;
            }
            AlertsFrequencyType emailFrequency = frequencies.getEmailFrequency();
            if (emailFrequency != null && emailFreq != emailFrequency) {
                emailFreq = emailFrequency;
                updatingControls = true;
                // WEEKLY and NEVER leave the radio selection as it is; of all values only NEVER
                // turns the email toggle off.
                if (emailFreq == AlertsFrequencyType.INSTANT) {
                    binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailInstant.getId());
                } else if (emailFreq == AlertsFrequencyType.DAILY) {
                    binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailDaily.getId());
                }
                boolean enableEmail = emailFreq != AlertsFrequencyType.NEVER;
                binding.alertSettingsEmailToggle.setChecked(enableEmail);
                updatingControls = false;
            }

            // Each setter runs refreshControls, so every Frequencies state ends with two full
            // refreshes, even when neither frequency changed.
            setMobileFrequencySetting(mobileFreq);
            setEmailFrequencySetting(emailFreq);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on each resume, so the warning follows getAppNotificationsAreEnabled as it
        // stands when the fragment comes back.
        setNoNotificationPermissionVisibility();
    }

    /**
     * The warning is refreshed right after the toggle is set because it depends on the toggle's
     * checked state.
     */
    private void setAppInstantToggleSection(Boolean appInstantToggle) {
        binding.alertSettingsAppToggle.setChecked(appInstantToggle);
        setNoNotificationPermissionVisibility();
    }

    private void setNoNotificationPermissionVisibility() {
        // The warning shows only when the app toggle is on but app notifications are not enabled.
        Boolean showWarningNoNotificationPermission = binding.alertSettingsAppToggle.isChecked()
                && !viewModel.getAppNotificationsAreEnabled();
        binding.noAppNotificationsWarningView.setVisibility(showWarningNoNotificationPermission
                ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are attached before refreshControls below, but updatingControls keeps its
        // setChecked and check calls from reaching the view model.
        binding.alertSettingsAppToggle.setOnCheckedChangeListener(this);
        // CompoundButton flips its state and runs the checked-change listener before onClick, so
        // isChecked here is the new value. setChecked from code does not reach onClick, so only
        // taps are tracked.
        if (getTrackingPageName().equals("edit_saved_search")) {
            binding.alertSettingsAppToggle.setOnClickListener(view -> {
                notificationsTracker.trackEditSearchNotificationsToggle(
                        binding.alertSettingsAppToggle.isChecked());
            });
        }
        binding.alertSettingsEmailToggle.setOnCheckedChangeListener(this);
        // With showEmailRadioButtons false the radio group has no listener, so only the email
        // toggle reports email changes.
        if (showEmailRadioButtons) {
            binding.alertSettingsEmailGroup.setOnCheckedChangeListener(this);
        }

        // The callback is a Kotlin function type, hence the Unit.INSTANCE return.
        binding.noAppNotificationsWarningView.setEnablePermissionsOnClick(() -> {
            viewModel.requestAppPermissions();
            return Unit.INSTANCE;
        });

        refreshControls();
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle outState) {
        if (outState != null) {
            outState.putBoolean("bug:fix", true);
            outState.putBoolean(SHOW_EMAIL_RADIO_BTN_KEY, showEmailRadioButtons);
        }

        super.onSaveInstanceState(outState);
    }

    public AlertsFrequencyType getEmailFrequency() {
        return emailFreq;
    }

    public AlertsFrequencyType getMobileFrequency() {
        return mobileFreq;
    }

    /**
     * Needs the view binding to exist, because refreshControls writes to the widgets. Null
     * frequencies become NEVER, and radio-button mode is switched back on.
     */
    public void initializeFrequencySettings(AlertsFrequencyType emailFreq,
                                            AlertsFrequencyType mobileFreq) {
        showEmailRadioButtons = true;
        this.emailFreq = (emailFreq != null) ? emailFreq : AlertsFrequencyType.NEVER;
        this.mobileFreq = (mobileFreq != null) ? mobileFreq : AlertsFrequencyType.NEVER;
        refreshControls();

    }

    /**
     * Null becomes NEVER. The value is applied to the widgets at once but is not sent to the view
     * model.
     */
    public void setEmailFrequencySetting(AlertsFrequencyType frequencySetting) {
        emailFreq = (frequencySetting != null) ? frequencySetting : AlertsFrequencyType.NEVER;
        refreshControls();
    }

    /**
     * Same null handling for the app frequency; after refreshControls the app toggle is on only
     * for INSTANT.
     */
    public void setMobileFrequencySetting(AlertsFrequencyType frequencySetting) {
        mobileFreq = (frequencySetting != null) ? frequencySetting : AlertsFrequencyType.NEVER;
        refreshControls();
    }

    /**
     * Maps the two stored frequencies onto the widgets. INSTANT and DAILY check the matching radio
     * and turn the email toggle on. WEEKLY only turns the toggle on. Any other value turns it off
     * and dims the radios, first checking Daily when no radio is checked (-1).
     */
    private void refreshControls() {
        updatingControls = true;
        if (emailFreq == AlertsFrequencyType.INSTANT) {
            binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailInstant.getId());
            binding.alertSettingsEmailToggle.setChecked(true);
        } else if (emailFreq == AlertsFrequencyType.DAILY) {
            binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailDaily.getId());
            binding.alertSettingsEmailToggle.setChecked(true);
        } else if (emailFreq == AlertsFrequencyType.WEEKLY) {
            // Always true in this branch, since emailFreq is WEEKLY here; the radio selection is
            // left alone.
            boolean emailOn = !AlertsFrequencyType.NEVER.equals(getEmailFrequency());
            binding.alertSettingsEmailToggle.setChecked(emailOn);
        } else {
            // With showEmailRadioButtons false this branch changes no email widget, so the email
            // toggle keeps its previous state.
            if (showEmailRadioButtons) {
                if (binding.alertSettingsEmailGroup.getCheckedRadioButtonId() == -1) {
                    binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailDaily.getId());
                }
                // If this setChecked actually changes the toggle, onCheckedChanged runs with
                // updatingControls set and disables the radios. The explicit call below covers the
                // case where the toggle was already off and no callback fires.
                binding.alertSettingsEmailToggle.setChecked(false);
                setRadioButtonsEnabled(false);
            }
        }

        setAppInstantToggleSection(mobileFreq == AlertsFrequencyType.INSTANT);
        updatingControls = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Code-driven changes only keep the radios' enabled state in step with the email toggle.
        // For example, refreshControls turning the toggle on for DAILY re-enables the radios here.
        if (updatingControls) {
            if (buttonView == binding.alertSettingsEmailToggle && showEmailRadioButtons) {
                setRadioButtonsEnabled(isChecked);
            }
            return;
        }
        if (buttonView == binding.alertSettingsAppToggle) {
            // Checked always maps to INSTANT and unchecked to NEVER, so the app toggle never
            // produces DAILY or WEEKLY.
            AlertsFrequencyType notificationFrequency = isChecked
                    ? AlertsFrequencyType.INSTANT
                    : AlertsFrequencyType.NEVER;
            viewModel.respondToUserChangesNotificationFrequency(notificationFrequency);
            // Turning alerts off hides the warning at once; turning them on does not re-check the
            // warning here.
            if (!isChecked) {
                setNoNotificationPermissionVisibility();
            }
        } else if (buttonView == binding.alertSettingsEmailToggle){
            // In toggle-only mode the choice is WEEKLY or NEVER, and no tracking events are sent.
            if (!showEmailRadioButtons) {
                emailFreq = isChecked ? AlertsFrequencyType.WEEKLY : AlertsFrequencyType.NEVER;
            } else if (isChecked) {
                setRadioButtonsEnabled(true);
                rentalsSavedSearchTracker.trackEmailToggle(true, true);
                // With email switched on, the frequency comes from the current radio: Instant
                // gives INSTANT, and anything else, such as Daily checked, gives DAILY.
                if (binding.alertSettingsEmailInstant.isChecked()) {
                    emailFreq = AlertsFrequencyType.INSTANT;
                    setEmailFrequencyInstantlyToggleTrackingOn();
                } else {
                    emailFreq = AlertsFrequencyType.DAILY;
                    setEmailFrequencyDailyToggleTrackingOn();
                }
            } else {
                emailFreq = AlertsFrequencyType.NEVER;
                rentalsSavedSearchTracker.trackEmailToggle(true, false);
                setRadioButtonsEnabled(false);
            }
            // Reached for every email toggle change made by the user; changes made from code
            // while updatingControls is set do not get here.
            viewModel.respondToUserChangesEmailFrequency(emailFreq);
        }
    }

    private void setRadioButtonsEnabled(boolean enabled) {
        // Every child of the group is cast to RadioButton, so the group must hold only radio
        // buttons. Disabled buttons are dimmed to 0.6 alpha and enabled ones restored to 1.0.
        for (int i = 0; i < binding.alertSettingsEmailGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton)binding.alertSettingsEmailGroup.getChildAt(i);
            radioButton.setEnabled(enabled);
            changeRadioButtonAlpha(radioButton, enabled ? 1.0f : 0.6f);
        }
    }

    private void changeRadioButtonAlpha(RadioButton radioButton, float alphaValue) {
        radioButton.setAlpha(alphaValue);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio changes made by the user update emailFreq and tracking and are sent to the view
        // model.
        if (updatingControls) {
            return;
        }
        // A radio change while the email toggle is off still sends NEVER to the view model. Any id
        // other than the Instant button, including -1 from a cleared group, maps to DAILY.
        if (binding.alertSettingsEmailToggle.isChecked()) {
            rentalsSavedSearchTracker.trackEmailToggle(true, true);
            if (checkedId == R.id.alert_settings_email_instant) {
                emailFreq = AlertsFrequencyType.INSTANT;
                setEmailFrequencyInstantlyToggleTrackingOn();
            } else {
                emailFreq = AlertsFrequencyType.DAILY;
                setEmailFrequencyDailyToggleTrackingOn();
            }
        } else {
            emailFreq = AlertsFrequencyType.NEVER;
            rentalsSavedSearchTracker.trackEmailToggle(true, false);
        }
        viewModel.respondToUserChangesEmailFrequency(emailFreq);
    }

    /**
     * Each helper records the chosen frequency as on and the other as off, so both tracking events
     * fire for every selection.
     */
    private void setEmailFrequencyInstantlyToggleTrackingOn() {
        rentalsSavedSearchTracker.trackInstantlyToggle(true, true);
        rentalsSavedSearchTracker.trackDailyToggle(true, false);
    }

    private void setEmailFrequencyDailyToggleTrackingOn() {
        rentalsSavedSearchTracker.trackDailyToggle(true, true);
        rentalsSavedSearchTracker.trackInstantlyToggle(true, false);
    }

}
