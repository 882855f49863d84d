/*
 * Coordinates the login screen: a feature flag picks either a single unified-registration
 * controller or a sign-in and join pair, and a data source id adds a requirements flow that runs
 * after login. flowState picks which child getController returns, so back presses, the Up button
 * and login results all go to the active child. Each child calls flowCompleted when done, which
 * starts the requirements fetch when a data source id was given and otherwise calls the activity's
 * onSuccessfulLogin. The fetch subscription is held until the activity is destroyed.
 */
package com.garraro.android.util.multiStageUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.LoginEventManager;
import com.garraro.android.model.StageFlowEnum;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirementType;
import com.garraro.android.task.DataSourceMissingRequirementsUseCase;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.StringUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class LoginFlowController {
    public enum FlowState {
        SIGN_IN,
        JOIN,
        DATA_SOURCE_REQUIREMENTS,
        EMAIL_ROUTER,
    }

    /**
     * Sentinel for no data source, which turns off the whole requirements phase.
     */
    private static final int NO_DATA_SOURCE_ID = -1;

    private final AbstractRedfinActivity activity;
    private SignInFlowController signInFlowController;
    private JoinFlowController joinFlowController;
    private DataSourceRequirementsFlowController dataSourceFlowController;
    private UnifiedRegFlowController unifiedRegFlowController;
    /**
     * Changed by the constructor, setFlowState and setupDataSourceRequirements; a null value makes
     * getController throw, as switch on a null enum does.
     */
    private FlowState flowState;

    private final RegistrationReason registrationReason;
    private final SignInReason signInReason;
    private final long dataSourceId;

    /**
     * Field initializers run before the constructor body, so these are ready when the constructor
     * checks the flag and the login state.
     */
    LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();
    SignInLinkTrackingController signInLinkTrackingController = GenericEntryPointsKt.getDependency().getSignInLinkTrackingController();
    private ProgressDialog progressDialog;

    /**
     * Must be set through setTrackingController before the Up button or back is handled, since
     * both log events through it.
     */
    private TrackingController trackingController;
    private final DataSourceMissingRequirementsUseCase dataSourceMissingRequirementsUseCase;

    /**
     * setupDataSourceRequirements can run twice (from the constructor and from flowCompleted);
     * this flag lets only the first result add stages.
     */
    private boolean requirementsSet = false;
    private final CompositeDisposable compositeDisposable;

    public LoginFlowController(AbstractRedfinActivity activity, FlowState flowState,
                               RegistrationReason registrationReason, SignInReason signInReason,
                               int containerViewId, long dataSourceId,
                               List<DataSourceMissingRequirementType> requirementList,
                               DataSourceMissingRequirementsUseCase dataSourceMissingRequirementsUseCase) {
        this.activity = activity;
        this.flowState = flowState;
        this.registrationReason = registrationReason;
        this.signInReason = signInReason;
        this.dataSourceId = dataSourceId;
        this.dataSourceMissingRequirementsUseCase = dataSourceMissingRequirementsUseCase;
        this.compositeDisposable = new CompositeDisposable();
        // Registered first so any subscription started below is cleared when the activity is
        // destroyed.
        registerDestroyCallback();

        if (isUnifiedRegExperiment()) {
            initUnifiedRegLoginController(containerViewId);
        } else {
            initControlLoginController(containerViewId);
        }

        // Runs after the child controllers exist because it may override flowState with
        // DATA_SOURCE_REQUIREMENTS.
        handleDataSourceRequirements(containerViewId, requirementList);
        registerLoginCallback();
    }

    private void initControlLoginController(int containerViewId) {
        joinFlowController = new JoinFlowController(activity, containerViewId, registrationReason, signInReason, this);
        joinFlowController.setCurrentStage(JoinStages.REG_WALL);
        signInFlowController = new SignInFlowController(activity, containerViewId, registrationReason, signInReason, this);

        // A null state is inferred: HOME_SIGN_IN starts on sign-in, every other reason on join.
        if (flowState == null) {
            if (signInReason == SignInReason.HOME_SIGN_IN) {
                flowState = FlowState.SIGN_IN;
            } else {
                flowState = FlowState.JOIN;
            }
        }

        if (flowState == FlowState.JOIN) {
            signInFlowController.setCurrentStage(SignInStages.REG_WALL);
        } else {
            this.signInFlowController.setCurrentStage(SignInStages.SIGN_IN_FORM);
        }
    }

    private void initUnifiedRegLoginController(int containerViewId) {
        // The completion callback is a Kotlin function type, so it must return Unit.INSTANCE.
        unifiedRegFlowController = new UnifiedRegFlowController(activity, containerViewId, registrationReason, signInReason, () -> {
            flowCompleted(FlowState.EMAIL_ROUTER);
            return Unit.INSTANCE;
        });
        // The unified flow ignores the flowState passed in.
        flowState = FlowState.EMAIL_ROUTER;
        unifiedRegFlowController.setCurrentStage(UnifiedRegStage.REG_WALL);
    }

    private void handleDataSourceRequirements(int containerViewId, List<DataSourceMissingRequirementType> requirementList) {
        if (dataSourceId != NO_DATA_SOURCE_ID) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            // A precomputed requirement list starts the requirements flow at once, without a
            // fetch.
            if (requirementList != null) {
                dataSourceFlowController = new DataSourceRequirementsFlowController(activity, containerViewId, dataSourceId, requirementList, signInReason, registrationReason, this);
                flowState = FlowState.DATA_SOURCE_REQUIREMENTS;
            } else {
                // Without a list, a single LOADING placeholder stands in until the fetched
                // requirements are appended.
                List<DataSourceMissingRequirementType> stages = new ArrayList<>();
                stages.add(DataSourceMissingRequirementType.LOADING);
                dataSourceFlowController = new DataSourceRequirementsFlowController(activity, containerViewId, dataSourceId, stages, signInReason, registrationReason, this);
                // Fetch now only for a user already logged in; otherwise flowCompleted starts it
                // after login.
                if (loginManager.getCurrentLogin() != null) {
                    setupDataSourceRequirements();
                }
            }
        }
    }

    private boolean onRegWall() {
        // getController returns a raw type, hence the cast; the reg wall of all three stage enums
        // is checked because any child may be active, and no requirements stage matches.
        StageFlowEnum stage = (StageFlowEnum) getController().getCurrentStage();
        return stage == SignInStages.REG_WALL || stage == JoinStages.REG_WALL || stage == UnifiedRegStage.REG_WALL;
    }

    private boolean onSignInLink() {
        StageFlowEnum stage = (StageFlowEnum) getController().getCurrentStage();
        return stage == UnifiedRegStage.SENT_SIGN_IN_LINK;
    }

    private void registerDestroyCallback() {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {}
            @Override
            public void onActivityStarted(Activity a) {}
            @Override
            public void onActivityResumed(Activity a) {}
            @Override
            public void onActivityPaused(Activity a) {}
            @Override
            public void onActivityStopped(Activity a) {}
            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {}
            @Override
            public void onActivityDestroyed(Activity a) {
                // Reacts only to this controller's activity and then unregisters, since the
                // callback is registered application-wide.
                if (a == activity) {
                    compositeDisposable.clear();
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    private void registerLoginCallback() {
        // Every login result finishes the active child: sign-in and join then reach flowCompleted,
        // and the requirements flow advances past password re-entry.
        new LoginCallback() {
            @Override
            public void onLoginResult(boolean newRegistration, Login login) {
                if (activity instanceof LoginEventManager) {
                    ((LoginEventManager) activity).setNewRegistration(newRegistration);
                }
                getController().finish();
            }
        }.register();
    }

    public void setFlowState(FlowState flowState) {
        // Setting the current state again does nothing; the unified branch only resets to the reg
        // wall whatever the target state.
        if (this.flowState != flowState) {
            if (isUnifiedRegExperiment()) {
                setUnifiedRegFlowState();
            } else {
                setControlFlowState(flowState);
            }
            this.flowState = flowState;
        }
    }

    private void setControlFlowState(FlowState flowState) {
        if (flowState == FlowState.SIGN_IN) {
            // The email typed in the flow being left is carried over when it is non-empty, so it
            // need not be typed again.
            signInFlowController.setCurrentStage(SignInStages.REG_WALL);
            String emailAddress = joinFlowController.getEmailAddress();
            if (!StringUtil.isNullOrEmpty(emailAddress)) {
                signInFlowController.setEmailAddress(emailAddress);
            }
        } else if (flowState == FlowState.JOIN) {
            joinFlowController.setCurrentStage(JoinStages.REG_WALL);
            String emailAddress = signInFlowController.getEmailAddress();
            if (!StringUtil.isNullOrEmpty(emailAddress)) {
                joinFlowController.setEmailAddress(emailAddress);
            }
        }
    }

    private void setUnifiedRegFlowState() {
        unifiedRegFlowController.setCurrentStage(UnifiedRegStage.REG_WALL);
    }

    public FlowState getFlowState() {
        return flowState;
    }

    public void setSkipRegWall(boolean skipRegWall) {
        // Only one set of controllers is built and the other stays null, so this relies on the
        // flag giving the same answer it gave in the constructor.
        if (isUnifiedRegExperiment()) {
            unifiedRegFlowController.setSkipRegWall(skipRegWall);
        } else {
            joinFlowController.setSkipRegWall(skipRegWall);
            signInFlowController.setSkipRegWall(skipRegWall);
        }
    }

    public LinearStageFlowController getController() {
        switch (flowState) {
            case SIGN_IN:
                return signInFlowController;
            case JOIN:
                return joinFlowController;
            case DATA_SOURCE_REQUIREMENTS:
                return dataSourceFlowController;
            case EMAIL_ROUTER:
                return unifiedRegFlowController;
        }
        return null;
    }

    public void setTrackingController(TrackingController trackingController){
        this.trackingController = trackingController;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Up button: on a reg wall it logs a close click and returns false; otherwise it acts as
        // back, negated because onBackPressed returns true when it did not handle the press.
        if (item.getItemId() == android.R.id.home) {
            if (onRegWall()) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("registration_options")
                        .target("close_button")
                        .params(RiftUtil.getParamMap("registration_reason", registrationReason.toString()))
                        .build());
                return false;
            } else {
                return !onBackPressed();
            }
        }
        return false;
    }

    public boolean onBackPressed() {
        if (flowState == FlowState.DATA_SOURCE_REQUIREMENTS) {
            // Back is not handled on the forgot-password screen; returning true leaves it to the
            // caller.
            if (dataSourceFlowController.getCurrentStage() == DataSourceMissingRequirementType.FORGOT_PASSWORD)
                return true;

            String section;
            switch (dataSourceFlowController.getCurrentStage()) {
                case RE_ENTER_PASSWORD:
                    section = "reenter_password";
                    break;
                case TOS:
                    section = "accept_mls_terms_dialog";
                    break;
                case VERIFY_EMAIL:
                    section = "verify_email_dialog";
                    break;
                default:
                    section = "sign_in";
            }

            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section(section)
                    .target("close_button")
                    .shouldSendToFA(false)
                    .build());

            // Closing the requirements flow reports RESULT_OK and a successful login instead of
            // stepping back through its stages.
            activity.setResult(Activity.RESULT_OK);
            ((LoginEventManager) activity).onSuccessfulLogin();
            return false;
        } else {
            if (onSignInLink()) {
                signInLinkTrackingController.trackSignInViaEmailBackClick();
            }
            // The reg wall, and the sign-in form for HOME_SIGN_IN, are entry screens, so back is
            // left to the caller.
            if (onRegWall() || (signInReason == SignInReason.HOME_SIGN_IN && getController().getCurrentStage() == SignInStages.SIGN_IN_FORM))
                return true;

            // showPrevious returns false when there is no earlier stage, which becomes true (not
            // handled).
            return !getController().showPrevious();
        }
    }

    public void flowCompleted(FlowState flowState) {
        // A finished sign-in, join or email-router flow with a data source moves into
        // requirements; requirements completing, or the error dialog closing, ends login.
        if (flowState != FlowState.DATA_SOURCE_REQUIREMENTS && dataSourceId != NO_DATA_SOURCE_ID) {
            setupDataSourceRequirements();
            // Shows the first stage (the placeholder or the first given requirement) and resets
            // the requirement controller's current stage to it.
            dataSourceFlowController.showInitialStage();
        } else {
            ((LoginEventManager) activity).onSuccessfulLogin();
        }
    }

    private void setupDataSourceRequirements() {
        // progressDialog exists here because it is created whenever dataSourceId is set, and both
        // callers check that first.
        progressDialog.show();
        flowState = FlowState.DATA_SOURCE_REQUIREMENTS;

        Disposable disposable = dataSourceMissingRequirementsUseCase.dataSourceMissingRequirements(dataSourceId, DisplayLevel.VOW_UP.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        dataSourceMissingRequirements -> {
                            progressDialog.dismiss();
                            // Example: with stages [LOADING] and no missing requirements, showNext
                            // finds no next stage, finish reports DATA_SOURCE_REQUIREMENTS, and
                            // login ends as successful.
                            if (!requirementsSet) {
                                dataSourceFlowController.addStages(dataSourceMissingRequirements.getMissingRequirementIds());
                                dataSourceFlowController.showNext();
                                requirementsSet = true;
                            }
                        },
                        throwable -> {
                            progressDialog.dismiss();
                            // Passing true makes dismissing the dialog end login through
                            // flowCompleted.
                            showErrorDialog(activity.getString(R.string.missing_requirements_error_details), true);
                        }
                );
        // Cleared by the destroy callback or by finalize.
        compositeDisposable.add(disposable);
    }

    public void switchToSignIn() {
        setFlowState(FlowState.SIGN_IN);
        // Set again without condition because setFlowState does nothing when already on SIGN_IN;
        // showNext then moves one stage past the reg wall.
        signInFlowController.setCurrentStage(SignInStages.REG_WALL);
        signInFlowController.showNext();
    }

    private boolean isUnifiedRegExperiment() {
        // The answer decides which controllers exist for the life of this object.
        return bouncer.isOnAndOfVariant(Feature.EMAIL_ROUTER_AND_REMOVE_NAME_ANDROID, "EMAIL_ROUTER_AND_REMOVE_NAME");
    }

    private void showErrorDialog(String message, final boolean exitOnDialogDismiss) {
        AlertDialog.Builder ab = new AlertDialog.Builder(activity);
        ab.setTitle("Error");
        ab.setMessage(message);
        ab.setNegativeButton("OK", null);
        // Runs however the dialog closes, by the OK button or otherwise.
        ab.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (exitOnDialogDismiss) {
                    flowCompleted(FlowState.DATA_SOURCE_REQUIREMENTS);
                }
            }
        });
        ab.show();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Disposes any subscription still held; CompositeDisposable.clear leaves the container
        // usable.
        compositeDisposable.clear();
    }

    public Fragment getInitialFragment() {
        LinearStageFlowController stageFlowController = getController();
        // Calls the controller directly, so no tag lookup is done and a new fragment is always
        // built.
        return stageFlowController.createFragmentForStage(stageFlowController.currentStage);
    }
}
