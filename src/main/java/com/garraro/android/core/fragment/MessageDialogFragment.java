package com.garraro.android.core.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garraro.android.core.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A dialog that shows one message and an OK button. OK closes the dialog and tells the finish
 * listener, if one is set.
 */
@AndroidEntryPoint
public class MessageDialogFragment extends Hilt_MessageDialogFragment {

    private static final String MESSAGE_KEY = "message_key";

    public interface MessageDialogListener {
        void onErrorDialogFinish(DialogFragment dialog);
    }

    /**
     * A plain field, not kept in the arguments, so it is lost when the fragment is recreated.
     */
    @Nullable
    private MessageDialogListener listener;

    public static MessageDialogFragment newInstance(String message) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFinishListener(MessageDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String message = args != null ? args.getString(MESSAGE_KEY, "") : "";
        return new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onErrorDialogFinish(this);
                    }
                })
                .create();
    }
}
