/*
 * Builds one multiget request that always fetches the tour list and, when asked, the tours and the
 * current login's agent, then passes the combined TourListMultigetResult to a callback.
 * DefaultTourListMultigetCallback checks each sub-result on its own: it stores successes in
 * AppState or the current login, notes failures, and calls empty hooks so subclasses can react to
 * each sub-result and to the overall outcome. A null sub-result is skipped.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.agent.AgentResult;
import com.garraro.android.core.model.tours.TourListMultigetResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.AppStateStorageHelper;
import com.garraro.android.core.task.MultigetResponseTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

/**
 * Creates a multiget request for the tour list, and optionally the tours and the agent.
 */
public class TourListMultigetTask extends MultigetResponseTask<TourListMultigetResult> {

    /**
     * The multiget reply is read straight into TourListMultigetResult rather than wrapped in
     * ApiResponse as in the single-request tasks.
     */
    private static final Type responseType =
            new TypeToken<TourListMultigetResult>() {}.getType();

    private final boolean fetchTours;
    private final boolean fetchAgent;
    private final LoginManager loginManager;

    public TourListMultigetTask(Context context, Callback<TourListMultigetResult> callback,
                                boolean fetchTours, boolean fetchAgent) {
        super(context, callback, responseType);
        this.fetchTours = fetchTours;
        this.fetchAgent = fetchAgent;
        loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    }

    @Override
    public List<String> getRequestUrls() {
        List<String> requests = new LinkedList<>();
        requests.add("/stingray/do/tourlist/v2/get");
        if (fetchTours) {
            requests.add("/stingray/do/tourlist/v3/tours/get");
        }
        // The agent is fetched only when it is asked for, a user is logged in and the current
        // login has no agent yet. For example, fetchTours and fetchAgent both true with an agent
        // already loaded yields two urls.
        if (fetchAgent && loginManager.isLoggedIn() && loginManager.getCurrentLogin().getAgent() == null) {
            requests.add("/stingray/do/api-get-agent-for-login");
        }
        return requests;
    }

    public static class DefaultTourListMultigetCallback implements Callback<TourListMultigetResult> {
        private static final String LOG_TAG = "redfin.multigetTourList";
        private final AppState appState;
        /**
         * The exception is kept on the instance so subclass hooks can read it, and it is set only
         * on the total-failure path.
         */
        protected Throwable exception;
        /**
         * This flag is set when storing any sub-result throws NullPointerException. Nothing in
         * this class clears it, so it stays true for later calls on the same instance.
         */
        protected boolean npeLoadException;
        private final LoginManager loginManager;

        public DefaultTourListMultigetCallback(AppState appState, LoginManager loginManager) {
            this.appState = appState;
            this.loginManager = loginManager;
        }

        @Override
        public void handleCallback(TourListMultigetResult result, Throwable exception) {
            // With no result or with an exception, both the any-fail and the all-failure hooks run
            // and no sub-result is examined. All-failure runs only on this path.
            if (result == null || exception != null) {
                this.exception = exception;
                Logger.exception(LOG_TAG, "Caught an exception making a multiget request", exception);
                doExtraWorkOnAnyFail();
                doExtraWorkOnAllFailure();
                return;
            }

            boolean subrequestsSucceeded = true;
            // The three blocks share one pattern. A NO_ERROR sub-result is saved and its success
            // hook runs. A NullPointerException while saving only sets npeLoadException and skips
            // that success hook. A non-null result with another code clears subrequestsSucceeded
            // and runs the failure hook. A null sub-result changes nothing.
            if (result.getTourListResult() != null &&
                    result.getTourListResult().getResultCode().equals(ApiResponse.Code.NO_ERROR)) {

                try {
                    AppStateStorageHelper.saveTourListAndIdVerifyData(appState, result.getTourListResult());
                    doExtraWorkOnTourListSuccess();
                } catch (NullPointerException e) {
                    npeLoadException = true;
                    Logger.exception(LOG_TAG, "Caught an exception with the tourlist result", e);
                }
            } else if (result.getTourListResult() != null) {
                subrequestsSucceeded = false;
                doExtraWorkOnTourListFailure();
            }

            if (result.getToursResult() != null &&
                    result.getToursResult().getResultCode().equals(ApiResponse.Code.NO_ERROR)) {

                try {
                    AppStateStorageHelper.saveTours(appState, result.getToursResult());
                    doExtraWorkOnToursSuccess();
                } catch (NullPointerException e) {
                    npeLoadException = true;
                    Logger.exception(LOG_TAG, "Caught an exception with the tours result", e);
                }
            } else if (result.getToursResult() != null) {
                subrequestsSucceeded = false;
                doExtraWorkOnToursFailure();
            }

            if (result.getAgentResult() != null &&
                    result.getAgentResult().getResultCode().equals(ApiResponse.Code.NO_ERROR)) {

                // load the agent into the current login
                Login login = loginManager.getCurrentLogin();

                try {
                    // The payload is cast to AgentResult, its agent is copied onto the login, and
                    // the login is then saved back through updateCurrentLogin.
                    login.setAgent(((AgentResult) result.getAgentResult().getPayload()).getAgent());
                    loginManager.updateCurrentLogin(login, true);
                    doExtraWorkOnAgentSuccess();
                } catch (NullPointerException e) {
                    npeLoadException = true;
                    Logger.exception(LOG_TAG, "Caught an exception with the agent result", e);
                }
            } else if (result.getAgentResult() != null) {
                subrequestsSucceeded = false;
                doExtraWorkOnAgentFailure();
            }

            // A caught NullPointerException counts as a failure even though no failure hook ran
            // for it. For example, if the tour list is saved, the tours come back with an error
            // code and there is no agent result, the tours failure hook runs, then any-fail, and
            // all-success does not.
            subrequestsSucceeded &= !npeLoadException;

            if (!subrequestsSucceeded) {
                doExtraWorkOnAnyFail();
            }

            if (subrequestsSucceeded) {
                doExtraWorkOnAllSuccess();
            }
        }

        public void doExtraWorkOnTourListSuccess() {};
        public void doExtraWorkOnToursSuccess() {};
        public void doExtraWorkOnAgentSuccess() {};
        public void doExtraWorkOnTourListFailure() {};
        public void doExtraWorkOnToursFailure() {};
        public void doExtraWorkOnAgentFailure() {};
        public void doExtraWorkOnAnyFail() {};
        public void doExtraWorkOnAllSuccess() {};
        public void doExtraWorkOnAllFailure() {};
    }
}
