/*
 * Fills the injected fields of a HomeValueAnalysisDeepLinkActivity for Dagger. The constructor and
 * create only store twenty-four providers, and nothing is built until injectMembers runs. That
 * method calls get on each provider and hands the result to a static setter. The setters follow
 * the class hierarchy: twenty-one come from AbstractLaunchActivity_MembersInjector, two from
 * AbstractDeepLinkActivity_MembersInjector, and the last, injectHomeUseCase, is defined here.
 * Adding a dependency takes a new field, a new parameter in both the constructor and create, and a
 * new line in injectMembers.
 */
package com.garraro.android.core.activity.launch.deeplink;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.launch.AbstractLaunchActivity_MembersInjector;
import com.garraro.android.core.analytics.DarkModeTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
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
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds one provider per injected field and no other state, so one instance can inject many
 * activities; each injectMembers call asks every provider for a value again.
 */
public final class HomeValueAnalysisDeepLinkActivity_MembersInjector implements MembersInjector<HomeValueAnalysisDeepLinkActivity> {
  /**
   * Each provider below feeds exactly one setter call in injectMembers; whether get returns a
   * shared or a new object depends on how that binding is scoped, not on this class.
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
   * Typed DeepLinkIntentBuilder but named, and later injected, as deepLinkUriResolver; if either
   * name changes, keep the field, both parameters and the injectDeepLinkUriResolver call paired.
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

  /**
   * The only dependency that belongs to this activity class itself; it ends up in the activity's
   * homeUseCase field.
   */
  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * Stores each provider as given without calling get, so constructing the injector builds no
   * dependency and cannot fail because one of them fails to build.
   */
  public HomeValueAnalysisDeepLinkActivity_MembersInjector(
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
      Provider<HomeUseCase> homeUseCaseProvider) {
    // The assignments are independent of each other; their order only mirrors the parameter list
    // and carries no ordering rule.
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
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order;
   * because every parameter has a distinct type, a call with two arguments swapped fails to
   * compile instead of wiring the wrong provider.
   */
  public static MembersInjector<HomeValueAnalysisDeepLinkActivity> create(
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
      Provider<HomeUseCase> homeUseCaseProvider) {
    return new HomeValueAnalysisDeepLinkActivity_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, loginHelperProvider, marketingTrackerProvider, darkModeTrackerProvider, navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedManagerProvider, inMemoryAppCacheProvider, notificationControllerProvider, buildConfigDataProvider, saveCampaignIdUseCaseProvider, favoritesNavigatorProvider, appUpgraderProvider, appNotificationsUseCaseProvider, homeUseCaseProvider);
  }

  /**
   * Resolves each dependency now through get and writes it into the given instance, in hierarchy
   * order: launch-level fields first, then deep-link fields, then homeUseCase. The calls run one
   * after another, so if a get throws, the fields set before it keep their values and the rest
   * stay unset.
   */
  @Override
  public void injectMembers(HomeValueAnalysisDeepLinkActivity instance) {
    // These twenty-one setters write fields that AbstractLaunchActivity_MembersInjector handles,
    // which is why they are called through that class rather than defined here.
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
    // These two fields are handled by AbstractDeepLinkActivity_MembersInjector, so they sit
    // between the launch-level setters and this activity's own setter.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    AbstractDeepLinkActivity_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // Uses this class's own static setter, the same way the lines above reuse the setters of the
    // other injectors.
    injectHomeUseCase(instance, homeUseCaseProvider.get());
  }

  /**
   * Public and static so that any code holding an activity and a HomeUseCase can set the field
   * without an instance of this injector, as this class does with the other injectors above.
   */
  public static void injectHomeUseCase(HomeValueAnalysisDeepLinkActivity instance,
      HomeUseCase homeUseCase) {
    // Assigns the field directly, so homeUseCase on the activity must be accessible from this
    // package; whatever value arrives, null included, is stored as is.
    instance.homeUseCase = homeUseCase;
  }
}
