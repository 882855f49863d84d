/*
 * Fills the injectable fields of an already-created SignInPasscodeFragment from fifteen Dagger
 * providers. The constructor or the static create factory stores the providers, and injectMembers
 * later pulls one value from each and writes it into the fragment. Twelve of those values go
 * through the shared base-fragment injector, then three go through this class's own static
 * setters. The injector only reads its final provider fields, so one instance can fill any number
 * of fragments.
 */
package com.garraro.android.core.fragment.login;

import com.garraro.android.core.analytics.login.SignInPasscodeTrackingController;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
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

public final class SignInPasscodeFragment_MembersInjector implements MembersInjector<SignInPasscodeFragment> {
  /**
   * The first twelve providers feed fields declared on the shared base fragment, and the last
   * three feed fields this fragment declares itself; injectMembers follows the same split and
   * order.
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

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Kept apart from loginManagerProvider because it feeds this class's injectLoginManager setter
   * rather than the base-class one; nothing here requires the two providers to yield the same
   * object.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<SignInPasscodeTrackingController> signInPasscodeTrackingControllerProvider;

  /**
   * Arguments are positional, and two of them share the type Provider<LoginManager>, so swapping
   * loginManagerProvider and loginManagerProvider2 still compiles but sends each provider to the
   * other field; keep this order identical to create and to whoever calls it.
   */
  public SignInPasscodeFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<SignInPasscodeTrackingController> signInPasscodeTrackingControllerProvider) {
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
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.signInPasscodeTrackingControllerProvider = signInPasscodeTrackingControllerProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor, passed straight through in the
   * same order; it returns the MembersInjector interface type so callers need not name this
   * concrete class.
   */
  public static MembersInjector<SignInPasscodeFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<SignInPasscodeTrackingController> signInPasscodeTrackingControllerProvider) {
    return new SignInPasscodeFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, loginUseCaseProvider, loginManagerProvider2, signInPasscodeTrackingControllerProvider);
  }

  /**
   * Calls get() on every provider exactly once per fragment and stores each result with no null
   * check; if any get() throws, every field after it in this sequence is left unset.
   */
  @Override
  public void injectMembers(SignInPasscodeFragment instance) {
    // Base-class fields are written first so this fragment's own setters run last; where a name
    // such as loginManager appears in both groups and both writes land on the same field, the
    // later value is the one left in place.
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
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    // Uses loginManagerProvider2, not the provider used for the base-class LoginManager above, and
    // each get() is a separate request, so the two writes receive whatever their own bindings
    // return.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectSignInPasscodeTrackingController(instance, signInPasscodeTrackingControllerProvider.get());
  }

  /**
   * Plain field assignment with no checks; being public and static, it lets other code set just
   * this one field on a fragment without building the whole injector.
   */
  public static void injectLoginUseCase(SignInPasscodeFragment instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  /**
   * Writes loginManager as reached through the SignInPasscodeFragment type, a separate setter from
   * the base-class injectLoginManager called earlier in injectMembers.
   */
  public static void injectLoginManager(SignInPasscodeFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Stores the tracking controller directly; the fragment sees null here until injectMembers or a
   * direct call has run.
   */
  public static void injectSignInPasscodeTrackingController(SignInPasscodeFragment instance,
      SignInPasscodeTrackingController signInPasscodeTrackingController) {
    instance.signInPasscodeTrackingController = signInPasscodeTrackingController;
  }
}
