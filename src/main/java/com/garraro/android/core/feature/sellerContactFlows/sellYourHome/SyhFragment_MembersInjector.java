/*
 * Fills the injectable fields of a SyhFragment from twenty Dagger providers, one per dependency.
 * The constructor and create only store the providers, so nothing is resolved until injectMembers
 * runs, and each run calls get on every provider again. injectMembers first hands twelve values to
 * the base fragment injector's static helpers, which set fields the fragment inherits. It then
 * uses this class's own static helpers to write the seven view-model factories and the ddTracer
 * straight into fields declared on SyhFragment. The injector keeps no per-fragment state, so one
 * instance can inject any number of fragments.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself.SyhAboutYourselfViewModel;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressViewModel;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeViewModel;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationViewModel;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.howSoon.SyhHowSoonViewModel;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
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
import dagger.internal.Provider;

/**
 * Every field is final and set once in the constructor, so the injector's behaviour is fixed after
 * creation and depends only on what each provider returns from get.
 */
public final class SyhFragment_MembersInjector implements MembersInjector<SyhFragment> {
  /**
   * The first twelve providers, from appState through appNotificationsUseCase, feed inherited
   * fields; they are read only in injectMembers and are passed on to the base fragment injector
   * rather than assigned here.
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
   * The seven view-model factory providers each feed the SyhFragment field of the same name, one
   * for the shared view model and one for each screen of the flow.
   */
  private final Provider<SyhSharedViewModel.Factory> sharedViewModelFactoryProvider;

  private final Provider<SyhAddressViewModel.Factory> addressViewModelFactoryProvider;

  private final Provider<SyhOutOfServiceViewModel.Factory> outOfServiceViewModelFactoryProvider;

  private final Provider<SyhHowSoonViewModel.Factory> howSoonViewModelFactoryProvider;

  private final Provider<SyhConciergeViewModel.Factory> conciergeViewModelFactoryProvider;

  private final Provider<SyhAboutYourselfViewModel.Factory> aboutYourselfViewModelFactoryProvider;

  private final Provider<SyhConfirmationViewModel.Factory> confirmationViewModelFactoryProvider;

  /**
   * Supplies the tracer last; it is the only non-factory dependency that this class writes itself
   * rather than delegating it to the base injector.
   */
  private final Provider<DDTracer> ddTracerProvider;

  /**
   * Stores the providers without calling get, so building the injector creates no dependency. All
   * twenty provider types are distinct, so passing arguments in the wrong order fails to compile
   * rather than wiring the wrong value.
   */
  public SyhFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<SyhSharedViewModel.Factory> sharedViewModelFactoryProvider,
      Provider<SyhAddressViewModel.Factory> addressViewModelFactoryProvider,
      Provider<SyhOutOfServiceViewModel.Factory> outOfServiceViewModelFactoryProvider,
      Provider<SyhHowSoonViewModel.Factory> howSoonViewModelFactoryProvider,
      Provider<SyhConciergeViewModel.Factory> conciergeViewModelFactoryProvider,
      Provider<SyhAboutYourselfViewModel.Factory> aboutYourselfViewModelFactoryProvider,
      Provider<SyhConfirmationViewModel.Factory> confirmationViewModelFactoryProvider,
      Provider<DDTracer> ddTracerProvider) {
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
    this.sharedViewModelFactoryProvider = sharedViewModelFactoryProvider;
    this.addressViewModelFactoryProvider = addressViewModelFactoryProvider;
    this.outOfServiceViewModelFactoryProvider = outOfServiceViewModelFactoryProvider;
    this.howSoonViewModelFactoryProvider = howSoonViewModelFactoryProvider;
    this.conciergeViewModelFactoryProvider = conciergeViewModelFactoryProvider;
    this.aboutYourselfViewModelFactoryProvider = aboutYourselfViewModelFactoryProvider;
    this.confirmationViewModelFactoryProvider = confirmationViewModelFactoryProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  /**
   * Static entry point that forwards the same twenty providers, in the same order, to the
   * constructor and returns the injector as its MembersInjector interface type.
   */
  public static MembersInjector<SyhFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<SyhSharedViewModel.Factory> sharedViewModelFactoryProvider,
      Provider<SyhAddressViewModel.Factory> addressViewModelFactoryProvider,
      Provider<SyhOutOfServiceViewModel.Factory> outOfServiceViewModelFactoryProvider,
      Provider<SyhHowSoonViewModel.Factory> howSoonViewModelFactoryProvider,
      Provider<SyhConciergeViewModel.Factory> conciergeViewModelFactoryProvider,
      Provider<SyhAboutYourselfViewModel.Factory> aboutYourselfViewModelFactoryProvider,
      Provider<SyhConfirmationViewModel.Factory> confirmationViewModelFactoryProvider,
      Provider<DDTracer> ddTracerProvider) {
    return new SyhFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, sharedViewModelFactoryProvider, addressViewModelFactoryProvider, outOfServiceViewModelFactoryProvider, howSoonViewModelFactoryProvider, conciergeViewModelFactoryProvider, aboutYourselfViewModelFactoryProvider, confirmationViewModelFactoryProvider, ddTracerProvider);
  }

  /**
   * Resolves each dependency at the moment of injection, so whether two fragments share an
   * instance depends on how each provider is scoped, not on this class. Inherited fields are
   * filled before the fragment's own, and the tracer is set last.
   */
  @Override
  public void injectMembers(SyhFragment instance) {
    // These twelve calls go through the base fragment injector's public static helpers, so the
    // assignment of inherited fields is defined in one place and reused by every subclass injector
    // that calls them.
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
    // From here on the targets are fields declared on SyhFragment itself, so this class's own
    // static helpers below assign them directly.
    injectSharedViewModelFactory(instance, sharedViewModelFactoryProvider.get());
    injectAddressViewModelFactory(instance, addressViewModelFactoryProvider.get());
    injectOutOfServiceViewModelFactory(instance, outOfServiceViewModelFactoryProvider.get());
    injectHowSoonViewModelFactory(instance, howSoonViewModelFactoryProvider.get());
    injectConciergeViewModelFactory(instance, conciergeViewModelFactoryProvider.get());
    injectAboutYourselfViewModelFactory(instance, aboutYourselfViewModelFactoryProvider.get());
    injectConfirmationViewModelFactory(instance, confirmationViewModelFactoryProvider.get());
    injectDdTracer(instance, ddTracerProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null factory is stored as given. Being public and
   * static, it lets a caller set this one field without building the whole injector.
   */
  public static void injectSharedViewModelFactory(SyhFragment instance,
      SyhSharedViewModel.Factory sharedViewModelFactory) {
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }

  public static void injectAddressViewModelFactory(SyhFragment instance,
      SyhAddressViewModel.Factory addressViewModelFactory) {
    instance.addressViewModelFactory = addressViewModelFactory;
  }

  /**
   * Like the other helpers, this overwrites any value already in the field, so calling
   * injectMembers twice replaces every dependency with whatever the providers return the second
   * time.
   */
  public static void injectOutOfServiceViewModelFactory(SyhFragment instance,
      SyhOutOfServiceViewModel.Factory outOfServiceViewModelFactory) {
    instance.outOfServiceViewModelFactory = outOfServiceViewModelFactory;
  }

  public static void injectHowSoonViewModelFactory(SyhFragment instance,
      SyhHowSoonViewModel.Factory howSoonViewModelFactory) {
    instance.howSoonViewModelFactory = howSoonViewModelFactory;
  }

  public static void injectConciergeViewModelFactory(SyhFragment instance,
      SyhConciergeViewModel.Factory conciergeViewModelFactory) {
    instance.conciergeViewModelFactory = conciergeViewModelFactory;
  }

  public static void injectAboutYourselfViewModelFactory(SyhFragment instance,
      SyhAboutYourselfViewModel.Factory aboutYourselfViewModelFactory) {
    instance.aboutYourselfViewModelFactory = aboutYourselfViewModelFactory;
  }

  /**
   * The confirmation factory is the last of the seven factory fields; adding a screen to the flow
   * means adding a provider field, a constructor and create parameter, a line in injectMembers and
   * a helper like this one.
   */
  public static void injectConfirmationViewModelFactory(SyhFragment instance,
      SyhConfirmationViewModel.Factory confirmationViewModelFactory) {
    instance.confirmationViewModelFactory = confirmationViewModelFactory;
  }

  /**
   * Sets the tracer field directly; like the factory helpers, it does not go through the base
   * injector, because ddTracer is declared on SyhFragment.
   */
  public static void injectDdTracer(SyhFragment instance, DDTracer ddTracer) {
    instance.ddTracer = ddTracer;
  }
}
