package com.garraro.android.task.tours;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.model.tours.TourListMultigetResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.AppStateStorageHelper;
import com.garraro.android.task.MultigetResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

/**
 * This TourListMultigetTask fetches the tourlist and, optionally, the tours and the
 * assigned agent in a single multiget request.
 *
 * You can tell it NOT to fetch the tours or the agent.
 */
public class TourListMultigetTask extends MultigetResponseTask<TourListMultigetResult> {

    private static final Type responseType = new TypeToken<TourListMultigetResult>() {}.getType();
    private final boolean fetchTours;
    private final boolean fetchAgent;
    private final LoginManager loginManager;

    public TourListMultigetTask(Context context, Callback<TourListMultigetResult> callback, boolean fetchTours, boolean fetchAgent) {
        super(context, callback, responseType);

        this.fetchTours = fetchTours;
        this.fetchAgent = fetchAgent;
        loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    }

    @Override
    public List<String> getRequestUrls() {
        List<String> urls = new LinkedList<>();

        // always get the tour list
        urls.add("/stingray/do/tourlist/v2/get");

        if (fetchTours) {
            // optional tours
            urls.add("/stingray/do/tourlist/v3/tours/get");
        }

        // This request is skipped for logged-out users and when the current login already has an
        // agent. In those cases getAgentResult() is null even with fetchAgent true.
        if (fetchAgent && loginManager.isLoggedIn() && loginManager.getCurrentLogin().getAgent() == null) {
            // assigned agent info, only when the logged-in user has none yet
            urls.add("/stingray/do/api-get-agent-for-login");
        }

        return urls;
    }

    /**
     * This callback stores the tourlist and tours in our app state (AppState) and the
     * assigned agent in the current login.
     *
     * You may want to extend this class to update the UI in some way.  Similarly, you might
     * want to extend it to deal with errors.  It is designed to be able to fail gracefully.
     */
    public static class DefaultTourListMultigetCallback implements Callback<TourListMultigetResult> {
        private static final String LOG_TAG = "redfin.multigetTourList";

        private final AppState appState;
        private final LoginManager loginManager;
        /**
         * The class only ever sets these and never clears them; subclasses can read them in the
         * doExtraWork hooks.
         */
        protected Throwable exception;
        protected boolean npeLoadException;

        public DefaultTourListMultigetCallback(AppState appState, LoginManager loginManager) {
            this.appState = appState;
            this.loginManager = loginManager;
        }

        @Override
        public void handleCallback(TourListMultigetResult result, Throwable exception) {
            // A null result or any exception counts as total failure. Both doExtraWorkOnAnyFail
            // and doExtraWorkOnAllFailure run, and no part is stored.
            if (result == null || exception != null) {
                this.exception = exception;
                Logger.exception(LOG_TAG, "Caught an exception making a multiget request", exception);
                doExtraWorkOnAnyFail();
                doExtraWorkOnAllFailure();
                return;
            }

            // Only the tour list branch can set thisPartSucceeded to true; the later parts can
            // only clear it. A part whose result is null was not requested and does not count as a
            // failure.
            boolean thisPartSucceeded = false;
            boolean allSucceeded = true;

            // Do the work of putting things either in the tourlist in AppState or in currentLogin
            // but prepare to exit gracefully.
            //
            // Note that each request could succeed or fail independently of the others.
            // and that, when they're all done, it might not be accurate to say they all succeeded.

            if(result.getTourListResult() != null && result.getTourListResult().getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                try {
                    AppStateStorageHelper.saveTourListAndIdVerifyData(appState, result.getTourListResult());
                    doExtraWorkOnTourListSuccess();
                    thisPartSucceeded = true;
                } catch (NullPointerException e) {
                    // The NPE is caught so the other parts still get stored; npeLoadException then
                    // makes the whole call count as failed.
                    npeLoadException = true;
                    Logger.exception(LOG_TAG, "Caught an exception with the tourlist result", e);
                }
            } else {
                if(result.getTourListResult() != null) {
                    doExtraWorkOnTourListFailure();
                    thisPartSucceeded = false;
                } else {
                    // A missing tour list result does not count as a failure.
                    thisPartSucceeded = true;
                }
            }

            // Success here leaves thisPartSucceeded unchanged, so a failed tour list still marks
            // the whole call failed.
            if(result.getToursResult() != null && result.getToursResult().getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                try{
                    AppStateStorageHelper.saveTours(appState, result.getToursResult());
                    doExtraWorkOnToursSuccess();
                } catch (NullPointerException e) {
                    npeLoadException = true;
                    Logger.exception(LOG_TAG, "Caught an exception with the tours result", e);
                }
            } else {
                if(result.getToursResult() != null) {
                    doExtraWorkOnToursFailure();
                    thisPartSucceeded = false;
                }
            }

            if(result.getAgentResult() != null && result.getAgentResult().getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                Login cLogin = loginManager.getCurrentLogin();
                try{
                    // A missing payload throws an NPE here, which is caught below like the other
                    // parts.
                    cLogin.setAgent(result.getAgentResult().getPayload().getAgent());
                    loginManager.updateCurrentLogin(cLogin, true);
                    doExtraWorkOnAgentSuccess();
                } catch (NullPointerException e) {
                    npeLoadException = true;
                    Logger.exception(LOG_TAG, "Caught an exception with the agent result", e);
                }
            } else {
                if(result.getAgentResult() != null) {
                    doExtraWorkOnAgentFailure();
                    thisPartSucceeded = false;
                }
            }

            // Exactly one of doExtraWorkOnAnyFail and doExtraWorkOnAllSuccess runs. If all three
            // results are null, the call counts as a success.
            allSucceeded = thisPartSucceeded && !npeLoadException;
            // Specify what to do in case one of the above parts failed
            if(!allSucceeded) {
                doExtraWorkOnAnyFail();
            }
            // Specify what to do when we don't encounter any problems
            if(allSucceeded) {
                doExtraWorkOnAllSuccess();
            }
        }

        public void doExtraWorkOnTourListSuccess() {}
        public void doExtraWorkOnTourListFailure() {}
        public void doExtraWorkOnToursSuccess() {}
        public void doExtraWorkOnToursFailure() {}
        public void doExtraWorkOnAgentSuccess() {}
        public void doExtraWorkOnAgentFailure() {}
        public void doExtraWorkOnAllSuccess() {}
        public void doExtraWorkOnAnyFail() {}
        public void doExtraWorkOnAllFailure() {}
    }
}
