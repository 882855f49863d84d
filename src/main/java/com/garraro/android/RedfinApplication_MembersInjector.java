/*
 * Wires the application object's dependencies. Thirty-one javax.inject providers are handed in
 * once and kept in final fields. When injectMembers runs, each provider is asked for its value,
 * and that value is written straight into a matching field of the given application instance.
 * Control goes from create to the constructor, then from injectMembers through one static setter
 * per dependency, each a single field assignment. The dispatching injector is set through
 * DaggerApplication_MembersInjector, and the AppState dependency is stored as its provider rather
 * than as a value. Injection must finish before the application reads any of these fields, since
 * this class is what assigns them.
 */
package com.garraro.android;

import com.facebook.stetho.DumperPluginsProvider;
import com.google.gson.Gson;
import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.dispatchers.GoogleAnalyticsDispatcher;
import com.garraro.android.analytics.dispatchers.RiftDispatcher;
import com.garraro.android.analytics.geofence.GeofenceTracker;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.bugsee.BugseeManager;
import com.garraro.android.dagger.AppWorkerFactory;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiClient;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.AppStateMobileConfigUpdater;
import com.garraro.android.service.AppUpgrader;
import com.garraro.android.service.SharedPrefsMobileConfigUpdater;
import com.garraro.android.survey.UXSurveyManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.favorites.FavoritesEventBroadcaster;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements Dagger's MembersInjector contract for one target type. It keeps no state beyond the
 * providers, so one injector can fill any number of application instances, and each call asks the
 * providers again.
 */
public final class RedfinApplication_MembersInjector implements MembersInjector<RedfinApplication> {
  /**
   * Supplies the dispatching Android injector, which is handed to
   * DaggerApplication_MembersInjector rather than to a setter in this class; it is the only
   * provider whose value bypasses the static setters below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppWorkerFactory> appWorkerFactoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Unlike every other provider here, this one is never called by injectMembers. The provider
   * object itself is passed to the application, so any AppState lookup happens later, each time
   * the application calls get on it.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<StatsDTiming> statsDTimingProvider;

  private final Provider<MapIconCache> mapIconCacheProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Despite the field name ending in Provider like its neighbours, calling get here yields a
   * DumperPluginsProvider object, and that object, not this javax.inject Provider, is what the
   * application receives.
   */
  private final Provider<DumperPluginsProvider> pluginsProvider;

  private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

  private final Provider<GeofenceTracker> geofenceTrackerProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<DirectAccessPostTourUseCase> directAccessPostTourUseCaseProvider;

  private final Provider<RiftDispatcher> riftDispatcherProvider;

  private final Provider<GoogleAnalyticsDispatcher> googleAnalyticsDispatcherProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<AppStateMobileConfigUpdater> appStateMobileConfigUpdaterProvider;

  private final Provider<AppUpgrader> appUpgraderProvider;

  private final Provider<SharedPrefsMobileConfigUpdater> sharedPrefsMobileConfigUpdaterProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<BugseeManager> bugseeManagerProvider;

  private final Provider<FavoritesEventBroadcaster> favoritesEventBroadcasterProvider;

  private final Provider<UXSurveyManager> uxSurveyManagerProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider;

  /**
   * Stores the providers exactly as given, with no null checks and no calls to get, so building
   * the injector is cheap and nothing is resolved until injectMembers. A null argument goes
   * unnoticed here. It only surfaces as a NullPointerException when its get is reached or, for the
   * AppState provider, when the application itself uses it.
   */
  public RedfinApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppWorkerFactory> appWorkerFactoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<NavigationHelper> navigationHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<StatsDTiming> statsDTimingProvider,
      Provider<MapIconCache> mapIconCacheProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider,
      Provider<DumperPluginsProvider> pluginsProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> directAccessPostTourUseCaseProvider,
      Provider<RiftDispatcher> riftDispatcherProvider,
      Provider<GoogleAnalyticsDispatcher> googleAnalyticsDispatcherProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<AppStateMobileConfigUpdater> appStateMobileConfigUpdaterProvider,
      Provider<AppUpgrader> appUpgraderProvider,
      Provider<SharedPrefsMobileConfigUpdater> sharedPrefsMobileConfigUpdaterProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<BugseeManager> bugseeManagerProvider,
      Provider<FavoritesEventBroadcaster> favoritesEventBroadcasterProvider,
      Provider<UXSurveyManager> uxSurveyManagerProvider, Provider<FeedManager> feedManagerProvider,
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same name. Because every Provider
    // carries a different type argument, assigning one to the wrong field would not compile, so
    // these lines can be reordered freely.
    this.androidInjectorProvider = androidInjectorProvider;
    this.appWorkerFactoryProvider = appWorkerFactoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.statsDTimingProvider = statsDTimingProvider;
    this.mapIconCacheProvider = mapIconCacheProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
    this.pluginsProvider = pluginsProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this.geofenceTrackerProvider = geofenceTrackerProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.directAccessPostTourUseCaseProvider = directAccessPostTourUseCaseProvider;
    this.riftDispatcherProvider = riftDispatcherProvider;
    this.googleAnalyticsDispatcherProvider = googleAnalyticsDispatcherProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.appStateMobileConfigUpdaterProvider = appStateMobileConfigUpdaterProvider;
    this.appUpgraderProvider = appUpgraderProvider;
    this.sharedPrefsMobileConfigUpdaterProvider = sharedPrefsMobileConfigUpdaterProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.bugseeManagerProvider = bugseeManagerProvider;
    this.favoritesEventBroadcasterProvider = favoritesEventBroadcasterProvider;
    this.uxSurveyManagerProvider = uxSurveyManagerProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.postTourWelcomeBackUseCaseProvider = postTourWelcomeBackUseCaseProvider;
  }

  /**
   * Static factory that only forwards to the constructor. Callers get the MembersInjector
   * interface type back, so they depend on the contract rather than on this class. Its parameter
   * list mirrors the constructor's and must stay in step with it, because call sites pass
   * thirty-one positional providers.
   */
  public static MembersInjector<RedfinApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppWorkerFactory> appWorkerFactoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<NavigationHelper> navigationHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<StatsDTiming> statsDTimingProvider,
      Provider<MapIconCache> mapIconCacheProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider,
      Provider<DumperPluginsProvider> pluginsProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> directAccessPostTourUseCaseProvider,
      Provider<RiftDispatcher> riftDispatcherProvider,
      Provider<GoogleAnalyticsDispatcher> googleAnalyticsDispatcherProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<AppStateMobileConfigUpdater> appStateMobileConfigUpdaterProvider,
      Provider<AppUpgrader> appUpgraderProvider,
      Provider<SharedPrefsMobileConfigUpdater> sharedPrefsMobileConfigUpdaterProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<BugseeManager> bugseeManagerProvider,
      Provider<FavoritesEventBroadcaster> favoritesEventBroadcasterProvider,
      Provider<UXSurveyManager> uxSurveyManagerProvider, Provider<FeedManager> feedManagerProvider,
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider) {
    // Every argument has a distinct Provider type argument, so a misplaced one fails to compile
    // rather than silently wiring the wrong dependency into a field.
    return new RedfinApplication_MembersInjector(androidInjectorProvider, appWorkerFactoryProvider, apiClientProvider, sharedStorageProvider, navigationHelperProvider, appStateProvider, bouncerProvider, statsDTimingProvider, mapIconCacheProvider, loginHelperProvider, pushNotificationManagerProvider, httpClientProvider, gsonProvider, pluginsProvider, marketingTrackerProvider, geofenceTrackerProvider, directAccessUseCaseProvider, directAccessPostTourUseCaseProvider, riftDispatcherProvider, googleAnalyticsDispatcherProvider, loginManagerProvider, favoritesManagerProvider, appStateMobileConfigUpdaterProvider, appUpgraderProvider, sharedPrefsMobileConfigUpdaterProvider, dynamicAlertManagerProvider, bugseeManagerProvider, favoritesEventBroadcasterProvider, uxSurveyManagerProvider, feedManagerProvider, postTourWelcomeBackUseCaseProvider);
  }

  /**
   * Resolves dependencies one at a time in the order written, calling get on thirty of the
   * providers and passing the AppState provider itself. If any get throws, the call stops there:
   * fields set by earlier lines stay assigned and later ones are untouched, so calling again
   * repeats get on the providers that already ran.
   */
  @Override
  public void injectMembers(RedfinApplication instance) {
    // The dispatching injector is resolved first, through DaggerApplication_MembersInjector. Every
    // later line assigns one of this type's own fields via the static setters below, each get
    // evaluated just before its own assignment.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppWorkerFactory(instance, appWorkerFactoryProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    // Passing the provider rather than calling get defers creating or looking up AppState until
    // the application asks for it. The application then sees whichever AppState the provider
    // returns at that moment, instead of one fixed at injection time.
    injectAppStateProvider(instance, appStateProvider);
    injectBouncer(instance, bouncerProvider.get());
    injectStatsDTiming(instance, statsDTimingProvider.get());
    injectMapIconCache(instance, mapIconCacheProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPluginsProvider(instance, pluginsProvider.get());
    injectMarketingTracker(instance, marketingTrackerProvider.get());
    injectGeofenceTracker(instance, geofenceTrackerProvider.get());
    injectDirectAccessUseCase(instance, directAccessUseCaseProvider.get());
    injectDirectAccessPostTourUseCase(instance, directAccessPostTourUseCaseProvider.get());
    injectRiftDispatcher(instance, riftDispatcherProvider.get());
    injectGoogleAnalyticsDispatcher(instance, googleAnalyticsDispatcherProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectAppStateMobileConfigUpdater(instance, appStateMobileConfigUpdaterProvider.get());
    injectAppUpgrader(instance, appUpgraderProvider.get());
    injectSharedPrefsMobileConfigUpdater(instance, sharedPrefsMobileConfigUpdaterProvider.get());
    injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    injectBugseeManager(instance, bugseeManagerProvider.get());
    injectFavoritesEventBroadcaster(instance, favoritesEventBroadcasterProvider.get());
    injectUxSurveyManager(instance, uxSurveyManagerProvider.get());
    injectFeedManager(instance, feedManagerProvider.get());
    // Final step. Once it returns, every field this injector manages has been assigned, though any
    // of them may hold null if its provider returned null, since no value is checked on the way
    // in.
    injectPostTourWelcomeBackUseCase(instance, postTourWelcomeBackUseCaseProvider.get());
  }

  /**
   * Each setter is public and static, so code holding an instance can assign one dependency
   * without building the whole injector. The field is written directly, so it must be visible from
   * this package, and a null argument is stored as null without complaint.
   */
  public static void injectAppWorkerFactory(RedfinApplication instance,
      AppWorkerFactory appWorkerFactory) {
    instance.appWorkerFactory = appWorkerFactory;
  }

  public static void injectApiClient(RedfinApplication instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectSharedStorage(RedfinApplication instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectNavigationHelper(RedfinApplication instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * The only setter that takes a Provider instead of a value. The application field therefore
   * holds a Provider of AppState, and whatever each get call returns is what the application
   * observes.
   */
  public static void injectAppStateProvider(RedfinApplication instance,
      Provider<AppState> appStateProvider) {
    instance.appStateProvider = appStateProvider;
  }

  public static void injectBouncer(RedfinApplication instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectStatsDTiming(RedfinApplication instance, StatsDTiming statsDTiming) {
    instance.statsDTiming = statsDTiming;
  }

  public static void injectMapIconCache(RedfinApplication instance, MapIconCache mapIconCache) {
    instance.mapIconCache = mapIconCache;
  }

  public static void injectLoginHelper(RedfinApplication instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectPushNotificationManager(RedfinApplication instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectHttpClient(RedfinApplication instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectGson(RedfinApplication instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the object obtained from the provider's get, not a javax.inject Provider. Contrast
   * injectAppStateProvider, which stores the Provider itself.
   */
  public static void injectPluginsProvider(RedfinApplication instance,
      DumperPluginsProvider pluginsProvider) {
    instance.pluginsProvider = pluginsProvider;
  }

  public static void injectMarketingTracker(RedfinApplication instance,
      CompositeMarketingTracker marketingTracker) {
    instance.marketingTracker = marketingTracker;
  }

  public static void injectGeofenceTracker(RedfinApplication instance,
      GeofenceTracker geofenceTracker) {
    instance.geofenceTracker = geofenceTracker;
  }

  public static void injectDirectAccessUseCase(RedfinApplication instance,
      DirectAccessUseCase directAccessUseCase) {
    instance.directAccessUseCase = directAccessUseCase;
  }

  public static void injectDirectAccessPostTourUseCase(RedfinApplication instance,
      DirectAccessPostTourUseCase directAccessPostTourUseCase) {
    instance.directAccessPostTourUseCase = directAccessPostTourUseCase;
  }

  public static void injectRiftDispatcher(RedfinApplication instance,
      RiftDispatcher riftDispatcher) {
    instance.riftDispatcher = riftDispatcher;
  }

  public static void injectGoogleAnalyticsDispatcher(RedfinApplication instance,
      GoogleAnalyticsDispatcher googleAnalyticsDispatcher) {
    instance.googleAnalyticsDispatcher = googleAnalyticsDispatcher;
  }

  public static void injectLoginManager(RedfinApplication instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectFavoritesManager(RedfinApplication instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static void injectAppStateMobileConfigUpdater(RedfinApplication instance,
      AppStateMobileConfigUpdater appStateMobileConfigUpdater) {
    instance.appStateMobileConfigUpdater = appStateMobileConfigUpdater;
  }

  public static void injectAppUpgrader(RedfinApplication instance, AppUpgrader appUpgrader) {
    instance.appUpgrader = appUpgrader;
  }

  public static void injectSharedPrefsMobileConfigUpdater(RedfinApplication instance,
      SharedPrefsMobileConfigUpdater sharedPrefsMobileConfigUpdater) {
    instance.sharedPrefsMobileConfigUpdater = sharedPrefsMobileConfigUpdater;
  }

  public static void injectDynamicAlertManager(RedfinApplication instance,
      DynamicAlertManager dynamicAlertManager) {
    instance.dynamicAlertManager = dynamicAlertManager;
  }

  public static void injectBugseeManager(RedfinApplication instance, BugseeManager bugseeManager) {
    instance.bugseeManager = bugseeManager;
  }

  public static void injectFavoritesEventBroadcaster(RedfinApplication instance,
      FavoritesEventBroadcaster favoritesEventBroadcaster) {
    instance.favoritesEventBroadcaster = favoritesEventBroadcaster;
  }

  public static void injectUxSurveyManager(RedfinApplication instance,
      UXSurveyManager uxSurveyManager) {
    instance.uxSurveyManager = uxSurveyManager;
  }

  public static void injectFeedManager(RedfinApplication instance, FeedManager feedManager) {
    instance.feedManager = feedManager;
  }

  /**
   * Last setter in the order injectMembers uses. Adding a dependency needs a new provider field, a
   * parameter in the same position in both the constructor and create, a get call in
   * injectMembers, and a setter like this one.
   */
  public static void injectPostTourWelcomeBackUseCase(RedfinApplication instance,
      PostTourWelcomeBackUseCase postTourWelcomeBackUseCase) {
    instance.postTourWelcomeBackUseCase = postTourWelcomeBackUseCase;
  }
}
