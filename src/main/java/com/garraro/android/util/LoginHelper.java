package com.garraro.android.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.garraro.android.R;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.fragment.AbstractRedfinFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.task.personalization.PersonalizationMultigetTask;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Handles logout, post-login data requests and login group fetches. Except for loginNewUser, every
 * public method here does nothing when LoginManager.isLoggedIn is false.
 */
@Deprecated
@Singleton
public class LoginHelper {
    private static final String LOG_TAG = "LoginHelper";

    AppState appState;
    Provider<Context> contextProvider;
    Bouncer bouncer;
    PushNotificationManager pushNotificationManager;
    LoginManager loginManager;
    LoginUseCase loginUseCase;

    @Inject
    public LoginHelper(AppState appState, Provider<Context> contextProvider, Bouncer bouncer,
            PushNotificationManager pushNotificationManager, LoginManager loginManager, LoginUseCase loginUseCase) {
        this.appState = appState;
        this.contextProvider = contextProvider;
        this.bouncer = bouncer;
        this.pushNotificationManager = pushNotificationManager;
        this.loginManager = loginManager;
        this.loginUseCase = loginUseCase;
    }

    public Completable doLogout() {
        return doLogout(contextProvider.get());
    }

    /**
     * Shows a cancelable, indeterminate progress dialog only while the activity can still host it.
     * A destroyed or finishing activity goes straight to the context-only logout.
     */
    public Completable doLogout(final Activity activity) {
        if (!loginManager.isLoggedIn()) {
            return Completable.complete();
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            // The application context is passed so the sign-out toast does not depend on the
            // activity.
            return doLogout(activity.getApplicationContext());
        }
        final ProgressDialog progressDialog = ProgressDialog.show(activity, "", activity.getString(R.string.sign_out_message), true, true);
        // The dialog is dismissed only if the activity has not been destroyed, so nothing is done
        // on a window that may already be gone.
        return doLogout(activity.getApplicationContext()).doFinally(() -> {
            if (!activity.isDestroyed()) {
                progressDialog.dismiss();
            }
        });
    }

   public Completable doLogout(final Context context) {
       if (loginManager.isLoggedIn()) {
           // Nothing happens until the Completable is subscribed. Callbacks run on the main thread
           // because onLoggedOut shows a Toast. onLoggedOut runs once: from doOnComplete with
           // null on success, or from doOnError with the wrapped error.
           return loginManager.logOut()
                   .observeOn(AndroidSchedulers.mainThread())
                   .doOnComplete(() -> onLoggedOut(context, null))
                   .doOnError(error -> onLoggedOut(context, new Exception(error)));
       }
       return Completable.complete();
   }

   private void onLoggedOut(final Context context, final Throwable error) {
       Logger.d(LOG_TAG, "Logout callback returned");
       if (error != null) {
           Logger.exception(LOG_TAG, "An error occurred signing out", error);
           return;
       }
       Toast.makeText(context, "Successfully signed out.", Toast.LENGTH_LONG).show();
   }

    /**
     * Request personalization data and store it for the logged in user.
     */
    public void requestPersonalizationDataAndStore() {
        requestPersonalizationDataAndStore(contextProvider.get());
    }

    /**
     * Request personalization data and store it for the logged in user.
     */
    public void requestPersonalizationDataAndStore(Context context) {

        if (!loginManager.isLoggedIn()) {
            return;
        }

        // The task and its callback both get the application context rather than the caller's
        // context.
        new PersonalizationMultigetTask(context.getApplicationContext(), new PersonalizationMultigetTask.DefaultMultigetCallback(context.getApplicationContext(), appState,
            bouncer)).execute();
    }

    /**
     * Logs in a new user and requests needed data
     * @param caller the fragment controller who needs to be notified when the user's ready
     */
    public void loginNewUser(final Login usercredentials, final AbstractRedfinFragment caller) {
        // onSuccessfulLogin runs as soon as the login is stored and the data request has been
        // started. It does not wait for the personalization data.
        loginNewUser(usercredentials, caller.getActivity());
        caller.onSuccessfulLogin();
    }

    /**
     * Logs in a new user and requests needed data
     */
    public void loginNewUser(final Login usercredentials, final Activity caller) {
        // This must come first because requestPersonalizationDataAndStore returns early unless the
        // user is logged in.
        loginManager.setNewLogin(usercredentials);

        // Uses the provider's context, not the caller activity.
        requestPersonalizationDataAndStore();

        Logger.d(LOG_TAG, "Successfully created account and automatically logged in the new user.");
    }

    public void requestLoginGroupInfo(Context context) {
        if (!loginManager.isLoggedIn()) {
            return;
        }
        // Both requests are fire-and-forget. Their results and errors are discarded.
        getLoginGroupsInfoRetrofit();
        getUnreadLoginGroupIdsRetrofit();
    }

    /**
     * Subscribes to the completable, ignoring both completion and errors.
     */
    private void ignoreSubscribe(Completable completable) {
        // The empty error consumer keeps a failed request from reaching RxJava's global error
        // handler. The disposable is dropped, so the request cannot be cancelled.
        completable.subscribe(() -> {}, e -> {});
    }

    private void getLoginGroupsInfoRetrofit() {
        ignoreSubscribe(loginUseCase.getLoginGroupsInfo(false, false)
                .ignoreElement());

    }

    private void getUnreadLoginGroupIdsRetrofit() {
        ignoreSubscribe(loginUseCase.getUnreadLoginGroupIDs()
                .ignoreElement());

    }

}
