/*
 * Drives the join flow through JoinStages in enum order: registration wall, name form, then email
 * form. It builds a new fragment for each stage, holds the name and email values passed to its
 * setters, and can drop the registration wall so the flow opens on the name form. Switching to
 * sign-in and finishing are both handed to the shared LoginFlowController, with finishing reported
 * as the JOIN state.
 */
package com.garraro.android.core.util.multiStageUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.fragment.login.EmailFormFragment;
import com.garraro.android.core.fragment.login.JoinFragment;
import com.garraro.android.core.fragment.login.NameFormFragment;
import com.garraro.android.domain.model.RegistrationReason;

import java.util.Arrays;
import java.util.List;

public class JoinFlowController extends LinearStageFlowController<JoinStages> {

    private String firstName = null;
    private String lastName = null;
    private String emailAddress = null;
    private boolean skipRegWall;

    private final RegistrationReason registrationReason;
    private final SignInReason signInReason;
    private final LoginFlowController loginFlowController;

    public JoinFlowController(AbstractRedfinActivity activity, int containerId, @NonNull RegistrationReason registrationReason, @NonNull SignInReason signInReason, LoginFlowController loginFlowController) {
        super(activity, containerId);
        this.registrationReason = registrationReason;
        this.signInReason = signInReason;
        this.loginFlowController = loginFlowController;
    }

    public String getRegistrationReasonName() { return registrationReason.toString(); }

    public RegistrationReason getRegistrationReason(){ return registrationReason; }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setFirstName(String firstName) { this.firstName = firstName;}

    public void setLastName(String lastName) { this.lastName = lastName; }

    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }

    /**
     * Turning the wall off while it is the current stage moves the flow to the first remaining
     * stage, NAME_FORM; turning it back on only changes later getStages results.
     */
    public void setSkipRegWall(boolean skipRegWall) {
        this.skipRegWall = skipRegWall;
        if (skipRegWall) {
            if (this.getCurrentStage() == JoinStages.REG_WALL) {
                this.setCurrentStage(this.getStages().get(0));
            }
        }
    }

    public SignInReason getSignInReason() { return signInReason; }

    @Override
    protected List<JoinStages> getStages() {
        List<JoinStages> joinStages = Arrays.asList(JoinStages.values());

        // Without the registration wall the flow starts at the next stage
        if (skipRegWall) {
            // Dropping REG_WALL, the first constant, leaves NAME_FORM, EMAIL_FORM; a current
            // REG_WALL stage is moved forward as a side effect of this getter.
            joinStages = joinStages.subList(1, joinStages.size());
            if (this.getCurrentStage() == JoinStages.REG_WALL) {
                this.setCurrentStage(joinStages.get(0));
            }
        }
        return joinStages;
    }

    @Override
    protected Fragment createFragmentForStage(JoinStages stage) {
        // The wall gets both reasons, the email form only the registration reason, and the name
        // form none.
        switch (stage) {
            case REG_WALL:
                return JoinFragment.newInstance(signInReason, registrationReason);
            case NAME_FORM:
                return NameFormFragment.newInstance();
            case EMAIL_FORM:
                return EmailFormFragment.newInstance(registrationReason);
        }

        return null;
    }

    /**
     * Hands the change of flow to the shared login controller.
     */
    public void switchToSignIn() {
        loginFlowController.switchToSignIn();
    }

    /**
     * Reports completion of the join flow to the shared login controller instead of moving to
     * another stage.
     */
    @Override
    public void finish() {
        loginFlowController.flowCompleted(LoginFlowController.FlowState.JOIN);
    }
}
