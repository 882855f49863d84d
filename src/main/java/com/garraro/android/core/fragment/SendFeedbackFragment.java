/*
 * Shows a feedback form with an email field and a message field, tracks how the user works with
 * it, and sends the entered values when a caller invokes submitFeedback. newInstance stores the
 * query type, query string and optional region in the arguments, and onViewCreated reads them
 * back, prefills the fields, wires listeners and fires an impression event. The fields set up in
 * onViewCreated (searchBoxTracker, userQueryString, queryType, originalEditText) are later read by
 * submitFeedback and the listeners, so those must not run before the view exists. onResume and
 * onPause show and hide the soft keyboard, and a back key press only records a tracking event.
 */
package com.garraro.android.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.databinding.SendFeedbackFragmentBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.SendFeedbackTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SendFeedbackFragment extends Hilt_SendFeedbackFragment implements View.OnKeyListener {
    /**
     * Returned by getTrackingPageName as this screen's tracking page name.
     */
    private static final String GA_PAGE_NAME = "send_feedback_form";

    @Inject
    protected GetSearchMarketInfo getSearchMarketInfo;
    @Inject
    LoginManager loginManager;
    @Inject
    protected DisplayUtil displayUtil;

    /**
     * Built in onViewCreated from the inherited trackingController, so it is null until then; the
     * focus listeners and submitFeedback dereference it.
     */
    protected SearchBoxTracker searchBoxTracker;

    protected String regionId;
    protected String regionType;

    /**
     * Message text right after setup, including any prefill; submitFeedback sends no message when
     * the user leaves this text unchanged.
     */
    protected String originalEditText;

    protected OutOfAreaDialogHelper.OutOfAreaQueryType queryType;
    protected String userQueryString;
    private SendFeedbackFragmentBinding binding;

    /**
     * The query type and query string are stored even when null, but regionId and regionType are
     * stored only when non-empty, so "" and null both read back as null in onViewCreated.
     */
    public static SendFeedbackFragment newInstance(OutOfAreaDialogHelper.OutOfAreaQueryType queryType,
                                                   String queryString, String regionId, String regionType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_TYPE", queryType);
        bundle.putString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_STRING", queryString);
        if (StringUtil.isNullOrEmpty(regionId) == false) {
            bundle.putString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_ID", regionId);
        }
        if (StringUtil.isNullOrEmpty(regionType) == false) {
            bundle.putString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_TYPE", regionType);
        }
        SendFeedbackFragment sendFeedbackFragment = new SendFeedbackFragment();
        sendFeedbackFragment.setArguments(bundle);
        return sendFeedbackFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SendFeedbackFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        JavaActionBarGradientHelper.showCompose(binding.actionBarGradient);

        searchBoxTracker = new SearchBoxTracker(trackingController);

        // With no login, the email field stays editable, tracks its first focus each time focus
        // arrives, and reports the back key through onKey.
        if (loginManager.getCurrentLogin() == null) {
            binding.sendFeedbackEmail.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("send_feedback")
                            .target("email_field")
                            .build());
                    searchBoxTracker.outOfAreaEmailFieldClick(userQueryString, getSearchMarketInfo.getLastUsedMarketName(),
                            getSearchMarketInfo.getLastUsedBusinessMarketId());
                }
            });
            binding.sendFeedbackEmail.setOnKeyListener(this);
        } else {
            // move the cursor to the message field if logged in
            binding.sendFeedbackEmail.setText(loginManager.getCurrentLogin().getPrimaryEmail());
            binding.sendFeedbackEmail.setEnabled(false);
            binding.sendFeedbackMessage.requestFocus();
        }

        // getArguments() is dereferenced without a check, so the fragment must be built through
        // newInstance or given the same argument keys.
        queryType = (OutOfAreaDialogHelper.OutOfAreaQueryType) getArguments().getSerializable("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_TYPE");

        userQueryString = getArguments().getString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_STRING");
        regionId = getArguments().getString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_ID");
        regionType = getArguments().getString("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_TYPE");

        // For example, with LocationOutOfService and query "Springfield" the message is prefilled
        // from the format string with "Springfield"; an empty or null query leaves the layout's
        // text.
        if (queryType == OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService) {
            if (userQueryString != null && !userQueryString.isEmpty()) {
                binding.sendFeedbackMessage.setText(getResources().getString(R.string.send_feedback_out_of_area_message, userQueryString));
            }
        }

        // Captured after the prefill, so an untouched prefilled message compares equal in
        // submitFeedback and is sent as null.
        originalEditText = binding.sendFeedbackMessage.getText().toString();

        binding.sendFeedbackMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("send_feedback")
                        .target("message_field")
                        .build());
            }
        });

        // Both fields share onKey, which only records back key releases and never consumes the
        // event.
        binding.sendFeedbackMessage.setOnKeyListener(this);
        binding.sendFeedbackMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchBoxTracker.outOfAreaMessageTextFieldClick(userQueryString,
                            getSearchMarketInfo.getLastUsedMarketName(),
                            getSearchMarketInfo.getLastUsedBusinessMarketId());
                    // on input gains focus, put cursor after the default text
                    binding.sendFeedbackMessage.setSelection(binding.sendFeedbackMessage.length());
                    // remove the focus listener, otherwise there'll be tracking event on scroll, etc.
                    binding.sendFeedbackMessage.setOnFocusChangeListener(null);
                }

            }
        });

        // Any query type other than LocationNotFound, including a null one, is reported as
        // "out_of_area".
        String feedbackReason = "out_of_area";
        if (queryType == OutOfAreaDialogHelper.OutOfAreaQueryType.LocationNotFound) {
            feedbackReason = "location_not_found";
        }

        Map<String, String> metrics = new HashMap<>();
        metrics.put("feedback_reason", feedbackReason);
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("send_feedback")
                .target("send_feedback_dialog")
                .params(metrics)
                .build());
    }

    /**
     * Show a virtual keyboard when this returns to foreground
     */
    @Override
    public void onResume() {
        super.onResume();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tablets toggle the keyboard against the email field's window token; other devices use
        // the window-less toggle, both with SHOW_FORCED.
        if (displayUtil.isTablet()) {
            imm.toggleSoftInputFromWindow(binding.sendFeedbackEmail.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Execute the send feedback request, passing in the given callback.
     */
    public void submitFeedback(final Callback<ApiResponse<String>> callback) {
        // Tracking events are sent before the fields are read, so a click is recorded even when
        // both values end up null.
        Map<String, String> customParams = RiftUtil.getParamMap("search_string", userQueryString);

        searchBoxTracker.outOfAreaSubmitFeedbackClick(userQueryString,
                getSearchMarketInfo.getLastUsedMarketName(),
                getSearchMarketInfo.getLastUsedBusinessMarketId());

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("send_feedback")
                .target("send_button")
                .params(customParams)
                .build());

        String userEmail = binding.sendFeedbackEmail.getText().toString();
        String userMessage = binding.sendFeedbackMessage.getText().toString();
        // a valid email address only
        if (!Util.isValidEmail(userEmail)) {
            // An address that fails Util.isValidEmail, such as "abc", is sent as null rather than
            // as the raw text.
            userEmail = null;
        }

        // a unique message only
        if (userMessage.equals(originalEditText)) {
            userMessage = null;
        }

        // LocationNotFound passes userQueryString in the sixth constructor slot with null in the
        // fifth; every other query type swaps the two, putting the query in the fifth slot.
        if (queryType == OutOfAreaDialogHelper.OutOfAreaQueryType.LocationNotFound) {
            new SendFeedbackTask(getActivity(), callback,
                    userEmail, null, null, userQueryString, userMessage, regionId, regionType).execute();
        } else {
            //callback for out of area region
            new SendFeedbackTask(getActivity(), callback,
                    userEmail, null, userQueryString, null, userMessage, regionId, regionType).execute();
        }
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }

    /**
     * Hide a virtual keyboard when this goes out of foreground
     */
    @Override
    public void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the email field's window token to hide the keyboard and clears its focus, so the
        // focus listener fires again on return.
        imm.hideSoftInputFromWindow(binding.sendFeedbackEmail.getWindowToken(), 0);
        binding.sendFeedbackEmail.clearFocus();
    }


    /**
     * Only records a tracking event; it does not pop or close the fragment.
     */
    public void handleBackOutOfFragment(){
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("send_feedback")
                .target("back_button")
                .build());
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            handleBackOutOfFragment();
        }
        // Returning false leaves the key event unconsumed, so normal back handling still runs
        // after tracking.
        return false;
    }
}
