/*
 * A dialog that hosts a SendFeedbackFragment built from out-of-area query details, with its own
 * dismiss and submit buttons. newInstance packs the query type, query string and optional region
 * id and type into arguments. onCreateView unpacks them to add the child fragment, and only when
 * the holder is empty. Dismiss lets the child back out before closing. Submit asks the child to
 * send the feedback, logs any failure, then closes.
 */
package com.garraro.android.core.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garraro.android.core.R;
import com.garraro.android.core.databinding.SendFeedbackDialogFragmentBinding;
import com.garraro.android.core.fragment.SendFeedbackFragment;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper;
import com.garraro.android.logging.Logger;

public class SendFeedbackDialogFragment extends Hilt_SendFeedbackDialogFragment {

    private SendFeedbackDialogFragmentBinding binding;

    public static SendFeedbackDialogFragment newInstance(OutOfAreaDialogHelper.OutOfAreaQueryType queryType, String queryString, String regionId, String regionType) {
        final Bundle args = new Bundle();
        // Region id and type are stored only when non-empty. Otherwise they are absent, and
        // getString returns null for them later.
        args.putSerializable("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_TYPE", queryType);
        args.putString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_STRING", queryString);
        if (!StringUtil.isNullOrEmpty(regionId)) {
            args.putString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_ID", regionId);
        }
        if (!StringUtil.isNullOrEmpty(regionType)) {
            args.putString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_TYPE", regionType);
        }
        final SendFeedbackDialogFragment frag = new SendFeedbackDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SendFeedbackDialogFragmentBinding.inflate(inflater, container, false);

        final FragmentManager fragmentManager = getChildFragmentManager();

        // After the fragment is recreated, the child manager restores the child that was already
        // in the holder, so a new one is added only on the first creation.
        if (fragmentManager.findFragmentById(R.id.send_feedback_fragment_holder) == null) {
            final OutOfAreaDialogHelper.OutOfAreaQueryType queryType = (OutOfAreaDialogHelper.OutOfAreaQueryType) getArguments().getSerializable("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_TYPE");
            final String queryString = getArguments().getString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_STRING");
            final String regionId = getArguments().getString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_ID");
            final String regionType = getArguments().getString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_TYPE");

            SendFeedbackFragment fragment = SendFeedbackFragment.newInstance(queryType, queryString, regionId, regionType);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The child is added to the holder in the inflated layout, which becomes the
            // fragment's view once onCreateView returns it.
            transaction.add(R.id.send_feedback_fragment_holder, fragment).commit();

        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.sendFeedbackDialogDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no child is present, the dialog still closes without the back-out call.
                SendFeedbackFragment sff = (SendFeedbackFragment) getChildFragmentManager().findFragmentById(R.id.send_feedback_fragment_holder);
                if (sff != null) {
                    // The child handles backing out before the dialog is dismissed.
                    sff.handleBackOutOfFragment();
                }
                dismiss();
            }
        });
        binding.sendFeedbackDialogSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendFeedbackFragment sff = (SendFeedbackFragment) getChildFragmentManager().findFragmentById(R.id.send_feedback_fragment_holder);
                // If no child is present, the submit tap does nothing and the dialog stays open.
                if (sff != null) {
                    sff.submitFeedback(new Callback<ApiResponse<String>>() {
                        @Override
                        public void handleCallback(ApiResponse<String> value, Throwable t) {
                            // A thrown error is logged. A non-null result code other than NO_ERROR
                            // is logged with its error message.
                            if (t != null) {
                                Logger.exception(t);
                            } else if (value.getResultCode() != ApiResponse.Code.NO_ERROR &&
                                    value.getResultCode() != null) {
                                Logger.exception(new IllegalStateException(
                                        "Error thrown sending feedback + "
                                                + value.getResultCode().toString() + " - "
                                                + value.getErrorMessage()));
                            }
                            // The dialog closes once the submission answers, whether or not it
                            // succeeded.
                            dismiss();
                        }
                    });
                }
            }
        });
    }
}
