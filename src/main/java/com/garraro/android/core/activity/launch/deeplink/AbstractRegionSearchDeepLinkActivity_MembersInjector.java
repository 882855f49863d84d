/*
 * Fills the dependency fields of an AbstractRegionSearchDeepLinkActivity from a fixed set of
 * Dagger providers. The constructor, or the static create factory, only stores one Provider per
 * dependency. injectMembers then pulls a value from each provider and writes it into the activity.
 * Most fields go through the static setters of AbstractLaunchActivity_MembersInjector and
 * AbstractDeepLinkActivity_MembersInjector, and the last three go through the static setters
 * declared here. Providers are read only inside injectMembers, so nothing is fetched until an
 * activity is actually injected.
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
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.launch.SaveCampaignIdUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.favoritesUi.FavoritesNavigator;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.core.modules.feedUi.PaginatedFeedManager;
import com.garraro.android.core.notifications.NotificationController;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.repo.SearchParamsRepository;
import com.garraro.android.core.service.AppUpgrader;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.DeepLinkIntentBuilder;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Its only state is the final provider fields, and injectMembers never changes them, so one
 * injector can inject any number of activity instances in turn.
 */
public final class AbstractRegionSearchDeepLinkActivity_MembersInjector implements MembersInjector<AbstractRegionSearchDeepLinkActivity> {
  /**
   * Each provider field is assigned once in the constructor and read only by injectMembers, which
   * calls get on it once per injected activity.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

  private final Provider<DarkModeTracker> darkModeTrackerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Despite the field name, this provider supplies a DeepLinkIntentBuilder, and its value is
   * passed to injectDeepLinkUriResolver.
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

  /**
   * This provider and the next feed the AbstractDeepLinkActivity setters, not the launch-activity
   * ones.
   */
  private final Provider<AppUpgrader> appUpgraderProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * The last three providers feed the setters declared in this class rather than setters on
   * another injector.
   */
  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  /**
   * Stores the providers without calling them and without null checks. A null provider goes
   * unnoticed here and only fails with a NullPointerException when injectMembers calls get on it.
   */
  public AbstractRegionSearchDeepLinkActivity_MembersInjector(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<DarkModeTracker> darkModeTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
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
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this.darkModeTrackerProvider = darkModeTrackerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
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
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
  }

  /**
   * Each call builds a new injector over the same providers. The 26 providers are positional, so
   * callers must keep this exact order.
   */
  public static MembersInjector<AbstractRegionSearchDeepLinkActivity> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<DarkModeTracker> darkModeTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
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
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider) {
    // Arguments pass straight through in the same order as the parameters. Because all 26 provider
    // types differ, a misordered argument list fails to compile rather than injecting the wrong
    // object into a field.
    return new AbstractRegionSearchDeepLinkActivity_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, loginHelperProvider, marketingTrackerProvider, darkModeTrackerProvider, navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedManagerProvider, inMemoryAppCacheProvider, notificationControllerProvider, buildConfigDataProvider, saveCampaignIdUseCaseProvider, favoritesNavigatorProvider, appUpgraderProvider, appNotificationsUseCaseProvider, rentalSavedSearchUseCaseProvider, searchParamsRepositoryProvider, insertCurrentQueryUseCaseProvider);
  }

  /**
   * Every call asks every provider for a value again. Whether two activities end up sharing one
   * object therefore depends on how each provider is scoped, not on this method.
   */
  @Override
  public void injectMembers(AbstractRegionSearchDeepLinkActivity instance) {
    // Sets run in a fixed order: first the launch-activity fields, then the two deep-link fields,
    // then the three fields of this class. If a provider's get throws, the sets after it never run
    // and the activity is left only partly injected.
    AbstractLaunchActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_loginManager(instance, loginManagerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_bouncer(instance, bouncerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractLaunchActivity_MembersInjector.injectMarketingTracker(instance, marketingTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.injectDarkModeTracker(instance, darkModeTrackerProvider.get());
    AbstractLaunchActivity_MembersInjector.inject_navigationHelper(instance, navigationHelperProvider.get());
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
    // AbstractDeepLinkActivity_MembersInjector is used without an import, so it lives in this same
    // package. It handles the app upgrader and app notifications fields.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    AbstractDeepLinkActivity_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // Only these three fields are declared on AbstractRegionSearchDeepLinkActivity itself. They are
    // set through the static setters below.
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // Values are assigned exactly as the providers return them, so a provider that yields null
    // leaves a null field on the activity.
    injectSearchParamsRepository(instance, searchParamsRepositoryProvider.get());
    injectInsertCurrentQueryUseCase(instance, insertCurrentQueryUseCaseProvider.get());
  }

  /**
   * This setter is static so it can be called without an injector instance, in the same way
   * injectMembers calls the launch and deep-link setters. It writes the field directly, so
   * rentalSavedSearchUseCase must stay visible to this package, and any value, including null, is
   * stored unchanged.
   */
  public static void injectRentalSavedSearchUseCase(
      AbstractRegionSearchDeepLinkActivity instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }

  /**
   * Like the setter above, this writes searchParamsRepository directly and overwrites any earlier
   * value with no check. Calling it again after injection replaces the repository the activity
   * holds.
   */
  public static void injectSearchParamsRepository(
      AbstractRegionSearchDeepLinkActivity instance,
      SearchParamsRepository searchParamsRepository) {
    instance.searchParamsRepository = searchParamsRepository;
  }

  /**
   * This is the last of the three setters for fields local to the activity. It stores
   * insertCurrentQueryUseCase as given, whether or not a value was already set.
   */
  public static void injectInsertCurrentQueryUseCase(AbstractRegionSearchDeepLinkActivity instance,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase) {
    instance.insertCurrentQueryUseCase = insertCurrentQueryUseCase;
  }
}
