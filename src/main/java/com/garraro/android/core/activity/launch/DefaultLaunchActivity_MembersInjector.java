/*
 * Fills the dependency fields of a DefaultLaunchActivity with one value from each of twenty-six
 * Dagger providers. The static create factory and the constructor only store the providers and
 * fetch nothing, so every get call happens when injectMembers runs, not when the injector is
 * built. injectMembers first passes twenty-one values to the static setters on
 * AbstractLaunchActivity_MembersInjector. It then fills the five remaining fields through the
 * static setters declared here. Those setters are public and static, so a caller can set a single
 * field without building this injector.
 */
package com.garraro.android.core.activity.launch;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.DarkModeTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.launch.AppsFlyerDeepLinkHandler;
import com.garraro.android.core.launch.ReferralDeepLinkIntentBuilder;
import com.garraro.android.core.launch.ReferralDeepLinkTracker;
import com.garraro.android.core.launch.SaveCampaignIdUseCase;
import com.garraro.android.core.launch.SendMerchandisedInstallRiftEventUseCase;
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
 * Implements Dagger's MembersInjector contract for DefaultLaunchActivity. It holds no state beyond
 * the final provider references, so one injector can be applied to any number of activity
 * instances, and each application pulls fresh get results from the providers.
 */
public final class DefaultLaunchActivity_MembersInjector implements MembersInjector<DefaultLaunchActivity> {
  /**
   * Each provider field is final and assigned exactly once in the constructor. The fields are
   * declared in the same order as the constructor parameters and the get calls in injectMembers,
   * which makes a missing or misplaced dependency easy to spot when one is added.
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
   * The field name differs from its type, DeepLinkIntentBuilder. The value it provides goes to
   * injectDeepLinkUriResolver, so the name matches that setter rather than the type.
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
   * The last five providers, starting here, feed fields declared on DefaultLaunchActivity itself.
   * They are written by the static setters in this class, not by the
   * AbstractLaunchActivity_MembersInjector setters.
   */
  private final Provider<AppsFlyerDeepLinkHandler> _appsFlyerDeepLinkHandlerProvider;

  private final Provider<ReferralDeepLinkTracker> _referralDeepLinkTrackerProvider;

  private final Provider<ReferralDeepLinkIntentBuilder> _referralDeepLinkIntentBuilderProvider;

  private final Provider<AppUpgrader> appUpgraderProvider;

  /**
   * Provides the use case object, which is stored in the activity field
   * sendMerchandisedInstallRiftEvent. The field name drops the UseCase suffix of its type.
   */
  private final Provider<SendMerchandisedInstallRiftEventUseCase> sendMerchandisedInstallRiftEventProvider;

  /**
   * The constructor only copies references and does no null checks. A null provider is not noticed
   * here; it fails with a NullPointerException later, at its get call in injectMembers, after
   * every earlier field has already been set.
   */
  public DefaultLaunchActivity_MembersInjector(
      Provider<AppState> appStateProvider,
      Provider<LoginManager> _loginManagerProvider,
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
      Provider<AppsFlyerDeepLinkHandler> _appsFlyerDeepLinkHandlerProvider,
      Provider<ReferralDeepLinkTracker> _referralDeepLinkTrackerProvider,
      Provider<ReferralDeepLinkIntentBuilder> _referralDeepLinkIntentBuilderProvider,
      Provider<AppUpgrader> appUpgraderProvider,
      Provider<SendMerchandisedInstallRiftEventUseCase> sendMerchandisedInstallRiftEventProvider) {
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
    this._appsFlyerDeepLinkHandlerProvider = _appsFlyerDeepLinkHandlerProvider;
    this._referralDeepLinkTrackerProvider = _referralDeepLinkTrackerProvider;
    this._referralDeepLinkIntentBuilderProvider = _referralDeepLinkIntentBuilderProvider;
    this.appUpgraderProvider = appUpgraderProvider;
    this.sendMerchandisedInstallRiftEventProvider = sendMerchandisedInstallRiftEventProvider;
  }

  /**
   * Takes the same twenty-six providers in the same order as the constructor. Every parameter has
   * a distinct type, so passing arguments in the wrong position is a compile error rather than a
   * silent mix-up. Adding a dependency means updating the field list, the constructor, this
   * factory and injectMembers together.
   */
  public static MembersInjector<DefaultLaunchActivity> create(
      Provider<AppState> appStateProvider,
      Provider<LoginManager> _loginManagerProvider,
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
      Provider<AppsFlyerDeepLinkHandler> _appsFlyerDeepLinkHandlerProvider,
      Provider<ReferralDeepLinkTracker> _referralDeepLinkTrackerProvider,
      Provider<ReferralDeepLinkIntentBuilder> _referralDeepLinkIntentBuilderProvider,
      Provider<AppUpgrader> appUpgraderProvider,
      Provider<SendMerchandisedInstallRiftEventUseCase> sendMerchandisedInstallRiftEventProvider) {
    // Passes every argument straight through to the constructor, unchanged and in the same order.
    // No provider is called here.
    return new DefaultLaunchActivity_MembersInjector(appStateProvider, _loginManagerProvider, _bouncerProvider, loginHelperProvider, marketingTrackerProvider, darkModeTrackerProvider, _navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedManagerProvider, inMemoryAppCacheProvider, notificationControllerProvider, buildConfigDataProvider, saveCampaignIdUseCaseProvider, favoritesNavigatorProvider, _appsFlyerDeepLinkHandlerProvider, _referralDeepLinkTrackerProvider, _referralDeepLinkIntentBuilderProvider, appUpgraderProvider, sendMerchandisedInstallRiftEventProvider);
  }

  /**
   * Calls get on each provider exactly once per injection, in declaration order. The activity
   * receives whatever instance the binding supplies for that call; whether it is shared or new
   * depends on the binding's scope.
   */
  @Override
  public void injectMembers(DefaultLaunchActivity instance) {
    // If any get call or setter throws, injection stops at that point. Fields set earlier stay
    // assigned and later ones keep their previous values. For example, a failure at the fourth
    // call leaves appState, _loginManager and _bouncer set but loginHelper untouched.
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
    // The DeepLinkIntentBuilder taken from deepLinkUriResolverProvider is handed to the setter
    // named for a URI resolver. The value's type, not the name, decides what the activity
    // receives.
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
    // From here on, the setters are this class's own static methods. They run only after all
    // twenty-one shared fields are filled, so all twenty-six fields are assigned once this method
    // returns normally.
    inject_appsFlyerDeepLinkHandler(instance, _appsFlyerDeepLinkHandlerProvider.get());
    inject_referralDeepLinkTracker(instance, _referralDeepLinkTrackerProvider.get());
    inject_referralDeepLinkIntentBuilder(instance, _referralDeepLinkIntentBuilderProvider.get());
    injectAppUpgrader(instance, appUpgraderProvider.get());
    injectSendMerchandisedInstallRiftEvent(instance, sendMerchandisedInstallRiftEventProvider.get());
  }

  /**
   * Writes the handler straight into the activity field with no check. Passing null simply stores
   * null.
   */
  public static void inject_appsFlyerDeepLinkHandler(DefaultLaunchActivity instance,
      AppsFlyerDeepLinkHandler _appsFlyerDeepLinkHandler) {
    // This direct assignment compiles only because the field is not private and this class is in
    // the same package as DefaultLaunchActivity. Making that field private would break this line.
    instance._appsFlyerDeepLinkHandler = _appsFlyerDeepLinkHandler;
  }

  public static void inject_referralDeepLinkTracker(DefaultLaunchActivity instance,
      ReferralDeepLinkTracker _referralDeepLinkTracker) {
    // Plain field assignment; whatever reference is passed, including null, replaces the current
    // value.
    instance._referralDeepLinkTracker = _referralDeepLinkTracker;
  }

  public static void inject_referralDeepLinkIntentBuilder(DefaultLaunchActivity instance,
      ReferralDeepLinkIntentBuilder _referralDeepLinkIntentBuilder) {
    // Overwrites any earlier value. Calling this setter after injectMembers replaces the builder
    // that injectMembers put in place.
    instance._referralDeepLinkIntentBuilder = _referralDeepLinkIntentBuilder;
  }

  /**
   * Public so a caller can swap in a single AppUpgrader on its own; it only assigns the field and
   * calls nothing on the upgrader.
   */
  public static void injectAppUpgrader(DefaultLaunchActivity instance, AppUpgrader appUpgrader) {
    instance.appUpgrader = appUpgrader;
  }

  public static void injectSendMerchandisedInstallRiftEvent(DefaultLaunchActivity instance,
      SendMerchandisedInstallRiftEventUseCase sendMerchandisedInstallRiftEvent) {
    // Stores the use case under the activity's shorter field name. No method on it is called
    // during injection, so any work it does happens only when the activity uses it.
    instance.sendMerchandisedInstallRiftEvent = sendMerchandisedInstallRiftEvent;
  }
}
