/*
 * Base class for fragments hosted by an AbstractRedfinActivity. On attach it rejects any other
 * host, takes the activity as its LoginHandler and builds a TrackingController with itself as the
 * tracked page. Between onStart and onStop it registers itself and any added listeners with the
 * default EventBus. It fills RoboGuice fields and views for subclasses that have them, and
 * disposes added subscriptions on destroy. Subclasses are expected to call fragmentViewed to send
 * the page impression; destroying without that call logs a warning. The login helpers forward to
 * the host together with this page's tracking name.
 */
package com.garraro.android.core.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.util.ActivityResult;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.TrackedPage;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.util.OnFragmentViewCreatedListener;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.events.RedfinEvent;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHandler;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import com.garraro.android.guice.RoboGuiceFields;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public abstract class AbstractRedfinFragment extends Hilt_AbstractRedfinFragment implements TrackedPage {

    protected final static String LOG_TAG = "AbstractRedfinFragment";

    protected static final String FA_V2_PAGE_NAME = "faV2PageName";
    /**
     * Extra subscribers that are registered and unregistered with the EventBus alongside this
     * fragment in onStart and onStop; as a HashSet, adding the same object twice keeps it only
     * once.
     */
    private final Set<Object> eventBusListeners = new HashSet<>();
    /**
     * Holds the results pushed by onActivityResult; as a BehaviorProcessor it replays the most
     * recent one to each new subscriber.
     */
    private final BehaviorProcessor<ActivityResult> activityResultProcessor =
            BehaviorProcessor.create();
    /**
     * Owns the subscriptions added through addDisposable; it is cleared in onDestroy rather than
     * onStop, so work keeps running while the fragment is only stopped.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by fragmentViewed and checked in onDestroy, which warns about screens that never
     * reported an impression; protected, so subclasses can also set it.
     */
    protected boolean calledFragmentViewed = false;

    /**
     * Null until the first onViewCreated, which sets it to the created view.
     */
    public View contentView = null;
    /**
     * Replaced on every attach in onAttach and null before the first one, which is why
     * fragmentViewed checks it for null.
     */
    protected TrackingController trackingController;

    @Inject
    public AppNotificationsUseCase appNotificationsUseCase;

    @Inject
    protected MobileConfigUseCase mobileConfigUseCase;

    /**
     * Package-private, so the members injector in this package can assign it directly; a private
     * field could not be set that way.
     */
    @Inject
    AppState appState;

    @Inject
    protected DisplayUtil displayUtil;

    @Inject
    public ColdStartTracker coldStartTracker;

    @Inject
    public HomeSearchUseCase homeSearchUseCase;

    @Inject
    public StatsDUseCase statsDUseCase;

    @Inject
    protected Bouncer bouncer;

    @Inject
    public WebviewHelper webviewHelper;

    @Inject
    protected AgentDisplayUtil agentDisplayUtil;

    @Inject
    protected LoginManager loginManager;

    @Inject
    protected VisibilityHelper visibilityHelper;

    @Inject
    protected MortgageRatesUseCase mortgageRatesUseCase;

    @Inject
    protected LegacyRedfinForegroundLocationManager legacyRedfinForegroundLocationManager;

    /**
     * When non-null, it is handed each new view at the end of onViewCreated.
     */
    private OnFragmentViewCreatedListener fragmentViewCreatedListener;

    @Inject
    protected SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

    /**
     * The host activity, set in onAttach and cleared in onDetach; the login helpers below
     * dereference it without a null check, so they must only run while attached.
     */
    protected LoginHandler loginHandler;

    public AbstractRedfinFragment() {
        super();
    }

    /**
     * Passes the layout id to the androidx Fragment, which inflates it in its default
     * onCreateView.
     */
    public AbstractRedfinFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        AbstractRedfinActivity redfinActivity;
        // The host check runs before super.onAttach, so a wrong host fails before any injection
        // happens.
        if (activity instanceof AbstractRedfinActivity) {
            redfinActivity = (AbstractRedfinActivity) activity;
        } else {
            throw new UnsupportedOperationException("An AbstractRedfinActivity must be used to " +
                    "create this AbstractRedfinFragment");
        }

        super.onAttach(activity);
        // This assignment compiles because AbstractRedfinActivity is a LoginHandler, so the
        // fragment reuses the host's login flow.
        loginHandler = redfinActivity;
        // Replaces any controller from an earlier attach, with this fragment as the TrackedPage.
        trackingController = new TrackingController(this, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to the old activity.
        loginHandler = null;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        // EventBus.register throws when the class declares no @Subscribe method, so ignoring the
        // failure lets fragments without handlers start normally.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            /* noop */
        }
        // Listeners are registered without that catch, so each must declare at least one
        // @Subscribe method or onStart throws.
        for (Object l : eventBusListeners) {
            EventBus.getDefault().register(l);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The oldest fragments' RoboGuice @Inject fields, as RoboFragment filled them; their views in
        // onViewCreated.
        if (RoboGuiceFields.has(getClass(), AbstractRedfinFragment.class)) {
            // onCreate runs after onAttach, so requireActivity has a host to return here.
            RoboGuiceFields.injectMembers(requireActivity(), this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (RoboGuiceFields.has(getClass(), AbstractRedfinFragment.class)) {
            // Views are bound before contentView is set and the listener is told, so both see a
            // view whose fields are already filled.
            RoboGuiceFields.injectViews(this, AbstractRedfinFragment.class, view);
        }
        contentView = view;
        if (fragmentViewCreatedListener != null) {
            fragmentViewCreatedListener.onFragmentViewCreated(view);
        }
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();

        // This undoes the registrations made in onStart, so events reach this fragment and its
        // listeners only while it is started.
        EventBus.getDefault().unregister(this);
        for (Object l : eventBusListeners) {
            EventBus.getDefault().unregister(l);
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every added subscription but leaves the container usable; dispose would
        // make later adds dispose at once.
        compositeDisposable.clear();

        // This only logs a warning; destruction continues either way.
        if (!calledFragmentViewed) {
            Logger.w("AbstractRedfinActivity", "Fragment (" +
                    getClass().getName() + ") destroyed without calling fragmentViewed!", false);
        }
    }

    public TrackingController getTrackingController() {
        return trackingController;
    }

    @CallSuper
    @Nullable
    @Override
    public String getTrackingPageName() {
        // Delegates to the host, so the fragment reports its activity's page name unless a
        // subclass overrides this; the result is null when detached.
        AbstractRedfinActivity redfinActivity = getRedfinActivity();
        if (redfinActivity != null) {
            return redfinActivity.getTrackingPageName();
        } else {
            return null;
        }
    }

    public void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Uses getActivity, so this must be called while attached; the receiver gets only
        // broadcasts sent through LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    public void unregisterLocalReceiver(BroadcastReceiver receiver) {
        // An IllegalArgumentException while unregistering is logged as a warning instead of being
        // thrown to the caller.
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Logger.w("redfin", "Error unregistering receiver", false);
        }
    }

    public void postEvent(RedfinEvent event) {
        EventBus.getDefault().post(event);
    }

    public void postStickyEvent(RedfinEvent event) {
        // EventBus keeps the last sticky event of each type and delivers it to subscribers that
        // register later, such as a fragment in its next onStart.
        EventBus.getDefault().postSticky(event);
    }

    /**
     * An empty hook for subclasses to override.
     */
    public void onSuccessfulLogin() {}

    protected void doWhenLoggedInStrongAuth(SignInReason reason,
                                            @Nullable RegistrationReason registrationReason,
                                            String component,
                                            String element,
                                            LoginCallback callback,
                                            Boolean showForegroundRequestOnFail) {
        // Forwards to the host with this page's tracking name and the fixed action "click"; the
        // eighth argument is null and showForegroundRequestOnFail is passed through unchanged.
        loginHandler.doWhenLoggedInStrongAuth(
                reason,
                registrationReason,
                getTrackingPageName(),
                component,
                element,
                "click",
                callback,
                null,
                showForegroundRequestOnFail);
    }

    protected void doWhenLoggedIn(SignInReason reason,
                                  @Nullable RegistrationReason registrationReason,
                                  String component,
                                  String element,
                                  LoginCallback callback) {
        // Same forwarding as the strong-auth variant without the foreground flag, with null in the
        // final slot.
        loginHandler.doWhenLoggedIn(
                reason,
                registrationReason,
                getTrackingPageName(),
                component,
                element,
                "click",
                callback,
                null);
    }

    protected void attemptLogin(SignInReason reason,
                                @Nullable RegistrationReason registrationReason,
                                String component,
                                String element,
                                LoginCallback callback) {
        // Unlike the doWhenLoggedIn helpers, this passes neither the page name nor the "click"
        // action.
        loginHandler.attemptLogin(
                reason,
                registrationReason,
                component,
                element,
                callback,
                null);
    }

    protected void doWhenLoggedIn(SignInReason reason,
                                  @Nullable RegistrationReason registrationReason,
                                  String component,
                                  String element,
                                  Long delayMs,
                                  LoginCallback callback) {
        // delayMs goes between the action and the callback, and the final slot is null as in the
        // other overloads.
        loginHandler.doWhenLoggedIn(
                reason,
                registrationReason,
                getTrackingPageName(),
                component,
                element,
                "click",
                delayMs,
                callback,
                null);
    }

    protected void doWhenLoggedIn(SignInReason reason,
                                  @Nullable RegistrationReason registrationReason,
                                  String component,
                                  String element,
                                  LoginCallback callback,
                                  Runnable runOnCancel) {
        // runOnCancel takes the final slot that the other doWhenLoggedIn overloads fill with null.
        loginHandler.doWhenLoggedIn(
                reason,
                registrationReason,
                getTrackingPageName(),
                component,
                element,
                "click",
                callback,
                runOnCancel);
    }

    public void fragmentViewed() {
        // Set before the null check, so onDestroy stops warning even when no event could be sent.
        calledFragmentViewed = true;

        if (trackingController != null) {
            // The legacy impression is sent only when the subclass returns null here; a non-null
            // Single means this method sends nothing.
            if(getRiftImpressionParams() == null) {
                // Built as an FA page view with the subclass's custom dimensions, which may be
                // null.
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                        .params(null)
                        .faIsPageView(true)
                        .shouldSendToFA(true)
                        .faCustomDimensions(getFAPageImpressionCustomDimensions())
                        .build()
                );
            }
        } else {
            Logger.w("AbstractRedfinFragment", "fragmentViewed called but trackingController is " +
                    "null!", false);
        }
    }

    @Nullable
    protected Map<String, String> getFAPageImpressionCustomDimensions() {
        return null;
    }

    @Nullable
    protected Single<Map<String, String>> getRiftImpressionParams() { return null; }

    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.d(LOG_TAG, getClass().getSimpleName() + " - onActivityResult    request: " +
                requestCode + " result: " + resultCode);
        // Every result is forwarded, including canceled ones; requestCode is not filtered here.
        activityResultProcessor.onNext(new ActivityResult(requestCode, resultCode, data));
    }

    public AbstractRedfinActivity getRedfinActivity() {
        // An unchecked cast: onAttach guarantees the host type, but getActivity returns null when
        // detached, so callers must handle null.
        return (AbstractRedfinActivity) getActivity();
    }

    public AbstractRedfinActivity requireRedfinActivity() {
        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity != null) {
            return activity;
        }
        // Thrown only when the fragment has no host, for callers that cannot go on without one.
        throw new IllegalStateException("Fragment not attached to an AbstractRedfinActivity");
    }

    public void addEventBusListener(Object listener) {
        // A listener added while the fragment is started is not registered until the next onStart.
        eventBusListeners.add(listener);
    }

    public void addDisposable(Disposable disposable) {
        // Disposed in onDestroy together with the other added disposables.
        compositeDisposable.add(disposable);
    }

}
