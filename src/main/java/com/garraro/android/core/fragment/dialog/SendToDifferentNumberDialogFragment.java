/*
 * Shows an alert dialog with one phone-number field and reports the typed number to the hosting
 * activity. onAttach requires the activity to implement PhoneNumberChangeHandler and keeps it.
 * onCreateDialog inflates the layout, stores the field and wires the two buttons, and onResume
 * then focuses that field and raises the soft keyboard. The send button passes the field text to
 * the handler and dismisses; the cancel button only dismisses. Both buttons first record a
 * tracking event, but only when setTracker has supplied a tracker.
 */
package com.garraro.android.core.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker;
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutRiftEvents;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SendToDifferentNumberDialogFragment extends Hilt_SendToDifferentNumberDialogFragment {

    private PhoneNumberChangeHandler phoneNumberChangeHandler;
    /**
     * Assigned in onCreateDialog and dereferenced in onResume, so the dialog must be built before
     * the fragment resumes.
     */
    private EditText phoneEntryField;

    /**
     * Optional; while it is null, the button handlers skip their tracking events.
     */
    private MultiStageTourCheckoutRiftTracker tracker;

    public interface PhoneNumberChangeHandler {
        void onDifferentPhoneNumberProvided(String differentPhoneNumber);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.DialogTheme);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.multi_stage_tour_checkout_send_to_different_number, null);
        phoneEntryField = (EditText) view.findViewById(R.id.different_phone_number_field);
        // The watcher inserts formatting characters as the user types, so the text later sent to
        // the handler is the formatted form, not bare digits.
        phoneEntryField.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        final EditText phoneEntryField = this.phoneEntryField;

        builder.setTitle(R.string.sms_stage_options_send_different_number)
                .setView(view)
                .setPositiveButton(R.string.sms_stage_send_to_different_number_cta, (dialog, id) -> {
                    if (tracker != null) tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_DIFF_NUMBER_SEND_CLICK.build());
                    // Forwards the text without any check, so an empty field sends an empty
                    // string.
                    phoneNumberChangeHandler.onDifferentPhoneNumberProvided(phoneEntryField.getText().toString());
                    dismiss();
                })
                .setNegativeButton(R.string.sms_stage_options_cancel, (dialog, id) -> {
                    if (tracker != null) tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SMS_DIFF_NUMBER_CANCEL_CLICK.build());
                    dismiss();
                });

        return builder.create();
    }

    public void setTracker(MultiStageTourCheckoutRiftTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            phoneNumberChangeHandler = (PhoneNumberChangeHandler) activity;
        } catch (ClassCastException e) {
            // Rethrows with the activity named in the message, so a host that lacks the interface
            // fails when the fragment attaches rather than at the first send click.
            throw new ClassCastException(activity + " must implement PhoneNumberChangeHandler");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        phoneEntryField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
