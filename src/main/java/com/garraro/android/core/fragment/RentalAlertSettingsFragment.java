/*
 * Shows a rental saved search's alert settings as an app notification toggle and an email toggle
 * with instant and daily radio buttons. It keeps three copies of the choice in step: the emailFreq
 * and mobileFreq fields, the on-screen controls, and the activity-scoped AlertSettingsViewModel.
 * View model state comes in through the observer set in onViewCreated, and outside callers push
 * values through the public setters; both paths end in refreshControls. User changes go out
 * through the two onCheckedChanged listeners to the view model and the trackers, while the
 * updatingControls flag keeps code-driven changes from echoing back.
 */
package com.garraro.android.core.fragment;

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

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.databinding.RentalEditAlertSettingsBinding;
import com.garraro.android.core.listingdetails.analytics.RentalsSavedSearchTracker;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.viewmodel.AlertSettingsViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * Hilt injects the two trackers through the superclass when the fragment attaches, so they are set
 * before onCreate. The fragment is its own listener for both toggles and the radio group, so each
 * onCheckedChanged overload tells its sources apart by comparing the view with the binding's
 * fields.
 */
@AndroidEntryPoint
public class  RentalAlertSettingsFragment extends Hilt_RentalAlertSettingsFragment implements CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Bundle key under which onSaveInstanceState keeps showEmailRadioButtons, so onCreateView can
     * restore it after recreation.
     */
    private static final String SHOW_EMAIL_RADIO_BTN_KEY =
            "com.garraro.android.core.fragment.AlertSettingsFragment.SHOW_EMAIL_RADIO_BTN_KEY";

    @Inject
    protected RentalsSavedSearchTracker rentalsSavedSearchTracker;

    @Inject
    protected NotificationsTracker notificationsTracker;

    /**
     * Taken from the activity's ViewModelProvider in onCreate, so it is shared with anything else
     * in the same activity that asks for AlertSettingsViewModel.
     */
    private AlertSettingsViewModel viewModel;
    /**
     * Null until onCreateView; refreshControls, and every public setter that calls it,
     * dereferences it, so none of them may run before the view is inflated.
     */
    private RentalEditAlertSettingsBinding binding;

    /**
     * Boxed flag, null until onCreateView or initializeFrequencySettings sets it. When false, the
     * email toggle alone picks WEEKLY or NEVER and the radio group listener is never attached.
     */
    private Boolean showEmailRadioButtons;

    /**
     * Both start as INSTANT, and the observer only touches a toggle when the incoming state
     * differs from these values, so the start values decide whether the first state redraws a
     * toggle.
     */
    private AlertsFrequencyType emailFreq = AlertsFrequencyType.INSTANT;
    private AlertsFrequencyType mobileFreq = AlertsFrequencyType.INSTANT;

    /**
     * True while the controls are set from code, so the change listeners leave the view model and
     * tracking alone.
     */
    private boolean updatingControls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(requireActivity()).get(AlertSettingsViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On first creation, and whenever the saved bundle lacks the key, the email radio buttons
        // are shown.
        if (null != savedInstanceState) {
            this.showEmailRadioButtons = savedInstanceState.getBoolean(SHOW_EMAIL_RADIO_BTN_KEY, true);
        } else {
            this.showEmailRadioButtons = true;
        }
        this.binding = RentalEditAlertSettingsBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // binding is not touched after onDestroyView; only Frequencies states are handled.
        viewModel.getState().observe(getViewLifecycleOwner(), stateWrapper -> {
            if (stateWrapper instanceof AlertSettingsViewModel.State.Frequencies) {
                var state = (AlertSettingsViewModel.State.Frequencies) stateWrapper;
                AlertsFrequencyType newMobileFreq = state.getNotificationFrequency();
                // A null frequency leaves the field and the toggle as they are. Example:
                // mobileFreq INSTANT and a state of NEVER set mobileFreq to NEVER and uncheck the
                // app toggle while updatingControls is set, so nothing goes back to the view
                // model.
                if (newMobileFreq != null && mobileFreq != newMobileFreq) {
                    this.mobileFreq = newMobileFreq;
                    updatingControls = true;
                    setAppInstantToggleSection(newMobileFreq == AlertsFrequencyType.INSTANT);
                    updatingControls = false;
                }

                AlertsFrequencyType newEmailFreq = state.getEmailFrequency();
                if (newEmailFreq != null && emailFreq != newEmailFreq) {
                    this.emailFreq = newEmailFreq;
                    updatingControls = true;
                    binding.alertSettingsEmailToggle.setChecked(emailFreq != AlertsFrequencyType.NEVER);
                    updatingControls = false;
                }

                // Runs for every Frequencies state even when nothing changed, and each call ends
                // in refreshControls, so the controls are redrawn twice per state. Both values are
                // already non-null here, so the null-to-NEVER mapping does not apply.
                setMobileFrequencySetting(mobileFreq);
                setEmailFrequencySetting(emailFreq);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The system notification permission can change while the fragment is paused, so the
        // warning is recomputed on each resume.
        setNoNotificationPermissionVisibility();
    }

    private void setAppInstantToggleSection(@NonNull Boolean selected) {
        binding.alertSettingsAppToggle.setChecked(selected);
        setNoNotificationPermissionVisibility();
    }

    private void setNoNotificationPermissionVisibility() {
        // The warning shows only when the app toggle is on and the view model reports app
        // notifications disabled; that pair gives VISIBLE, and any other pair gives GONE.
        Boolean turnedOnNotifications = binding.alertSettingsAppToggle.isChecked() && !viewModel.getAppNotificationsAreEnabled();
        int noAppNotificationsWarningViewVisibility = turnedOnNotifications ? View.VISIBLE : View.GONE;
        binding.noAppNotificationsWarningView.setVisibility(noAppNotificationsWarningViewVisibility);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are attached before refreshControls below, but updatingControls keeps its
        // setChecked and check calls from reaching the view model.
        binding.alertSettingsAppToggle.setOnCheckedChangeListener(this);
        // The click listener reports the checked state after the click has flipped it, and only on
        // the edit_saved_search page. It runs alongside onCheckedChanged, not instead of it.
        if (this.getTrackingPageName().equals("edit_saved_search")) {
            binding.alertSettingsAppToggle.setOnClickListener(view -> notificationsTracker.trackEditSearchNotificationsToggle(binding.alertSettingsAppToggle.isChecked()));
        }
        binding.alertSettingsEmailToggle.setOnCheckedChangeListener(this);
        // Without the radio buttons, the email toggle alone sets the frequency, so the group gets
        // no listener.
        if (showEmailRadioButtons) {
            binding.alertSettingsEmailGroup.setOnCheckedChangeListener(this);
        }

        // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
        binding.noAppNotificationsWarningView.setEnablePermissionsOnClick(() -> {
            viewModel.requestAppPermissions();
            return Unit.INSTANCE;
        });

        refreshControls();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.putBoolean("bug:fix", true);
            savedInstanceState.putBoolean(SHOW_EMAIL_RADIO_BTN_KEY, this.showEmailRadioButtons);
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Returns whichever came last of a user change, a setter call or a view model state.
     */
    public AlertsFrequencyType getEmailFrequency() {
        return this.emailFreq;
    }

    public AlertsFrequencyType getMobileFrequency() {
        return this.mobileFreq;
    }

    /**
     * Resets showEmailRadioButtons to true and maps null to NEVER. For example, (null, INSTANT)
     * gives emailFreq NEVER and mobileFreq INSTANT, then the controls are redrawn.
     */
    public void initializeFrequencySettings(AlertsFrequencyType emailFrequency, AlertsFrequencyType appFrequency) {
        this.showEmailRadioButtons = true;
        this.emailFreq = emailFrequency != null ? emailFrequency : AlertsFrequencyType.NEVER;
        this.mobileFreq = appFrequency != null ? appFrequency : AlertsFrequencyType.NEVER;
        refreshControls();
    }

    /**
     * Neither setter notifies the view model, since refreshControls runs with updatingControls set
     * and the listeners stay quiet.
     */
    public void setEmailFrequencySetting(AlertsFrequencyType emailFrequency) {
        this.emailFreq = emailFrequency != null ? emailFrequency : AlertsFrequencyType.NEVER;
        refreshControls();
    }

    public void setMobileFrequencySetting(AlertsFrequencyType appFrequency) {
        this.mobileFreq = appFrequency != null ? appFrequency : AlertsFrequencyType.NEVER;
        refreshControls();
    }

    private void refreshControls() {
        updatingControls = true;
        // INSTANT and DAILY select the matching radio button and check the email toggle. If the
        // toggle was off, its listener runs in updating mode and re-enables the radio buttons.
        if (this.emailFreq == AlertsFrequencyType.INSTANT) {
            binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailInstant.getId());
            binding.alertSettingsEmailToggle.setChecked(true);
        } else if (this.emailFreq == AlertsFrequencyType.DAILY) {
            binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailDaily.getId());
            binding.alertSettingsEmailToggle.setChecked(true);
        } else if (this.emailFreq == AlertsFrequencyType.WEEKLY) {
            // emailFreq is WEEKLY here, so this checks the toggle and leaves the radio selection
            // untouched.
            binding.alertSettingsEmailToggle.setChecked(!AlertsFrequencyType.NEVER.equals(getEmailFrequency()));
        } else if (showEmailRadioButtons) {
            if (binding.alertSettingsEmailGroup.getCheckedRadioButtonId() == View.NO_ID) {
                // no id chosen, default to check daily
                binding.alertSettingsEmailGroup.check(binding.alertSettingsEmailDaily.getId());
            }
            // setChecked only calls the listener when the state changes, so the explicit disable
            // below covers a toggle that was already off.
            binding.alertSettingsEmailToggle.setChecked(false);
            setRadioButtonsEnabled(false);
        }
        // Runs for every email case, so the app toggle and the warning always follow mobileFreq:
        // INSTANT checks the toggle, and anything else unchecks it.
        setAppInstantToggleSection(mobileFreq == AlertsFrequencyType.INSTANT);
        updatingControls = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonview, boolean state) {
        // A code-driven change only keeps the radio buttons' enabled look in step with the email
        // toggle, then returns before any view model or tracking call.
        if (updatingControls) {
            if (buttonview == binding.alertSettingsEmailToggle && showEmailRadioButtons) {
                setRadioButtonsEnabled(state);
            }
            return;
        }
        if (buttonview == binding.alertSettingsAppToggle) {
            // The app toggle maps on to INSTANT and off to NEVER; no other frequency can come from
            // it.
            AlertsFrequencyType frequencyType = state ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER;
            viewModel.respondToUserChangesNotificationFrequency(frequencyType);
            // Turning the toggle off hides the warning at once; turning it on leaves the warning
            // as it was.
            if (!state) {
                setNoNotificationPermissionVisibility();
            }
            // The legacy click event is skipped on the edit_rental_saved_search page and sent on
            // every other page.
            if (!this.getTrackingPageName().equals("edit_rental_saved_search")) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("notification_settings").target("app_toggle").clickResult("success").params(RiftUtil.getParamMap("search_type", "rental")).build());
            }
        } else if (buttonview == binding.alertSettingsEmailToggle) {
            if (!showEmailRadioButtons) {
                // without email radio buttons, toggling on defaults to weekly
                emailFreq = state ? AlertsFrequencyType.WEEKLY : AlertsFrequencyType.NEVER;
            } else if (state) {
                setRadioButtonsEnabled(true);
                rentalsSavedSearchTracker.trackEmailToggle(true, true);

                // The radio selection decides the frequency: a checked instant button gives
                // INSTANT, and anything else, daily or nothing checked, gives DAILY.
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
            // Every email toggle change made by the user reaches the view model; changes made
            // from code while updatingControls is set do not.
            viewModel.respondToUserChangesEmailFrequency(emailFreq);
        }
    }

    private void setRadioButtonsEnabled(boolean enabled) {
        // Casts every child of the group to RadioButton, so the group must hold only radio
        // buttons; disabled ones are dimmed to 0.6 alpha, and enabled ones are fully opaque.
        for (int i = 0; i < binding.alertSettingsEmailGroup.getChildCount(); i++) {
            RadioButton child = (RadioButton) binding.alertSettingsEmailGroup.getChildAt(i);
            child.setEnabled(enabled);
            changeRadioButtonAlpha(child, enabled ? 1f : 0.6f);
        }
    }

    private void changeRadioButtonAlpha(RadioButton radioButton, float alpha) {
        radioButton.setAlpha(alpha);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioButtonRadioGroup, int buttonId) {
        // With the toggle off the frequency is NEVER whichever button is picked. The choice is
        // sent to the view model and can also be read back through getEmailFrequency.
        if (updatingControls) {
            return;
        }
        if (binding.alertSettingsEmailToggle.isChecked()) {
            rentalsSavedSearchTracker.trackEmailToggle(true, true);
            // Matches by resource id, so any other id, including -1 after a cleared check, counts
            // as DAILY.
            if (buttonId == R.id.alert_settings_email_instant) {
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
     * Reports instant as on and daily as off; the daily helper does the reverse, so each selection
     * sends one on event and one off event.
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
