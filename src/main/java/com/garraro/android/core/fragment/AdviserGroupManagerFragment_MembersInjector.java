/*
 * Fills the injectable fields of an AdviserGroupManagerFragment from sixteen Dagger providers. The
 * first twelve feed superclass fields through the superclass's own injector, and the last four
 * feed this fragment's package-private fields through the static methods at the end. The
 * constructor or create only stores the providers. injectMembers then calls get() on each provider
 * in declaration order every time it injects an instance. There are two LoginManager and two
 * Bouncer providers because the fragment declares its own fields of those types besides the
 * superclass's.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty QualifierMetadata records that none of the injected fields carries a qualifier
 * annotation.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdviserGroupManagerFragment_MembersInjector implements MembersInjector<AdviserGroupManagerFragment> {
  // Providers for the superclass fields, in the order injectMembers uses them.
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

  // Providers for the fragment's own four @Inject fields.
  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  // Separate from loginManagerProvider: this one feeds the fragment's own loginManager field, the
  // other feeds the superclass field.
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  // Feeds the fragment's own bouncer field; bouncerProvider feeds the superclass field.
  private final Provider<Bouncer> bouncerProvider2;

  // Only stores the providers; no get() runs until injectMembers, so building the injector creates
  // no dependencies.
  public AdviserGroupManagerFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider2) {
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
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider2 = bouncerProvider2;
  }

  // Takes the same argument order as the constructor; callers must keep that order because several
  // providers share a type, such as the two Bouncer and the two LoginManager providers.
  public static MembersInjector<AdviserGroupManagerFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider2) {
    return new AdviserGroupManagerFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, loginGroupsInfoUtilProvider, loginManagerProvider2, loginUseCaseProvider, bouncerProvider2);
  }

  @Override
  public void injectMembers(AdviserGroupManagerFragment instance) {
    // Superclass fields are set first, through the superclass's injector, because those fields
    // belong to that class.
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
    // Then the fragment's own fields. Whether each get() returns a new or a shared object depends
    // on the binding's scope, so the two LoginManager fields and the two Bouncer fields need not
    // hold the same instance.
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
  }

  // The annotation names the field this helper writes; that field is package-private, so the
  // helper must sit in the same package to assign it directly.
  @InjectedFieldSignature("com.garraro.android.core.fragment.AdviserGroupManagerFragment.loginGroupsInfoUtil")
  public static void injectLoginGroupsInfoUtil(AdviserGroupManagerFragment instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.AdviserGroupManagerFragment.loginManager")
  public static void injectLoginManager(AdviserGroupManagerFragment instance,
      LoginManager loginManager) {
    // instance.loginManager is the field declared in AdviserGroupManagerFragment, because the
    // reference's static type is that class.
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.AdviserGroupManagerFragment.loginUseCase")
  public static void injectLoginUseCase(AdviserGroupManagerFragment instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.AdviserGroupManagerFragment.bouncer")
  public static void injectBouncer(AdviserGroupManagerFragment instance, Bouncer bouncer) {
    // Like injectLoginManager, this writes the bouncer field declared in
    // AdviserGroupManagerFragment, not the superclass one.
    instance.bouncer = bouncer;
  }
}
