/*
 * Shows a four-button dialog for trouble with SMS verification: resend the code, send to a
 * different number, can't receive texts, or cancel. onCreateView inflates the layout and keeps its
 * root. onActivityCreated then pairs each button with an enum action. A tap on any button reports
 * that action to the host activity and closes the dialog. The host must implement
 * OnSelectedSMSTroubleshootActionListener, which onAttach checks. onResume gives tablets a fixed
 * dialog width and asks the system to show the soft keyboard.
 */
package com.garraro.android.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.garraro.android.R;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.TwoTuple;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SMSVerificationTroubleshootFragment extends Hilt_SMSVerificationTroubleshootFragment {

    /**
     * Set by Hilt before the fragment is used; read only in onResume for the tablet check.
     */
    @Inject
    DisplayUtil displayUtil;

    /**
     * Holds the host activity, stored in onAttach; every button's click handler calls it.
     */
    private OnSelectedSMSTroubleshootActionListener onChooseTroubleshootAction;

    /**
     * Root of the inflated layout, kept so onActivityCreated can find the buttons after
     * onCreateView has run.
     */
    private View containerView;

    public static SMSVerificationTroubleshootFragment newInstance() {
        return new SMSVerificationTroubleshootFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.multi_stage_tour_checkout_sms_stage_options_dialog, container, false);

        return containerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Button resendCodeButton = (Button) containerView.findViewById(R.id.resend_code_button);
        final Button differentNumberButton = (Button) containerView.findViewById(R.id.send_to_different_number_button);
        final Button cantReceiveTextButton = (Button) containerView.findViewById(R.id.cant_receive_text_button);
        final Button cancelButton = (Button) containerView.findViewById(R.id.cancel_sms_options_button);


        // Pairs each button with the action it reports, so a single loop can wire all four; list
        // order has no effect on behaviour.
        final List<TwoTuple<Button, SMSVerificationTroubleshootAction>> actions = new ArrayList<>();

        actions.add(new TwoTuple<>(resendCodeButton, SMSVerificationTroubleshootAction.RESEND));
        actions.add(new TwoTuple<>(differentNumberButton, SMSVerificationTroubleshootAction.DIFFERENT_PHONE_NUMBER));
        actions.add(new TwoTuple<>(cantReceiveTextButton, SMSVerificationTroubleshootAction.CANNOT_RECEIVE_TEXT));
        actions.add(new TwoTuple<>(cancelButton, SMSVerificationTroubleshootAction.CANCEL));

        // Each listener captures its own final tuple, so tapping the cancel button, for example,
        // reports CANCEL and nothing else.
        for (final TwoTuple<Button, SMSVerificationTroubleshootAction> action : actions) {
            action.getFirst().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice reaches the host before the dialog closes; cancel also goes
                    // through the listener, so the host hears about every way the user leaves via
                    // a button.
                    onChooseTroubleshootAction.onSelectedSMSTroubleshootAction(action.getSecond());
                    dismiss();
                }
            });

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is checked here, at attach time, so a host without the listener fails at once
        // with a message naming the activity, not at the first tap.
        try {
            onChooseTroubleshootAction = (OnSelectedSMSTroubleshootActionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnSelectedSMSTroubleshootActionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only tablets change the window: the width comes from a dimension resource and the height
        // matches the parent; phones keep the dialog's default size.
        if (displayUtil.isTablet()) {
            int width = getResources().getDimensionPixelSize(R.dimen.sms_troubleshooting_dialog_width_tablet);
            // Use a fixed dialog width on tablets
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
        }

        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * One value for each button wired in onActivityCreated.
     */
    public enum SMSVerificationTroubleshootAction {
        RESEND, CANNOT_RECEIVE_TEXT, DIFFERENT_PHONE_NUMBER, CANCEL
    }

    /**
     * Implemented by the host activity, which receives exactly one call for each button tap.
     */
    public interface OnSelectedSMSTroubleshootActionListener {
        void onSelectedSMSTroubleshootAction(SMSVerificationTroubleshootAction action);
    }
}
