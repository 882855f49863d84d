/*
 * Fills the dependency fields of a VerifyEmailFragment from fourteen providers. The constructor
 * and create() only keep the providers; injectMembers then takes one value from each and assigns
 * it. It sets twelve fields through the base fragment's injector first, then the fragment's own
 * bouncer and loginManager through the static injectBouncer and injectLoginManager. Bouncer and
 * LoginManager each have two providers because the fragment declares fields of those types besides
 * the ones set through the base injector.
 */
package com.garraro.android.core.fragment.login;

import com.garraro.android.core.domain.AppNotificationsUseCase;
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
public final class VerifyEmailFragment_MembersInjector implements MembersInjector<VerifyEmailFragment> {
  // The fourteen provider fields follow the same order as the constructor parameters, and
  // injectMembers uses each one for exactly one assignment.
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

  // This second Bouncer provider, and loginManagerProvider2 below, serve only the fields declared
  // in VerifyEmailFragment itself. bouncerProvider and loginManagerProvider go to the base
  // fragment's injector.
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<LoginManager> loginManagerProvider2;

  // Only stores the providers and calls none of them, so no dependency is obtained until
  // injectMembers runs. Parameters are positional, so two providers of the same type must not be
  // swapped.
  public VerifyEmailFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<Bouncer> bouncerProvider2, Provider<LoginManager> loginManagerProvider2) {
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
    this.bouncerProvider2 = bouncerProvider2;
    this.loginManagerProvider2 = loginManagerProvider2;
  }

  // Static factory with the same positional parameter list; it returns the injector typed as a
  // MembersInjector.
  public static MembersInjector<VerifyEmailFragment> create(Provider<AppState> appStateProvider,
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
      Provider<Bouncer> bouncerProvider2, Provider<LoginManager> loginManagerProvider2) {
    return new VerifyEmailFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, bouncerProvider2, loginManagerProvider2);
  }

  // Calls get() on every provider once per invocation and assigns the result. Whether get()
  // returns a new or a shared object depends on how each binding is scoped. Base fragment fields
  // are set first, then the fragment's own bouncer and loginManager.
  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    // These twelve calls go through the base fragment's injector, which performs the assignments
    // for fields declared higher in the class hierarchy.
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
    // Runs after the base assignments. onViewCreated reads the loginManager set here and still
    // checks it for null.
    injectBouncer(instance, bouncerProvider2.get());
    injectLoginManager(instance, loginManagerProvider2.get());
  }

  // Writes the fragment's package-private bouncer field directly, so that field must stay
  // non-private and in this package. The annotation records the exact field this method targets.
  @InjectedFieldSignature("com.garraro.android.core.fragment.login.VerifyEmailFragment.bouncer")
  public static void injectBouncer(VerifyEmailFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  // Same direct write for loginManager. A null value here leaves the field null, and the null
  // check in onViewCreated allows for that.
  @InjectedFieldSignature("com.garraro.android.core.fragment.login.VerifyEmailFragment.loginManager")
  public static void injectLoginManager(VerifyEmailFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
