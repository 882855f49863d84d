/*
 * Drives the sign-in flow through SignInStages in enum order: registration wall, sign-in form,
 * then forgot-password screen, with the wall optionally skipped. Besides building each stage's
 * fragment, it stores the email address and the password and multi-factor flags behind
 * SignInFlowInterface. Completion is reported to the shared LoginFlowController as the SIGN_IN
 * state.
 */
package com.garraro.android.core.util.multiStageUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.fragment.login.ForgotPasswordFragment;
import com.garraro.android.core.fragment.login.JoinFragment;
import com.garraro.android.core.fragment.login.SignInFragment;
import com.garraro.android.domain.model.RegistrationReason;

import java.util.Arrays;
import java.util.List;

/**
 * Moving between stages is handled by LinearStageFlowController; this class supplies the stage
 * list and the fragments.
 */
public class SignInFlowController extends LinearStageFlowController<SignInStages> implements SignInFlowInterface {

    private String emailAddress = null;
    private boolean skipRegWall;
    /**
     * The flags are primitives, so the Boolean getters never return null.
     */
    private boolean isMfaDataInitializedForUser = false;
    private boolean isMfaEnabledForUser = false;
    private boolean isMfaRequiredForUser = false;
    private boolean isPasswordSet = false;

    private final SignInReason signInReason;
    private final RegistrationReason registrationReason;
    private final LoginFlowController loginFlowController;

    public SignInFlowController(AbstractRedfinActivity activity,
                                int containerId,
                                @NonNull RegistrationReason registrationReason,
                                @NonNull SignInReason signInReason,
                                LoginFlowController loginFlowController) {
        super(activity, containerId);
        this.signInReason = signInReason;
        this.registrationReason = registrationReason;
        this.loginFlowController = loginFlowController;

    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }

    // Null flags are stored as false, as the other sign-in flow controllers do.
    @Override
    public Boolean getHasPasswordSet() { return isPasswordSet; }

    @Override
    public void setHasPasswordSet(Boolean hasPasswordSet) { isPasswordSet = hasPasswordSet != null && hasPasswordSet; }

    @Override
    public Boolean isMfaDataInitialized() { return isMfaDataInitializedForUser; }

    @Override
    public void setMfaDataInitialized(Boolean mfaDataInitialized) { isMfaDataInitializedForUser = mfaDataInitialized != null && mfaDataInitialized; }

    @Override
    public Boolean isMfaEnabled() { return isMfaEnabledForUser; }

    @Override
    public void setMfaEnabled(Boolean mfaEnabled) { isMfaEnabledForUser = mfaEnabled != null && mfaEnabled; }

    @Override
    public Boolean isMfaRequired() { return isMfaRequiredForUser; }

    @Override
    public void setMfaRequired(Boolean mfaRequired) { isMfaRequiredForUser = mfaRequired != null && mfaRequired; }

    /**
     * This flow has no passcode stage (SignInStages), so there is nothing to switch to or back from.
     */
    @Override
    public void OTPSignIn() { }

    /**
     * Also empty, so calling it leaves the flow where it is.
     */
    @Override
    public void PasswordSignIn() { }

    /**
     * Turning the wall off while it is the current stage moves the flow to SIGN_IN_FORM; turning
     * it back on only changes later getStages results.
     */
    public void setSkipRegWall(boolean skipRegWall) {
        this.skipRegWall = skipRegWall;
        if (skipRegWall) {
            if (this.getCurrentStage() == SignInStages.REG_WALL) {
                this.setCurrentStage(this.getStages().get(0));
            }
        }
    }

    @Override
    public void showForgotPassword() {
        // Only the sign-in form advances, and the stage after it in order is FORGOT_PASSWORD; from
        // any other stage the call does nothing.
        if (currentStage == SignInStages.SIGN_IN_FORM) {
            this.showNext();
        }
    }

    @Override
    protected List<SignInStages> getStages() {
        List<SignInStages> signInStages = Arrays.asList(SignInStages.values());
        // Without the registration wall the flow starts at the next stage
        if (skipRegWall) {
            // Dropping REG_WALL leaves SIGN_IN_FORM, FORGOT_PASSWORD, and a current REG_WALL stage
            // is moved to SIGN_IN_FORM as a side effect.
            signInStages = signInStages.subList(1, signInStages.size());
            if (this.getCurrentStage() == SignInStages.REG_WALL) {
                this.setCurrentStage(signInStages.get(0));
            }
        }
        return signInStages;
    }

    @Override
    protected Fragment createFragmentForStage(SignInStages stage) {
        // HOME_SIGN_IN is swapped for the default reason before it reaches the wall or the sign-in
        // form; every other reason is passed on unchanged.
        SignInReason signInStageSignInReason = signInReason == SignInReason.HOME_SIGN_IN ?
                SignInReason.getDefault() : signInReason;

        switch (stage){
            case REG_WALL:
                return JoinFragment.newInstance(signInStageSignInReason, registrationReason);
            case SIGN_IN_FORM:
                return SignInFragment.Factory.INSTANCE.newInstance(signInStageSignInReason, registrationReason);
            case FORGOT_PASSWORD:
                return ForgotPasswordFragment.newInstance();
        }
        return null;
    }

    /**
     * Reports SIGN_IN to the shared login controller without checking which stage is current.
     */
    @Override
    public void finish() {
        loginFlowController.flowCompleted(LoginFlowController.FlowState.SIGN_IN);
    }
}
