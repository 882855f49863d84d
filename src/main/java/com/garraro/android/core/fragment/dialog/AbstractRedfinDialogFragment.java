/*
 * Base for dialog fragments that must live inside an AbstractRedfinActivity. On attach it takes
 * that activity as its login handler and sets up page tracking, and it joins the default EventBus
 * while started. Subclasses reuse the host's page name for tracking, route sign-in-gated actions
 * through doWhenLoggedIn, and log a page view with fragmentViewed. The injected fields are filled
 * from outside after construction, so they are null until injection has run.
 */
package com.garraro.android.core.fragment.dialog;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.TrackedPage;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHandler;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractRedfinDialogFragment
        extends DialogFragment
        implements TrackedPage {

    protected static final String LOG_TAG = "AbstractRedfinFragment";

    @Inject protected LoginManager loginManager;
    @Inject AppState appState;
    @Inject Bouncer bouncer;
    @Inject protected DisplayUtil displayUtil;
    @Inject public StatsDUseCase statsDUseCase;
    private LoginHandler loginHandler;
    protected TrackingController trackingController;

    @Override
    public void onAttach(Activity activity) {

        // Checked before super.onAttach, so a wrong host fails at once, before the fragment is
        // attached or keeps any reference.
        if (!(activity instanceof AbstractRedfinActivity)) {
            throw new UnsupportedOperationException("An AbstractRedfinActivity must be used to create this " + "AbstractRedfinDialogFragment");
        }
        AbstractRedfinActivity redfinActivity = (AbstractRedfinActivity) activity;

        super.onAttach(activity);

        // The host itself acts as LoginHandler; it is dropped again in onDetach.
        loginHandler = redfinActivity;
        // Replaced on every attach; it is not cleared on detach.
        trackingController = new TrackingController(this, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginHandler = null;
    }

    public TrackingController getTrackingController() {
        return trackingController;
    }

    @Override
    public String getTrackingPageName() {
        // Returns an empty string when not attached, since getActivity is then null.
        AbstractRedfinActivity redfinActivity = getRedfinActivity();
        if (redfinActivity != null) {
            return redfinActivity.getTrackingPageName();
        } else {
            return "";
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception ignored) {
            // Registration fails when there is nothing to subscribe; that is fine here.
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    protected void doWhenLoggedIn(SignInReason loginReason, RegistrationReason registrationReason, String faGroup, String faAction, LoginCallback loginCallback) {
        // Valid only between onAttach and onDetach, since loginHandler is null outside that
        // window. Passes this dialog's page name, the fixed value "click" and null as the last
        // argument.
        loginHandler.doWhenLoggedIn(loginReason, registrationReason, getTrackingPageName(), faGroup, faAction, "click", loginCallback, null);
    }

    public void fragmentViewed() {
        // Does nothing before the first onAttach, when no controller exists yet.
        if (trackingController != null) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().faIsPageView(true).build());
        }
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        Logger.d(LOG_TAG, getClass().getSimpleName() + " - onActivityResult    request: " + request + " result: " + result);
    }

    public AbstractRedfinActivity getRedfinActivity() {
        return (AbstractRedfinActivity) getActivity();
    }

}
