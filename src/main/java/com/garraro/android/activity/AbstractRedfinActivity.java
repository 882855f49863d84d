/*
 * Base activity that the app's screens extend. It sets up analytics, the Maps renderer, the
 * recent-apps tile, feature-flag change watching and debug tooling, and it routes all sign-in
 * requests. The doWhenLoggedIn overloads funnel into one method: if a user is already logged in
 * the callback runs at once; otherwise the callback and cancel action are stored and a One Tap
 * login starts through LoginViewModel. If One Tap fails, LoginActivity is launched with
 * SIGN_IN_REQUEST, and onActivityResult calls onSuccessfulLogin or the cancel action. Permission
 * requests keep their state in fields and report back through onActivityResult using the caller's
 * request code. compositeDisposable is cleared on each pause, and EventBus registration lasts from
 * onStart to onStop.
 */
package com.garraro.android.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.R;
import com.garraro.android.activity.debug.RefDebugConsoleActivity;
import com.garraro.android.activity.debug.RiftDebugConsoleActivity;
import com.garraro.android.activity.util.ActivityResult;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.TrackedPage;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.login.LoginTrackingController;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DeepLinkSignInResult;
import com.garraro.android.domain.DeepLinkSignInType;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.SignInDeepLinkEntryPoint;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.login.LoginData;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.login.LoginViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.DynamicAlertFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.bouncer.BouncerChanges;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.RedfinEvent;
import com.garraro.android.model.events.RefGoalMetEvent;
import com.garraro.android.model.events.SmartLockHintCanceledEvent;
import com.garraro.android.model.events.SmartLockHintReceivedEvent;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHandler;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.view.PanelManager;
import com.garraro.android.view.snackbar.SnackbarFactory;
import com.garraro.android.viewmodel.UiState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AbstractRedfinActivity extends Hilt_AbstractRedfinActivity implements LoginHandler, TrackedPage, OnMapsSdkInitializedCallback {
    private static final String LOG_TAG = "AbstractRedfinActivity";

    /**
     * Log tag for the debug click and touch wrappers and for failures while attaching them.
     */
    private static final String LISTENER_LOG_TAG = "AbsRedfinActivity.GVL";


    @Inject
    RefTracker refTracker;
    @Inject
    protected DebugSettingsUseCase debugSettingsUseCase;
    @Inject
    LoginHelper loginHelper;
    @Inject
    protected LoginUseCase loginUseCase;
    @Inject
    protected LoginManager loginManager;
    @Inject
    protected LoginResultLaunchers loginResultLaunchers;
    @Inject
    protected AppState appState;
    @Inject
    protected Bouncer bouncer;
    @Inject
    protected GoogleOneTapModel googleOneTapModel;
    @Inject
    protected StatsDUseCase statsDUseCase;
    @Inject
    protected PushNotificationManager pushNotificationManager;
    @Inject
    protected ColdStartTracker coldStartTracker;
    @Inject
    protected DynamicAlertManager dynamicAlertManager;

    protected RentalSavedSearchUseCase rentalSavedSearchUseCase;

    @Inject
    protected GISPersonalizationUseCase gisPersonalizationUseCase;

    @Inject
    AppOnboardingUseCase appOnboardingUseCase;

    @Inject
    protected SaveAppStateRequester saveAppStateRequester;

    @Inject
    protected SignInLinkTrackingController signInLinkTrackingController;

    /**
     * Public intent extra keys, prefixed with the fully qualified class name so they cannot clash
     * with extras from other components.
     */
    public static final String DATASOURCE_ID = "com.garraro.android.activity.AbstractRedfinActivity.DATASOURCE_ID";

    public static final String REGISTRATION_REASON      = "com.garraro.android.activity.AbstractRedfinActivity.REGISTRATION_REASON";

    public static final String SIGNIN_REASON      = "com.garraro.android.activity.AbstractRedfinActivity.SIGNIN_REASON";

    /**
     * Request code for the fallback LoginActivity started by beginFallbackLoginFlow;
     * onActivityResult turns RESULT_OK into onSuccessfulLogin and RESULT_CANCELED into the stored
     * cancel action.
     */
    public static final int SIGN_IN_REQUEST = 1000;
    /**
     * Compared against resultCode, not requestCode, in the Smart Lock hint branch of
     * onActivityResult, where it counts the same as a cancel.
     */
    public static final int SMART_LOCK_NONE_CREDENTIAL_SELECTED = 1001;
    public static final int SAVE_SMARTLOCK_CREDENTIAL = 1001;
    /**
     * Results for this request code are handled completely in onActivityResult, which posts an
     * event and returns without calling super.
     */
    public static final int SMART_LOCK_HINT_REQUEST = 1002;

    /**
     * Created in onCreate. It is null before then, so the tracking helpers must not run earlier.
     */
    protected TrackingController trackingController;
    /**
     * Null whenever no debug button is attached. setUpDebugButton treats a non-null value as
     * "already added", and hideDebugButton sets it back to null.
     */
    protected Button riftRefButton;
    /**
     * The window's android.R.id.content view, captured in onCreate. PanelManager and the debug
     * listener traversal both use it.
     */
    private ViewGroup contentFrame;
    /**
     * Set by subclasses. When it is null or empty, no feature flag change ever marks the activity
     * for recreation.
     */
    protected List<Feature> featuresToMonitor;
    /**
     * Built when the field is initialised, with this activity as its context, so it exists before
     * onCreate calls updateOrientationPreferences.
     */
    protected DisplayUtil displayUtil = new DisplayUtil(this);
    /**
     * Read only by onCreateOptionsMenu. Subclasses set it before the menu is created to keep the
     * search item visible.
     */
    protected boolean showSearchMenuOption = false;
    /**
     * Set by bouncerChangeReceiver and consumed once in onRestart, so recreation waits until the
     * user comes back to this activity.
     */
    private boolean shouldReloadActivityOnRestart = false;
    /**
     * Makes onDestroy unregister the receiver only if onCreate got as far as registering it.
     */
    private boolean bouncerReceiverRegistered = false;
    /**
     * Runs when the fallback LoginActivity returns RESULT_CANCELED. The login entry points replace
     * it on each request, so only the most recent request's cancel action survives.
     */
    private Runnable loginCancelledRunnable = null;
    /**
     * The callback of the most recent login request. It is registered when stored, and the cancel
     * wrapper unregisters it.
     */
    private LoginCallback loginSuccessCallback = null;
    /**
     * Permission request state kept between promptForPermission and onRequestPermissionsResult. A
     * null permission and -1 mean that no request is pending.
     */
    private String requestedPermission = null;
    private int permissionRequestRationale = -1;
    private int permissionRequestCode = -1;
    private Disposable googleLoginDisposable;

    /**
     * Created lazily by getLoginViewModel. Use that getter rather than this field directly.
     */
    private LoginViewModel loginViewModel;
    /**
     * The LoginData of the latest login call. The One Tap failure observer reads it to start the
     * fallback flow with the same reasons and tracking fields.
     */
    private LoginData currentLoginData = null;

    /**
     * Holds subscriptions for this activity. clear() in onPause and onDestroy disposes them but
     * keeps the container usable for the next onResume.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Flags the activity for recreation instead of recreating it at once. The actual restart is
     * deferred to onRestart, so a flag change does not tear down a screen while it is in use.
     */
    private final BroadcastReceiver bouncerChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only intents that match the filter registered in onCreate reach this receiver, so
            // this action test passes for every delivered broadcast.
            if (intent.getAction().equals ("Bouncer.BOUNCER_DATA_CHANGED_ACTION")){
                BouncerChanges bouncerChanges =
                        (BouncerChanges)intent.getSerializableExtra("Bouncer.BOUNCER_CHANGED_DATA");
                // The flag is only ever set here, never cleared. A later change that touches only
                // unmonitored features therefore keeps an earlier true.
                if (shouldBouncerChangeRestartActivity(bouncerChanges)){
                    shouldReloadActivityOnRestart = true;
                }
            }
        }
    };

    /**
     * Built lazily by getPanelManager. It needs contentFrame, so it cannot be created before
     * onCreate.
     */
    private PanelManager panelManager = null;

    /**
     * Lets another object react when a shared-element return transition brings this activity back;
     * it receives the result code, the data and this activity.
     */
    public interface OnActivityTransitionEventListener {
        void onActivityReenter(int result, Intent data, AbstractRedfinActivity activity);
    }

    /**
     * Only one listener is held; setActivityTransitionEventListener replaces any previous one, and
     * null removes it.
     */
    private OnActivityTransitionEventListener activityTransitionEventListener;

    public AbstractRedfinActivity() {}

    /**
     * Each onActivityResult call is pushed here. Because it is a BehaviorProcessor, a new
     * subscriber immediately receives the most recent result, including results this class
     * dispatches itself for permission requests.
     */
    private final BehaviorProcessor<ActivityResult> activityResultProcessor = BehaviorProcessor.create();

    /**
     * Shows a dynamic alert fragment only for AlertAvailable states; other states do nothing. It
     * takes effect only after a subclass calls observeForDynamicAlerts.
     */
    private final Observer<DynamicAlertManager.State> dynamicAlertObserver = state -> {
        if (state instanceof DynamicAlertManager.State.AlertAvailable) {
            final DynamicAlertFragment fragment = DynamicAlertFragment.Factory.forDynamicAlert(((DynamicAlertManager.State.AlertAvailable) state).getData());
            fragment.safeShow(getSupportFragmentManager(), "DYNAMIC_ALERT_FRAGMENT_TAG");
        }
    };

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        Logger.d(LOG_TAG, this.getClass().getSimpleName() + " - onCreate");

        Window window = getWindow();
        if (window != null) {
            // Create the decor view before super.onCreate
            View view = window.getDecorView();
        }

        // Must come before any use of injected fields, such as bouncer just below.
        super.onCreate(savedInstanceState);

        // The legacy Maps renderer is requested only when this feature is on and the variant
        // matches. Otherwise the SDK keeps its default, and this activity's callback is not
        // passed.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_USE_GOOGLE_MAPS_LEGACY_RENDERER)) {
            MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LEGACY, this);
        }

        contentFrame = (ViewGroup) findViewById(android.R.id.content);

        // Called on every activity creation, before any screen content loads.
        gisPersonalizationUseCase.avoidRequestingGISPersonalization();
        // Locks phones to portrait; tablets keep whatever orientation the manifest or system
        // allows.
        updateOrientationPreferences();

        // The tracking controller must exist before the login tracking controller is built on top
        // of it.
        trackingController = new TrackingController(this, true);
        loginTrackingController = new LoginTrackingController(trackingController);

        // Stays registered for the whole life of the activity, including while it is stopped, so
        // changes made in the background still set the reload flag. onDestroy unregisters it.
        registerLocalReceiver(bouncerChangeReceiver, new IntentFilter("Bouncer.BOUNCER_DATA_CHANGED_ACTION"));
        bouncerReceiverRegistered = true;

        // Use the application icon, falling back to the launcher mipmap
        PackageManager pm = this.getPackageManager();
        Bitmap mipmapBitmap;
        // getApplicationIcon can return a drawable that is not a bitmap, for example an adaptive
        // icon. In that case, and on any exception, the launcher mipmap is decoded instead so the
        // task description always gets a bitmap.
        try {
            Drawable applicationIcon = pm.getApplicationIcon(this.getPackageName());
            if(applicationIcon instanceof BitmapDrawable) {
                mipmapBitmap = ((BitmapDrawable) applicationIcon).getBitmap();
            } else {
                mipmapBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            }
        } catch (Exception e) {
            Logger.w("AbstractRedfinActivity", "Error decoding Bitmap resource: " + StringUtil.nullToEmptyString(e.getMessage()), false);
            mipmapBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }

        // for the recent apps tile
        setTaskDescription(new ActivityManager.TaskDescription(
                getResources().getString(R.string.app_name),
                mipmapBitmap,
                getResources().getColor(R.color.redfin_gray_light)
        ));

        // Code to add click/touch listeners to all view components
        if(debugSettingsUseCase.isInDebugMode()) {
            // A global layout listener fires after every layout pass, so newly added views are
            // wrapped too. The setting is read again on each pass, which lets logging be turned on
            // without recreating the activity; the instanceof checks in the traversal keep
            // wrappers from stacking.
            contentFrame.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (debugSettingsUseCase.getShouldLogAllClicksAndTouchEvents()) {
                    Logger.w(LOG_TAG, "ADDING LISTENERS TO ENTIRE VIEW HIERARCHY! This could affect performance.");
                    traverseViewHierarchyAndAddListeners(contentFrame);
                }
            });
        }

        // Runs last so the LiveData observer is bound with this activity as lifecycle owner once
        // the rest of creation is done.
        bindLoginViewModel();
    }

    @Override
    public void onMapsSdkInitialized(@NonNull MapsInitializer.Renderer renderer) {
        switch (renderer) {
            case LATEST:
                Logger.i(LOG_TAG, "Using Google Maps renderer version: " + MapsInitializer.Renderer.LATEST.toString());
                break;
            case LEGACY:
                Logger.i(LOG_TAG, "Using Google Maps renderer version: " + MapsInitializer.Renderer.LEGACY.toString());
                break;
        }
    }

    /**
     * Called from every onResume. onPause clears compositeDisposable, so exactly one subscription
     * is active while the activity is resumed. Each emission shows or hides the button on the main
     * thread.
     */
    private void observeShowingRiftDebugButton() {
        compositeDisposable.add(debugSettingsUseCase.getShowRiftButtonEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showRiftButton -> {
                    if(showRiftButton) {
                        showRiftDebugButton();
                    } else {
                        hideDebugButton();
                    }
                }));
    }

    /**
     * Reads View's private listener holder by reflection to find the click listener already
     * installed on v. Any failure, such as the platform blocking the hidden field or the view
     * having no listener holder yet, ends in the empty catch and returns null.
     */
    private View.OnClickListener getClickListenerForView(View v) {
        try {
            Class<?> viewClass = Class.forName("android.view.View");
            Field listenerInfoField = viewClass.getDeclaredField("mListenerInfo");

            if (listenerInfoField == null) {
                return null;
            }

            listenerInfoField.setAccessible(true);

            // Get the value of `listenerInfo`.
            Object listenerInfo = listenerInfoField.get(v);

            // ListenerInfo is a nested class of View, so its binary name uses the $ separator.
            Class listenerInfoClass = Class.forName("android.view.View$ListenerInfo");
            Field clickListenerField = listenerInfoClass.getDeclaredField("mOnClickListener");

            if (clickListenerField != null && listenerInfo != null) {
                clickListenerField.setAccessible(true);
                View.OnClickListener mOnClickListener = (View.OnClickListener) clickListenerField.get(listenerInfo);
                return mOnClickListener;
            }
        } catch (Exception e) { }
        return null;
    }


    /**
     * Same reflection lookup as getClickListenerForView but for the touch listener. It resets the
     * field's accessibility afterwards and logs the stack trace on failure before returning null.
     */
    private View.OnTouchListener getTouchListenerForView(View v) {
        try {
            Class<?> viewClass = Class.forName("android.view.View");
            Field listenerInfoField = viewClass.getDeclaredField("mListenerInfo");

            if (listenerInfoField == null) {
                return null;
            }

            listenerInfoField.setAccessible(true);

            // Get the value of `listenerInfo`.
            Object listenerInfo = listenerInfoField.get(v);

            Class listenerInfoClass = Class.forName("android.view.View$ListenerInfo");
            Field clickListenerField = listenerInfoClass.getDeclaredField("mOnTouchListener");

            View.OnTouchListener mOnClickListener = null;
            if (clickListenerField != null && listenerInfo != null) {
                clickListenerField.setAccessible(true);

                mOnClickListener = (View.OnTouchListener) clickListenerField.get(listenerInfo);
                clickListenerField.setAccessible(false);
            }

            return mOnClickListener;
        } catch (Exception e) {
            Logger.d("anshu", "no listener found");
            Logger.d("anshu", Log.getStackTraceString(e));
        }
        return null;
    }


    /**
     * Walks the subtree depth-first and wraps each child's listeners so clicks and touches are
     * logged before the original listener runs.
     */
    private void traverseViewHierarchyAndAddListeners(ViewGroup parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // Only clickable views get a click wrapper. Calling setOnClickListener would also make
            // a non-clickable view clickable and change its behaviour.
            if(child.isClickable()) {
                View.OnClickListener clickListener = getClickListenerForView(child);
                // True when the view reports a click listener that reflection could not read.
                // Replacing it would install a wrapper with no delegate and drop the real handler,
                // so the view is left alone.
                boolean lookupFailed = clickListener == null && child.hasOnClickListeners();
                // Skips already-wrapped listeners so repeated layout passes do not nest wrapper
                // inside wrapper.
                if (!(clickListener instanceof DumpClickListener)) {
                    clickListener = new DumpClickListener(clickListener);
                }
                try {
                    // AdapterView throws a RuntimeException from setOnClickListener, so it is
                    // excluded; item clicks use a separate listener.
                    if(!(child instanceof AdapterView) && !lookupFailed) {
                        child.setOnClickListener(clickListener);
                    }
                } catch (Exception e) {
                    Logger.exception(LISTENER_LOG_TAG, "View type doesn't like adding a clicklistener" + child.getClass());
                    Logger.exception(e);
                }
            }

            // Every child gets a touch wrapper, clickable or not. When there was no original
            // listener, the wrapper returns false so normal touch handling still runs.
            View.OnTouchListener touchListener = getTouchListenerForView(child);
            if (!(touchListener instanceof DumpTouchListener)) {
                touchListener = new DumpTouchListener(touchListener);
            }
            try {
                child.setOnTouchListener(touchListener);
            } catch (Exception e) {
                Logger.exception(LISTENER_LOG_TAG, "View type doesn't like adding a touch listener" + child.getClass());
                Logger.exception(e);
            }

            // Recurses into nested groups, so the whole hierarchy under contentFrame is covered on
            // each pass.
            if (child instanceof ViewGroup) {
                traverseViewHierarchyAndAddListeners((ViewGroup) child);
            }
        }
    }

    /**
     * Protected so subclasses can change the orientation rule. It runs from onCreate after
     * super.onCreate.
     */
    protected void updateOrientationPreferences(){
        if (!displayUtil.isTablet()) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Logs and toasts the view id and class when the debug setting is on, then always forwards to
     * the wrapped listener. The setting is checked per click, so turning it off silences logging
     * without removing wrappers.
     */
    private class DumpClickListener implements View.OnClickListener {
        View.OnClickListener oldListener;

        public DumpClickListener(View.OnClickListener oldListener) {
            this.oldListener = oldListener;
        }

        @Override
        public void onClick(@Nullable View view) {
            if(debugSettingsUseCase.getShouldLogAllClicksAndTouchEvents()) {
                if (view != null) {
                    Logger.d(LISTENER_LOG_TAG, view.getId() + " + clicked, type = " + view.getClass());
                    Toast.makeText(AbstractRedfinActivity.this, view.getId() + " clicked, type  = " + view.getClass(), Toast.LENGTH_SHORT).show();
                } else {
                    Logger.d(LISTENER_LOG_TAG, "Click Listener received null view");
                    Toast.makeText(AbstractRedfinActivity.this, "Click Listener received null view", Toast.LENGTH_SHORT).show();
                }
            }
            if (oldListener != null) {
                oldListener.onClick(view);
            }
        }
    }

    /**
     * Calls the wrapped listener first so the log can report whether it consumed the event, then
     * returns that same value so the wrapper never changes dispatch. With no wrapped listener it
     * returns false.
     */
    private class DumpTouchListener implements View.OnTouchListener {
        View.OnTouchListener oldListener;

        public DumpTouchListener(View.OnTouchListener oldListener) {
            this.oldListener = oldListener;
        }

        @Override
        public boolean onTouch(View v, @NonNull final MotionEvent event) {
            boolean processedOldListener = false;
            if (oldListener != null) {
                processedOldListener = oldListener.onTouch(v, event);
            }
            if(debugSettingsUseCase.getShouldLogAllClicksAndTouchEvents()) {
                if (v != null) {
                    Logger.d(LISTENER_LOG_TAG, v.getId() + " + touched, type = " + v.getClass() + ", event consumed = " + processedOldListener + " event is " + event.toString());
                } else {
                    Logger.d(LISTENER_LOG_TAG, "Touch Listener received null view");
                }
            }
            return processedOldListener;

        }
    }

    /**
     * Hook for subclasses to attach parameters to the page-view impression sent in onResume; null
     * sends no extra parameters.
     */
    protected Map<String, String> getImpressionParams() {
        return null;
    }

    /**
     * Subclasses return false to suppress the automatic page-view impression on each resume.
     */
    protected boolean shouldTrackPageViewOnLoad(){
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.d(LOG_TAG, this.getClass().getSimpleName() + " - onResume");
        observeShowingRiftDebugButton();

        // Runs on every resume, including returns from other activities, so each return counts as
        // another page view.
        if(shouldTrackPageViewOnLoad()){
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .params(getImpressionParams())
                    .faIsPageView(true)
                    .shouldSendToFA(true)
                    .build());
        }

        final LoginViewModel loginViewModel = getLoginViewModel();
        // The view model decides whether a deep-link sign-in result is waiting to be shown; null
        // means there is nothing to display on this resume.
        final DeepLinkSignInResult deepLinkSignInResult = loginViewModel.showDeepLinkSignInSnackbar(this);
        if (deepLinkSignInResult != null) {
            showSignInSnackbar(deepLinkSignInResult);
        }
    }

    /**
     * Chooses the entry point from this instance's runtime class. Any screen other than the three
     * login-related activities maps to OTHER.
     */
    private SignInDeepLinkEntryPoint getSignInDeepLinkEntryPoint() {
        if (this instanceof LoginActivity) {
            return SignInDeepLinkEntryPoint.LOGIN_SCREEN;
        } else if (this instanceof SignInLinkActivity) {
            return SignInDeepLinkEntryPoint.SIGN_IN_LINK_SCREEN;
        } else if (this instanceof PasswordResetActivity) {
            return SignInDeepLinkEntryPoint.PASSWORD_RESET_SCREEN;
        } else {
            return SignInDeepLinkEntryPoint.OTHER;
        }
    }

    /**
     * On success it tracks an impression for the sign-in or password-reset toast and shows a
     * success snackbar. On failure it shows an error snackbar whose action may start the fallback
     * login flow.
     */
    private void showSignInSnackbar(@NonNull DeepLinkSignInResult deepLinkSignInResult) {
        if (deepLinkSignInResult.isSuccess()) {
            final View anchor = findViewById(android.R.id.content);
            final String snackbarText;
            // Any type other than SIGN_IN takes the password-reset branch.
            if (deepLinkSignInResult.getType() == DeepLinkSignInType.SIGN_IN) {
                signInLinkTrackingController.trackSignInViaEmailLinkToastImpression(getTrackingPageName());
                snackbarText = getString(R.string.sign_in_success);
            } else { // PASSWORD_RESET
                signInLinkTrackingController.trackPasswordResetToastImpression(getTrackingPageName());
                snackbarText = getString(R.string.password_reset_success);
            }

            SnackbarFactory.INSTANCE
                    .createSuccessSnackbar(anchor, snackbarText)
                    .show();
        } else {
            final View anchor = findViewById(android.R.id.content);
            final String snackbarText = getString(R.string.sign_in_error_try_again);
            final String snackBarActionText;
            final SignInDeepLinkEntryPoint entryPoint = getSignInDeepLinkEntryPoint();
            // On the login screen the action label is left empty. The action lambda below also
            // does nothing inside LoginActivity.
            if (entryPoint != SignInDeepLinkEntryPoint.LOGIN_SCREEN) {
                snackBarActionText = getString(R.string.retry);
            } else {
                snackBarActionText = "";
            }
            SnackbarFactory.INSTANCE
                    .createAlertActionSnackbar(
                            anchor,
                            snackbarText,
                            () -> {
                                if (!(AbstractRedfinActivity.this instanceof LoginActivity)) {
                                    // Outside LoginActivity the retry action opens the full login
                                    // screen directly, with fixed tracking values for the section,
                                    // target and action.
                                    beginFallbackLoginFlow(SignInReason.HOME_JOIN,
                                            RegistrationReason.JOIN_REDFIN,
                                            getTrackingPageName(),
                                            "my_redfin_menu",
                                            "sign_in",
                                            "click", null);

                                }
                               // The snackbar action is a Kotlin function type, so the Java lambda
                               // must return Unit.
                               return Unit.INSTANCE;
                            },
                            snackBarActionText,
                            null
                    )
                    .show();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Logger.d(LOG_TAG, this.getClass().getSimpleName() + " - onPostResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Register for event bus events
        EventBus.getDefault().register(this);
        // Checked again on every start, because monitoring or recording may have been switched on
        // from a debug console while this activity was stopped.
        showDebugButton();
    }

    @Override
    protected void onStop() {
        // The finally block makes sure super.onStop runs even if the cold-start tracker or the
        // EventBus unregister throws.
        try{
            coldStartTracker.activityStopped(this);
            // Unregister from event bus events
            EventBus.getDefault().unregister(this);
        }finally {
            super.onStop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.d(LOG_TAG, this.getClass().getSimpleName() + " - onRestart");
        // onRestart runs before onStart when the user returns. The flag is reset first so the
        // reload happens only once per recorded change.
        if (shouldReloadActivityOnRestart){
            shouldReloadActivityOnRestart = false;
            // recreate the activity so monitored bouncer changes take effect
            Util.recreateActivity(this);
        }
    }

    @Override
    protected void onDestroy (){
        if(compositeDisposable != null){
            compositeDisposable.clear();
        }
        if(googleLoginDisposable != null){
            googleLoginDisposable.dispose();
        }
        // Unregisters only if onCreate registered the receiver. unregisterLocalReceiver also
        // tolerates a receiver that is already gone.
        if (bouncerReceiverRegistered) {
            unregisterLocalReceiver(bouncerChangeReceiver);
            bouncerReceiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * Lazily creates one PanelManager per activity instance over contentFrame. Call it only after
     * onCreate, or the panel manager would be built around a null container.
     */
    public PanelManager getPanelManager() {
        if(panelManager == null) {
            panelManager = new PanelManager(this, contentFrame);
        }
        return panelManager;
    }

    /**
     * Exposes the results read-only. As a BehaviorProcessor it replays the latest ActivityResult
     * to each new subscriber, which may be a result from before the subscription.
     */
    public Flowable<ActivityResult> getActivityResultFlowable() {
        return activityResultProcessor.hide();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Emitted before any routing, so subscribers see every result, including sign-in and Smart
        // Lock results handled below.
        activityResultProcessor.onNext(new ActivityResult(requestCode, resultCode, data));
        // For SIGN_IN_REQUEST, other result codes do nothing here. Sign-in results still reach
        // super below, while Smart Lock hint results return early.
        if (requestCode == SIGN_IN_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                onSuccessfulLogin();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (loginCancelledRunnable != null) {
                    loginCancelledRunnable.run();
                }
            }
        } else if (requestCode == SMART_LOCK_HINT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK hint result is expected to carry data with the credential extra; the
                // credential is forwarded to subscribers through an EventBus event.
                Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                postEvent(new SmartLockHintReceivedEvent(credential));
            } else if (resultCode == Activity.RESULT_CANCELED || resultCode == SMART_LOCK_NONE_CREDENTIAL_SELECTED) {
                postEvent(new SmartLockHintCanceledEvent());
            } else {
                // Any other result code is reported as an exception but posts no event, so
                // listeners waiting for a hint get neither event in this case.
                Logger.exception(LOG_TAG, "Smart lock hint failure", new Exception("Reading Smart Lock Hints failed"));
            }
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityReenter (int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (activityTransitionEventListener != null) {
            activityTransitionEventListener.onActivityReenter(resultCode, data, this);
        }
    }

    /**
     * Protected hook; the default asks the login helper for the user's login group.
     */
    protected void requestLoginGroup(){
        loginHelper.requestLoginGroupInfo(this);
    }

    /**
     * Called only for a RESULT_OK SIGN_IN_REQUEST result. Subclasses that override it should call
     * super to keep the login group request.
     */
    protected void onSuccessfulLogin(){
        requestLoginGroup();
    }

    @Override
    protected void onSaveInstanceState (Bundle outState) {
        Logger.d(LOG_TAG, this.getClass().getSimpleName() + " - onSaveInstanceState");
        if (outState != null) {
            outState.putBoolean("bug:fix", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onTitleChanged (CharSequence title, int color) {
        super.onTitleChanged(title, color);
    }

    /**
     * Returns true as soon as any monitored feature appears in either the turned-on or turned-off
     * set. For example, if featuresToMonitor is [A] and the changes are on=[B], off=[A], feature A
     * matches the off set and the method returns true. A null list or null changes return false.
     */
    protected boolean shouldBouncerChangeRestartActivity(BouncerChanges bouncerChanges){
        if (featuresToMonitor != null && bouncerChanges != null) {
            for (Feature feature : featuresToMonitor) {
                if ((bouncerChanges.getOffFeatures() != null && bouncerChanges.getOffFeatures().contains(feature))
                        || (bouncerChanges.getOnFeatures() != null && bouncerChanges.getOnFeatures().contains(feature))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Thin delegates, so subclasses share one network check and one error dialog.
     */
    protected boolean isNetworkAvailable(boolean checkAlertDialog) {
        return Util.isNetworkAvailable(this, checkAlertDialog);
    }

    public void showNetworkExceptionDialog(Throwable throwable, boolean showAlertDialog) {
        Logger.w(LOG_TAG, "Network Issue", false);
        Util.showNetworkExceptionDialog(this, throwable, showAlertDialog);
    }

    @Override
    public void onPause() {
        // Saves app state before the disposables are cleared, so the save request is made while
        // the activity is still fully active.
        saveAppStateRequester.saveAll();
        // Clearing here disposes everything added to compositeDisposable, including the
        // debug-button subscription made in onResume and push registration. Anything added lives
        // only until the next pause.
        compositeDisposable.clear();
        super.onPause();
    }

    /**
     * Opens the search form with its parent stack so Up from the form goes to its declared parent,
     * not back here. It returns false, so no system search dialog is shown.
     */
    @Override
    public boolean onSearchRequested() {
        Intent startSearchFormIntent = HomeSearchActivityIntents.intentStartForSaleSearchForm(this);
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(startSearchFormIntent)
                .startActivities();

        return false;
    }

    /**
     * Convenience overload with no cancel action; it goes through the seven-argument version with
     * a null data source.
     */
    public final void doWhenLoggedIn (SignInReason signinReason,
                                      RegistrationReason registrationReason,
                                      String gaEventSectionEntryPoint,
                                      String gaEventTargetEntryPoint,
                                      LoginCallback loginSuccessCallback) {
        doWhenLoggedIn(signinReason, registrationReason, gaEventSectionEntryPoint, gaEventTargetEntryPoint, loginSuccessCallback, null);
    }

    public final void doWhenLoggedIn (SignInReason signinReason,
                                      RegistrationReason registrationReason,
                                      String gaEventSectionEntryPoint,
                                      String gaEventTargetEntryPoint,
                                      LoginCallback loginSuccessCallback,
                                      Runnable loginCancelledRunnable) {
        doWhenLoggedIn(signinReason, registrationReason, gaEventSectionEntryPoint, gaEventTargetEntryPoint, null, loginSuccessCallback, loginCancelledRunnable);
    }

    /**
     * With a data source id, the request goes straight to the nine-argument method, whose
     * already-logged-in shortcut never applies with an id. For example, an id of 42 starts a login
     * even for a signed-in user. Without an id, doWhenLoggedInWithoutDataSource checks for a
     * current login first.
     */
    public final void doWhenLoggedIn (SignInReason signinReason,
                                      RegistrationReason registrationReason,
                                      String gaEventSectionEntryPoint,
                                      String gaEventTargetEntryPoint,
                                      Long dataSourceId,
                                      LoginCallback loginSuccessCallback,
                                      Runnable loginCancelledRunnable) {
        if (dataSourceId != null) {
            doWhenLoggedIn(signinReason,
                    registrationReason,
                    getTrackingPageName(), // map current event
                    gaEventSectionEntryPoint,
                    gaEventTargetEntryPoint,
                    "click",
                    dataSourceId,
                    loginSuccessCallback,
                    loginCancelledRunnable);
        } else {
            doWhenLoggedInWithoutDataSource(signinReason, registrationReason, gaEventSectionEntryPoint, gaEventTargetEntryPoint, loginSuccessCallback, loginCancelledRunnable);
        }
    }

    @Override
    public void doWhenLoggedIn (SignInReason signinReason,
                                RegistrationReason registrationReason,
                                String gaEventPageEntryPoint,
                                String gaEventSectionEntryPoint,
                                String gaEventTargetEntryPoint,
                                String gaEventActionEntryPoint,
                                LoginCallback loginSuccessCallback) {
        // Interface overload without a cancel action; forwards with a null cancel runnable.
        doWhenLoggedIn(signinReason, registrationReason, gaEventPageEntryPoint, gaEventSectionEntryPoint, gaEventTargetEntryPoint, gaEventActionEntryPoint, loginSuccessCallback, null);
    }

    @Override
    public void doWhenLoggedInStrongAuth(SignInReason signinReason, RegistrationReason registrationReason, String gaEventPageEntryPoint, String gaEventSectionEntryPoint, String gaEventTargetEntryPoint, String gaEventActionEntryPoint, LoginCallback loginSuccessCallback, Boolean strongAuthRequired) {
        // Strong-auth overload without a cancel action; forwards with a null cancel runnable.
        doWhenLoggedInStrongAuth(signinReason, registrationReason, gaEventPageEntryPoint, gaEventSectionEntryPoint, gaEventTargetEntryPoint, gaEventActionEntryPoint, loginSuccessCallback, null, strongAuthRequired);
    }

    @Override
    public void doWhenLoggedInStrongAuth(SignInReason signinReason, RegistrationReason registrationReason, String gaEventPageEntryPoint, String gaEventSectionEntryPoint, String gaEventTargetEntryPoint, String gaEventActionEntryPoint, LoginCallback loginSuccessCallback, Runnable loginCancelledRunnable, Boolean strongAuthRequired) {
        // Adds a null data source id and forwards to the full strong-auth version.
        doWhenLoggedInStrongAuth(signinReason, registrationReason, gaEventPageEntryPoint, gaEventSectionEntryPoint, gaEventTargetEntryPoint, gaEventActionEntryPoint, null, loginSuccessCallback, loginCancelledRunnable, strongAuthRequired);
    }

    @Override
    public void doWhenLoggedIn(SignInReason signinReason,
                               RegistrationReason registrationReason,
                               String gaEventPageEntryPoint,
                               String gaEventSectionEntryPoint,
                               String gaEventTargetEntryPoint,
                               String gaEventActionEntryPoint,
                               LoginCallback loginSuccessCallback,
                               Runnable loginCancelledRunnable) {
        // Adds a null data source id and forwards to the full nine-argument version.
        doWhenLoggedIn(signinReason, registrationReason, gaEventPageEntryPoint, gaEventSectionEntryPoint, gaEventTargetEntryPoint, gaEventActionEntryPoint, null, loginSuccessCallback, loginCancelledRunnable);
    }

    @Override
    public void attemptLogin(SignInReason signinReason, RegistrationReason registrationReason, String targetEntryPoint, String elementEntryPoint, LoginCallback loginSuccessCallback) {
        LoginData loginData = new LoginData(signinReason, registrationReason, getTrackingPageName(), targetEntryPoint, elementEntryPoint, "click", null, true);
        this.loginSuccessCallback = loginSuccessCallback;
        this.loginCancelledRunnable = null;
        if (this.loginSuccessCallback != null) {
            this.loginSuccessCallback.register();
            // The stored cancel action only unregisters the callback; there is no caller cancel
            // action to chain in this path.
            loginCancelledRunnable = new Runnable() {
                @Override
                public void run() {
                    loginSuccessCallback.unregister();
                }
            };
        }
        login(loginData);
    }

    @Override
    public void doWhenLoggedInStrongAuth(SignInReason signinReason, RegistrationReason registrationReason, String gaEventPageEntryPoint, String gaEventSectionEntryPoint, String gaEventTargetEntryPoint, String gaEventActionEntryPoint, Long dataSourceId, LoginCallback loginSuccessCallback, Runnable loginCancelledRunnable, Boolean strongAuthRequired) {

        // Skips the login only when strong auth is not required, a user is logged in, a callback
        // exists and no data source id is given. Otherwise the full login runs.
        if (!strongAuthRequired && loginManager.getCurrentLogin() != null && loginSuccessCallback != null && dataSourceId == null) {
            loginSuccessCallback.onLoginResult(false, loginManager.getCurrentLogin());
            return;
        }

        LoginData loginData = new LoginData(signinReason,
                registrationReason,
                gaEventPageEntryPoint, // map current event
                gaEventSectionEntryPoint,
                gaEventTargetEntryPoint,
                gaEventActionEntryPoint,
                dataSourceId,
                true);
        this.loginSuccessCallback = loginSuccessCallback;
        this.loginCancelledRunnable = loginCancelledRunnable;
        // Registers the callback now, then wraps the caller's cancel action so a cancelled login
        // first unregisters the callback and then runs the caller's action, if there is one.
        if (this.loginSuccessCallback != null) {
            this.loginSuccessCallback.register();
            final Runnable localCancelledRunnable = loginCancelledRunnable;
            this.loginCancelledRunnable = new Runnable() {
                @Override
                public void run() {
                    loginSuccessCallback.unregister();
                    if (localCancelledRunnable != null) {
                        localCancelledRunnable.run();
                    }
                }
            };
        }
        login(loginData);
    }

    @Override
    public void doWhenLoggedIn(SignInReason signinReason,
                               RegistrationReason registrationReason,
                               String gaEventPageEntryPoint,
                               String gaEventSectionEntryPoint,
                               String gaEventTargetEntryPoint,
                               String gaEventActionEntryPoint,
                               Long dataSourceId,
                               LoginCallback loginSuccessCallback,
                               Runnable loginCancelledRunnable) {

        // The shortcut needs both a current login and a callback. With no callback, a logged-in
        // user still goes through login; with a data source id, the shortcut never applies.
        if (loginManager.getCurrentLogin() != null && loginSuccessCallback != null && dataSourceId == null ) {
            loginSuccessCallback.onLoginResult(false, loginManager.getCurrentLogin());
            return;
        }

        LoginData loginData = new LoginData(signinReason,
                registrationReason,
                gaEventPageEntryPoint, // map current event
                gaEventSectionEntryPoint,
                gaEventTargetEntryPoint,
                gaEventActionEntryPoint,
                dataSourceId,
                true);
        // Replaces any callback and cancel action left from an earlier request. A callback that
        // was registered earlier and is still pending stays registered.
        this.loginSuccessCallback = loginSuccessCallback;
        this.loginCancelledRunnable = loginCancelledRunnable;
        if (this.loginSuccessCallback != null) {
            this.loginSuccessCallback.register();
            final Runnable localCancelledRunnable = loginCancelledRunnable;
            this.loginCancelledRunnable = new Runnable() {
                @Override
                public void run() {
                    loginSuccessCallback.unregister();
                    if (localCancelledRunnable != null) {
                        localCancelledRunnable.run();
                    }
                }
            };
        }
        login(loginData);
    }

    /**
     * Checks the current login itself, then forwards with the current page name, the action
     * "click" and no data source. In practice the later shortcut check sees the same state.
     */
    private void doWhenLoggedInWithoutDataSource(SignInReason signinReason,
                               RegistrationReason registrationReason,
                               String gaEventSectionEntryPoint,
                               String gaEventTargetEntryPoint,
                               LoginCallback loginSuccessCallback,
                               Runnable loginCancelledRunnable) {

        if (loginManager.getCurrentLogin() != null && loginSuccessCallback != null) {
            loginSuccessCallback.onLoginResult(false, loginManager.getCurrentLogin());
            return;
        }

        doWhenLoggedIn(signinReason, registrationReason,
                getTrackingPageName(), // map current event
                gaEventSectionEntryPoint,
                gaEventTargetEntryPoint,
                "click",
                null,
                loginSuccessCallback,
                loginCancelledRunnable);
    }

    /**
     * Returns the logout Completable unsubscribed; nothing happens until the caller subscribes.
     */
    protected Completable doLogout(Activity activity) {

        return loginHelper.doLogout(activity);
    }

    public boolean hasPermission(String permission){
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reports completion by calling onActivityResult with the caller's request code. This happens
     * at once if the permission is already granted, after a rationale dialog when the platform
     * asks for one, or otherwise after the system prompt. The result code is RESULT_OK in every
     * branch, so it signals only that the request has finished.
     */
    public void startPermissionRequest(String permission, int permissionRequestRationale, int permissionRequestCode){

        if(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            //permission is already given
            onActivityResult(permissionRequestCode, RESULT_OK, null);
        } else if(ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            //show permission rationale prompt and request permission if user accepts permission rationale
            AlertDialog permissionRequestRationalDialog = new AlertDialog.Builder(this)
                    .setMessage(permissionRequestRationale)
                    .setCancelable(false)
                    .setNegativeButton(R.string.permission_request_dialog_negative_btn, (dialog, which) -> onActivityResult(permissionRequestCode, RESULT_OK, null))
                    .setPositiveButton(R.string.permission_request_dialog_positive_btn, (dialog, which) -> promptForPermission(permission, permissionRequestRationale, permissionRequestCode))
                    .create();
                    // The dialog is not cancelable, so the user must pick one of its two buttons
                    // and a result is always delivered.
                    permissionRequestRationalDialog.show();
        } else {
            //permission request prompt can appear to user asking for permission
            promptForPermission(permission, permissionRequestRationale, permissionRequestCode);
        }
    }

    private void promptForPermission(String permission, int permissionRequestRationale, int permissionRequestCode){

        // State is kept in fields because the system answer arrives later in
        // onRequestPermissionsResult. All requests share one request code, so a second request
        // before the first answer replaces the stored state.
        this.requestedPermission = permission;
        this.permissionRequestRationale = permissionRequestRationale;
        this.permissionRequestCode = permissionRequestCode;

        ActivityCompat.requestPermissions(this, new String[]{permission},RequestCode.ABSTRACT_REDFIN_ACTIVITY_PERMISSION_REQUEST_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Ignores answers for other request codes and answers that arrive when no request is
        // pending.
        if(requestCode == RequestCode.ABSTRACT_REDFIN_ACTIVITY_PERMISSION_REQUEST_CODE && requestedPermission != null){
            // The array holds the permission asked for by promptForPermission; with that single
            // entry the binary search returns index 0.
            int permissionIndex = Arrays.binarySearch(permissions, requestedPermission);

            if(permissionIndex >= 0){
                // A denial with no rationale to show means the system will not prompt again, so
                // the user is offered the app settings screen instead.
                if(grantResults[permissionIndex] == PackageManager.PERMISSION_GRANTED){
                    //successful permission request
                    onActivityResult(permissionRequestCode, RESULT_OK, null);
                } else if(!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[permissionIndex])) {
                    //permission denied and "never ask again" has been checked
                    showManualPermissionGrantDialog(permissionRequestRationale, permissionRequestCode);
                } else {
                    //permission denied, but "never ask again" has not been checked (allow user to try again)
                    onActivityResult(permissionRequestCode, RESULT_OK, null);
                }
                // Clears the pending request so a repeated or late callback is ignored by the
                // check above.
                requestedPermission = null;
                permissionRequestCode = -1;
            } else if(permissions.length == 0){
                //empty results: report back to the caller without prompting again
                onActivityResult(permissionRequestCode, RESULT_OK, null);
                requestedPermission = null;
                permissionRequestCode = -1;
            }
        }
    }

    /**
     * Used after a permanent denial. Declining reports completion at once. Opening settings starts
     * the settings screen for a result with the caller's code, so completion arrives through
     * onActivityResult when the user returns.
     */
    private void showManualPermissionGrantDialog(int permissionRequestRationale, int permissionRequestCode){

        AlertDialog allowPermissionsManuallyDialog = new AlertDialog.Builder(this)
                .setMessage(permissionRequestRationale)
                .setCancelable(false)
                .setNegativeButton(R.string.permission_request_dialog_negative_btn, (dialog, which) -> onActivityResult(permissionRequestCode, RESULT_OK, null))
                .setPositiveButton(R.string.permission_request_dialog_go_to_settings_btn, (dialog, which) -> {
                    // Points the system settings screen at this app's own package details.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, permissionRequestCode);
                })
                .create();
        allowPermissionsManuallyDialog.show();
    }


    /**
     * Always inflates the shared default menu, then hides the search item unless the subclass
     * enabled it. The null check covers menus without that item.
     */
    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.default_menu, menu);

        if(!showSearchMenuOption){
            MenuItem searchItem = menu.findItem(R.id.action_search);
            if(searchItem != null) {
                searchItem.setVisible(false);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up button is tracked first. It navigates to the declared parent activity
        // if there is one and otherwise just finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            trackBackButtonClickEvent();
            // Back button
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            // Try navigating up to parent activity
            if (upIntent != null) {
                NavUtils.navigateUpFromSameTask(this);
            } else {
                // If we don't have an up activity finish the current.
                finish();
            }
            return true;
        }

        // The search action goes through onSearchRequested, so it opens the same search form as
        // the system search key.
        if(item.getItemId() == R.id.action_search){
            onSearchRequested();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void trackBackButtonClickEvent(){
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("action_bar")
                .target("back_button")
                .shouldSendToFA(false)
                .build());
    }

    @Override
    public void onBackPressed() {
        // Tracking runs after super, which may already have finished the activity; the event is
        // sent either way.
        super.onBackPressed();
        trackHardwareBackButtonClickEvent();
    }

    protected void trackHardwareBackButtonClickEvent(){
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("android_native_controls")
                .target("back_button")
                .shouldSendToFA(false)
                .build());
    }

    @Override
    public void onTrimMemory(int level) {
        Logger.d(LOG_TAG, this.getClass().getSimpleName() + " - onTrimMemory, level - " + level);
        super.onTrimMemory(level);
    }

    @Override
    public boolean onMenuOpened(int featureId, @Nullable Menu menu) {

        // Tracks only when there is a menu to show; the result of super is still returned
        // unchanged.
        if (menu != null){
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("action_bar")
                    .target("options_menu")
                    .shouldSendToFA(false)
                    .build());
        }

        return super.onMenuOpened(featureId, menu);
    }

    /**
     * Local broadcasts stay inside this process. Pair each registration with
     * unregisterLocalReceiver.
     */
    public void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    public void unregisterLocalReceiver(BroadcastReceiver receiver) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is logged here instead of crashing teardown.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Logger.w(LOG_TAG, "Error unregistering receiver", false);
        }
    }

    public boolean sendLocalBroadcast(Intent intent) {
        return LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Delivered to the default EventBus. Subscribers that are not registered at that moment, such
     * as stopped activities, miss non-sticky events.
     */
    public void postEvent(RedfinEvent event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Sticky events are kept by EventBus and delivered to subscribers that register later.
     */
    public void postStickyEvent(RedfinEvent event) {
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            super.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Logger.w(LOG_TAG, "Error unregistering receiver", false);
        }
    }

    /**
     * The stub is inflated only on the first call; after that it is gone from the hierarchy and
     * findViewById returns null. The inflated layout, or the activity layout, must contain the
     * four no-results ids used below, or these lookups return null.
     */
    protected void handleNoResultsDisplay(int viewstubID, int imageID, String title, String detail){
        ViewStub stub = (ViewStub) findViewById(viewstubID);
        if (stub != null) {
            stub.inflate();
        }
        View no_results = (View) findViewById(R.id.noResultsView);
        ImageView uhOh = (ImageView) findViewById(R.id.noResults_imageView1);
        TextView no_results_title = (TextView) findViewById(R.id.noResults_titleText);
        TextView no_results_detail = (TextView) findViewById(R.id.noResults_detailText);

        uhOh.setImageResource(imageID);
        no_results_title.setText(title);
        no_results_detail.setText(detail);

        no_results.setVisibility(View.VISIBLE);
        // Rebuilds the options menu so subclasses can adjust menu items for the empty state.
        supportInvalidateOptionsMenu();
    }

    /**
     * Same one-time stub inflation as handleNoResultsDisplay. The layout must provide the success
     * page ids, and the given listener replaces any earlier one on the done button.
     */
    public void handleSuccessConfirmationDisplay( int viewstubID, String titleText, String messageText, View.OnClickListener clickListener){

        ViewStub stub = (ViewStub) findViewById(viewstubID);
        if (stub != null) {
            stub.inflate();
        }

        View successPage = (View) findViewById(R.id.success_confirm_page);
        TextView title = (TextView) findViewById(R.id.sc_success_thanks);
        TextView message = (TextView) findViewById(R.id.sc_success_message);
        title.setText(titleText);
        message.setText(messageText);
        Button done = (Button) findViewById(R.id.sc_succes_done_button);
        done.setOnClickListener(clickListener);
        successPage.setVisibility( View.VISIBLE);
        supportInvalidateOptionsMenu();
    }

    /**
     * Ref monitoring takes priority over recording; when neither is active, any existing button is
     * removed.
     */
    public void showDebugButton() {

        if(refTracker.isMonitoring()) {
            showRefDebugButton();
        } else if(debugSettingsUseCase.isRecordingRiftEvents()) {
            showRiftDebugButton();
        } else {
            hideDebugButton();
        }
    }

    private void showRiftDebugButton() {
        setUpDebugButton();
        riftRefButton.setText("RIFT");
    }

    private void showRefDebugButton() {
        setUpDebugButton();
        riftRefButton.setText("REF");
    }

    /**
     * Adds the floating debug button only once per activity, and only when the content view is the
     * support library content frame. Later calls just reuse the existing button.
     */
    private void setUpDebugButton() {
        if(riftRefButton != null) {
            return;
        }

        View windowDecorView = findViewById(android.R.id.content);
        if (windowDecorView instanceof ContentFrameLayout) {
            riftRefButton = (Button) getLayoutInflater().inflate(R.layout.rift_debug_button, null);
            riftRefButton.setLayoutParams(getRiftDebugButtonLayoutParams());
            riftRefButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Which console opens is decided at click time, so the same button follows a
                    // mode change made after it was added.
                    if(refTracker.isMonitoring()) {
                        showRefDebugActivity();
                    } else {
                        showRiftDebugActivity();
                    }
                }
            });
            ((ContentFrameLayout) windowDecorView).addView(riftRefButton);
        }
    }

    public void hideDebugButton() {
        // The field is reset only when the button had a parent to be removed from, which keeps
        // setUpDebugButton's "already added" check in step with the view tree.
        if (riftRefButton != null) {
            ContentFrameLayout contentFrameLayout = (ContentFrameLayout) riftRefButton.getParent();
            if (contentFrameLayout != null) {
                contentFrameLayout.removeView(riftRefButton);
                riftRefButton = null;
            }
        }
    }

    /**
     * Protected so subclasses can move the debug button; the default pins it to the bottom-right
     * of the content frame.
     */
    protected FrameLayout.LayoutParams getRiftDebugButtonLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
    }

    public void showRiftDebugActivity() {
        Intent riftDebugIntent = new Intent(this, RiftDebugConsoleActivity.class);
        startActivity(riftDebugIntent);
    }

    public void showRefDebugActivity() {
        Intent riftDebugIntent = new Intent(this, RefDebugConsoleActivity.class);
        startActivity(riftDebugIntent);
    }

    /**
     * Observes with this activity as lifecycle owner, so alerts are shown only while the activity
     * is at least started. Call it once per instance to avoid duplicate observers.
     */
    public void observeForDynamicAlerts() {
        dynamicAlertManager.getDynamicAlertState().observe(this, dynamicAlertObserver);
    }

    /**
     * Runs only between onStart and onStop, while this activity is registered with the default
     * EventBus.
     */
    @Subscribe
    public void onRefGoalMetEvent(RefGoalMetEvent event) {
        Snackbar.make(findViewById(android.R.id.content), event.getEventName(), Snackbar.LENGTH_LONG)
                .setAction("VIEW", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRefDebugActivity();
                    }
                }).show();
    }

    public void setActivityTransitionEventListener(OnActivityTransitionEventListener listener) {
        activityTransitionEventListener = listener;
    }

    /**
     * Created in onCreate from trackingController; subclasses can use it only after that.
     */
    protected LoginTrackingController loginTrackingController;

    /**
     * The provider scopes the view model to this activity, so it survives configuration changes
     * while the field itself is rebuilt lazily per instance.
     */
    private LoginViewModel getLoginViewModel() {
        if (loginViewModel == null) {
            loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        }
        return loginViewModel;
    }

    protected void login(@NonNull LoginData loginData) {
        // Stored before starting One Tap so the failure observer can rebuild the same request for
        // the fallback screen.
        currentLoginData = loginData;
        final LoginViewModel loginViewModel = getLoginViewModel();
        loginViewModel.loginWithOneTap(loginResultLaunchers, loginData.getRegistrationReason());
    }

    private void bindLoginViewModel() {
        // On a fresh instance no callback has been stored yet at this point in onCreate, so
        // nothing is registered.
        if (loginSuccessCallback != null) {
            loginSuccessCallback.register();
        }

        final LoginViewModel loginViewModel = getLoginViewModel();
        // Only a OneTapFailed error leads to the fallback login screen; other states and errors
        // are ignored here. Without stored login data nothing happens.
        loginViewModel.getLoginUiEvent().observe(this, loginResultUiState -> {
            if (loginResultUiState instanceof UiState.Error
                    && ((UiState.Error) loginResultUiState).getError() instanceof LoginViewModel.OneTapFailed) {
                if (currentLoginData != null) {
                    beginFallbackLoginFlow(currentLoginData.getSignInReason(),
                            currentLoginData.getRegistrationReason(),
                            currentLoginData.getGaEventPageEntryPoint(),
                            currentLoginData.getGaEventSectionEntryPoint(),
                            currentLoginData.getGaEventTargetEntryPoint(),
                            currentLoginData.getGaEventActionEntryPoint(),
                            currentLoginData.getDataSourceId()
                    );
                }
            }
        });
    }

    private void beginFallbackLoginFlow(SignInReason signInReason,
                                        RegistrationReason registrationReason,
                                        @NonNull final String gaEventPageEntryPoint,
                                        @NonNull final String gaEventSectionEntryPoint,
                                        @NonNull final String gaEventTargetEntryPoint,
                                        @NonNull final String gaEventActionEntryPoint,
                                        Long dataSourceId) {
        // Builds the full LoginActivity intent with the same tracking fields and data source id as
        // the failed attempt, with the boolean flag off and no extra value.
        final Intent intent = LoginActivity.IntentBuilder.forLogin(this,
                signInReason,
                registrationReason,
                gaEventPageEntryPoint,
                gaEventSectionEntryPoint,
                gaEventTargetEntryPoint,
                gaEventActionEntryPoint,
                false,
                null,
                dataSourceId
        );
        // The result is routed by onActivityResult through SIGN_IN_REQUEST to onSuccessfulLogin or
        // the stored cancel action.
        startActivityForResult(intent, AbstractRedfinActivity.SIGN_IN_REQUEST);
    }

    protected void registerNotifications(){
        // Runs on the IO scheduler. Errors are only logged, and registration stops if the activity
        // pauses first, because onPause clears compositeDisposable.
        addDisposable(pushNotificationManager.register()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { /* no-op */ },
                        e -> {
                            Logger.w(LOG_TAG, "Error registering for push notifications", false);
                        }));
    }

    /**
     * Anything added here is disposed on the next onPause or onDestroy, whichever comes first.
     */
    protected void addDisposable(@NonNull final Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
