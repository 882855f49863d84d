/*
 * Fills the injected fields of an existing AppOnboardingNotificationFragment from seventeen
 * Providers, handed in through the constructor or through create. injectMembers calls get() on
 * each provider once per call. It first sets fifteen values through the static setters of the base
 * fragment class's members injector, then the two fields the fragment declares itself, through
 * injectFragmentVmFactory and injectNotificationsTracker. Those two static methods can also be
 * called on their own to set a single field.
 */
package com.garraro.android.core.fragment.apponboarding;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingNotificationViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppOnboardingNotificationFragment_MembersInjector implements MembersInjector<AppOnboardingNotificationFragment> {
  // Providers are stored rather than their values, so nothing is obtained until injectMembers
  // runs. Each get() there may return a new or a shared object, depending on how that type is
  // bound.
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

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  // Factory for the fragment's view model. It is written to the fragment's own fragmentVmFactory
  // field, not through the base injector.
  private final Provider<AppOnboardingNotificationViewModel.Factory> fragmentVmFactoryProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  // Only stores the providers and calls none of them, so building the injector obtains no
  // dependencies.
  public AppOnboardingNotificationFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppOnboardingNotificationViewModel.Factory> fragmentVmFactoryProvider,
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
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.fragmentVmFactoryProvider = fragmentVmFactoryProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
  }

  // Static entry point taking the providers in the constructor's order. Every Provider parameter
  // has a distinct type, so passing them in the wrong order fails to compile.
  public static MembersInjector<AppOnboardingNotificationFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppOnboardingNotificationViewModel.Factory> fragmentVmFactoryProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    return new AppOnboardingNotificationFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, fragmentVmFactoryProvider, notificationsTrackerProvider);
  }

  // Expects an already constructed fragment; it only sets fields and calls no lifecycle method. If
  // a provider throws, the sequence stops and the fields set before it stay set.
  @Override
  public void injectMembers(AppOnboardingNotificationFragment instance) {
    // The fifteen base-class values come first, each through a static setter of the base
    // fragment's injector, with a fresh get() from its provider.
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
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // The two fields declared by this fragment are set last, through the static methods below.
    injectFragmentVmFactory(instance, fragmentVmFactoryProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.garraro.android.core.fragment.apponboarding.AppOnboardingNotificationFragment.fragmentVmFactory")
  public static void injectFragmentVmFactory(AppOnboardingNotificationFragment instance,
      AppOnboardingNotificationViewModel.Factory fragmentVmFactory) {
    // Assigning the field directly from another class means the field cannot be private; it must
    // be at least package-visible, which the shared package allows.
    instance.fragmentVmFactory = fragmentVmFactory;
  }

  // Writes the fragment's notificationsTracker field, named in the annotation, by the same direct
  // assignment as above.
  @InjectedFieldSignature("com.garraro.android.core.fragment.apponboarding.AppOnboardingNotificationFragment.notificationsTracker")
  public static void injectNotificationsTracker(AppOnboardingNotificationFragment instance,
      NotificationsTracker notificationsTracker) {
    // Stores the given value as is, with no null check.
    instance.notificationsTracker = notificationsTracker;
  }
}
