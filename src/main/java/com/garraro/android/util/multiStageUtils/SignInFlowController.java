/*
 * Runs the sign-in steps in the order declared in SignInStages, optionally skipping the join
 * screen, and builds the fragment for each step. An email address is held here behind
 * SignInFlowInterface, and finish hands completion to the LoginFlowController.
 */
package com.garraro.android.util.multiStageUtils;

import androidx.fragment.app.Fragment;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.login.ForgotPasswordFragment;
import com.garraro.android.fragment.login.JoinFragment;
import com.garraro.android.fragment.login.SignInFragment;

import java.util.Arrays;
import java.util.List;

public class SignInFlowController extends LinearStageFlowController<SignInStages> implements SignInFlowInterface {
    /**
     * When true, getStages leaves out REG_WALL; false until setSkipRegWall is called.
     */
    private boolean skipRegWall;
    private String emailAddress = null;
    private final SignInReason signInReason;
    private final RegistrationReason registrationReason;
    private final LoginFlowController loginFlowController;

    public SignInFlowController(AbstractRedfinActivity activity, int contentViewId, RegistrationReason registrationReason, SignInReason signInReason, LoginFlowController loginFlowController) {
        super(activity, contentViewId);
        this.signInReason = signInReason;
        this.registrationReason = registrationReason;
        this.loginFlowController = loginFlowController;
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Enabling the flag while on REG_WALL jumps to SIGN_IN_FORM, the first remaining stage;
     * disabling it never moves the stage back.
     */
    public void setSkipRegWall(boolean skipRegWall) {
        this.skipRegWall = skipRegWall;
        if (skipRegWall && getCurrentStage() == SignInStages.REG_WALL) {
            setCurrentStage(getStages().get(0));
        }
    }

    @Override
    public void showForgotPassword() {
        // Calls from any stage other than the sign-in form are ignored; in enum order the stage
        // after SIGN_IN_FORM is FORGOT_PASSWORD.
        if (currentStage == SignInStages.SIGN_IN_FORM) {
            showNext();
        }
    }

    @Override
    protected List<SignInStages> getStages() {
        List<SignInStages> values = Arrays.asList(SignInStages.values());
        if (skipRegWall) {
            // Drops index 0, which is REG_WALL, leaving [SIGN_IN_FORM, FORGOT_PASSWORD]; this
            // depends on REG_WALL being declared first.
            values = values.subList(1, values.size());
            // Because of this step, merely reading the stage list can change the current stage.
            if (getCurrentStage() == SignInStages.REG_WALL) {
                setCurrentStage(values.get(0));
            }
        }
        return values;
    }

    @Override
    protected Fragment createFragmentForStage(SignInStages stage) {
        // HOME_SIGN_IN becomes SignInReason.getDefault() for both login fragments; every other
        // reason passes through unchanged.
        SignInReason signInReason = this.signInReason == SignInReason.HOME_SIGN_IN ? SignInReason.getDefault() : this.signInReason;
        // A null stage makes this enum switch throw NullPointerException.
        switch (stage) {
            case REG_WALL:
                return JoinFragment.newInstance(signInReason, this.registrationReason);
            case SIGN_IN_FORM:
                return SignInFragment.newInstance(signInReason, this.registrationReason);
            case FORGOT_PASSWORD:
                return ForgotPasswordFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public void finish() {
        loginFlowController.flowCompleted(LoginFlowController.FlowState.SIGN_IN);
    }
}
