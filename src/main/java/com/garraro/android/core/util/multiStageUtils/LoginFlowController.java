/*
 * Coordinates sign-in and registration with an optional follow-up flow that collects a data
 * source's missing requirements. flowState picks the controller that getController returns: the
 * unified registration controller for EMAIL_ROUTER, or the data source controller for
 * DATA_SOURCE_REQUIREMENTS. The constructor builds the unified controller and, when a data source
 * id is given, the data source controller, possibly fetching its requirements at once. When the
 * unified flow finishes, flowCompleted either fetches requirements and starts the data source flow
 * or reports success to the activity. Back and home presses go through onBackPressed, which steps
 * the current controller back and logs close clicks.
 */
package com.garraro.android.core.util.multiStageUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.LoginEventManager;
import com.garraro.android.core.model.StageFlowEnum;
import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirementType;
import com.garraro.android.core.task.DataSourceMissingRequirementsUseCase;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.domain.model.RegistrationReason;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class LoginFlowController {
    /**
     * Sentinel compared against the long dataSourceId. A value of -1 means there is no data source
     * flow, and the progress dialog is then never created.
     */
    private static final int NO_DATA_SOURCE_ID = -1;

    private final AbstractRedfinActivity activity;
    /**
     * Only DATA_SOURCE_REQUIREMENTS and EMAIL_ROUTER map to a controller. With SIGN_IN or JOIN,
     * getController returns null, and any method that calls into the current controller would
     * throw NullPointerException.
     */
    private FlowState flowState;

    /**
     * Created only when dataSourceId is not -1. That is also the only case that reaches
     * setupDataSourceRequirements, where the dialog is shown.
     */
    private ProgressDialog progressDialog;
    private final CompositeDisposable compositeDisposable;
    private final DataSourceMissingRequirementsUseCase dataSourceMissingRequirementsUseCase;
    private final RegistrationReason registrationReason;
    private final SignInReason signInReason;
    private final long dataSourceId;
    private final String prefilledEmail;
    /**
     * Set after the first successful fetch, so stages are added at most once. This holds even when
     * setupDataSourceRequirements runs in the constructor and again from flowCompleted.
     */
    private boolean requirementsSet = false;

    private UnifiedRegFlowController unifiedRegFlowController;

    private DataSourceRequirementsFlowController dataSourceFlowController;
    /**
     * Field initializers run before the constructor body, so loginManager is ready when
     * handleDataSourceRequirements reads it during construction.
     */
    LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    SignInLinkTrackingController signInLinkTrackingController = GenericEntryPointsKt.getDependency().getSignInLinkTrackingController();
    /**
     * Must be set through setTrackingController before a home press on the reg wall or a back
     * press in the data source flow, since both log through it.
     */
    private TrackingController trackingController;

    public LoginFlowController(AbstractRedfinActivity activity,
                               FlowState flowState, RegistrationReason registrationReason,
                               SignInReason signInReason, String prefilledEmail,
                               int containerViewId, long dataSourceId,
                               List<DataSourceMissingRequirementType> missingRequirements,
                               DataSourceMissingRequirementsUseCase dataSourceMissingRequirementsUseCase) {
        this.activity = activity;
        this.flowState = flowState;
        this.registrationReason = registrationReason;
        this.signInReason = signInReason;
        this.prefilledEmail = prefilledEmail;
        this.dataSourceId = dataSourceId;
        this.dataSourceMissingRequirementsUseCase = dataSourceMissingRequirementsUseCase;
        compositeDisposable = new CompositeDisposable();
        // Clearing on ON_DESTROY disposes a pending requirements fetch, so its callbacks do not
        // run against a destroyed activity.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                compositeDisposable.clear();
            }
        });

        // Order matters here. initUnifiedRegLoginController sets flowState to EMAIL_ROUTER,
        // replacing the value passed in, and handleDataSourceRequirements may then switch it to
        // DATA_SOURCE_REQUIREMENTS.
        initUnifiedRegLoginController(containerViewId);
        handleDataSourceRequirements(containerViewId, missingRequirements);

        registerLoginCallback();
    }

    private void initUnifiedRegLoginController(int containerViewId) {
        // The finish callback is a method reference, so finishing the unified flow leads into
        // flowCompleted(EMAIL_ROUTER).
        unifiedRegFlowController = new UnifiedRegFlowController(activity, containerViewId, registrationReason, signInReason, this::onUnifiedRegFlowControllerFinish, false, prefilledEmail);
        flowState = FlowState.EMAIL_ROUTER;
        // A non-empty prefilled email starts at the sign-in form and skips the reg wall; a null or
        // empty email starts at the wall. Only the stage field is set here, and the fragment comes
        // later from getInitialFragment.
        if (prefilledEmail != null && !prefilledEmail.isEmpty()) {
            unifiedRegFlowController.setCurrentStage(UnifiedRegStage.SIGN_IN_FORM);
        } else {
            unifiedRegFlowController.setCurrentStage(UnifiedRegStage.REG_WALL);
        }
    }

    private void handleDataSourceRequirements(int containerViewId,
                                              List<DataSourceMissingRequirementType> missingRequirements) {
        if (dataSourceId != NO_DATA_SOURCE_ID) {
            // lazy load datasource requirements
            // show loading dialog
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);

            // With known requirements, the data source flow is active at once. Otherwise a single
            // LOADING placeholder stage stands in until fetched stages are added. The fetch starts
            // here only if a login already exists; otherwise flowCompleted starts it after
            // sign-in.
            if (missingRequirements != null) {
                dataSourceFlowController = new DataSourceRequirementsFlowController(activity, containerViewId, dataSourceId, missingRequirements, signInReason, registrationReason, this);
                flowState = FlowState.DATA_SOURCE_REQUIREMENTS;
            } else {
                List<DataSourceMissingRequirementType> requirements = new ArrayList<>();
                requirements.add(DataSourceMissingRequirementType.LOADING);
                dataSourceFlowController = new DataSourceRequirementsFlowController(activity, containerViewId, dataSourceId, requirements, signInReason, registrationReason, this);
                if (loginManager.getCurrentLogin() != null) {
                    setupDataSourceRequirements();
                }
            }
        }
    }

    /**
     * The cast is needed because getController returns a raw type. When the data source controller
     * is active, this comparison is simply false.
     */
    private boolean onRegWall() {
        return ((StageFlowEnum) getController().getCurrentStage()) == UnifiedRegStage.REG_WALL;
    }

    private boolean onSignInLink() {
        return ((StageFlowEnum) getController().getCurrentStage()) == UnifiedRegStage.SENT_SIGN_IN_LINK;
    }

    private void registerLoginCallback() {
        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean newRegistration, Login login) {
                // The activity learns whether this was a new registration only if it implements
                // LoginEventManager.
                if (activity instanceof LoginEventManager) {
                    LoginEventManager loginEventManager = (LoginEventManager) activity;
                    loginEventManager.setNewRegistration(newRegistration);
                }
                getController().finish();
            }
        };
        loginCallback.register();
    }

    /**
     * A real change resets the unified controller to the reg wall, whatever the target state is.
     * Setting the same state again does nothing.
     */
    public void setFlowState(FlowState flowState) {
        if (this.flowState != flowState) {
            setUnifiedRegFlowState();
            this.flowState = flowState;
        }
    }

    private void setUnifiedRegFlowState(){
        unifiedRegFlowController.setCurrentStage(UnifiedRegStage.REG_WALL);
    }

    public FlowState getFlowState() {
        return flowState;
    }

    /**
     * The sign-in form is a stage of the unified flow, right after the reg wall: the state goes back
     * to that flow (which resets it to the reg wall) and showNext moves past the wall.
     */
    public void switchToSignIn() {
        setFlowState(FlowState.EMAIL_ROUTER);
        unifiedRegFlowController.setCurrentStage(UnifiedRegStage.REG_WALL);
        unifiedRegFlowController.showNext();
    }

    public void setSkipRegWall(boolean skipRegWall) {
        unifiedRegFlowController.setSkipRegWall(skipRegWall);
    }

    public enum FlowState {
        SIGN_IN,
        JOIN,
        DATA_SOURCE_REQUIREMENTS,
        EMAIL_ROUTER
    }

    @SuppressWarnings("rawtypes")
    public LinearStageFlowController getController() {
        switch (flowState) {
            case DATA_SOURCE_REQUIREMENTS:
                return dataSourceFlowController;
            case EMAIL_ROUTER:
                return unifiedRegFlowController;
            default:
                return null;
        }
    }

    public void setTrackingController(TrackingController trackingController) {
        this.trackingController = trackingController;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // On the reg wall, the home button logs a close click and returns false so the caller's
        // default handling runs. Elsewhere it acts as back: onBackPressed returning false means
        // the flow handled the press, so the item is reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            if(onRegWall()){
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
            // On the forgot-password stage, the press is left to the caller and nothing is logged.
            if (dataSourceFlowController.getCurrentStage() == DataSourceMissingRequirementType.FORGOT_PASSWORD) {
                return true;
            }
            String trackingName;
            // Names the close event after the stage being left. Any other stage, including
            // LOADING, logs as sign_in.
            switch (dataSourceFlowController.getCurrentStage()) {
                case TOS:
                    trackingName = "accept_mls_terms_dialog";
                    break;
                case VERIFY_EMAIL:
                    trackingName = "verify_email_dialog";
                    break;
                case RE_ENTER_PASSWORD:
                    trackingName = "reenter_password";
                    break;
                default:
                    trackingName = "sign_in";
                    break;
            }
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section(trackingName)
                    .target("close_button")
                    .shouldSendToFA(false)
                    .build());
            // Closing any other data source stage counts as a finished login: the result is set to
            // OK and onSuccessfulLogin is called. This cast requires the activity to implement
            // LoginEventManager, unlike the checked cast in the login callback.
            activity.setResult(Activity.RESULT_OK);
            LoginEventManager loginEventManager = (LoginEventManager) activity;
            loginEventManager.onSuccessfulLogin();
            return false;
        }

        if (onSignInLink()) {
            signInLinkTrackingController.trackSignInViaEmailBackClick();
        }

        // On the reg wall nothing is popped, and returning true leaves the press to the caller.
        if (onRegWall() || (signInReason == SignInReason.HOME_SIGN_IN && getController().getCurrentStage() == UnifiedRegStage.REG_WALL)) {
            return true;
        }

        // At the first stage showPrevious fails, and the press also goes to the caller. Otherwise
        // the flow has stepped back and consumed the press.
        if (!getController().showPrevious()) {
            return true;
        }

        return false;
    }

    /**
     * Returns Unit so the method reference fits the Kotlin function type that the unified
     * controller expects.
     */
    private Unit onUnifiedRegFlowControllerFinish() {
        flowCompleted(FlowState.EMAIL_ROUTER);
        return Unit.INSTANCE;
    }

    /**
     * Example: the unified flow finishes with dataSourceId 42, so requirements are fetched and the
     * data source flow starts. With -1, or when the data source flow itself completes, the
     * activity gets onSuccessfulLogin, which requires it to implement LoginEventManager.
     */
    public void flowCompleted(FlowState completedFlow) {
        if (completedFlow != FlowState.DATA_SOURCE_REQUIREMENTS && dataSourceId != NO_DATA_SOURCE_ID) {
            setupDataSourceRequirements();
            dataSourceFlowController.showInitialStage();
        } else {
            LoginEventManager loginEventManager = (LoginEventManager) activity;
            loginEventManager.onSuccessfulLogin();
        }
    }

    private void setupDataSourceRequirements() {
        // The dialog stays up while the request runs. doFinally dismisses it on success, on error
        // or on disposal.
        progressDialog.show();

        // Set before the request, so back presses and the login callback act on the data source
        // controller in the meantime.
        flowState = FlowState.DATA_SOURCE_REQUIREMENTS;

        // observeOn moves the results to the main thread, where the fragment and dialog work below
        // must run.
        Disposable disposable = dataSourceMissingRequirementsUseCase.dataSourceMissingRequirements(dataSourceId, DisplayLevel.VOW_UP.getId())
              .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .subscribe(
                        missingRequirements -> {
                            if (!requirementsSet) {
                                List<DataSourceMissingRequirementType> stages = missingRequirements.getMissingRequirementIds();
                                // Fetched stages are appended, and showNext then moves to the
                                // stage after the current one.
                                dataSourceFlowController.addStages(stages);
                                dataSourceFlowController.showNext();
                                requirementsSet = true;
                            }
                        },
                        throwable -> {
                            // Passing true makes dismissing the error dialog complete the login,
                            // as if the requirements flow had finished.
                            showErrorDialog(activity.getString(R.string.missing_requirements_error_details), true);
                        }
                );
        compositeDisposable.add(disposable);
    }

    private void showErrorDialog(String message, boolean removeCurrentStage) {
        AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        errorDialogBuilder.setTitle("Error");
        errorDialogBuilder.setMessage(message);
        // A null listener still closes the dialog. Any dismissal, by button or otherwise, runs the
        // listener below.
        errorDialogBuilder.setNegativeButton("OK", null);
        errorDialogBuilder.setOnDismissListener(dialog -> {
            if (removeCurrentStage) {
                flowCompleted(FlowState.DATA_SOURCE_REQUIREMENTS);
            }
        });
        errorDialogBuilder.show();
    }

    /**
     * Clears subscriptions again if the object is collected. This backs up the ON_DESTROY observer
     * and runs at no set time.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        compositeDisposable.clear();
    }

    /**
     * Builds a fragment for the stage chosen during construction, such as the sign-in form or the
     * reg wall, through the active controller. The fragment is not added to any container here.
     */
    public Fragment getInitialFragment() {
        LinearStageFlowController controller = getController();
        return getController().createFragmentForStage(controller.currentStage);
    }
}
