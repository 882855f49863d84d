/*
 * Sets the dependency fields of a ViewTourDeepLinkActivity from twenty-five Dagger providers,
 * which are handed in once through create or the constructor. Construction only stores the
 * providers. Nothing is resolved until injectMembers runs, which calls get() on each provider and
 * passes the result to a setter for one field. Twenty-one values go through the setters of
 * AbstractLaunchActivity_MembersInjector, two through AbstractDeepLinkActivity_MembersInjector and
 * the last two through this class's own static setters. Fields are therefore filled from the most
 * general activity class down to this one.
 */
package com.garraro.android.core.activity.launch.deeplink;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.launch.AbstractLaunchActivity_MembersInjector;
import com.garraro.android.core.analytics.DarkModeTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.launch.SaveCampaignIdUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.favoritesUi.FavoritesNavigator;
import com.garraro.android.core.modules.feedUi.PaginatedFeedManager;
import com.garraro.android.core.notifications.NotificationController;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.AppUpgrader;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.DeepLinkIntentBuilder;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector for one activity type; its only state is the final provider
 * fields, which injectMembers reads but never changes, so one injector can be applied to many
 * activity instances in turn.
 */
public final class ViewTourDeepLinkActivity_MembersInjector implements MembersInjector<ViewTourDeepLinkActivity> {
  /**
   * Only providers are held here, never resolved values, so creating this injector builds none of
   * the dependencies and each injection asks every provider again; whether two activities end up
   * sharing one object depends on how each provider is bound.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> _loginManagerProvider;

  private final Provider<Bouncer> _bouncerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

  private final Provider<DarkModeTracker> darkModeTrackerProvider;

  private final Provider<NavigationHelper> _navigationHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * This field supplies a DeepLinkIntentBuilder, and its name matches the parent setter
   * injectDeepLinkUriResolver that it feeds.
   */
  private final Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<PaginatedFeedManager> paginatedFeedManagerProvider;

  private final Provider<InMemoryAppCache> inMemoryAppCacheProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<SaveCampaignIdUseCase> saveCampaignIdUseCaseProvider;

  private final Provider<FavoritesNavigator> favoritesNavigatorProvider;

  private final Provider<AppUpgrader> appUpgraderProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<SharedStorage> _sharedStorageProvider;

  private final Provider<TourUseCase> _tourUseCaseProvider;

  /**
   * Takes the providers in the same fixed order as the fields and the injection calls; every
   * parameter has a distinct type, so passing two of them in swapped positions fails to compile
   * instead of wiring a value to the wrong field.
   */
  public ViewTourDeepLinkActivity_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> _loginManagerProvider, Provider<Bouncer> _bouncerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<DarkModeTracker> darkModeTrackerProvider,
      Provider<NavigationHelper> _navigationHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<PaginatedFeedManager> paginatedFeedManagerProvider,
      Provider<InMemoryAppCache> inMemoryAppCacheProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<SaveCampaignIdUseCase> saveCampaignIdUseCaseProvider,
      Provider<FavoritesNavigator> favoritesNavigatorProvider,
      Provider<AppUpgrader> appUpgraderProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<SharedStorage> _sharedStorageProvider,
      Provider<TourUseCase> _tourUseCaseProvider) {
    // No provider is checked for null here; a null one is stored and only fails, with a
    // NullPointerException, when injectMembers later calls get() on it.
    this.appStateProvider = appStateProvider;
    this._loginManagerProvider = _loginManagerProvider;
    this._bouncerProvider = _bouncerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this.darkModeTrackerProvider = darkModeTrackerProvider;
    this._navigationHelperProvider = _navigationHelperProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.deepLinkUriResolverProvider = deepLinkUriResolverProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.paginatedFeedManagerProvider = paginatedFeedManagerProvider;
    this.inMemoryAppCacheProvider = inMemoryAppCacheProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.saveCampaignIdUseCaseProvider = saveCampaignIdUseCaseProvider;
    this.favoritesNavigatorProvider = favoritesNavigatorProvider;
    this.appUpgraderProvider = appUpgraderProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this._sharedStorageProvider = _sharedStorageProvider;
    this._tourUseCaseProvider = _tourUseCaseProvider;
  }

  /**
   * Static factory that only forwards to the constructor in the same argument order, and returns
   * the MembersInjector interface type so callers need not name this concrete class.
   */
  public static MembersInjector<ViewTourDeepLinkActivity> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> _loginManagerProvider,
      Provider<Bouncer> _bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<DarkModeTracker> darkModeTrackerProvider,
      Provider<NavigationHelper> _navigationHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<PaginatedFeedManager> paginatedFeedManagerProvider,
      Provider<InMemoryAppCache> inMemoryAppCacheProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<SaveCampaignIdUseCase> saveCampaignIdUseCaseProvider,
      Provider<FavoritesNavigator> favoritesNavigatorProvider,
      Provider<AppUpgrader> appUpgraderProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<SharedStorage> _sharedStorageProvider, Provider<TourUseCase> _tourUseCaseProvider) {
    return new ViewTourDeepLinkActivity_MembersInjector(appStateProvider, _loginManagerProvider, _bouncerProvider, loginHelperProvider, marketingTrackerProvider, darkModeTrackerProvider, _navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedManagerProvider, inMemoryAppCacheProvider, notificationControllerProvider, buildConfigDataProvider, saveCampaignIdUseCaseProvider, favoritesNavigatorProvider, appUpgraderProvider, appNotificationsUseCaseProvider, _sharedStorageProvider, _tourUseCaseProvider);
  }

  /**
   * Each call resolves all twenty-five providers afresh, in field order, and writes the results
   * into the given activity; because each get() runs just before its own setter, an exception from
   * any provider leaves the activity with only the earlier fields set.
   */
  @Override
  public void injectMembers(ViewTourDeepLinkActivity instance) {
    // These twenty-one values are written through the static setters of
    // AbstractLaunchActivity_MembersInjector rather than by assignments in this class, each
    // argument being resolved by its provider just before its setter runs.
    AbstractLaunchActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_loginManager(instance, _loginManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_bouncer(instance, _bouncerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectMarketingTracker(instance, marketingTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDarkModeTracker(instance, darkModeTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_navigationHelper(instance, _navigationHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDeepLinkUriResolver(instance, deepLinkUriResolverProvider.get());
    AbstractLaunchActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractLaunchActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectPaginatedFeedManager(instance, paginatedFeedManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectInMemoryAppCache(instance, inMemoryAppCacheProvider.get());
    AbstractLaunchActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractLaunchActivity_MembersInjector.injectSaveCampaignIdUseCase(instance, saveCampaignIdUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectFavoritesNavigator(instance, favoritesNavigatorProvider.get());
    // The next two values go to AbstractDeepLinkActivity_MembersInjector, which sits in this same
    // package and so needs no import.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    AbstractDeepLinkActivity_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // The last two use this class's own setters below and run after every inherited field has been
    // set, so the tour-specific dependencies arrive only once the rest are in place.
    inject_sharedStorage(instance, _sharedStorageProvider.get());
    inject_tourUseCase(instance, _tourUseCaseProvider.get());
  }

  /**
   * Writes the field directly, which requires _sharedStorage on ViewTourDeepLinkActivity to be
   * visible from this package; the value is stored as given, null included, with no check.
   */
  public static void inject_sharedStorage(ViewTourDeepLinkActivity instance,
      SharedStorage _sharedStorage) {
    instance._sharedStorage = _sharedStorage;
  }

  /**
   * Same pattern as inject_sharedStorage, applied to the _tourUseCase field; being public and
   * static, it can be called without an injector instance, for example to place a test double into
   * an activity by hand.
   */
  public static void inject_tourUseCase(ViewTourDeepLinkActivity instance, TourUseCase _tourUseCase) {
    instance._tourUseCase = _tourUseCase;
  }
}
