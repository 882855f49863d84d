/*
 * Sets up the whole app process at launch: logging and crash reporting, the dependency graph,
 * libraries, and the long-lived managers. onCreate runs in a fixed order, with logging and time
 * setup before super.onCreate (which injects the fields from the lazily built AppComponent) and
 * everything that uses an injected field after it. The instance is stored in sInstance so static
 * getters can reach the component, AppState, Bouncer and StatsDTiming from anywhere. It also
 * records three setup durations, supplies WorkManager its worker factory, and refreshes the feed
 * when an AppResumedEvent arrives on EventBus.
 */
package com.garraro.android;

import android.content.Context;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;

import com.bumptech.glide.request.target.ViewTarget;
import com.facebook.stetho.DumperPluginsProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.gson.Gson;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableConfig;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.Tracker;
import com.garraro.android.analytics.dispatchers.GoogleAnalyticsDispatcher;
import com.garraro.android.analytics.dispatchers.RiftDispatcher;
import com.garraro.android.analytics.geofence.GeofenceTracker;
import com.garraro.android.analytics.geofence.GeofenceTrackerLifecycleObserver;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.bugsee.BugseeManager;
import com.garraro.android.dagger.AppComponent;
import com.garraro.android.dagger.AppWorkerFactory;
import com.garraro.android.dagger.DaggerAppComponent;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.logging.AndroidLogMill;
import com.garraro.android.logging.CrashlyticsLogMill;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.AppResumedEvent;
import com.garraro.android.net.ApiClient;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.rxjava.RxJavaUtilsKt;
import com.garraro.android.service.AppStateMobileConfigUpdater;
import com.garraro.android.service.AppUpgrader;
import com.garraro.android.service.SharedPrefsMobileConfigUpdater;
import com.garraro.android.survey.UXSurveyManager;
import com.garraro.android.util.AppResumedListener;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.favorites.FavoritesEventBroadcaster;
import com.uber.rxdogtag.RxDogTag;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import io.branch.referral.Branch;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class RedfinApplication extends DaggerApplication implements Configuration.Provider {
    public static final long NO_START_TIME = -1;

    protected AppComponent component;
    /**
     * Set first in onCreate; the static getters below dereference it, so calling them before
     * onCreate has run throws NullPointerException.
     */
    private static RedfinApplication sInstance;

    @Inject Gson gson;
    @Inject Provider<AppState> appStateProvider;
    @Inject StatsDTiming statsDTiming;
    @Inject ApiClient apiClient;
    @Inject Bouncer bouncer;
    @Inject UXSurveyManager uxSurveyManager;
    @Inject OkHttpClient httpClient;
    @Inject SharedStorage sharedStorage;
    @Inject AppUpgrader appUpgrader;
    @Inject GoogleAnalyticsDispatcher googleAnalyticsDispatcher;
    @Inject LoginHelper loginHelper;
    @Inject NavigationHelper navigationHelper;
    @Inject AppStateMobileConfigUpdater appStateMobileConfigUpdater;
    @Inject SharedPrefsMobileConfigUpdater sharedPrefsMobileConfigUpdater;
    @Inject LoginManager loginManager;
    @Inject FavoritesManager favoritesManager;
    @Inject FavoritesEventBroadcaster favoritesEventBroadcaster;
    @Inject FeedManager feedManager;
    @Inject PushNotificationManager pushNotificationManager;
    @Inject DirectAccessUseCase directAccessUseCase;
    @Inject DirectAccessPostTourUseCase directAccessPostTourUseCase;
    @Inject PostTourWelcomeBackUseCase postTourWelcomeBackUseCase;
    @Inject CompositeMarketingTracker marketingTracker;
    @Inject BugseeManager bugseeManager;
    @Inject AppWorkerFactory appWorkerFactory;
    @Inject DynamicAlertManager dynamicAlertManager;
    @Inject DumperPluginsProvider pluginsProvider;

    @Inject MapIconCache mapIconCache;

    @Inject RiftDispatcher riftDispatcher;
    @Inject GeofenceTracker geofenceTracker;

    private static final String LOG_TAG = "redfin-app";
    /**
     * Stays zero unless setAppStateSetupTime is called; nothing in this class measures it.
     */
    private long appStateSetupTime;
    private long injectionSetupTime;
    private long applicationOnCreateTime;
    private static long appStartTime = System.currentTimeMillis();
    
    @Override
    public void onCreate() {
        // The start mark for applicationOnCreateTime, so that figure includes injection time as
        // well. If onCreate spans 1000 to 1450 ms and building the component takes 120 ms of that,
        // applicationOnCreateTime is 450 and injectionSetupTime is 120.
        long appOnCreateStart = System.currentTimeMillis();
        sInstance = this;
        // Added before anything else so the Crashlytics error below and all later startup logs
        // have an output.
        Logger.INSTANCE.addLogMill(AndroidLogMill.INSTANCE);

        // Any failure in the Crashlytics setup is logged and startup carries on. When collection
        // is disabled, the Crashlytics log mill is never added, so logs go only to Android log
        // output.
        try {
            if (shouldDisableCrashlyticsCollection()) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            } else {
                Logger.INSTANCE.addLogMill(CrashlyticsLogMill.INSTANCE);
            }
        } catch (Exception e) {
            Logger.exception(LOG_TAG, "Error starting Crashlytics", e);
        }
        
        initializeAndroidTime();

        // DaggerApplication injects the @Inject fields here via applicationInjector. Every line
        // above must not touch them, and every line below may.
        super.onCreate();

        // Must follow injection because shouldEnableFirebasePerformance reads the injected
        // bouncer.
        initFirebasePerformance();

        initUXSurveyManager();

        bugseeManager.init();

        // Installed before the managers below start their streams, so later Rx errors carry the
        // subscribe-site trace and reach the global handler.
        RxDogTag.install();
        RxJavaUtilsKt.setRxErrorHandler();

        initializeGlide();

        CookieSyncManager.createInstance(this);
        // WebView content debugging is switched on for any build whose isReleaseBuild resource is
        // not exactly "true".
        if (!isReleaseBuild()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        appStateMobileConfigUpdater.init();
        sharedPrefsMobileConfigUpdater.init();
        loginManager.init();
        appUpgrader.init();
        dynamicAlertManager.init();
        // Bouncer receives statsDTiming here and is queried just below, so feature checks from
        // this point on run after this setup call.
        bouncer.setup(statsDTiming);

        if (bouncer.isOn(Feature.ANDROID_BRANCH_SDK, false)) {
            Branch.getAutoInstance(this);
        }

        marketingTracker.setup();

        registerTrackingDispatchers();

        AppResumedListener resumedListener = new AppResumedListener(this);
        resumedListener.registerListener();

        setUpEventBus();

        // Ties the geofence observer to the whole process lifecycle rather than to any one
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                new GeofenceTrackerLifecycleObserver(directAccessUseCase, geofenceTracker));

        subscribeBroadcasterToFavoritesUpdates();

        initializeIterableDeepLinks();

        // Read back through getApplicationOnCreateTime; it stays zero until onCreate finishes.
        applicationOnCreateTime = System.currentTimeMillis() - appOnCreateStart;
    }

    protected void initializeAndroidTime() {
        AndroidThreeTen.init(this);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return getComponentInstance();
    }

    protected void initializeGlide() {
        ViewTarget.setTagId(R.id.glide_tag_id);
    }

    protected void setUpEventBus() {
        // The generated index lets EventBus find @Subscribe methods without reflection.
        // installDefaultEventBus throws if EventBus.getDefault() was already created, so this must
        // run before the default bus is first used.
        EventBus.builder()
                .addIndex(new EventBusIndex())
                .installDefaultEventBus();
    }

    protected boolean shouldInitializeStetho() {
        return true;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    protected boolean shouldDisableCrashlyticsCollection() { 
        return false;
    }

    @Override
    public void onTrimMemory(int level) {
        Logger.d(LOG_TAG, "Application onTrimMemory");
        super.onTrimMemory(level);
        if (mapIconCache != null) {
            mapIconCache.clearCache();
        }
    }

    // Be careful with this method.  It deletes all your app state.
    public void deleteSavedAppState() {
        String[] fileNames = { 
            "appState.json",
            "searchParams.json",
            "searchHistory.json",
            "login.json",
            "bouncerData.json"};

        for (String fileName: fileNames) {
            File file = new File(getFilesDir() + "/" + fileName);
            if (file.exists()) {
                Logger.d(LOG_TAG, file.getAbsolutePath() + " exists. Deleting");
                Logger.d(LOG_TAG, "Result of deletion: " +  file.delete());
            }
        }
    }
    
    public SharedStorage getSharedStorage() {
        return sharedStorage;
    }

    public NavigationHelper getNavigationHelper() {
        return navigationHelper;
    }

    public AppState getAppState() {
        // Each call goes through the provider, so the result depends on the scope AppComponent
        // binds AppState with.
        return appStateProvider.get();
    }

    public LoginManager getLoginManager() {
        // Goes through the component rather than the injected loginManager field, so it also works
        // before this instance's fields are injected.
        return getComponent().getLoginManager();
    }
    
    public static AppState getAppState(Context context) {
        // Throws ClassCastException if the given context's application is not this class.
        return ((RedfinApplication) context.getApplicationContext()).getAppState();
    }
    
    public Gson getGson() {
        return gson;
    }

    public StatsDTiming getStatsDTimingInstance() {
        return statsDTiming;
    }

    public static StatsDTiming getStatsDTiming() {
        return sInstance.getStatsDTimingInstance();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public Bouncer getBouncerInstance() {
        return bouncer;
    }

    public static Bouncer getBouncer() {
        return sInstance.getBouncerInstance();
    }

    public static RedfinApplication getApplication() {
        return sInstance;
    }

    public boolean isReleaseBuild() {
        // Exact, case-sensitive match: "True" or " true" counts as not a release build.
        return "true".equals(getString(R.string.isReleaseBuild));
    }

    protected void initFirebasePerformance() {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(shouldEnableFirebasePerformance());
    }

    protected boolean shouldEnableFirebasePerformance() {
        return bouncer.isOn(Feature.ANDROID_FIREBASE_PERFORMANCE);
    }

    protected void initUXSurveyManager() {
        uxSurveyManager.init(this);
    }

    public long getInjectionSetupTime() {
        return injectionSetupTime;
    }

    public long getAppStateSetupTime() {
        return appStateSetupTime;
    }

    public void setAppStateSetupTime(long appStateSetupTime) {
        this.appStateSetupTime = appStateSetupTime;
    }

    public long getApplicationOnCreateTime() {
        return applicationOnCreateTime;
    }

    @Subscribe
    public void onAppResumed(AppResumedEvent event) {
        feedManager.refresh();
    }

    public AppComponent getComponentInstance() {
        // Builds the graph on first call only and times that build into injectionSetupTime. Later
        // calls return the cached component, so the time reflects only the first build.
        if (component == null) {
            long start = System.currentTimeMillis();
            component = (AppComponent) DaggerAppComponent.builder().create(RedfinApplication.this);
            injectionSetupTime = System.currentTimeMillis() - start;
        }

        return component;
    }

    /**
     * Replaces the cached component and injects this instance's fields from it, overwriting the
     * values set at startup.
     */
    public void setComponent(AppComponent appComponent) {
        this.component = appComponent;
        this.component.inject(this);
    }

    public static AppComponent getComponent() {
        return sInstance.getComponentInstance();
    }

    public boolean isProd() {
        // Prod only when both hold: a release build, and a web server equal to the webserver
        // string resource. A release build pointed at another server returns false.
        return isReleaseBuild() && getComponent().getRedfinUrlUseCase().getWebServer().equals(getString(R.string.webserver));
    }

    public void registerTrackingDispatchers() {
        Tracker.INSTANCE.registerDispatcher(riftDispatcher);
        Tracker.INSTANCE.registerDispatcher(googleAnalyticsDispatcher);
    }

    private void subscribeBroadcasterToFavoritesUpdates() {
        // Only FavoritePropertyUpdatedEvent items are passed on, and subscription work runs on the
        // computation scheduler. The returned Disposable is not kept, so the stream lives as long
        // as the process unless it errors; an error is logged and ends it.
        favoritesManager.getFavoritesEventProcessor()
                .ofType(FavoritesManager.FavoritePropertyUpdatedEvent.class)
                .subscribeOn(Schedulers.computation())
                .subscribe(event -> favoritesEventBroadcaster.broadcast(event), e -> {
                    Logger.exception(LOG_TAG, "Error occurred broadcasting favorite event", e);
                });
    }

    private void initializeIterableDeepLinks() {
        // Default Iterable configuration. The API key comes from a string resource.
        IterableConfig config = new IterableConfig.Builder()
                .build();
        IterableApi.initialize(this, getString(R.string.iterable_api_key), config);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager asks for this configuration when it initializes on demand. It builds workers
        // through the injected appWorkerFactory, so it relies on injection having completed.
        return new Configuration.Builder()
                .setWorkerFactory(appWorkerFactory)
                .build();
    }
}
