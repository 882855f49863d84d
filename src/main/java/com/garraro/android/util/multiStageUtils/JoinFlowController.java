/*
 * Runs the join screens (reg wall, name form, email form) in the declaration order of JoinStages.
 * The name and email typed across the form fragments are stored here, where later stages and
 * LoginFlowController can read them. Skipping the reg wall drops the first stage from the list and
 * moves the current stage off it. Completion and the switch to sign-in are passed up to the owning
 * LoginFlowController.
 */
package com.garraro.android.util.multiStageUtils;

import androidx.fragment.app.Fragment;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.login.EmailFormFragment;
import com.garraro.android.fragment.login.JoinFragment;
import com.garraro.android.fragment.login.NameFormFragment;

import java.util.Arrays;
import java.util.List;

public class JoinFlowController extends LinearStageFlowController<JoinStages> {

    private String firstName = null;
    private String lastName = null;
    /**
     * LoginFlowController may fill this from the sign-in flow when the user switches to join.
     */
    private String emailAddress = null;
    private boolean skipRegWall;

    private final SignInReason signInReason;
    private final RegistrationReason registrationReason;
    private final LoginFlowController loginFlowController;

    public JoinFlowController(AbstractRedfinActivity activity, int containerViewId,
                              RegistrationReason registrationReason, SignInReason signInReason,
                              LoginFlowController loginFlowController) {
        super(activity, containerViewId);
        this.registrationReason = registrationReason;
        this.signInReason = signInReason;
        this.loginFlowController = loginFlowController;
    }

    public String getRegistrationReasonName() {
        // Throws NullPointerException when registrationReason is null.
        return registrationReason.toString();
    }

    public RegistrationReason getRegistrationReason() {
        return registrationReason;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setSkipRegWall(boolean skipRegWall) {
        this.skipRegWall = skipRegWall;
        // Only enabling the skip moves the current stage; getStages() already excludes REG_WALL
        // here, so get(0) is NAME_FORM. Disabling it leaves the current stage as it is.
        if (skipRegWall && getCurrentStage() == JoinStages.REG_WALL) {
            setCurrentStage(getStages().get(0));
        }
    }

    public SignInReason getSignInReason() {
        return this.signInReason;
    }

    @Override
    protected List<JoinStages> getStages() {
        // Rebuilt from the enum on each call, so the order of the JoinStages constants is the
        // order of the flow.
        List<JoinStages> stages = Arrays.asList(JoinStages.values());
        if (skipRegWall) {
            // subList(1, size) turns [REG_WALL, NAME_FORM, EMAIL_FORM] into [NAME_FORM,
            // EMAIL_FORM], so going back from NAME_FORM finds no previous stage.
            stages = stages.subList(1, stages.size());
            // Keeps the current stage inside the list even if REG_WALL was set after skipping was
            // enabled; otherwise indexOf would return -1 during navigation.
            if (getCurrentStage() == JoinStages.REG_WALL) {
                setCurrentStage(stages.get(0));
            }
        }
        return stages;
    }

    @Override
    protected Fragment createFragmentForStage(JoinStages stage) {
        switch (stage) {
            case REG_WALL:
                return JoinFragment.newInstance(signInReason, registrationReason);
            case NAME_FORM:
                return NameFormFragment.newInstance();
            case EMAIL_FORM:
                return EmailFormFragment.newInstance(registrationReason);
            default:
                return null;
        }
    }

    public void switchToSignIn() {
        loginFlowController.switchToSignIn();
    }

    @Override
    public void finish() {
        // LoginFlowController either starts the data source requirements or ends login.
        loginFlowController.flowCompleted(LoginFlowController.FlowState.JOIN);
    }
}
