/*
 * Drives the screens shown when a data source reports missing requirements, turning each
 * requirement type into a fragment and stepping through them in list order via the base class. The
 * stage list comes from the caller and can grow later through addStages; navigation reads that
 * live list on every call. Finishing hands control back to LoginFlowController, except after
 * password re-entry when more stages remain. The email address is kept here so the verify-email
 * screen can be built with it.
 */
package com.garraro.android.util.multiStageUtils;

import androidx.fragment.app.Fragment;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.AcceptTermsFragment;
import com.garraro.android.fragment.login.ForgotPasswordFragment;
import com.garraro.android.fragment.login.SignInFragment;
import com.garraro.android.fragment.login.VerifyEmailFragment;
import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirementType;

import java.util.List;

public class DataSourceRequirementsFlowController extends LinearStageFlowController<DataSourceMissingRequirementType> implements SignInFlowInterface {

    /**
     * Holds the list passed to the constructor itself, so addStages changes the caller's list too;
     * addAll on a fixed-size or unmodifiable list would throw.
     */
    private final List<DataSourceMissingRequirementType> requirementTypes;

    private String emailAdress;
    private final long dataSourceId;

    private final SignInReason signInReason;
    private final RegistrationReason registrationReason;
    private final LoginFlowController loginFlowController;

    public DataSourceRequirementsFlowController(AbstractRedfinActivity activity, int containerViewId,
                                                long dataSourceId, List<DataSourceMissingRequirementType> stages,
                                                SignInReason signInReason, RegistrationReason registrationReason,
                                                LoginFlowController loginFlowController) {
        super(activity, containerViewId);
        this.dataSourceId = dataSourceId;
        this.requirementTypes = stages;
        this.signInReason = signInReason;
        this.registrationReason = registrationReason;
        this.loginFlowController = loginFlowController;
        // The first stage is set directly instead of through showInitialStage; an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        currentStage = stages.get(0);
    }

    @Override
    protected List<DataSourceMissingRequirementType> getStages() {
        return this.requirementTypes;
    }

    @Override
    protected Fragment createFragmentForStage(DataSourceMissingRequirementType stage) {
        switch (stage) {
            case TOS:
                return AcceptTermsFragment.Factory.newInstance(R.string.mls_terms_of_service_text, dataSourceId, true);
            case VERIFY_EMAIL:
                // emailAdress is still null here unless setEmailAddress ran before this stage's
                // fragment was created.
                return VerifyEmailFragment.newInstance("verify_email_dialog", emailAdress);
            case RE_ENTER_PASSWORD:
                return SignInFragment.newInstance(signInReason, registrationReason);
            case FORGOT_PASSWORD:
                return ForgotPasswordFragment.newInstance();
            case LOADING:
                // Blank placeholder for the LOADING stage; LoginFlowController appends the fetched
                // requirements and calls showNext to move past it.
                return new Fragment();//show empty fragment while loading
            default:
                return null;
        }
    }

    @Override
    public void finish() {
        // A login result calls finish while on password re-entry, so a remaining stage is shown
        // next instead of ending the flow; in every other case DATA_SOURCE_REQUIREMENTS is
        // reported, which LoginFlowController treats as the end of login.
        if (currentStage == DataSourceMissingRequirementType.RE_ENTER_PASSWORD && getNextStage() != null) {
            showNext();
        } else {
            loginFlowController.flowCompleted(LoginFlowController.FlowState.DATA_SOURCE_REQUIREMENTS);
        }
    }

    @Override
    public String getEmailAddress() {
        return this.emailAdress;
    }

    @Override
    public void setEmailAddress(String email) {
        this.emailAdress = email;
    }

    @Override
    public void showForgotPassword() {
        // FORGOT_PASSWORD is reached only from password re-entry and is set by hand rather than
        // taken from the list, so while on it, indexOf gives -1 and getPreviousStage returns null.
        if (currentStage == DataSourceMissingRequirementType.RE_ENTER_PASSWORD) {
            displayHelper.animateToNextStage(DataSourceMissingRequirementType.FORGOT_PASSWORD);
            currentStage = DataSourceMissingRequirementType.FORGOT_PASSWORD;
        }
    }

    /**
     * Because getNextStage rereads the list, appended stages become reachable at once: from
     * [LOADING], adding [TOS, VERIFY_EMAIL] makes showNext go LOADING then TOS.
     */
    public void addStages(List<DataSourceMissingRequirementType> newStages){
        requirementTypes.addAll(newStages);
    }
}
