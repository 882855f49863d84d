/*
 * Fills the dependency fields of an already constructed GenericSearchAndLdpDeepLinkActivity from
 * twenty-seven Dagger providers. The providers are stored when the injector is built, and get() is
 * only called later, when injectMembers runs for a given activity. The fields are assigned in
 * order of where they are declared: first those on AbstractLaunchActivity, through that class's
 * injector helpers, then the two on AbstractDeepLinkActivity, then the four on this activity
 * itself, through the static setters at the end. Because the activity exists before injection, its
 * fields stay unset until injectMembers returns.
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
import com.garraro.android.core.domain.RegionLookUpUseCase;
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
import com.garraro.android.core.viewmodel.GenericSearchLaunchViewModel;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector for the activity, so it sets fields on an instance and never
 * constructs one. Each provider field feeds exactly one injection call in injectMembers, and every
 * provider has a distinct type argument.
 */
public final class GenericSearchAndLdpDeepLinkActivity_MembersInjector implements MembersInjector<GenericSearchAndLdpDeepLinkActivity> {
  /**
   * Each field holds a Provider rather than a value. No dependency is obtained until injectMembers
   * calls get(), so building this injector creates none of the objects it supplies.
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
   * Supplies a DeepLinkIntentBuilder, which injectMembers passes to injectDeepLinkUriResolver on
   * the launch activity's injector. The field keeps that setter's name rather than the type's
   * name.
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
   * This provider and the next one feed fields declared on AbstractDeepLinkActivity, the class
   * between AbstractLaunchActivity and this activity.
   */
  private final Provider<AppUpgrader> appUpgraderProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * This provider and the three after it feed fields declared on
   * GenericSearchAndLdpDeepLinkActivity itself, set through the static helpers of this class.
   */
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Supplies the GenericSearchLaunchViewModel.Factory that injectFactory writes into the
   * activity's factory field.
   */
  private final Provider<GenericSearchLaunchViewModel.Factory> factoryProvider;

  /**
   * Stores the providers exactly as passed and calls none of them. The parameter order matches
   * create, which passes its arguments through in the same positions.
   */
  public GenericSearchAndLdpDeepLinkActivity_MembersInjector(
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
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<GenericSearchLaunchViewModel.Factory> factoryProvider) {
    // A plain assignment with no null check, so a null provider is only noticed when injectMembers
    // calls get() on it.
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
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.regionLookUpUseCaseProvider = regionLookUpUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory equivalent to the constructor. Because every parameter has a different Provider
   * type argument, passing the arguments in the wrong position fails to compile rather than mixing
   * up dependencies.
   */
  public static MembersInjector<GenericSearchAndLdpDeepLinkActivity> create(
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
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<GenericSearchLaunchViewModel.Factory> factoryProvider) {
    // Forwards all twenty-seven providers positionally, in the same order as the constructor's
    // parameter list.
    return new GenericSearchAndLdpDeepLinkActivity_MembersInjector(appStateProvider, _loginManagerProvider, _bouncerProvider, loginHelperProvider, marketingTrackerProvider, darkModeTrackerProvider, _navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedManagerProvider, inMemoryAppCacheProvider, notificationControllerProvider, buildConfigDataProvider, saveCampaignIdUseCaseProvider, favoritesNavigatorProvider, appUpgraderProvider, appNotificationsUseCaseProvider, homeUseCaseProvider, regionLookUpUseCaseProvider, sharedStorageProvider, factoryProvider);
  }

  /**
   * Each call to injectMembers calls get() once on every provider and assigns the result, so
   * injecting the same activity twice replaces every field. Whether the second pass hands out new
   * objects or the same ones depends on how each binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(GenericSearchAndLdpDeepLinkActivity instance) {
    // Fields inherited from AbstractLaunchActivity are set through that class's own injector
    // helpers. Those helpers have access to its fields, and their logic is not repeated here.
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
    // The DeepLinkIntentBuilder is handed to the setter named for a URI resolver. The value type
    // comes from the provider, so the field it lands in must accept a DeepLinkIntentBuilder.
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
    // This is the last of the twenty-one fields routed through
    // AbstractLaunchActivity_MembersInjector. The calls that follow move down the class hierarchy.
    AbstractLaunchActivity_MembersInjector.injectFavoritesNavigator(instance, favoritesNavigatorProvider.get());
    // AbstractDeepLinkActivity_MembersInjector is used without an import, because it lives in this
    // same deeplink package.
    AbstractDeepLinkActivity_MembersInjector.injectAppUpgrader(instance, appUpgraderProvider.get());
    AbstractDeepLinkActivity_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // The activity's own fields come last, so by the time they are set every inherited field has
    // already been filled in this pass.
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectRegionLookUpUseCase(instance, regionLookUpUseCaseProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    // The factory is injected last. Code on the activity that builds its view model from this
    // factory must therefore run after injectMembers has returned, or it will find the field
    // unset.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static so that another injector can set this field without holding an instance of
   * this class, in the same way injectMembers calls the ancestor injectors' static helpers.
   */
  public static void injectHomeUseCase(GenericSearchAndLdpDeepLinkActivity instance,
      HomeUseCase homeUseCase) {
    // Writes the field directly, so homeUseCase on the activity cannot be private; it must be
    // visible to this class in the same package.
    instance.homeUseCase = homeUseCase;
  }

  /**
   * Same pattern as injectHomeUseCase, for the regionLookUpUseCase field.
   */
  public static void injectRegionLookUpUseCase(GenericSearchAndLdpDeepLinkActivity instance,
      RegionLookUpUseCase regionLookUpUseCase) {
    instance.regionLookUpUseCase = regionLookUpUseCase;
  }

  /**
   * Same pattern as injectHomeUseCase, for the sharedStorage field.
   */
  public static void injectSharedStorage(GenericSearchAndLdpDeepLinkActivity instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Assigns the view-model factory directly to the activity's factory field, which likewise must
   * be visible from this package.
   */
  public static void injectFactory(GenericSearchAndLdpDeepLinkActivity instance,
      GenericSearchLaunchViewModel.Factory factory) {
    instance.factory = factory;
  }
}
