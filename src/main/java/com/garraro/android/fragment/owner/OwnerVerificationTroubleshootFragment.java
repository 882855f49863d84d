/*
 * A dialog fragment offering a cancel button and, when newInstance is asked to show it, a
 * no-correct-name button. The flag travels in the arguments under SHOW_OPTION and is read in
 * onViewCreated to either wire or hide that button. Choosing it notifies the host activity through
 * OnOptionSelectedListener, then dismisses the dialog. On tablets, onResume caps the dialog window
 * at a fixed width.
 */
package com.garraro.android.fragment.owner;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garraro.android.R;
import com.garraro.android.databinding.OwnerVerificationOptionsDialogBinding;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class OwnerVerificationTroubleshootFragment extends Hilt_OwnerVerificationTroubleshootFragment {

    public static final String SHOW_OPTION = "com.garraro.OwnerVerificationTroubleshootFragment.showOption";

    /**
     * Queried in onResume to decide whether the tablet width applies.
     */
    @Inject DisplayUtil displayUtil;
    private OwnerVerificationOptionsDialogBinding binding;

    public interface OnOptionSelectedListener {
        void noCorrectNameAction();
    }

    private OnOptionSelectedListener onOptionSelectedListener;

    public static OwnerVerificationTroubleshootFragment newInstance(boolean showcorrectNameOption) {
        OwnerVerificationTroubleshootFragment fragment = new OwnerVerificationTroubleshootFragment();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_OPTION, showcorrectNameOption);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OwnerVerificationOptionsDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupButtons(getArguments().getBoolean(SHOW_OPTION));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * A host that does not implement OnOptionSelectedListener fails here at attach, with a
     * ClassCastException naming it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            onOptionSelectedListener = (OnOptionSelectedListener)activity;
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
        // restrict dialog width on tablets
        if (displayUtil.isTablet() && getDialog().getWindow() != null) {
            int size = getResources().getDimensionPixelSize(R.dimen.owner_verification_troubleshooting_dialog_width_tablet);
            getDialog().getWindow().setLayout(size, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void setupButtons(boolean showCorrectNameOption) {
        // false hides the button with GONE so it takes no space; true makes it notify the listener
        // and then dismiss.
        if (!showCorrectNameOption) {
            binding.ownerVerificationNoCorrectNameButton.setVisibility(View.GONE);
        } else {
            binding.ownerVerificationNoCorrectNameButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOptionSelectedListener.noCorrectNameAction();
                    dismiss();
                }
            });
        }
        // Cancel only dismisses, without notifying the host.
        binding.ownerVerificationCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
