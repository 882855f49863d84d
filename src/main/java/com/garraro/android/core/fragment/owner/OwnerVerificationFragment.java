/*
 * Shows a screen where the user picks the homeowner's name from a list of nearby owners, ticks a
 * confirmation checkbox and taps a verify button that submits the choice for one property. The
 * arguments set by newInstance are read in onCreateView. onViewCreated then fills the title,
 * builds the radio options, shows a disabled button and wires the checkbox. Checking a name stores
 * its text in ownerSelected and enables the button. A tap checks the checkbox, asks for sign-in,
 * calls the use case and reports success or failure to the host activity through
 * OwnerVerifyCallbackListener.
 */
package com.garraro.android.core.fragment.owner;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.OwnerVerificationActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.databinding.OwnerVerificationLayoutBinding;
import com.garraro.android.core.domain.OwnerVerificationUseCase;
import com.garraro.android.core.feature.owner.compose.OwnerVerifyButtonCompose;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.OwnerVerificationResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class OwnerVerificationFragment extends Hilt_OwnerVerificationFragment {
    /**
     * Argument keys shared by newInstance and onCreateView; both must use the same key for each
     * value or the read returns the Bundle default.
     */
    public static final String PROPERTY_ID = "com.garraro.OwnerVerificationFragment.propertyId";
    public static final String PROPERTY_ADDR = "com.garraro.OwnerVerificationFragment.propertyAddr";
    public static final String NEARBY_OWNERS = "com.garraro.OwnerVerificationFragement.nearbyOwners";

    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    OwnerVerificationUseCase ownerVerificationUseCase;

    /**
     * A field of the fragment's own, filled by the injector from a separate provider from the
     * AppState the base fragment receives.
     */
    @Inject
    AppState appState;

    private OwnerVerificationLayoutBinding binding;

    /**
     * The host activity, cast in onAttach and cleared in onDetach; the subscribe handlers in
     * verifyOwnerListener call it.
     */
    private OwnerVerifyCallbackListener ownerVerifyCallbackListener;

    // Set while the checkbox shows its error tint, so checking it restores the normal look
    private boolean comeFromErrorState = false;

    private Long propertyId;

    private String propertyAddr;

    private List<String> nearbyOwners;

    /**
     * Text of the checked radio button, null until one is checked; the verify button is enabled
     * only while it is non-empty, and it is sent as the owner in the verify request.
     */
    private String ownerSelected;

    /**
     * putLong unboxes propertyId, so it must not be null; the owner list is stored in the Bundle
     * and read back in onCreateView.
     */
    public static OwnerVerificationFragment newInstance(Long propertyId, String propertyAddr, ArrayList<String> nearbyOwners) {
        OwnerVerificationFragment fragment = new OwnerVerificationFragment();
        Bundle args = new Bundle();
        args.putLong(PROPERTY_ID, propertyId);
        args.putString(PROPERTY_ADDR, propertyAddr);
        args.putStringArrayList(NEARBY_OWNERS, nearbyOwners);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read here so the values are set before onViewCreated uses them; a missing id reads back
        // as 0, and a missing address or list as null.
        propertyId = getArguments().getLong(PROPERTY_ID);
        propertyAddr = getArguments().getString(PROPERTY_ADDR);
        nearbyOwners = getArguments().getStringArrayList(NEARBY_OWNERS);

        binding = OwnerVerificationLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupTabletViewsIfNecessary();

        setupAddressInTitle(propertyAddr);
        setupOwnerOptions(nearbyOwners);
        // Starts disabled because no owner is checked yet.
        updateOwnerVerifyButton(false);

        // The button's enabled state depends only on ownerSelected, so checking the box never
        // enables it; the box is checked later, when the button is tapped.
        binding.ownerVerificationCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                updateVerifyButton();
                // Example: verify is tapped with the box unticked, the error look is shown and the
                // flag is set; ticking the box restores the normal look and clears the flag;
                // unticking it again leaves the normal look until the next tap on verify.
                if (isChecked && comeFromErrorState) {
                    renderCheckboxNormalState();
                }
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("confirm_checkbox")
                        .target(isChecked ? "verify" : "un_verify")
                        .build());
            }
        });
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement the listener; a failed cast is rethrown with the
            // activity named in the message.
            ownerVerifyCallbackListener = (OwnerVerifyCallbackListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OwnerVerifyCallbackListener.");
        }
    }

    @Override
    public void onDetach() {
        // Dropped so the fragment keeps no reference to the activity after detach.
        ownerVerifyCallbackListener = null;

        super.onDetach();
    }

    private void setupTabletViewsIfNecessary() {
        // On phones the layout's own width is kept; on tablets the main content is given a fixed
        // width from a dimension resource.
        if (!displayUtil.isTablet()) {
            return;
        }

        int contentWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.owner_verification_content_tablet_width);

        ViewGroup.LayoutParams lp = binding.ownerVerificationMainContent.getLayoutParams();
        // The width is changed on the params object the content view already holds; no new params
        // object is set.
        lp.width = contentWidth;
    }

    private void updateVerifyButton() {
        // Example: with no radio button checked, ownerSelected is null and the button stays
        // disabled; once any name is checked, it is enabled.
        updateOwnerVerifyButton(!StringUtil.isNullOrEmpty(ownerSelected));
    }

    private void updateOwnerVerifyButton(boolean isEnabled) {
        // The button content is set again on each call with the new enabled flag. A click is
        // passed to verifyOwnerListener with a null view, which that listener never reads.
        // verifyOwnerListener is a field initialiser, so it already exists when onViewCreated
        // first calls this.
        OwnerVerifyButtonCompose.setContent(binding.ownerVerificationVerifyButton,
            getString(R.string.owner_verification_verify_button), isEnabled,
                () -> {
                    verifyOwnerListener.onClick(null);
                    return null;
                });
    }

    private void setupAddressInTitle(String addr) {
        // A null or empty address falls back to a fixed label.
        if (StringUtil.isNullOrEmpty(addr)) {
            binding.ownerVerificationHeaderAddr.setText("This home");
        } else {
            binding.ownerVerificationHeaderAddr.setText(addr);
        }
    }

    /**
     * owners must not be null. A divider goes in only when another name follows, so three names
     * give button, divider, button, divider, button, which is five children; an empty list adds
     * nothing.
     */
    private void setupOwnerOptions(List<String> owners) {
        for (Iterator<String> i = owners.iterator(); i.hasNext();) {
            String name = i.next();
            addNearbyOwnerToRadioGroup(name);
            if (i.hasNext()) {
                addRadioButtonDivider();
            }
        }

        // The listener is attached after clearCheck, so the clear does not reach it; the listener
        // looks up the checked button by its id and reads its text.
        binding.ownerVerificationOwnersRadioGroup.clearCheck();
        binding.ownerVerificationOwnersRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int buttonId) {
                RadioButton radioButton = radioGroup.findViewById(buttonId);
                ownerSelected = radioButton.getText().toString();
                updateVerifyButton();
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("select_homeowner")
                        .target("radio_button")
                        .build());
            }
        });

        // One impression event per setup, sent after the options are built.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("select_homeowner")
                .build());
    }

    /**
     * Sets the flag that the checkbox listener reads, and tints the text and the box with the
     * error colour; the tint list has a single entry, for the enabled state.
     */
    private void renderCheckboxErrorState() {
        comeFromErrorState = true;

        binding.ownerVerificationCheckbox.setTextColor(getResources().getColor(R.color.redfin_error_color));

        int[][] states = new int[][] {
                new int[] { android.R.attr.state_enabled}
        };
        int[] colors = new int[] {
                getResources().getColor(R.color.redfin_error_color)
        };
        ColorStateList csl = new ColorStateList(states, colors);
        CompoundButtonCompat.setButtonTintList(binding.ownerVerificationCheckbox, csl);
    }

    /**
     * Reverses renderCheckboxErrorState, using the dark gray text colour and the accent tint, and
     * clears the flag.
     */
    private void renderCheckboxNormalState() {
        comeFromErrorState = false;

        binding.ownerVerificationCheckbox.setTextColor(getResources().getColor(R.color.redfin_gray_dark));

        int[][] states = new int[][] {
                new int[] { android.R.attr.state_enabled}
        };
        int[] colors = new int[] {
                getResources().getColor(R.color.accent_blue)
        };
        ColorStateList csl = new ColorStateList(states, colors);
        CompoundButtonCompat.setButtonTintList(binding.ownerVerificationCheckbox, csl);
    }

    private void addNearbyOwnerToRadioGroup(String name) {
        // Inflated with the group as parent but not attached, so the layout's params are built for
        // the group; it is then added at the end, after any divider.
        RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.owner_verification_option_radio_button,
                binding.ownerVerificationOwnersRadioGroup, false);
        radioButton.setText(name);
        binding.ownerVerificationOwnersRadioGroup.addView(radioButton);
    }

    private void addRadioButtonDivider() {
        // A full-width view with a fixed height and the divider colour, placed between two
        // options.
        View view = new View(getContext());
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.owner_verification_owner_option_divider);
        LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight);
        view.setLayoutParams(layParam);
        view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_divider));
        binding.ownerVerificationOwnersRadioGroup.addView(view);
    }

    /**
     * Created when the fragment is constructed, before any view exists, so updateOwnerVerifyButton
     * can reference it.
     */
    private final View.OnClickListener verifyOwnerListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With the box unticked, the error look is shown and the scroll view moves to the
            // bottom so the box is in view; nothing is sent.
            if (!binding.ownerVerificationCheckbox.isChecked()) {
                renderCheckboxErrorState();
                binding.ownerVerificationScrollView.smoothScrollTo(0, binding.ownerVerificationScrollView.getBottom());
            } else {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .target("verification_button")
                        .build());

                // The host must be an OwnerVerificationActivity, because the two source values are
                // read from it; with a null activity the failure is logged and the tap is ignored.
                OwnerVerificationActivity activity = (OwnerVerificationActivity)getActivity();
                if(activity == null) {
                    Logger.exception("AbstractRedfinFragment", "null activity when attempting to verify owner");
                    return;
                }

                // The request is made from the login callback, so it goes out only after
                // doWhenLoggedIn reports back.
                doWhenLoggedIn(SignInReason.HOMEOWNER_VERIFICATION,
                        RegistrationReason.EDIT_HOME_FACTS, "", "verification_button",
                        new LoginCallback() {
                            @Override
                            public void onLoginResult(boolean isLoggedIn, Login login) {
                                // Sends the property id, the chosen owner and the activity's two
                                // source values. Results are handled on the main thread, and the
                                // subscription is added to compositeDisposable.
                                compositeDisposable.add(ownerVerificationUseCase.verifyOwner(propertyId,
                                        ownerSelected, activity.getClaimHomeSource(),
                                        activity.getEpostcardSubscribeSource())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(ownerVerificationResult -> {
                                                    ownerVerifyCallbackListener.onOwnerVerified();
                                                },
                                                error -> {
                                                    // A failure is wrapped as a SERVER_ERROR response
                                                    // that carries only the error message, so the
                                                    // listener gets the same response shape whatever the
                                                    // cause.
                                                    ApiResponse<OwnerVerificationResult> errResponse =
                                                            new ApiResponse<>(ApiResponse.Code.SERVER_ERROR, error.getMessage(),
                                                                    null, 0, null, null, null);

                                                    ownerVerifyCallbackListener.onReceivedError(error, errResponse);

                                                    Logger.exception(error);
                                                })
                                );
                            }
                        }, null);
            }
        }
    };

    /**
     * Implemented by the host activity: onOwnerVerified is called on success, and onReceivedError
     * gets the throwable and its wrapped response on failure.
     */
    public interface OwnerVerifyCallbackListener {
        void onOwnerVerified();

        void onReceivedError(@NonNull Throwable error, ApiResponse<OwnerVerificationResult> body);
    }
}
