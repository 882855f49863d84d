/*
 * Base class for the app's fragments. It ties each fragment to an AbstractRedfinActivity host and
 * runs lifecycle work they all share. onAttach rejects any other host, takes the host as the
 * LoginHandler and builds a TrackingController. onDetach drops the handler, so the login helpers
 * only work while the fragment is attached. Between onStart and onStop, the fragment and every
 * listener added through addEventBusListener are registered with the default EventBus. Disposables
 * added through addDisposable are cleared in onDestroy, and fragmentViewed records the page
 * impression and sets a flag that onDestroy checks.
 */
package com.garraro.android.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.util.ActivityResult;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackedPage;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.util.OnFragmentViewCreatedListener;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.events.RedfinEvent;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHandler;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractRedfinFragment extends Hilt_AbstractRedfinFragment implements TrackedPage {
    protected static final String LOG_TAG = "AbstractRedfinFragment";
    protected static final String FA_V2_PAGE_NAME = "faV2PageName";

    @Inject
    AppState appState;
    @Inject
    protected Bouncer bouncer;
    @Inject
    protected ColdStartTracker coldStartTracker;
    @Inject
    public DisplayUtil displayUtil;
    @Inject
    protected AgentDisplayUtil agentDisplayUtil;
    @Inject
    protected LoginManager loginManager;
    /**
     * Set to the host activity in onAttach and cleared in onDetach. It is null outside that
     * window, so every login helper below needs an attached fragment.
     */
    protected LoginHandler loginHandler;
    /**
     * Not injected. It is rebuilt in onAttach and is null before the first attach, which is why
     * fragmentViewed checks it.
     */
    public TrackingController trackingController;
    @Inject
    protected VisibilityHelper visibilityHelper;
    @Inject
    public WebviewHelper webviewHelper;
    @Inject
    protected LegacyRedfinForegroundLocationManager legacyRedfinForegroundLocationManager;
    @Inject
    protected SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject
    protected MobileConfigUseCase mobileConfigUseCase;
    @Inject
    protected HomeSearchUseCase homeSearchUseCase;
    @Inject
    protected StatsDUseCase statsDUseCase;
    @Inject
    protected MortgageRatesUseCase mortgageRatesUseCase;


    /**
     * Holds subscriptions from addDisposable. onDestroy uses clear, which disposes them but leaves
     * the container usable for new additions.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final BehaviorProcessor<ActivityResult> activityResultProcessor = BehaviorProcessor.create();
    /**
     * Objects registered and unregistered with EventBus alongside the fragment on every onStart
     * and onStop. Nothing removes an entry, and being a set, a listener added twice is held and
     * registered once.
     */
    private final Set<Object> eventBusListeners = new HashSet<>();
    private OnFragmentViewCreatedListener fragmentViewCreatedListener;
    /**
     * Set by fragmentViewed and read by onDestroy to flag fragments whose impression was never
     * recorded.
     */
    protected boolean calledFragmentViewed = false;
    /**
     * The view passed to onViewCreated; null until then.
     */
    public View contentView = null;

    public AbstractRedfinFragment() {
    }

    public AbstractRedfinFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /*
     * Keeps the created view and hands it to the OnFragmentViewCreatedListener, if one is set.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view;
        if (fragmentViewCreatedListener != null) {
            fragmentViewCreatedListener.onFragmentViewCreated(view);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // The host check runs before super.onAttach, so a wrong host throws without the base
        // attach being done.
        if (activity instanceof AbstractRedfinActivity) {
            AbstractRedfinActivity redfinActivity = (AbstractRedfinActivity) activity;
            super.onAttach(activity);
            loginHandler = redfinActivity;
            // A new controller is made on every attach, replacing any controller from an earlier
            // attach.
            trackingController = new TrackingController(this, true);
        } else {
            throw new UnsupportedOperationException("An AbstractRedfinActivity must be used to create this AbstractRedfinFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginHandler = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        coldStartTracker.fragmentStopped(this);

        // Mirrors onStart, so events reach the fragment and its extra listeners only while it is
        // started. The listener set is kept, so those listeners register again on the next
        // onStart.
        EventBus.getDefault().unregister(this);
        for (Object listener : eventBusListeners) {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.compositeDisposable.clear();
        if (!calledFragmentViewed) {
            Logger.w("AbstractRedfinActivity", "Fragment (" + getClass().getName() + ") destroyed without calling fragmentViewed!", false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A failure to register the fragment itself is ignored; EventBus raises one, for example,
        // when the class declares no @Subscribe methods. The extra listeners below are registered
        // without such a guard.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {

        }
        for (Object listener : eventBusListeners) {
            EventBus.getDefault().register(listener);
        }
    }

    public void onSuccessfulLogin() {
    }


    public TrackingController getTrackingController() {
        return trackingController;
    }

    // Implementation of TrackedPage interface
    // The page name is delegated to the parent activity
    @Override
    public String getTrackingPageName() {
        AbstractRedfinActivity redfinActivity = getRedfinActivity();
        // Null when the fragment is not attached to an activity.
        return redfinActivity != null ? redfinActivity.getTrackingPageName() : null;
    }

    public void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        // The manager is looked up from getActivity(), so this needs an attached fragment.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);
    }

    public void unregisterLocalReceiver(BroadcastReceiver receiver) {
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from unregistering is logged as a warning and not
            // rethrown.
            Logger.w("redfin", "Error unregistering receiver", false);
        }
    }

    public void postEvent(RedfinEvent redfinEvent) {
        EventBus.getDefault().post(redfinEvent);
    }

    public void postStickyEvent(RedfinEvent redfinEvent) {
        // EventBus keeps this as the latest sticky event of its type and also delivers it to
        // subscribers that register later with sticky subscriptions.
        EventBus.getDefault().postSticky(redfinEvent);
    }

    protected void doWhenLoggedInStrongAuth(@NonNull SignInReason signInReason,
                                            @Nullable RegistrationReason registrationReason,
                                            @NonNull String actionName,
                                            @NonNull String identifyingObjectName,
                                            LoginCallback loginCallback,
                                            Boolean isStrongAuth) {
        // Forwards to the host LoginHandler with this page's tracking name, the string "click",
        // and null in the slot where the Runnable overload passes doAnyway. It fails while
        // detached because loginHandler is null then.
        loginHandler.doWhenLoggedInStrongAuth(signInReason, registrationReason, getTrackingPageName(), actionName, identifyingObjectName, "click", loginCallback, null, isStrongAuth);
    }

    protected void doWhenLoggedIn(@NonNull SignInReason signInReason,
                                  @Nullable RegistrationReason registrationReason,
                                  @NonNull String actionName,
                                  @NonNull String identifyingObjectName,
                                  LoginCallback loginCallback) {
        // Same forwarding as the strong-auth variant, without the isStrongAuth flag.
        loginHandler.doWhenLoggedIn(signInReason, registrationReason, getTrackingPageName(), actionName, identifyingObjectName, "click", loginCallback, null);
    }

    protected void attemptLogin(@NonNull SignInReason signInReason,
                                @Nullable RegistrationReason registrationReason,
                                @NonNull String actionName,
                                @NonNull String identifyingObjectName,
                                LoginCallback loginCallback) {
        // Unlike the doWhenLoggedIn forms, this passes neither the page name nor "click".
        loginHandler.attemptLogin(signInReason, registrationReason, actionName, identifyingObjectName, loginCallback);
    }

    protected void doWhenLoggedIn(@NonNull SignInReason signInReason,
                                  @Nullable RegistrationReason registrationReason,
                                  @NonNull String actionName,
                                  @NonNull String identifyingObjectName,
                                  Long objectId,
                                  LoginCallback loginCallback) {
        // Adds objectId between "click" and the callback.
        loginHandler.doWhenLoggedIn(signInReason, registrationReason, getTrackingPageName(), actionName, identifyingObjectName, "click", objectId, loginCallback, null);
    }

    protected void doWhenLoggedIn(@NonNull SignInReason signInReason,
                                  @Nullable RegistrationReason registrationReason,
                                  @NonNull String actionName,
                                  @NonNull String identifyingObjectName,
                                  LoginCallback loginCallback,
                                  Runnable doAnyway) {
        // Passes doAnyway in the slot the other overloads fill with null.
        loginHandler.doWhenLoggedIn(signInReason, registrationReason, getTrackingPageName(), actionName, identifyingObjectName, "click", loginCallback, doAnyway);
    }

    public void fragmentViewed() {
        // The flag is set first, so onDestroy stays silent even when the controller is null and
        // nothing is sent.
        calledFragmentViewed = true;
        if (trackingController != null) {
            // An impression is sent here only while getRiftImpressionParams returns null, which is
            // its default. A subclass returning a Single gets no event from this method, and that
            // Single is not subscribed here.
            if (getRiftImpressionParams() == null) {
                // The event has null params, is marked as a page view, is flagged for sending to
                // FA, and carries getFAPageImpressionCustomDimensions, which is null unless
                // overridden.
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().params(null).faIsPageView(true).shouldSendToFA(true).faCustomDimensions(getFAPageImpressionCustomDimensions()).build());
            }
        } else {
            Logger.w(LOG_TAG, "fragmentViewed called but trackingController is null!", false);
        }
    }

    /**
     * Override to attach custom dimensions to the impression built in fragmentViewed.
     */
    protected Map<String, String> getFAPageImpressionCustomDimensions() {
        return null;
    }

    protected Single<Map<String, String>> getRiftImpressionParams() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(LOG_TAG, this.getClass().getSimpleName() + " - onActivityResult    request: " + requestCode + " result: " + resultCode);
        // Each result is wrapped with its request code, result code and data, then emitted on
        // activityResultProcessor, which as a BehaviorProcessor retains the most recent one.
        activityResultProcessor.onNext(new ActivityResult(requestCode, resultCode, data));
    }

    @Nullable
    public AbstractRedfinActivity getRedfinActivity() {
        // The cast cannot fail for a host accepted by onAttach. The result is null when no
        // activity is attached.
        return (AbstractRedfinActivity) getActivity();
    }

    @NonNull
    public AbstractRedfinActivity requireRedfinActivity() {
        AbstractRedfinActivity redfinActivity = getRedfinActivity();
        if (redfinActivity == null) {
            throw new IllegalStateException("Fragment not attached to an AbstractRedfinActivity");
        }
        return redfinActivity;
    }

    public void addEventBusListener(@NonNull Object listener) {
        // A listener added while the fragment is started is not registered until the next onStart.
        eventBusListeners.add(listener);
    }

    public void addDisposable(Disposable disposable) {
        // Everything added here is disposed by the clear in onDestroy.
        this.compositeDisposable.add(disposable);
    }
}
