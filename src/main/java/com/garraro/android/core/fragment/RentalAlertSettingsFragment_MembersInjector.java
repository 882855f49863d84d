/*
 * Fills a RentalAlertSettingsFragment's injected fields from fourteen Dagger providers. The
 * constructor or the static create stores the providers, and injectMembers later pulls one value
 * from each and assigns it. The first twelve go to fields of the fragment's base class through
 * that class's own static injector methods. The last two go to this fragment's protected tracker
 * fields through the static helpers at the bottom. Values are fetched when injection runs, not
 * when the injector is built.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.listingdetails.analytics.RentalsSavedSearchTracker;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalAlertSettingsFragment_MembersInjector implements MembersInjector<RentalAlertSettingsFragment> {
  // This and the next eleven providers feed fields of the base class; each is read once per
  // injectMembers call.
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

  // This and the next provider feed the two fields the fragment itself declares with @Inject.
  private final Provider<RentalsSavedSearchTracker> rentalsSavedSearchTrackerProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  // The parameter order is fixed and must match create's. The constructor only stores the
  // providers and fetches nothing.
  public RentalAlertSettingsFragment_MembersInjector(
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
      Provider<RentalsSavedSearchTracker> rentalsSavedSearchTrackerProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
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
    this.rentalsSavedSearchTrackerProvider = rentalsSavedSearchTrackerProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
  }

  // Static factory that passes its arguments straight to the constructor, in the same order.
  public static MembersInjector<RentalAlertSettingsFragment> create(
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
      Provider<RentalsSavedSearchTracker> rentalsSavedSearchTrackerProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    return new RentalAlertSettingsFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, rentalsSavedSearchTrackerProvider, notificationsTrackerProvider);
  }

  @Override
  public void injectMembers(RentalAlertSettingsFragment instance) {
    // Base class fields are filled first, in the order listed, then the fragment's own. An
    // exception from any provider stops injection and leaves the remaining fields unset.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // These two fill the fields the fragment uses without null checks in its listeners and in
    // onActivityCreated, so injection has to finish before those callbacks run.
    injectRentalsSavedSearchTracker(instance, rentalsSavedSearchTrackerProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
  }

  // Static and public so other injectors can reuse it; the annotation names the target field. The
  // direct assignment works because the field is protected and this class is in the same package.
  @InjectedFieldSignature("com.garraro.android.core.fragment.RentalAlertSettingsFragment.rentalsSavedSearchTracker")
  public static void injectRentalsSavedSearchTracker(RentalAlertSettingsFragment instance,
      RentalsSavedSearchTracker rentalsSavedSearchTracker) {
    instance.rentalsSavedSearchTracker = rentalsSavedSearchTracker;
  }

  // Same pattern as above, for the notifications tracker that the app toggle's click listener
  // reports to.
  @InjectedFieldSignature("com.garraro.android.core.fragment.RentalAlertSettingsFragment.notificationsTracker")
  public static void injectNotificationsTracker(RentalAlertSettingsFragment instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }
}
