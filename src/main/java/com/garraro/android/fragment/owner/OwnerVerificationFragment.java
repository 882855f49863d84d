/*
 * Shows a property's address, a radio list of nearby owner names and a confirmation checkbox, and
 * sends the chosen name for verification when the verify button is tapped. onCreateView reads the
 * arguments stored by newInstance, then onViewCreated fills the title and owner options and
 * attaches the listeners. The radio and checkbox listeners share ownerSelected and the checkbox
 * state through updateVerifyButton. Tapping verify with the box unchecked only shows error
 * styling, remembered by comeFromErrorState until the box is checked again. Otherwise the request
 * runs from doWhenLoggedIn's callback, and its outcome reaches the host activity through
 * OwnerVerifyCallbackListener.
 */
package com.garraro.android.fragment.owner;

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

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.garraro.android.R;
import com.garraro.android.activity.OwnerVerificationActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.databinding.OwnerVerificationLayoutBinding;
import com.garraro.android.domain.OwnerVerificationUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.OwnerVerificationResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.util.StringUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class OwnerVerificationFragment extends Hilt_OwnerVerificationFragment {

    /**
     * Bundle keys shared by newInstance and onCreateView; both sides must use the same constant or
     * the read returns nothing.
     */
    public static final String PROPERTY_ID = "com.garraro.OwnerVerificationFragment.propertyId";
    public static final String PROPERTY_ADDR = "com.garraro.OwnerVerificationFragment.propertyAddr";
    public static final String NEARBY_OWNERS = "com.garraro.OwnerVerificationFragement.nearbyOwners";

    @Inject AppState appState;
    @Inject OwnerVerificationUseCase ownerVerificationUseCase;
    private OwnerVerificationLayoutBinding binding;

    /**
     * Text of the checked radio button, which is the owner name passed to verifyOwner; null until
     * the user picks one, and updateVerifyButton treats null or empty as no owner chosen.
     */
    private String ownerSelected;
    private Long propertyId;
    private String propertyAddr;
    private List<String> nearbyOwners;

    /**
     * Set by renderCheckboxErrorState and cleared by renderCheckboxNormalState, so checking the
     * box restores normal colors only after an error was shown.
     */
    private boolean comeFromErrorState = false;

    /**
     * The host activity must implement this (enforced in onAttach); it receives either the success
     * or the failure wrapped in an ApiResponse.
     */
    public interface OwnerVerifyCallbackListener {
        public void onOwnerVerified();
        public void onReceivedError(Throwable throwable, ApiResponse<OwnerVerificationResult> apiResponse);
    };

    private OwnerVerifyCallbackListener ownerVerifyCallbackListener;

    /**
     * putLong unboxes propertyId, so a null argument throws NullPointerException here; the owner
     * list is stored as given and later iterated by setupOwnerOptions.
     */
    public static OwnerVerificationFragment newInstance(Long propertyId, String propertyAddress, ArrayList<String> nearbyOwnerNames) {
        OwnerVerificationFragment fragment = new OwnerVerificationFragment();
        Bundle args = new Bundle();
        args.putLong(PROPERTY_ID, propertyId);
        args.putString(PROPERTY_ADDR, propertyAddress);
        args.putStringArrayList(NEARBY_OWNERS, nearbyOwnerNames);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read on every view creation, so the values from newInstance are available
        // again whenever the view is rebuilt; getLong gives 0 if the key is absent.
        this.propertyId = getArguments().getLong(PROPERTY_ID);
        this.propertyAddr = getArguments().getString(PROPERTY_ADDR);
        this.nearbyOwners = getArguments().getStringArrayList(NEARBY_OWNERS);
        binding = OwnerVerificationLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only edits layout params, so it can run before the title and options are filled in.
        setupTabletViewsIfNecessary();

        setupAddressInTitle(propertyAddr);
        // The radio list is built before the button and checkbox listeners are attached.
        setupOwnerOptions(nearbyOwners);

        binding.ownerVerificationVerifyButton.setOnClickListener(verifyOwnerListener);
        binding.ownerVerificationCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateVerifyButton();
                // Only a check made while an error is showing restores the normal colors;
                // unchecking leaves the current styling.
                if (isChecked && comeFromErrorState) renderCheckboxNormalState();
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("confirm_checkbox")
                        .target(isChecked ? "verify" : "un_verify")
                        .build());
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Casting here makes a host that lacks the interface fail at attach time, with a
            // message naming the activity, rather than later when a result arrives.
            ownerVerifyCallbackListener = (OwnerVerifyCallbackListener)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OwnerVerifyCallbackListener.");
        }
    }

    @Override
    public void onDetach() {
        // Dropped on detach so the fragment no longer refers to the activity.
        this.ownerVerifyCallbackListener = null;
        super.onDetach();
    }

    /**
     * On tablets caps the main content at a fixed dimension width by changing its existing layout
     * params in place; on phones the layout's own width is kept.
     */
    private void setupTabletViewsIfNecessary() {
        if (!displayUtil.isTablet()) return;
        int maxWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.owner_verification_content_tablet_width);
        ViewGroup.LayoutParams mainParams = binding.ownerVerificationMainContent.getLayoutParams();
        mainParams.width = maxWidth;
    }

    /**
     * updateVerifyButton enables the button once an owner is picked even if the box is unchecked,
     * so this listener handles the unchecked case itself.
     */
    private final View.OnClickListener verifyOwnerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // if checkbox isn't checked, do nothing but render error state
            if (!binding.ownerVerificationCheckbox.isChecked()) {
                renderCheckboxErrorState();
                // ensure checkbox is visible on displays without a ton of vertical space
                binding.ownerVerificationScrollView.smoothScrollTo(0, binding.ownerVerificationScrollView.getBottom());
                return;
            }

            // track action
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .target("verification_button")
                    .build());

            // The concrete activity is needed for getClaimHomeSource and
            // getEpostcardSubscribeSource, and it is captured as final for use inside the
            // callback.
            final OwnerVerificationActivity activity = ((OwnerVerificationActivity) getActivity());
            if (activity == null) {
                Logger.exception("AbstractRedfinFragment", "null activity when attempting to verify owner");
                return;
            }

            // The verify request is built only inside onLoginResult of the LoginCallback passed
            // here, together with the sign-in and registration reasons and the target label.
            doWhenLoggedIn(SignInReason.HOMEOWNER_VERIFICATION,
                    RegistrationReason.EDIT_HOME_FACTS,
                    "",
                    "verification_button",
                    new LoginCallback() {
                        @Override
                        public void onLoginResult(boolean isSuccess, Login login) {
                            // observeOn moves both the success and the error handlers to the main
                            // thread before they call the activity listener.
                            compositeDisposable.add(
                                    ownerVerificationUseCase.verifyOwner(
                                            propertyId,
                                            ownerSelected,
                                            activity.getClaimHomeSource(),
                                            activity.getEpostcardSubscribeSource()
                                    )
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                            result -> ownerVerifyCallbackListener.onOwnerVerified(),
                                            e -> {
                                                // Every failure is reported as a SERVER_ERROR
                                                // response carrying only the throwable's message;
                                                // the remaining fields are null or 0, so the
                                                // listener can rely only on the code and message.
                                                ApiResponse<OwnerVerificationResult> apiResponse = new ApiResponse<>(ApiResponse.Code.SERVER_ERROR, e.getMessage(), null, 0, null, null, null);
                                                ownerVerifyCallbackListener.onReceivedError(e, apiResponse);
                                                Logger.exception(e);
                                            }
                                    )
                            );
                        }

                    },
                    null
            );
        }
    };

    /**
     * Enabled state depends only on a chosen owner, while the enabled background also needs the
     * checkbox; for example, owner picked and box unchecked gives an enabled button with the
     * disabled background, and tapping it leads to the error path in verifyOwnerListener.
     */
    private void updateVerifyButton() {
        boolean isOwnerSelected = !StringUtil.isNullOrEmpty(ownerSelected);
        boolean isCheckboxChecked = binding.ownerVerificationCheckbox.isChecked();
        binding.ownerVerificationVerifyButton.setEnabled(isOwnerSelected);
        // swap out button background depending on whether or not all values are filled out
        int buttonBg = isOwnerSelected && isCheckboxChecked ? R.drawable.button_full_width_enabled_bg : R.drawable.button_full_width_disabled_bg;
        binding.ownerVerificationVerifyButton.setBackgroundResource(buttonBg);
    }

    private void setupAddressInTitle(String propertyAddr) {
        if (StringUtil.isNullOrEmpty(propertyAddr)) {
            // A null or empty address falls back to the literal text "This home".
            binding.ownerVerificationHeaderAddr.setText("This home");
        } else {
            binding.ownerVerificationHeaderAddr.setText(propertyAddr);
        }
    }

    private void setupOwnerOptions(List<String> nearbyOwners) {
        // An explicit iterator lets hasNext detect the last name. Three names give owner, divider,
        // owner, divider, owner; one name gives no divider; an empty list adds nothing, so
        // ownerSelected stays null.
        for (Iterator<String> iter = nearbyOwners.iterator(); iter.hasNext(); ) {
            String ownerName = iter.next();
            addNearbyOwnerToRadioGroup(ownerName);
            // skip divider between options if it is last item
            if (iter.hasNext()) {
                addRadioButtonDivider();
            }
        }

        // start with no owner selected
        binding.ownerVerificationOwnersRadioGroup.clearCheck();

        binding.ownerVerificationOwnersRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Dividers are plain Views and cannot be checked, so the id belongs to a
                // RadioButton whose label is the owner name.
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                ownerSelected = radioButton.getText().toString();
                updateVerifyButton();
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("select_homeowner")
                        .target("radio_button")
                        .build());
            }
        });

        // The impression is logged once per view creation, after the options exist.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("select_homeowner")
                .build());
    }

    /**
     * Sets the flag so the checkbox listener can undo the styling, then paints the text and the
     * box tint in the error color using a tint list with a single enabled-state entry.
     */
    private void renderCheckboxErrorState() {
        comeFromErrorState = true;
        binding.ownerVerificationCheckbox.setTextColor(getResources().getColor(R.color.redfin_error_color));
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{ android.R.attr.state_enabled} // enabled
                },
                new int[] {
                        getResources().getColor(R.color.redfin_error_color) // enabled
                }
        );
        CompoundButtonCompat.setButtonTintList(binding.ownerVerificationCheckbox, colorStateList);
    }

    /**
     * Reverse of renderCheckboxErrorState: clears the flag and restores the dark gray text and the
     * accent-blue tint.
     */
    private void renderCheckboxNormalState() {
        comeFromErrorState = false;
        binding.ownerVerificationCheckbox.setTextColor(getResources().getColor(R.color.redfin_gray_dark));
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{ android.R.attr.state_enabled} // enabled
                },
                new int[] {
                        getResources().getColor(R.color.accent_blue) // enabled
                }
        );
        CompoundButtonCompat.setButtonTintList(binding.ownerVerificationCheckbox, colorStateList);
    }

    private void addNearbyOwnerToRadioGroup(String ownerName) {
        // Inflating with the group as parent but attachToRoot false gives the button the group's
        // layout params; addView then appends it after the options and dividers added earlier.
        RadioButton optionRadioButton = (RadioButton) LayoutInflater.from(getActivity())
                .inflate(R.layout.owner_verification_option_radio_button, binding.ownerVerificationOwnersRadioGroup, false);
        optionRadioButton.setText(ownerName);
        binding.ownerVerificationOwnersRadioGroup.addView(optionRadioButton);
    }

    private void addRadioButtonDivider() {
        // A full-width divider whose height is the configured pixel dimension, appended between
        // two owner options.
        View view = new View(getContext());
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.owner_verification_owner_option_divider);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
        view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_divider));
        binding.ownerVerificationOwnersRadioGroup.addView(view);
    }
}
