/*
 * Fills the dependency fields of a MapRentalSaveSearchConfirmationFragment from javax.inject
 * providers through Dagger's MembersInjector contract. The constructor, or the static create
 * factory, stores 21 providers. injectMembers then calls get() on each provider and hands the
 * result to a static setter. The first 14 values go through AbstractRedfinFragment_MembersInjector
 * into the inherited base-fragment fields. The last 7 go through this class's own setters into
 * fields the fragment reads directly. The setters are public and static, so other injectors can
 * reuse them the same way this class reuses the base injector's setters.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of fragments; each
 * injection asks every provider again rather than caching values.
 */
public final class MapRentalSaveSearchConfirmationFragment_MembersInjector implements MembersInjector<MapRentalSaveSearchConfirmationFragment> {
  /**
   * The fields from here through mortgageRatesUseCaseProvider feed only the
   * AbstractRedfinFragment_MembersInjector setters in injectMembers.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  /**
   * Same type as homeSearchUseCaseProvider but a separate provider, used only for this fragment's
   * own homeSearchUseCase field; whether both fields end up holding one object depends on how each
   * provider scopes its value.
   */
  private final Provider<HomeSearchUseCase> localHomeSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingUseCaseProvider;

  /**
   * Second VisibilityHelper provider, kept apart from visibilityHelperProvider for the same reason
   * as localHomeSearchUseCaseProvider.
   */
  private final Provider<VisibilityHelper> localVisibilityHelperProvider;

  private final Provider<FeedManager> feedManagerProvider;

  /**
   * Second LoginManager provider; it feeds only injectLoginManager of this class, not the
   * base-fragment setter.
   */
  private final Provider<LoginManager> localLoginManagerProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  /**
   * Only stores references and calls no get(), so no dependency is built until injectMembers runs.
   * Three pairs of parameters share a type (HomeSearchUseCase, VisibilityHelper, LoginManager), so
   * swapping arguments within a pair still compiles but wires the wrong provider to the wrong
   * field.
   */
  public MapRentalSaveSearchConfirmationFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<HomeSearchUseCase> localHomeSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingUseCaseProvider,
      Provider<VisibilityHelper> localVisibilityHelperProvider,
      Provider<FeedManager> feedManagerProvider, Provider<LoginManager> localLoginManagerProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.localHomeSearchUseCaseProvider = localHomeSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.rentalSavedSearchSettingUseCaseProvider = rentalSavedSearchSettingUseCaseProvider;
    this.localVisibilityHelperProvider = localVisibilityHelperProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.localLoginManagerProvider = localLoginManagerProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor,
   * which makes parameter order the contract callers must keep.
   */
  public static MembersInjector<MapRentalSaveSearchConfirmationFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<HomeSearchUseCase> localHomeSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingUseCaseProvider,
      Provider<VisibilityHelper> localVisibilityHelperProvider,
      Provider<FeedManager> feedManagerProvider, Provider<LoginManager> localLoginManagerProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    // Argument order here must mirror the constructor's parameter list exactly, because the
    // duplicated provider types would let a misordering pass type checking.
    return new MapRentalSaveSearchConfirmationFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, localHomeSearchUseCaseProvider, rentalSavedSearchUseCaseProvider, rentalSavedSearchSettingUseCaseProvider, localVisibilityHelperProvider, feedManagerProvider, localLoginManagerProvider, notificationsTrackerProvider);
  }

  @Override
  public void injectMembers(MapRentalSaveSearchConfirmationFragment instance) {
    // Each call asks its provider for a value at this point, so a provider that creates new
    // instances yields a fresh object per injected fragment.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // From here on the values come from the providers prefixed local and land in fields assigned
    // directly by this class, after the base-class setters have run.
    injectHomeSearchUseCase(instance, localHomeSearchUseCaseProvider.get());
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    injectRentalSavedSearchSettingUseCase(instance, rentalSavedSearchSettingUseCaseProvider.get());
    injectVisibilityHelper(instance, localVisibilityHelperProvider.get());
    injectFeedManager(instance, feedManagerProvider.get());
    // Uses localLoginManagerProvider, not loginManagerProvider from the earlier base-fragment
    // call, so the fragment's own loginManager field comes from its own provider.
    injectLoginManager(instance, localLoginManagerProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package; making it private
   * in the fragment would stop this assignment from compiling.
   */
  public static void injectHomeSearchUseCase(MapRentalSaveSearchConfirmationFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  /**
   * Public static setter that another injector or a test can call to set just this field without
   * building the other 20 dependencies.
   */
  public static void injectRentalSavedSearchUseCase(MapRentalSaveSearchConfirmationFragment instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }

  /**
   * The setter and field are named SettingUseCase while the type is
   * RentalSavedSearchSettingsUseCase; a rename must update the field, this setter and the call in
   * injectMembers together.
   */
  public static void injectRentalSavedSearchSettingUseCase(
      MapRentalSaveSearchConfirmationFragment instance,
      RentalSavedSearchSettingsUseCase rentalSavedSearchSettingUseCase) {
    instance.rentalSavedSearchSettingUseCase = rentalSavedSearchSettingUseCase;
  }

  /**
   * Assigns the fragment's own visibilityHelper field, which is a separate assignment from the
   * base-class injectVisibilityHelper call earlier in injectMembers.
   */
  public static void injectVisibilityHelper(MapRentalSaveSearchConfirmationFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Plain assignment with no null check, so a provider returning null leaves feedManager null in
   * the fragment.
   */
  public static void injectFeedManager(MapRentalSaveSearchConfirmationFragment instance,
      FeedManager feedManager) {
    instance.feedManager = feedManager;
  }

  /**
   * Same-named setter as the base injector's injectLoginManager but typed to this fragment, so it
   * writes only the field reached through MapRentalSaveSearchConfirmationFragment.
   */
  public static void injectLoginManager(MapRentalSaveSearchConfirmationFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Last setter that injectMembers calls, so notificationsTracker is the final field set and is
   * only assigned once every earlier provider has returned without throwing.
   */
  public static void injectNotificationsTracker(MapRentalSaveSearchConfirmationFragment instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }
}
