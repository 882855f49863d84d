/*
 * Fills the injected fields of OwnerVerificationFragment from fourteen providers that are passed
 * in at construction. injectMembers first sets twelve inherited fields through the base fragment's
 * injector, then the two fields the fragment declares itself, so one call sets both kinds. Each
 * provider is asked for its value once per injectMembers call. The static inject methods assign
 * the fields directly, which works because the fields are package-private and in this package;
 * each can also be called alone to set a single field.
 */
package com.garraro.android.core.fragment.owner;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.OwnerVerificationUseCase;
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
public final class OwnerVerificationFragment_MembersInjector implements MembersInjector<OwnerVerificationFragment> {
  // Feeds the base fragment's AppState field; ownAppStateProvider feeds the fragment's own field
  // of the same name.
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

  // Feeds OwnerVerificationFragment.appState, a separate field from the one appStateProvider
  // fills, so both providers must be supplied.
  private final Provider<AppState> ownAppStateProvider;

  // Feeds the use case that verifyOwnerListener calls to submit the chosen owner.
  private final Provider<OwnerVerificationUseCase> ownerVerificationUseCaseProvider;

  // Only stores each provider; no value is fetched until injectMembers runs.
  public OwnerVerificationFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppState> ownAppStateProvider,
      Provider<OwnerVerificationUseCase> ownerVerificationUseCaseProvider) {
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
    this.ownAppStateProvider = ownAppStateProvider;
    this.ownerVerificationUseCaseProvider = ownerVerificationUseCaseProvider;
  }

  // Same as the constructor, with the same argument order; swapping two arguments of the same
  // type, such as the two AppState providers, would still compile but fill the wrong fields.
  public static MembersInjector<OwnerVerificationFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppState> ownAppStateProvider,
      Provider<OwnerVerificationUseCase> ownerVerificationUseCaseProvider) {
    return new OwnerVerificationFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, ownAppStateProvider, ownerVerificationUseCaseProvider);
  }

  @Override
  public void injectMembers(OwnerVerificationFragment instance) {
    // Inherited fields are set first, each from one get on its provider, before the fragment's own
    // fields below.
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
    // The fragment's own appState field, filled from the second AppState provider.
    injectAppState(instance, ownAppStateProvider.get());
    injectOwnerVerificationUseCase(instance, ownerVerificationUseCaseProvider.get());
  }

  // The annotation names the target field as class plus field name; the plain assignment works
  // because the field is package-private.
  @InjectedFieldSignature("com.garraro.android.core.fragment.owner.OwnerVerificationFragment.appState")
  public static void injectAppState(OwnerVerificationFragment instance, AppState appState) {
    instance.appState = appState;
  }

  // Sets the use case field directly, for the same package-private reason as injectAppState.
  @InjectedFieldSignature("com.garraro.android.core.fragment.owner.OwnerVerificationFragment.ownerVerificationUseCase")
  public static void injectOwnerVerificationUseCase(OwnerVerificationFragment instance,
      OwnerVerificationUseCase ownerVerificationUseCase) {
    instance.ownerVerificationUseCase = ownerVerificationUseCase;
  }
}
