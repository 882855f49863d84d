/*
 * Fills a notes fragment's injected fields from Dagger providers. The constructor, or create,
 * stores fourteen providers. injectMembers calls get on each of them: the first twelve values go
 * to the base fragment's static injectors, and the last two go to this class's own static setters.
 * Those setters assign the fragment's package-private @Inject fields directly, which works because
 * both classes share a package. Two of the providers have the AgentDisplayUtil type; the first
 * feeds the base fragment's field and the second feeds the notes fragment's own agentDisplayUtil.
 */
package com.garraro.feature.askaquestion.ui.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.AskAQuestionUseCase;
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
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AskAQuestionNotesFragment_MembersInjector implements MembersInjector<AskAQuestionNotesFragment> {
  // Providers are kept rather than values, so each injectMembers call fetches from them again.
  // Whether that yields new objects depends on each binding's scope.
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  // Supplies the base fragment's AgentDisplayUtil field. agentDisplayUtilProvider2 supplies the
  // notes fragment's own field.
  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  // Supplies the fragment's aaqUseCase field, which setupFields passes on when building the
  // response-time text.
  private final Provider<AskAQuestionUseCase> aaqUseCaseProvider;

  // Second source of AgentDisplayUtil, assigned to AskAQuestionNotesFragment.agentDisplayUtil by
  // injectAgentDisplayUtil.
  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider2;

  // The parameter order must match create and the field assignments. The two AgentDisplayUtil
  // providers share a type, so swapping them would still compile.
  public AskAQuestionNotesFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AskAQuestionUseCase> aaqUseCaseProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider2) {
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
    this.aaqUseCaseProvider = aaqUseCaseProvider;
    this.agentDisplayUtilProvider2 = agentDisplayUtilProvider2;
  }

  // Uses the same parameter order as the constructor and forwards every argument to it unchanged.
  public static MembersInjector<AskAQuestionNotesFragment> create(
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
      Provider<AskAQuestionUseCase> aaqUseCaseProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider2) {
    return new AskAQuestionNotesFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, aaqUseCaseProvider, agentDisplayUtilProvider2);
  }

  @Override
  public void injectMembers(AskAQuestionNotesFragment instance) {
    // Base-class members are filled first, with one get per provider, in the order the fields are
    // declared.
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
    // The two fields declared on the notes fragment itself are filled last.
    injectAaqUseCase(instance, aaqUseCaseProvider.get());
    injectAgentDisplayUtil(instance, agentDisplayUtilProvider2.get());
  }

  public static void injectAaqUseCase(AskAQuestionNotesFragment instance,
      AskAQuestionUseCase aaqUseCase) {
    // A direct field write: aaqUseCase has package access, so this class, in the same package, can
    // set it.
    instance.aaqUseCase = aaqUseCase;
  }

  public static void injectAgentDisplayUtil(AskAQuestionNotesFragment instance,
      AgentDisplayUtil agentDisplayUtil) {
    // Same direct write, this time for the fragment's own agentDisplayUtil rather than the
    // base-class field.
    instance.agentDisplayUtil = agentDisplayUtil;
  }
}
