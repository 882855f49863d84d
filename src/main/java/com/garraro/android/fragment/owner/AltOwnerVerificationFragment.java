/*
 * Shows an owner-verification screen for one property. A signed-in user with a verified email is
 * asked to confirm ownership; anyone else is sent a verification email instead. newInstance packs
 * the property id and address into arguments, and onCreateView reads them back and inflates the
 * binding. onViewCreated then sizes the content for tablets, fills in the title, and branches in
 * setupMessage on the user's access level. The confirm button starts a VerifyOwnerViaEmailTask
 * whose callback reports success or failure to the host activity, which onAttach requires to
 * implement OwnerVerifyCallbackListener and onDetach releases.
 */
package com.garraro.android.fragment.owner;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.OwnerVerificationActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.databinding.AltOwnerVerificationLayoutBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.Login;
import com.garraro.android.model.OwnerVerificationResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.task.owner.SendVerificationEmailTask;
import com.garraro.android.task.owner.VerifyOwnerViaEmailTask;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.StringUtil;

import javax.inject.Inject;

public class AltOwnerVerificationFragment extends Hilt_AltOwnerVerificationFragment {
    /**
     * Argument keys written by newInstance and read in onCreateView; both sides must use these
     * same constants.
     */
    public static final String PROPERTY_ID = "com.garraro.AltOwnerVerificationFragment.propertyId";
    public static final String PROPERTY_ADDR = "com.garraro.AltOwnerVerificationFragment.propertyAddr";
    /**
     * The fragment's own injected LoginManager, set by its members injector. setupMessage and
     * onEmailSent read the current login from it.
     */
    @Inject
    LoginManager loginManager;

    /**
     * Filled from the arguments in onCreateView, so both are null before the view is created.
     * propertyId is later passed to both tasks.
     */
    private Long propertyId;
    private String propertyAddr;

    /**
     * The last started task of each kind, kept so that a new start can cancel one that is still
     * running.
     */
    private SendVerificationEmailTask sendVerificationEmailTask;
    private VerifyOwnerViaEmailTask verifyOwnerViaEmailTask;

    /**
     * The host activity, cast in onAttach and cleared in onDetach. The verification callback calls
     * it without a null check.
     */
    private OwnerVerifyCallbackListener ownerVerifyCallbackListener;

    private final View.OnClickListener verifyOwnerViaEmailListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels a still-running earlier verification before starting a new one, so
                    // the field only ever holds the task from the latest tap.
                    if (verifyOwnerViaEmailTask != null && verifyOwnerViaEmailTask.isRunning()) {
                        verifyOwnerViaEmailTask.cancel();
                    }
                    // Assumes the host is an OwnerVerificationActivity, which supplies the
                    // claim-home and e-postcard sources. Any other host fails here with a
                    // ClassCastException.
                    OwnerVerificationActivity activity = (OwnerVerificationActivity) getActivity();
                    verifyOwnerViaEmailTask =
                            new VerifyOwnerViaEmailTask(
                                    getContext(),
                                    verifyOwnerCallback,
                                    propertyId,
                                    activity.getClaimHomeSource(),
                                    activity.getEpostcardSubscribeSource());
                    verifyOwnerViaEmailTask.execute();
                }
            };

    /**
     * Handles the result of VerifyOwnerViaEmailTask. When a response arrives, NO_ERROR means the
     * owner is verified, and any other code is forwarded as an error together with the response
     * itself.
     */
    private final Callback<ApiResponse<OwnerVerificationResult>> verifyOwnerCallback =
            new FragmentStateCheckedCallback<ApiResponse<OwnerVerificationResult>>(this) {
                @Override
                public void handleCallback(
                        AbstractRedfinActivity abstractRedfinActivity,
                        ApiResponse<OwnerVerificationResult> ownerVerificationResultApiResponse,
                        Throwable e) {
                    // A null response reports the error, as a SERVER_ERROR response holding its
                    // message, and logs it when one is set, then ends here.
                    if (ownerVerificationResultApiResponse == null) {
                        if (e != null) {
                            ownerVerifyCallbackListener.onReceivedError(e, new ApiResponse<>(
                                    ApiResponse.Code.SERVER_ERROR, e.getMessage(), null, 0, null, null, null));
                            Logger.exception(e);
                        }
                        return;
                    }
                    if (ownerVerificationResultApiResponse.getResultCode() == ApiResponse.Code.NO_ERROR) {
                        ownerVerifyCallbackListener.onOwnerVerified();
                    } else {
                        ownerVerifyCallbackListener.onReceivedError(e, ownerVerificationResultApiResponse);
                        Logger.exception(e);
                    }
                }
            };

    private AltOwnerVerificationLayoutBinding binding;

    /**
     * Passing a null propertyId throws a NullPointerException when putLong unboxes it. A null
     * address is stored as is and later shown as "this home".
     */
    public static AltOwnerVerificationFragment newInstance(final Long propertyId, final String propertyAddr) {
        AltOwnerVerificationFragment fragment = new AltOwnerVerificationFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(PROPERTY_ID, propertyId);
        bundle.putString(PROPERTY_ADDR, propertyAddr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bundle.getLong returns 0 when the key is missing, so the fragment relies on being
        // created through newInstance.
        propertyId = getArguments().getLong(PROPERTY_ID);
        propertyAddr = getArguments().getString(PROPERTY_ADDR);

        binding = AltOwnerVerificationLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
            View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the binding exists, since all three setup steps write to views inflated in
        // onCreateView.
        setupTabletViewsIfNecessary();

        setupAddressInTitle(propertyAddr);
        setupMessage();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails on attach with a readable message rather than failing later when the callback
            // first fires.
            ownerVerifyCallbackListener = (OwnerVerifyCallbackListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OwnerVerifyCallbackListener.");
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so that the fragment holds no reference to an activity
        // that is going away.
        ownerVerifyCallbackListener = null;
        super.onDetach();
    }

    /**
     * On tablets only, the content width is fixed to a dimension resource; phones keep the
     * layout's own width.
     */
    private void setupTabletViewsIfNecessary() {
        if (!displayUtil.isTablet()) return;
        int tabletWidthPx = getActivity().getResources().getDimensionPixelSize(R.dimen.owner_verification_content_tablet_width);
        binding.altOwnerVerificationContent.getLayoutParams().width = tabletWidthPx;
    }

    private void setupAddressInTitle(String address) {
        String addressPlaceholder;

        // Falls back to a fixed phrase for a null or empty address, so the title format always
        // gets an argument. For example, an address of "" gives the title filled with "this home".
        if (StringUtil.isNullOrEmpty(address)) {
            addressPlaceholder = "this home";
        } else {
            addressPlaceholder = address;
        }

        String titleText = getResources().getString(R.string.alt_owner_verification_title, addressPlaceholder);
        binding.altOwnerVerificationHeader.setText(titleText);
    }

    private void setupMessage() {
        Login login = loginManager.getCurrentLogin();
        final AccessLevel accessLevel = Login.getAccessLevel(login);

        boolean isEmailVerified = accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.EMAIL_VERIFIED);
        // Logs an impression with email_verified set to "true" or "false" before branching, so
        // both paths are tracked.
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("email_verification")
                        .params(RiftUtil.getParamMap("email_verified", String.valueOf(isEmailVerified)))
                        .build());

        // Verified users see a confirm message and the checkbox-gated button. Unverified users get
        // no button: the email-sent text is shown first and the email request starts right after,
        // without waiting for its result.
        if (isEmailVerified) {
            binding.messageTitle.setText(R.string.alt_owner_verification_message_title);
            binding.messageContent.setText(R.string.alt_owner_verification_message_confirm);
            setupConfirmationButtonAndCheckbox();
        } else {
            hideConfirmationButtonAndCheckbox();
            onEmailSent();
            sendVerificationEmail();
        }
    }

    /**
     * No callback is passed to this task, so the screen does not react to the send succeeding or
     * failing.
     */
    private void sendVerificationEmail() {
        if (sendVerificationEmailTask != null
                && sendVerificationEmailTask.isRunning()) {
            sendVerificationEmailTask.cancel();
        }
        sendVerificationEmailTask =
                new SendVerificationEmailTask(getActivity(), propertyId);
        sendVerificationEmailTask.execute();
    }

    private void setupConfirmationButtonAndCheckbox() {
        binding.altOwnerVerificationVerifyButton.setOnClickListener(verifyOwnerViaEmailListener);
        binding.altOwnerVerificationCheckbox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The button is enabled and restyled only while the checkbox is checked.
                        // Its state before the first change comes from the layout.
                        binding.altOwnerVerificationVerifyButton.setEnabled(isChecked);

                        // set background button drawable as enabled or disabled
                        int buttonBackgroundResource = isChecked
                                ? R.drawable.button_full_width_enabled_bg
                                : R.drawable.button_full_width_disabled_bg;
                        binding.altOwnerVerificationVerifyButton.setBackgroundResource(buttonBackgroundResource);
                    }
                });
    }

    /**
     * GONE rather than INVISIBLE, so the hidden controls take no space in the layout.
     */
    private void hideConfirmationButtonAndCheckbox() {
        binding.altOwnerVerificationCheckbox.setVisibility(View.GONE);
        binding.altOwnerVerificationVerifyButton.setVisibility(View.GONE);
    }

    private void onEmailSent() {
        binding.messageTitle.setText(R.string.alt_owner_verification_email_title);

        // If the user is logged in, get their primary email; otherwise, use fallback text
        String primaryEmail;
        // Each link of the chain is checked, so a missing manager, login or email falls back to a
        // generic phrase instead of throwing.
        if (loginManager == null
                || loginManager.getCurrentLogin() == null
                || loginManager.getCurrentLogin().getPrimaryEmail() == null) {
            primaryEmail = "your email";
        } else {
            primaryEmail = loginManager.getCurrentLogin().getPrimaryEmail();
        }

        String message = getResources().getString(R.string.owner_verification_email_sent_message, primaryEmail);
        binding.messageContent.setText(message);
    }

    /**
     * Must be implemented by the host activity. onOwnerVerified fires on a NO_ERROR response;
     * onReceivedError fires on any other code, or on a failure that has a throwable but no
     * response.
     */
    public interface OwnerVerifyCallbackListener {
        void onOwnerVerified();

        void onReceivedError(Throwable e, ApiResponse<OwnerVerificationResult> response);
    }
}
