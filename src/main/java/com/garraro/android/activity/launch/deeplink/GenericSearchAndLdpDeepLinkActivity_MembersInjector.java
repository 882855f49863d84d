/*
 * Fills the dependency fields of a GenericSearchAndLdpDeepLinkActivity from twenty-six Dagger
 * providers. The providers are captured once, through the constructor or create, and nothing is
 * built at that point. Each call to injectMembers then calls get() on every provider and passes
 * the result to a static setter. The setters run in three groups: twenty-one from
 * AbstractLaunchActivity_MembersInjector, one from AbstractDeepLinkActivity_MembersInjector, and
 * this class's own four, which write straight to fields of the activity. Whether get() returns a
 * shared object or a new one is decided by each provider's binding, not here.
 */
package com.garraro.android.activity.launch.deeplink;

import com.garraro.android.activity.launch.AbstractLaunchActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RegionLookUpUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.feed.PaginatedFeedUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.NotificationController;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.AppUpgrader;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.DeepLinkIntentBuilder;
import com.garraro.android.util.InMemoryAppCache;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.viewmodel.GenericSearchLaunchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The suppressed names cover unchecked and raw-type casts plus the Kotlin-internal inspections.
 * The class keeps only final providers and no per-activity state, so one instance can inject any
 * number of activities.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenericSearchAndLdpDeepLinkActivity_MembersInjector implements MembersInjector<GenericSearchAndLdpDeepLinkActivity> {
  // Each provider field is final and set once in the constructor. It is read only inside
  // injectMembers, with one get() per injection.
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  // Named for a URI resolver but typed DeepLinkIntentBuilder; whatever it returns is handed to
  // injectDeepLinkUriResolver.
  private final Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  // The lowercase "Usecase" matches the setter injectPaginatedFeedUsecase rather than the
  // PaginatedFeedUseCase type name.
  private final Provider<PaginatedFeedUseCase> paginatedFeedUsecaseProvider;

  private final Provider<InMemoryAppCache> inMemoryAppCacheProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  // The only dependency routed through AbstractDeepLinkActivity_MembersInjector instead of the
  // launch-activity injector.
  private final Provider<AppUpgrader> appUpgraderProvider;

  // This provider and the next three feed fields that this class's own static setters assign.
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  // Supplies the nested GenericSearchLaunchViewModel.Factory type, which injectFactory stores in
  // the activity's factory field.
  private final Provider<GenericSearchLaunchViewModel.Factory> factoryProvider;

  // Stores the providers without calling get(), so no dependency is created until injectMembers
  // runs. No argument is checked for null; a null provider only fails, with a
  // NullPointerException, once injectMembers reaches it.
  public GenericSearchAndLdpDeepLinkActivity_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<StatsDTiming> statsDProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<PaginatedFeedUseCase> paginatedFeedUsecaseProvider,
      Provider<InMemoryAppCache> inMemoryAppCacheProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<AppUpgrader> appUpgraderProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<GenericSearchLaunchViewModel.Factory> factoryProvider) {
    // All twenty-six parameter types are distinct. Passing two providers in swapped positions
    // therefore fails to compile rather than injecting the wrong object.
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this.statsDProvider = statsDProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.deepLinkUriResolverProvider = deepLinkUriResolverProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.paginatedFeedUsecaseProvider = paginatedFeedUsecaseProvider;
    this.inMemoryAppCacheProvider = inMemoryAppCacheProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.appUpgraderProvider = appUpgraderProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.regionLookUpUseCaseProvider = regionLookUpUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.factoryProvider = factoryProvider;
  }

  // Static factory that forwards every provider to the constructor in the same order. It returns
  // the instance as the MembersInjector interface, so callers depend only on injectMembers.
  public static MembersInjector<GenericSearchAndLdpDeepLinkActivity> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<StatsDTiming> statsDProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<PaginatedFeedUseCase> paginatedFeedUsecaseProvider,
      Provider<InMemoryAppCache> inMemoryAppCacheProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<AppUpgrader> appUpgraderProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<GenericSearchLaunchViewModel.Factory> factoryProvider) {
    return new GenericSearchAndLdpDeepLinkActivity_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, loginHelperProvider, marketingTrackerProvider, statsDProvider, navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, feedManagerProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedUsecaseProvider, inMemoryAppCacheProvider, coldStartTrackerProvider, notificationControllerProvider, statsDUseCaseProvider, appUpgraderProvider, homeUseCaseProvider, regionLookUpUseCaseProvider, sharedStorageProvider, factoryProvider);
  }

  // Sets fields in a fixed order: the launch-activity dependencies first, then the app upgrader,
  // then this activity's own four, with the view-model factory last. If any get() throws, the
  // fields set before it keep their new values and the later ones are left untouched, so the
  // activity ends up partly injected. A second call on the same activity calls every get() again
  // and overwrites all twenty-six fields.
  @Override
  public void injectMembers(GenericSearchAndLdpDeepLinkActivity instance) {
    // These twenty-one calls reuse the static setters of AbstractLaunchActivity_MembersInjector. A
    // field added to that injector is not set here until a matching provider, constructor
    // parameter and call are added in this class.
    AbstractLaunchActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_loginManager(instance, loginManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_bouncer(instance, bouncerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectMarketingTracker(instance, marketingTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_statsD(instance, statsDProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_navigationHelper(instance, navigationHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDeepLinkUriResolver(instance, deepLinkUriResolverProvider.get());
    AbstractLaunchActivity_MembersInjector.injectFeedManager(instance, feedManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractLaunchActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectPaginatedFeedUsecase(instance, paginatedFeedUsecaseProvider.get());
    AbstractLaunchActivity_MembersInjector.injectInMemoryAppCache(instance, inMemoryAppCacheProvider.get());
    AbstractLaunchActivity_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    // AbstractDeepLinkActivity_MembersInjector is used without an import, so it resolves from this
    // same package.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    // The remaining four setters belong to this class and target fields of
    // GenericSearchAndLdpDeepLinkActivity itself.
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectRegionLookUpUseCase(instance, regionLookUpUseCaseProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the argument straight into the activity's homeUseCase field with no null check, so that
  // field must be visible from this package. It can also be called directly to set a value without
  // going through a provider.
  public static void injectHomeUseCase(GenericSearchAndLdpDeepLinkActivity instance,
      HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  // Same direct assignment for regionLookUpUseCase; a null argument is stored as null.
  public static void injectRegionLookUpUseCase(GenericSearchAndLdpDeepLinkActivity instance,
      RegionLookUpUseCase regionLookUpUseCase) {
    instance.regionLookUpUseCase = regionLookUpUseCase;
  }

  // Assigns sharedStorage directly, overwriting any earlier value without reading it.
  public static void injectSharedStorage(GenericSearchAndLdpDeepLinkActivity instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  // Stores the view-model factory in the activity's factory field; injectMembers calls this last,
  // after every other dependency is in place.
  public static void injectFactory(GenericSearchAndLdpDeepLinkActivity instance,
      GenericSearchLaunchViewModel.Factory factory) {
    instance.factory = factory;
  }
}
