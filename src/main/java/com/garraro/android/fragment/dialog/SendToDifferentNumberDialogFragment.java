/*
 * Builds an alert dialog asking for a new phone number, with the field formatted as the user
 * types. Send tracks a click event when a tracker is set, passes the field's text to the host
 * activity, and closes. Cancel tracks its own event and closes. The host must implement
 * PhoneNumberChangeHandler, which onAttach checks. onResume focuses the field and forces the soft
 * keyboard open.
 */
package com.garraro.android.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.garraro.android.R;
import com.garraro.android.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker;
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents;

public class SendToDifferentNumberDialogFragment extends Hilt_SendToDifferentNumberDialogFragment {
    private PhoneNumberChangeHandler phoneNumberChangeHandler;
    /**
     * Optional; stays null unless setTracker is called, and both buttons skip tracking while it is
     * null.
     */
    private MultiStageTourCheckoutRiftTracker tracker;

    /**
     * Assigned in onCreateDialog and read in onResume, which depends on the dialog being created
     * before the fragment resumes.
     */
    private EditText phoneEntryField;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.multi_stage_tour_checkout_send_to_different_number, null);

        phoneEntryField = (EditText) view.findViewById(R.id.different_phone_number_field);
        // The formatting watcher may insert separators, so the string handed to the host can
        // contain formatting characters as well as digits.
        phoneEntryField.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        // Local alias captured by the Send lambda; it refers to the same view as the field.
        final EditText phoneEntryField = this.phoneEntryField;

        builder.setTitle(R.string.sms_stage_options_send_different_number)
                .setView(view)
                .setPositiveButton(R.string.sms_stage_send_to_different_number_cta, (dialog, which) -> {
                    if (tracker != null) {
                        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_DIFF_NUMBER_SEND_CLICK.build());
                    }
                    // The text is passed unchecked, so an empty string reaches the handler if the
                    // user sends without typing.
                    phoneNumberChangeHandler.onDifferentPhoneNumberProvided(phoneEntryField.getText().toString());
                    dismiss();
                })
                .setNegativeButton(R.string.sms_stage_options_cancel, (dialog, which) -> {
                    if (tracker != null) {
                        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_DIFF_NUMBER_CANCEL_CLICK.build());
                    }
                    dismiss();
                });

        return builder.create();
    }

    /**
     * A plain field outside the arguments, so a fragment recreated by the system has no tracker
     * until this is called again.
     */
    public void setTracker(MultiStageTourCheckoutRiftTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is checked at attach time, so a host without the handler fails at once with a
        // message naming the activity.
        try {
            phoneNumberChangeHandler = (PhoneNumberChangeHandler) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement PhoneNumberChangeHandler");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus moves to the field first so the forced keyboard types into it.
        phoneEntryField.requestFocus();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface PhoneNumberChangeHandler {
        void onDifferentPhoneNumberProvided(String phoneNumber);
    }
}
