/*
 * Base dialog fragment that refuses to attach to anything but an AbstractRedfinActivity, then uses
 * that activity as its LoginHandler and builds a TrackingController for itself. Injected fields
 * are filled from outside before use; loginHandler lives only between onAttach and onDetach, and
 * EventBus registration spans onStart to onStop. Subclasses call doWhenLoggedIn to run work behind
 * sign-in and fragmentViewed to log a page-view impression, and they inherit the host activity's
 * tracking page name.
 */
package com.garraro.android.fragment.dialog;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackedPage;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LoginHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract dialog fragment that must be hosted by an AbstractRedfinActivity.
 * This class contains helper methods for login and tracking.
 */
public abstract class AbstractRedfinDialogFragment extends DialogFragment implements TrackedPage {

    /**
     * Used by onActivityResult's debug log, which adds the concrete subclass name so entries from
     * different subclasses can be told apart.
     */
    protected static final String LOG_TAG = "AbstractRedfinFragment";
    @Inject
    protected DisplayUtil displayUtil;
    @Inject
    AppState appState;
    @Inject
    protected LoginManager loginManager;
    @Inject
    Bouncer bouncer;
    @Inject
    protected StatsDUseCase statsDUseCase;

    /**
     * Holds the host activity between onAttach and onDetach; doWhenLoggedIn needs it, so that
     * method must be called only while the fragment is attached.
     */
    private LoginHandler loginHandler;
    /**
     * Created in onAttach and not cleared on detach, so fragmentViewed's null check only matters
     * before the first attach.
     */
    protected TrackingController trackingController;

    @Override
    public void onAttach(final Activity activity) {
        // The host check runs before super.onAttach, so a wrong host throws before the fragment is
        // attached at all.
        if (!(activity instanceof AbstractRedfinActivity)) {
            throw new UnsupportedOperationException("An AbstractRedfinActivity must be used to create this AbstractRedfinDialogFragment");
        }

        final AbstractRedfinActivity abstractRedfinActivity = (AbstractRedfinActivity) activity;
        super.onAttach(activity);
        this.loginHandler = abstractRedfinActivity;
        this.trackingController = new TrackingController(this, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.loginHandler = null;
    }

    public TrackingController getTrackingController() {
        return trackingController;
    }

    @Override
    public String getTrackingPageName() {
        final AbstractRedfinActivity redfinActivity = getRedfinActivity();
        // Falls back to an empty name when the fragment has no activity, for example after it has
        // been detached.
        return redfinActivity != null ? redfinActivity.getTrackingPageName() : "";
    }

    @Override
    public void onStart() {
        super.onStart();

        // Any exception from registration is swallowed, so a fragment that cannot register
        // receives no events and onStart still completes.
        try {
            EventBus.getDefault().register(this);
        } catch (final Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * @param reason       The reason the user is asked to sign in.
     * @param style        The registration reason passed to the login flow.
     * @param relatedType  The type of the related object.
     * @param relatedId    The id of the related object.
     * @param loginSuccess The callback to run once the user is logged in.
     */
    protected void doWhenLoggedIn(final SignInReason reason,
                                  final RegistrationReason style,
                                  final String relatedType,
                                  final String relatedId,
                                  final LoginCallback loginSuccess) {
        // Passes this fragment's tracking page name and a fixed "click" trigger to the handler;
        // the final null argument goes through unchanged.
        loginHandler.doWhenLoggedIn(reason, style, getTrackingPageName(), relatedType, relatedId, "click", loginSuccess, null);
    }

    public void fragmentViewed() {
        // Null only before the first onAttach, in which case no page view is logged.
        if (trackingController != null) {
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.impressionEventBuilder()
                            .faIsPageView(true)
                            .build()
            );
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Logger.d(LOG_TAG, getClass().getSimpleName() + " - onActivityResult    request: "
                + requestCode + " result: " + resultCode);
    }

    public AbstractRedfinActivity getRedfinActivity() {
        return ((AbstractRedfinActivity) getActivity());
    }
}
