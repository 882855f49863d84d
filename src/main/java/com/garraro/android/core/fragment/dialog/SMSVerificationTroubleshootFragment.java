/*
 * A dialog that offers ways out of a stalled SMS code step and reports the chosen action to its
 * host activity. onAttach casts the activity to the listener interface, and onCreateView inflates
 * the layout and keeps its root. onActivityCreated then ties each of the four buttons to one
 * action. A tap forwards that action to the listener and dismisses the dialog. onResume narrows
 * the window on tablets and toggles the soft keyboard.
 */
package com.garraro.android.core.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.garraro.android.core.R;
import com.garraro.android.core.util.TwoTuple;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * DialogFragment for displaying options for troubleshooting problems with the SMS response code
 * step.
 */
@AndroidEntryPoint
public class SMSVerificationTroubleshootFragment extends Hilt_SMSVerificationTroubleshootFragment {
    /**
     * Root view kept from onCreateView so onActivityCreated, which runs after it, can find the
     * buttons.
     */
    private View containerView;

    /**
     * Filled by SMSVerificationTroubleshootFragment_MembersInjector and read only in onResume.
     */
    @Inject DisplayUtil displayUtil;

    /**
     * Interface implemented by the Activity that holds the SMSVerificationTroubleshootFragment to
     * communicate the user's selection back to the Activity.
     */
    public interface OnSelectedSMSTroubleshootActionListener {
        /**
         * Called once per button tap, just before the dialog dismisses itself.
         */
        void onSelectedSMSTroubleshootAction(SMSVerificationTroubleshootAction action);
    }

    /**
     * Possible actions for resolving issues with SMS verification.
     */
    public enum SMSVerificationTroubleshootAction {
        RESEND,
        CANNOT_RECEIVE_TEXT,
        DIFFERENT_PHONE_NUMBER,
        CANCEL
    }

    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    private OnSelectedSMSTroubleshootActionListener onChooseTroubleshootAction;

    public static SMSVerificationTroubleshootFragment newInstance() {
        return new SMSVerificationTroubleshootFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return containerView = inflater.inflate(R.layout.multi_stage_tour_checkout_sms_stage_options_dialog,
                container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Button resendCodeButton = (Button) containerView.findViewById(R.id.resend_code_button);
        final Button sendToDifferentNumberButton =
                (Button) containerView.findViewById(R.id.send_to_different_number_button);
        final Button cantReceiveTextButton = (Button) containerView.findViewById(R.id.cant_receive_text_button);
        final Button cancelSmsOptionsButton = (Button) containerView.findViewById(R.id.cancel_sms_options_button);

        // Each pair links one button to the action it reports. A new button needs its own pair
        // here to get a click handler.
        final List<TwoTuple<Button, SMSVerificationTroubleshootAction>> actions = new ArrayList<>();
        actions.add(new TwoTuple<>(resendCodeButton, SMSVerificationTroubleshootAction.RESEND));
        actions.add(new TwoTuple<>(sendToDifferentNumberButton,
                SMSVerificationTroubleshootAction.DIFFERENT_PHONE_NUMBER));
        actions.add(new TwoTuple<>(cantReceiveTextButton, SMSVerificationTroubleshootAction.CANNOT_RECEIVE_TEXT));
        actions.add(new TwoTuple<>(cancelSmsOptionsButton, SMSVerificationTroubleshootAction.CANCEL));

        for (TwoTuple<Button, SMSVerificationTroubleshootAction> action : actions) {
            action.getFirst().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // CANCEL is reported like every other action, so the listener also learns when
                    // the user backs out. The listener is told before the dialog is dismissed.
                    onChooseTroubleshootAction.onSelectedSMSTroubleshootAction(action.getSecond());
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            onChooseTroubleshootAction = (OnSelectedSMSTroubleshootActionListener) activity;
        } catch (ClassCastException e) {
            // The cast failure is rethrown with a message that names the activity, so the fragment
            // cannot attach to a host that lacks the interface.
            throw new ClassCastException(activity + " must implement OnSelectedSMSTroubleshootActionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Make the dialog less wide for tablets
        if (displayUtil.isTablet()) {
            // On tablets the width comes from a dimension resource and the height fills the
            // parent. Phones keep the default layout.
            final int width = getResources().getDimensionPixelSize(R.dimen.sms_troubleshooting_dialog_width_tablet);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Toggle the soft keyboard
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so each
        // resume flips the current state.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
