/*
 * Hosts a SendFeedbackFragment inside a dialog with dismiss and submit buttons. newInstance packs
 * the query type, query text and any non-blank region id and type into the arguments. onCreateView
 * reads them back under the same keys to build the child fragment. The child is added only if the
 * holder is still empty. Both buttons look the child up at click time. Dismiss lets the child back
 * out and then closes. Submit asks the child to send feedback and closes only once the result
 * callback runs.
 */
package com.garraro.android.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garraro.android.R;
import com.garraro.android.databinding.SendFeedbackDialogFragmentBinding;
import com.garraro.android.fragment.SendFeedbackFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.StringUtil;
import com.garraro.android.view.dialog.OutOfAreaDialogHelper;

public class SendFeedbackDialogFragment extends Hilt_SendFeedbackDialogFragment {

    /**
     * Set in onCreateView and used in onViewCreated to reach both buttons.
     */
    private SendFeedbackDialogFragmentBinding binding;

    public static SendFeedbackDialogFragment newInstance(
            OutOfAreaDialogHelper.OutOfAreaQueryType queryType, String query,
            String regionId, String regionType) {
        Bundle args = new Bundle();

        // These literal keys must match those read in onCreateView; a mismatch passes null to
        // SendFeedbackFragment.newInstance.
        args.putSerializable("com.garraro.android.view.dialog.OutOfAreaDialogHelper.QUERY_TYPE", queryType);
        args.putString("com.garraro.android.view.dialog.OutOfAreaDialogHelper.QUERY_STRING", query);
        // Blank region values are left out of the bundle, so getString later returns null. For
        // example, regionId "" reaches the child as null.
        if (!StringUtil.isNullOrEmpty(regionId)) {
            args.putString("com.garraro.android.view.dialog.OutOfAreaDialogHelper.REGION_ID", regionId);
        }
        if (!StringUtil.isNullOrEmpty(regionType)) {
            args.putString("com.garraro.android.view.dialog.OutOfAreaDialogHelper.REGION_TYPE", regionType);
        }

        SendFeedbackDialogFragment fragment = new SendFeedbackDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the superclass.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SendFeedbackDialogFragmentBinding.inflate(inflater, container, false);

        FragmentManager fragmentManager = getChildFragmentManager();

        // After recreation the child fragment manager restores the earlier child, and this lookup
        // stops a second copy being added on top of it.
        Fragment sendFeedbackFragment = fragmentManager.findFragmentById(R.id.send_feedback_fragment_holder);

        if (sendFeedbackFragment == null) {
            // Relies on getArguments being non-null, which holds when the dialog was made through
            // newInstance.
            sendFeedbackFragment = SendFeedbackFragment.newInstance(
                    (OutOfAreaDialogHelper.OutOfAreaQueryType) getArguments().getSerializable("com.garraro.android.view.dialog.OutOfAreaDialogHelper.QUERY_TYPE"),
                    getArguments().getString("com.garraro.android.view.dialog.OutOfAreaDialogHelper.QUERY_STRING"),
                    getArguments().getString("com.garraro.android.view.dialog.OutOfAreaDialogHelper.REGION_ID"),
                    getArguments().getString("com.garraro.android.view.dialog.OutOfAreaDialogHelper.REGION_TYPE"));
            // commit runs asynchronously, so the child may not be found straight away; the click
            // handlers therefore look it up when tapped rather than caching it.
            fragmentManager.beginTransaction().add(R.id.send_feedback_fragment_holder, sendFeedbackFragment).commit();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.sendFeedbackDialogDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no child is found, the dialog simply closes without asking a child to back
                // out.
                SendFeedbackFragment sendFeedbackFragment = (SendFeedbackFragment) getChildFragmentManager()
                        .findFragmentById(R.id.send_feedback_fragment_holder);

                if (sendFeedbackFragment != null) {
                    sendFeedbackFragment.handleBackOutOfFragment();
                }

                dismiss();
            }
        });

        binding.sendFeedbackDialogSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on each click for the same reason as in the dismiss handler.
                SendFeedbackFragment sendFeedbackFragment = (SendFeedbackFragment) getChildFragmentManager()
                        .findFragmentById(R.id.send_feedback_fragment_holder);

                // With no child present, submit does nothing and the dialog stays open.
                if (sendFeedbackFragment != null) {
                    // Submit with callback so the dialog is dismissed
                    // when the API call has returned
                    sendFeedbackFragment.submitFeedback(new Callback<ApiResponse<String>>() {
                        @Override
                        public void handleCallback(ApiResponse<String> apiResponse, Throwable e) {
                            // There are three outcomes. A throwable is logged. A NO_ERROR or null
                            // result code counts as success. Any other code is logged with its
                            // error message. All three paths reach dismiss.
                            if (e != null) {
                                Logger.exception(e);
                            } else if (apiResponse.getResultCode() == ApiResponse.Code.NO_ERROR
                                    || apiResponse.getResultCode() == null) {
                                // No error - do nothing
                            } else {
                                Logger.exception(new IllegalStateException("Error thrown sending feedback + " + apiResponse.getResultCode().toString() + " - " + apiResponse.getErrorMessage()));
                            }
                            // Dismissing in every branch means a failed send still closes the
                            // dialog; the failure only appears in the log.
                            dismiss();
                        }
                    });
                }
            }
        });
    }


}
