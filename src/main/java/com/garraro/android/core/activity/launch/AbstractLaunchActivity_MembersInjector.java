/*
 * Fills the dependency fields of an AbstractLaunchActivity from twenty-one providers that are
 * stored when the injector is built. injectMembers calls get() once on each provider, in a fixed
 * order, and passes the result to a matching static setter that writes straight into the
 * activity's field. The static setters can also be called on their own to set or replace a single
 * field, for example in a test. create is a static factory that does the same work as the
 * constructor. Whether a get() returns a new object or a shared one is decided by each Provider,
 * not here.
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
import com.garraro.android.core.launch.SaveCampaignIdUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.favoritesUi.FavoritesNavigator;
import com.garraro.android.core.modules.feedUi.PaginatedFeedManager;
import com.garraro.android.core.notifications.NotificationController;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.DeepLinkIntentBuilder;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AbstractLaunchActivity_MembersInjector implements MembersInjector<AbstractLaunchActivity> {
  /**
   * Each of the twenty-one Provider fields is set once by the constructor and is then only read by
   * injectMembers. None is checked for null, so a null provider fails with a NullPointerException
   * when injection runs, not when the injector is built.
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
   * Holds a DeepLinkIntentBuilder provider, but it feeds the activity field deepLinkUriResolver.
   * The names differ, so match on the type and not on the name when tracing this dependency.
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
   * Arguments are positional. All twenty-one Provider type arguments are distinct, so passing two
   * providers in swapped places fails to compile rather than injecting the wrong object.
   */
  public AbstractLaunchActivity_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<FavoritesNavigator> favoritesNavigatorProvider) {
    // The constructor only stores the references and calls no get(), so building the injector
    // creates no dependency objects.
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
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the interface type.
   * Callers only see MembersInjector<AbstractLaunchActivity>, which keeps this class replaceable
   * behind that type.
   */
  public static MembersInjector<AbstractLaunchActivity> create(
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
      Provider<FavoritesNavigator> favoritesNavigatorProvider) {
    // The argument order must match the constructor exactly. Because every type is distinct, any
    // mismatch shows up as a compile error here.
    return new AbstractLaunchActivity_MembersInjector(appStateProvider, _loginManagerProvider, _bouncerProvider, loginHelperProvider, marketingTrackerProvider, darkModeTrackerProvider, _navigationHelperProvider, loginGroupsInfoUtilProvider, debugSettingsUseCaseProvider, experimentTrackerProvider, deepLinkUriResolverProvider, pushNotificationManagerProvider, lastTabUseCaseProvider, displayUtilProvider, appOnboardingUseCaseProvider, paginatedFeedManagerProvider, inMemoryAppCacheProvider, notificationControllerProvider, buildConfigDataProvider, saveCampaignIdUseCaseProvider, favoritesNavigatorProvider);
  }

  /**
   * Each call to injectMembers asks every provider again, so injecting the same activity twice can
   * replace its fields with different objects if a provider is unscoped.
   */
  @Override
  public void injectMembers(AbstractLaunchActivity instance) {
    // Each get() runs before its own setter, and the fields are filled one after another. If a
    // get() throws, the fields before it are already set and the rest keep their old values. For
    // example, a failure in experimentTrackerProvider.get() leaves the nine fields from appState
    // through debugSettingsUseCase assigned and the remaining twelve untouched. A null instance
    // fails only at the first setter, after appStateProvider.get() has already run.
    injectAppState(instance, appStateProvider.get());
    inject_loginManager(instance, _loginManagerProvider.get());
    inject_bouncer(instance, _bouncerProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectMarketingTracker(instance, marketingTrackerProvider.get());
    injectDarkModeTracker(instance, darkModeTrackerProvider.get());
    inject_navigationHelper(instance, _navigationHelperProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    // This call fills deepLinkUriResolver with the DeepLinkIntentBuilder that the provider
    // returns.
    injectDeepLinkUriResolver(instance, deepLinkUriResolverProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    injectPaginatedFeedManager(instance, paginatedFeedManagerProvider.get());
    injectInMemoryAppCache(instance, inMemoryAppCacheProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
    injectSaveCampaignIdUseCase(instance, saveCampaignIdUseCaseProvider.get());
    // The favoritesNavigator field is filled last. Code in the activity that runs only after
    // injectMembers returns can rely on all twenty-one fields having been assigned.
    injectFavoritesNavigator(instance, favoritesNavigatorProvider.get());
  }

  /**
   * This and every other static setter below assigns the field directly. The target fields in
   * AbstractLaunchActivity therefore cannot be private, because Java gives a class in the same
   * package access only to non-private members. A null value is stored as given.
   */
  public static void injectAppState(AbstractLaunchActivity instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * The leading underscore is kept in the method name so that each setter name matches the field
   * it writes, here _loginManager.
   */
  public static void inject_loginManager(AbstractLaunchActivity instance,
      LoginManager _loginManager) {
    instance._loginManager = _loginManager;
  }

  /**
   * Writes _bouncer directly, with the same underscore naming as the field.
   */
  public static void inject_bouncer(AbstractLaunchActivity instance, Bouncer _bouncer) {
    instance._bouncer = _bouncer;
  }

  public static void injectLoginHelper(AbstractLaunchActivity instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectMarketingTracker(AbstractLaunchActivity instance,
      CompositeMarketingTracker marketingTracker) {
    instance.marketingTracker = marketingTracker;
  }

  public static void injectDarkModeTracker(AbstractLaunchActivity instance,
      DarkModeTracker darkModeTracker) {
    instance.darkModeTracker = darkModeTracker;
  }

  /**
   * Writes _navigationHelper, the third field whose name begins with an underscore.
   */
  public static void inject_navigationHelper(AbstractLaunchActivity instance,
      NavigationHelper _navigationHelper) {
    instance._navigationHelper = _navigationHelper;
  }

  public static void injectLoginGroupsInfoUtil(AbstractLaunchActivity instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  public static void injectDebugSettingsUseCase(AbstractLaunchActivity instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }

  public static void injectExperimentTracker(AbstractLaunchActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * The setter and parameter are named after the field deepLinkUriResolver, while the value's type
   * is DeepLinkIntentBuilder.
   */
  public static void injectDeepLinkUriResolver(AbstractLaunchActivity instance,
      DeepLinkIntentBuilder deepLinkUriResolver) {
    instance.deepLinkUriResolver = deepLinkUriResolver;
  }

  public static void injectPushNotificationManager(AbstractLaunchActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectLastTabUseCase(AbstractLaunchActivity instance,
      LastTabUseCase lastTabUseCase) {
    instance.lastTabUseCase = lastTabUseCase;
  }

  /**
   * Works like the other setters, but DisplayUtil comes from the uikit package instead of core.
   */
  public static void injectDisplayUtil(AbstractLaunchActivity instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectAppOnboardingUseCase(AbstractLaunchActivity instance,
      AppOnboardingUseCase appOnboardingUseCase) {
    instance.appOnboardingUseCase = appOnboardingUseCase;
  }

  public static void injectPaginatedFeedManager(AbstractLaunchActivity instance,
      PaginatedFeedManager paginatedFeedManager) {
    instance.paginatedFeedManager = paginatedFeedManager;
  }

  public static void injectInMemoryAppCache(AbstractLaunchActivity instance,
      InMemoryAppCache inMemoryAppCache) {
    instance.inMemoryAppCache = inMemoryAppCache;
  }

  public static void injectNotificationController(AbstractLaunchActivity instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }

  /**
   * Sets the activity's BuildConfigData instance. Reading it before injection gives whatever the
   * field held before, which is null unless the activity sets it itself.
   */
  public static void injectBuildConfigData(AbstractLaunchActivity instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }

  public static void injectSaveCampaignIdUseCase(AbstractLaunchActivity instance,
      SaveCampaignIdUseCase saveCampaignIdUseCase) {
    instance.saveCampaignIdUseCase = saveCampaignIdUseCase;
  }

  /**
   * Like every setter here it returns nothing and does no checks. Calling it again simply
   * overwrites the favoritesNavigator field.
   */
  public static void injectFavoritesNavigator(AbstractLaunchActivity instance,
      FavoritesNavigator favoritesNavigator) {
    instance.favoritesNavigator = favoritesNavigator;
  }
}
