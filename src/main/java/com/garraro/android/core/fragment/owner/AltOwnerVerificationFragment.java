/*
 * Shows the owner-verification-by-email screen for one property and reports the outcome to its
 * host activity. newInstance packs the property id, address and claim source id into the
 * arguments, and onCreateView unpacks them and inflates the view binding. onViewCreated then sizes
 * the content for tablets, fills the title and picks one of two paths. An email-verified login
 * gets a checkbox-gated button that runs VerifyOwnerViaEmailTask, whose callback calls the host's
 * OwnerVerifyCallbackListener. Any other login gets the confirm controls hidden and a verification
 * email sent straight away. The host is captured in onAttach and released in onDetach, so the
 * listener is set only while the fragment is attached.
 */
package com.garraro.android.core.fragment.owner;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.OwnerVerificationActivity;
import com.garraro.android.core.databinding.AltOwnerVerificationLayoutBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.OwnerVerificationResult;
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.task.owner.SendVerificationEmailTask;
import com.garraro.android.core.task.owner.VerifyOwnerViaEmailTask;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.logging.Logger;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * This captures the emailing verification owner flow
 */
@AndroidEntryPoint
public class AltOwnerVerificationFragment extends Hilt_AltOwnerVerificationFragment {
    /**
     * Argument keys. The claim source travels as its int id rather than as the object, and
     * onCreateView turns it back into a ClaimHomeSource.
     */
    public static final String PROPERTY_ID = "com.garraro.AltOwnerVerificationFragment.propertyId";
    public static final String PROPERTY_ADDR = "com.garraro.AltOwnerVerificationFragment.propertyAddr";
    public static final String PROPERTY_CLAIM_HOME_SOURCE = "com.garraro.AltOwnerVerificationFragment.claimHomeSource";

    /**
     * Filled from the arguments in onCreateView and read by the later setup steps and the verify
     * click; propertyId is handed to both tasks.
     */
    private Long propertyId;
    private String propertyAddr;
    private ClaimHomeSource claimHomeSource;

    /**
     * This class's own LoginManager field, set through injectLoginManager in the members injector;
     * setupMessage and onEmailSent read it.
     */
    @Inject
    LoginManager loginManager;

    /**
     * The host activity, held from onAttach to onDetach; only the verify callback calls it.
     */
    private OwnerVerifyCallbackListener ownerVerifyCallbackListener;
    private AltOwnerVerificationLayoutBinding binding;
    /**
     * Both task fields are kept so that a still-running task can be cancelled before a replacement
     * starts, leaving at most one of each kind started from this fragment.
     */
    private SendVerificationEmailTask sendVerificationEmailTask;
    private VerifyOwnerViaEmailTask verifyOwnerViaEmailTask;

    /**
     * propertyId and claimHomeSource must be non-null: putLong unboxes the Long and the source is
     * read through getId(), so a null throws NullPointerException here.
     */
    public static AltOwnerVerificationFragment newInstance(
            Long propertyId,
            String propertyAddr,
            ClaimHomeSource claimHomeSource
    ) {
        AltOwnerVerificationFragment fragment = new AltOwnerVerificationFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(PROPERTY_ID, propertyId);
        arguments.putString(PROPERTY_ADDR, propertyAddr);
        arguments.putInt(PROPERTY_CLAIM_HOME_SOURCE, claimHomeSource.getId());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be built through
        // newInstance or given the same keys.
        propertyId = getArguments().getLong(PROPERTY_ID);
        propertyAddr = getArguments().getString(PROPERTY_ADDR);

        // getInt returns 0 when the key is absent, so 0 means no source was passed. For example, a
        // bundle without PROPERTY_CLAIM_HOME_SOURCE yields HOMEOWNER_VERIFICATION_ANDROID, while
        // any other id is looked up by a linear scan over the entries.
        int claimSourceFromBundle = getArguments().getInt(PROPERTY_CLAIM_HOME_SOURCE);
        if (claimSourceFromBundle != 0) {
            // Need to match source id from predefined list
            for (ClaimHomeSource source : ClaimHomeSource.getEntries()) {
                if (source.getId() == claimSourceFromBundle) {
                    claimHomeSource = source;
                    break;
                }
            }
        } else {
            claimHomeSource = ClaimHomeSource.HOMEOWNER_VERIFICATION_ANDROID;
        }

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = AltOwnerVerificationLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before any layout pass, so the width written into the layout params takes
        // effect on the first measure.
        setupTabletViewsIfNecessary();

        setupAddressInTitle(propertyAddr);
        setupMessage();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            // The cast makes a wrong host fail at attach time rather than later, when a
            // verification result arrives; the rethrown exception names the activity.
            ownerVerifyCallbackListener = (OwnerVerifyCallbackListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity + " must implement OwnerVerifyCallbackListener.");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment keeps no reference to a detached activity.
        ownerVerifyCallbackListener = null;
        super.onDetach();
    }

    private void setupTabletViewsIfNecessary() {
        // Phones keep the width from the layout file; tablets get a fixed pixel width from the
        // dimension resource.
        if (!displayUtil.isTablet()) {
            return;
        }

        int width = getActivity().getResources()
                .getDimensionPixelSize(R.dimen.owner_verification_content_tablet_width);
        binding.altOwnerVerificationContent.getLayoutParams().width = width;
    }

    private void setupAddressInTitle(String address) {
        // The title format takes one argument, and a null or empty address falls back to the
        // phrase "this home".
        String headerWithAddress = getResources().getString(
                R.string.alt_owner_verification_title,
                StringUtil.isNullOrEmpty(address) ? "this home" : address);
        binding.altOwnerVerificationHeader.setText(headerWithAddress);
    }

    private void setupMessage() {

        // True only when the current login's access level reaches EMAIL_VERIFIED. This value
        // chooses between confirming ownership here and sending an email first.
        boolean isLoggedInAndEmailVerified = Login.getAccessLevel(loginManager.getCurrentLogin())
                .isAtLeastRequiredAccessLevel(AccessLevel.EMAIL_VERIFIED);

        // Logs one impression each time the view is created, with a single email_verified
        // parameter of "true" or "false", given as a key followed by its value.
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("email_verification")
                        .params(RiftUtil.getParamMap(new String[]{"email_verified", String.valueOf(
                                isLoggedInAndEmailVerified)}))
                        .build()
        );

        // The button's enabled state and background follow the checkbox only after
        // setupConfirmationButtonAndCheckbox registers its listener.
        if (isLoggedInAndEmailVerified) {
            binding.messageTitle.setText(R.string.alt_owner_verification_message_title);
            binding.messageContent.setText(R.string.alt_owner_verification_message_confirm);
            setupConfirmationButtonAndCheckbox();
        } else {
            // The sent message is shown before the task runs, and no callback is handed to the
            // task here, so the text does not depend on whether the send succeeds.
            hideConfirmationButtonAndCheckbox();
            onEmailSent();
            sendVerificationEmail();
        }
    }

    private void sendVerificationEmail() {
        // Cancelling a running task first keeps two send tasks from this fragment from running
        // side by side.
        if (sendVerificationEmailTask != null && sendVerificationEmailTask.isRunning()) {
            sendVerificationEmailTask.cancel();
        }
        // The destination comes from claimHomeSource, so that field must have been resolved in
        // onCreateView before this runs.
        sendVerificationEmailTask = new SendVerificationEmailTask(
                getActivity(), propertyId,
                claimHomeSource.getDestination());
        sendVerificationEmailTask.execute();
    }

    private void setupConfirmationButtonAndCheckbox() {
        binding.altOwnerVerificationVerifyButton.setOnClickListener(verifyOwnerViaEmailListener);

        // Checking the box enables the button and swaps in the enabled background, and unchecking
        // reverses both, so after each change the background matches the enabled state.
        binding.altOwnerVerificationCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.altOwnerVerificationVerifyButton.setEnabled(isChecked);
                int drawableId = isChecked ? R.drawable.button_full_width_enabled_bg : R.drawable.button_full_width_disabled_bg;
                binding.altOwnerVerificationVerifyButton.setBackgroundResource(drawableId);
            }
        });
    }

    /**
     * Inside the lambda, this is the fragment. verifyOwnerCallback is read at click time, so
     * declaring it lower down does not leave it null here.
     */
    private final View.OnClickListener verifyOwnerViaEmailListener = (button) -> {
        if (verifyOwnerViaEmailTask != null && verifyOwnerViaEmailTask.isRunning()) {
            verifyOwnerViaEmailTask.cancel();
        }
        // The host must be an OwnerVerificationActivity. The claim and subscribe sources sent with
        // the verification come from the activity, not from this fragment's claimHomeSource.
        OwnerVerificationActivity activity = (OwnerVerificationActivity) getActivity();
        verifyOwnerViaEmailTask = new VerifyOwnerViaEmailTask(getContext(),
                this.verifyOwnerCallback, propertyId,
                activity.getClaimHomeSource(), activity.getEpostcardSubscribeSource());
        verifyOwnerViaEmailTask.execute();
    };

    private void hideConfirmationButtonAndCheckbox() {
        binding.altOwnerVerificationCheckbox.setVisibility(View.GONE);
        binding.altOwnerVerificationVerifyButton.setVisibility(View.GONE);
    }

    private void onEmailSent() {
        binding.messageTitle.setText(R.string.alt_owner_verification_email_title);
        // Falls back to the phrase "your email" unless there is a login with a primary email.
        String verificationEmail = "your email";
        if (loginManager != null &&
                loginManager.getCurrentLogin() != null &&
                loginManager.getCurrentLogin().getPrimaryEmail() != null) {
            verificationEmail = loginManager.getCurrentLogin().getPrimaryEmail();
        }
        String messageFormat = getResources().getString(R.string.owner_verification_email_sent_message, verificationEmail);

        binding.messageContent.setText(messageFormat);
    }

    /**
     * Result handler for VerifyOwnerViaEmailTask, wrapped in FragmentStateCheckedCallback with
     * this fragment. It has three outcomes: a null response, a NO_ERROR response, and a response
     * with any other result code.
     */
    private final Callback<ApiResponse<OwnerVerificationResult>> verifyOwnerCallback =
            new FragmentStateCheckedCallback<ApiResponse<OwnerVerificationResult>>(
                    this) {
                @Override
                public void handleCallback(AbstractRedfinActivity context,
                                           ApiResponse<OwnerVerificationResult> ownerVerificationResultApiResponse,
                                           Throwable error) {

                    // A null response reports the error, as a SERVER_ERROR response holding its
                    // message, and logs it when one is set, then ends here.
                    if (ownerVerificationResultApiResponse == null) {
                        // A null response with a null error calls nothing on the listener.
                        if (error != null) {
                            // The host receives the throwable together with a SERVER_ERROR
                            // response whose message is the error's message and whose other fields
                            // are empty or zero.
                            ownerVerifyCallbackListener.onReceivedError(error, new ApiResponse<>(
                                    ApiResponse.Code.SERVER_ERROR, error.getMessage(), null, 0, null, null, null));
                            Logger.exception(error);
                        }
                        return;
                    }

                    // Only NO_ERROR counts as success; every other code goes to onReceivedError
                    // with the response as received.
                    if (ownerVerificationResultApiResponse.getResultCode() == ApiResponse.Code.NO_ERROR) {
                        ownerVerifyCallbackListener.onOwnerVerified();
                    } else {
                        ownerVerifyCallbackListener.onReceivedError(error, ownerVerificationResultApiResponse);
                        // Responses with a failing result code are logged as well.
                        Logger.exception(error);
                    }
                }
            };

    /**
     * A callback interface that all activities containing this fragment must
     * implement. This mechanism allows activities to be notified of owner
     * verification results.
     */
    public interface OwnerVerifyCallbackListener {
        /**
         * Called on the host only when the verification response carries NO_ERROR.
         */
        public void onOwnerVerified();

        /**
         * throwable may be null when the server answered with a failing code. When the task
         * produced no response, the response argument is a SERVER_ERROR wrapper built from the
         * throwable.
         */
        public void onReceivedError(Throwable throwable, ApiResponse<OwnerVerificationResult> ownerVerificationResultApiResponse);
    }
}
