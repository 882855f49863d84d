/*
 * Fills the dependency fields of a map rental save-search confirmation fragment using Dagger's
 * MembersInjector contract. A component builds one injector, through create or the constructor,
 * from nineteen providers. Each injectMembers call then pulls one value from every provider and
 * writes it into the fragment: first the twelve fields declared by the base fragment class,
 * through that class's own injector, and then the seven fields declared by this fragment, through
 * the static inject methods below. The injector holds only the providers and keeps no per-fragment
 * state, so one injector can serve any number of fragment instances.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Final and stateless apart from its providers. It is only useful after the providers are wired,
 * because injectMembers dereferences every one of them with no null check.
 */
public final class MapRentalSaveSearchConfirmationFragment_MembersInjector implements MembersInjector<MapRentalSaveSearchConfirmationFragment> {
  /**
   * Providers from here down to the application-notifications provider feed fields of the base
   * fragment class. Values are fetched lazily, once per injectMembers call, rather than at
   * construction.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Providers from here to the end of the list feed fields declared on this fragment itself.
   */
  private final Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingUseCaseProvider;

  /**
   * This has the same type as visibilityHelperProvider but is a separate provider held in its own
   * field. The base-class field and this fragment's field are filled by two different get calls,
   * so whether they end up as one shared instance depends on how the binding is scoped, not on
   * this class.
   */
  private final Provider<VisibilityHelper> fragmentVisibilityHelperProvider;

  /**
   * This mirrors the visibility-helper case. The base-class login manager and this fragment's own
   * login manager come from two distinct providers and two distinct get calls.
   */
  private final Provider<LoginManager> fragmentLoginManagerProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  /**
   * Parameter order is positional and must stay identical in create and in every caller. Two pairs
   * share a type (VisibilityHelper twice and LoginManager twice), so swapping either pair still
   * compiles but routes the base-class provider to the subclass field, or the reverse.
   */
  public MapRentalSaveSearchConfirmationFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingUseCaseProvider,
      Provider<VisibilityHelper> fragmentVisibilityHelperProvider,
      Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.getAppliedSearchParamsUseCaseProvider = getAppliedSearchParamsUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.rentalSavedSearchSettingUseCaseProvider = rentalSavedSearchSettingUseCaseProvider;
    this.fragmentVisibilityHelperProvider = fragmentVisibilityHelperProvider;
    this.fragmentLoginManagerProvider = fragmentLoginManagerProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.notificationsBouncerDataProvider = notificationsBouncerDataProvider;
  }

  /**
   * A static factory with the same nineteen parameters in the same order. It forwards them
   * unchanged to the constructor and adds no checks or caching, so every call yields a new
   * injector.
   */
  public static MembersInjector<MapRentalSaveSearchConfirmationFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingUseCaseProvider,
      Provider<VisibilityHelper> fragmentVisibilityHelperProvider,
      Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider) {
    return new MapRentalSaveSearchConfirmationFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, getAppliedSearchParamsUseCaseProvider, rentalSavedSearchUseCaseProvider, rentalSavedSearchSettingUseCaseProvider, fragmentVisibilityHelperProvider, fragmentLoginManagerProvider, notificationsTrackerProvider, notificationsBouncerDataProvider);
  }

  /**
   * Calls get on each provider exactly once per call, 19 calls in all, and assigns each result
   * straight into the fragment. A provider that throws stops the sequence part-way, which leaves
   * earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(MapRentalSaveSearchConfirmationFragment instance) {
    // Base-class fields are injected first by delegating to the base fragment's injector, which
    // owns the knowledge of how those fields are set. This keeps the subclass injector from
    // touching the parent's members directly.
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // Subclass fields come second. Neither set reads the other, so this order does not affect the
    // values, but it mirrors the class hierarchy.
    injectGetAppliedSearchParamsUseCase(instance, getAppliedSearchParamsUseCaseProvider.get());
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    injectRentalSavedSearchSettingUseCase(instance, rentalSavedSearchSettingUseCaseProvider.get());
    // This is the fragment's own visibility-helper field, fed by fragmentVisibilityHelperProvider,
    // not the base-class provider used a few lines above. The unqualified call resolves to the
    // static method of this class.
    injectVisibilityHelper(instance, fragmentVisibilityHelperProvider.get());
    // Like the line above, this unqualified call targets this class's injectLoginManager, which
    // writes the subclass field, whereas the fully qualified call earlier wrote the base-class
    // field.
    injectLoginManager(instance, fragmentLoginManagerProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
  }

  /**
   * Each static inject method writes one field by plain assignment, with no null check. Because
   * the assignment is direct, the target field on the fragment cannot be private. These methods
   * are public so other injectors can set one field at a time without a full injectMembers pass.
   */
  public static void injectGetAppliedSearchParamsUseCase(
      MapRentalSaveSearchConfirmationFragment instance,
      GetAppliedSearchParamsUseCase getAppliedSearchParamsUseCase) {
    instance.getAppliedSearchParamsUseCase = getAppliedSearchParamsUseCase;
  }

  public static void injectRentalSavedSearchUseCase(
      MapRentalSaveSearchConfirmationFragment instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }

  /**
   * The setter and field names use the singular SettingUseCase while the type is
   * RentalSavedSearchSettingsUseCase, so the names must be matched exactly as written when
   * searching or renaming.
   */
  public static void injectRentalSavedSearchSettingUseCase(
      MapRentalSaveSearchConfirmationFragment instance,
      RentalSavedSearchSettingsUseCase rentalSavedSearchSettingUseCase) {
    instance.rentalSavedSearchSettingUseCase = rentalSavedSearchSettingUseCase;
  }

  /**
   * This shares its name with the base-class injector's injectVisibilityHelper but takes this
   * fragment type. It therefore writes the field visible from this class rather than the
   * base-class field.
   */
  public static void injectVisibilityHelper(MapRentalSaveSearchConfirmationFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * This has the same name-sharing as injectVisibilityHelper. It sets the login manager as seen
   * from this fragment type, independent of the value written through the base-class injector.
   */
  public static void injectLoginManager(MapRentalSaveSearchConfirmationFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Sets the notifications tracker. Like the other setters, it overwrites any value already
   * present, so calling injectMembers twice replaces every field with fresh provider results.
   */
  public static void injectNotificationsTracker(MapRentalSaveSearchConfirmationFragment instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  /**
   * Sets the notifications bouncer data. This is the last field written, so after injectMembers
   * returns normally all nineteen fields hold whatever their providers returned.
   */
  public static void injectNotificationsBouncerData(MapRentalSaveSearchConfirmationFragment instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }
}
