/*
 * Fills every injected field of an AbstractRegionSearchDeepLinkActivity through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, only stores one
 * Provider per dependency and looks nothing up. Values are fetched when injectMembers runs.
 * injectMembers walks the class chain from the top down. It writes the launch-activity fields
 * through AbstractLaunchActivity_MembersInjector's static setters, then the one deep-link activity
 * field, then the three fields declared on the region-search activity through this class's own
 * static setters. Those three fields are the search params, rental saved search and stats use
 * cases. onCreate and the deep link resolution in that activity read them, so they must be set
 * before it runs.
 */
package com.garraro.android.activity.launch.deeplink;

import com.garraro.android.activity.launch.AbstractLaunchActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.feed.PaginatedFeedUseCase;
import com.garraro.android.domain.search.SearchParamsUseCase;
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
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds Providers rather than resolved objects, so each injectMembers call asks every provider
 * again. Whether a call yields a shared or a new object depends on how that type is bound and
 * scoped in the component.
 */
@QualifierMetadata
@DaggerGenerated
public final class AbstractRegionSearchDeepLinkActivity_MembersInjector implements MembersInjector<AbstractRegionSearchDeepLinkActivity> {
  /**
   * The Provider fields are declared in the same order as the constructor parameters and the
   * injectMembers calls, and each one is consumed by exactly one injection call.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

  private final Provider<StatsDTiming> statsDTimingProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Typed as DeepLinkIntentBuilder but named for the resolver field it feeds through
   * injectDeepLinkUriResolver in injectMembers.
   */
  private final Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<PaginatedFeedUseCase> paginatedFeedUsecaseProvider;

  private final Provider<InMemoryAppCache> inMemoryAppCacheProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  /**
   * This StatsDUseCase provider feeds the launch-activity field, while
   * deepLinkStatsDUseCaseProvider below feeds the region-search activity's own statsDUseCase
   * field; both have the same type.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<AppUpgrader> appUpgraderProvider;

  /**
   * Second StatsDUseCase provider, injected last-but-two into the protected statsDUseCase field
   * that onCreate uses to start the map search tracker.
   */
  private final Provider<StatsDUseCase> deepLinkStatsDUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  /**
   * Binding is purely positional. Several parameters share a type, for example the two
   * StatsDUseCase providers. Swapping such arguments still compiles but sends a dependency to the
   * wrong field.
   */
  public AbstractRegionSearchDeepLinkActivity_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<StatsDTiming> statsDTimingProvider, Provider<NavigationHelper> navigationHelperProvider,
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
      Provider<StatsDUseCase> deepLinkStatsDUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this.statsDTimingProvider = statsDTimingProvider;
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
    this.deepLinkStatsDUseCaseProvider = deepLinkStatsDUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged. Callers must pass providers in the same
   * order as the constructor for the reason given there.
   */
  public static MembersInjector<AbstractRegionSearchDeepLinkActivity> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<StatsDTiming> statsDTimingProvider, Provider<NavigationHelper> navigationHelperProvider,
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
      Provider<StatsDUseCase> deepLinkStatsDUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    // Argument order here mirrors the parameter list one to one; reordering either side silently
    // misroutes same-typed providers.
    return new AbstractRegionSearchDeepLinkActivity_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, loginHelperProvider, marketingTrackerProvider, statsDTimingProvider, navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, feedManagerProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedUsecaseProvider, inMemoryAppCacheProvider, coldStartTrackerProvider, notificationControllerProvider, statsDUseCaseProvider, appUpgraderProvider, deepLinkStatsDUseCaseProvider, rentalSavedSearchUseCaseProvider, searchParamsUseCaseProvider);
  }

  /**
   * Sets superclass fields before subclass fields, so by the time the region-search fields are
   * written, every inherited dependency is already in place. Nothing here reads the injected
   * values, so the order only matters for code that relies on that convention.
   */
  @Override
  public void injectMembers(AbstractRegionSearchDeepLinkActivity instance) {
    // Each call pulls one value from its provider at this moment. A provider that throws stops
    // injection partway and leaves the later fields unset.
    AbstractLaunchActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_loginManager(instance, loginManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_bouncer(instance, bouncerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectMarketingTracker(instance, marketingTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_statsD(instance, statsDTimingProvider.get());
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
    // Fills the launch-activity StatsDUseCase field from statsDUseCaseProvider, which is distinct
    // from the region-search field set two lines below.
    AbstractLaunchActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    // The one field contributed by AbstractDeepLinkActivity, the class between the launch activity
    // and the region-search activity, set through that class's static setter.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    // Calls this class's own static setter, so the protected statsDUseCase on
    // AbstractRegionSearchDeepLinkActivity receives the value from deepLinkStatsDUseCaseProvider,
    // not from statsDUseCaseProvider.
    injectStatsDUseCase(instance, deepLinkStatsDUseCaseProvider.get());
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // After this, all three fields used by resolveRegionSearchDeeplink and onCreate are non-null,
    // provided the providers returned non-null values.
    injectSearchParamsUseCase(instance, searchParamsUseCaseProvider.get());
  }

  /**
   * The InjectedFieldSignature string names the exact field written. Because the setter is public
   * and static, another injector can call it the same way injectMembers calls
   * AbstractLaunchActivity_MembersInjector's setters.
   */
  @InjectedFieldSignature("com.garraro.android.activity.launch.deeplink.AbstractRegionSearchDeepLinkActivity.statsDUseCase")
  public static void injectStatsDUseCase(AbstractRegionSearchDeepLinkActivity instance,
      StatsDUseCase statsDUseCase) {
    // A direct field write, which compiles because this class is in the same package as the
    // activity and the field is protected; no null check is made on the value.
    instance.statsDUseCase = statsDUseCase;
  }

  /**
   * Setter for the rental saved search use case, which the activity uses to load a saved search by
   * id and turn it into search parameters.
   */
  @InjectedFieldSignature("com.garraro.android.activity.launch.deeplink.AbstractRegionSearchDeepLinkActivity.rentalSavedSearchUseCase")
  public static void injectRentalSavedSearchUseCase(AbstractRegionSearchDeepLinkActivity instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    // Overwrites any earlier value, so calling injectMembers twice leaves the activity holding
    // whatever the provider returned the second time.
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }

  /**
   * Setter for the search params use case, which the activity uses to select the for-rent filter
   * and store search parameters.
   */
  @InjectedFieldSignature("com.garraro.android.activity.launch.deeplink.AbstractRegionSearchDeepLinkActivity.searchParamsUseCase")
  public static void injectSearchParamsUseCase(AbstractRegionSearchDeepLinkActivity instance,
      SearchParamsUseCase searchParamsUseCase) {
    // Direct write with the same package-access reasoning as the other setters; the activity reads
    // this field only after injection has completed.
    instance.searchParamsUseCase = searchParamsUseCase;
  }
}
