/*
 * Shows a dialog for owner verification with a no-correct-name action and a cancel button.
 * newInstance stores showOption, and onViewCreated reads it to either hide the first button or
 * wire it to call the host's noCorrectNameAction and then close. The host activity must implement
 * OnOptionSelectedListener; it is cast in onAttach and dropped in onDetach. On tablets, onResume
 * sets the dialog window to a fixed width.
 */
package com.garraro.android.core.fragment.owner;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.R;
import com.garraro.android.core.databinding.OwnerVerificationOptionsDialogBinding;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class OwnerVerificationTroubleshootFragment extends Hilt_OwnerVerificationTroubleshootFragment {
    public final static String SHOW_OPTION = "com.garraro.OwnerVerificationTroubleshootFragment.showOption";

    /**
     * Package-private so the injector in this package can set it; read in onResume.
     */
    @Inject
    DisplayUtil displayUtil;

    private OwnerVerificationOptionsDialogBinding binding;

    private OnOptionSelectedListener onOptionSelectedListener;

    public static OwnerVerificationTroubleshootFragment newInstance(boolean showOption) {
        OwnerVerificationTroubleshootFragment fragment = new OwnerVerificationTroubleshootFragment();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_OPTION, showOption);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Implemented by the host activity; called only from the no-correct-name button, just before
     * the dialog is dismissed.
     */
    public interface OnOptionSelectedListener {
        void noCorrectNameAction();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = OwnerVerificationOptionsDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing argument reads as false, which hides the option.
        setupButtons(getArguments().getBoolean(SHOW_OPTION));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        try {
            onOptionSelectedListener = (OnOptionSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnOptionSelectedListener.");
        }
    }

    @Override
    public void onDetach() {
        onOptionSelectedListener = null;

        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, once the dialog window exists; only the width is fixed, and the
        // height still wraps the content.
        if (displayUtil.isTablet() && getDialog().getWindow() != null) {
            int dW = getResources().getDimensionPixelSize(R.dimen.owner_verification_troubleshooting_dialog_width_tablet);
            getDialog().getWindow().setLayout(dW, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void setupButtons(boolean showOption) {
        if (!showOption) {
            binding.ownerVerificationNoCorrectNameButton.setVisibility(View.GONE);
        } else {
            binding.ownerVerificationNoCorrectNameButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before dismiss, while the fragment is still attached
                    // and the listener is still set.
                    onOptionSelectedListener.noCorrectNameAction();
                    dismiss();
                }
            });
        }

        // Cancel only closes the dialog, whatever showOption is.
        binding.ownerVerificationCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
