/*
 * Sets four dependencies on an AbstractThirdPartySignInCallback through Dagger's MembersInjector.
 * The providers are held from construction, and each injectMembers call pulls one value from every
 * provider and writes it into the matching field of the instance.
 */
package com.garraro.android.task.notifications;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.util.LoginHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractThirdPartySignInCallback_MembersInjector
    implements MembersInjector<AbstractThirdPartySignInCallback> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public AbstractThirdPartySignInCallback_MembersInjector(
      Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginHelper> loginHelperProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginHelperProvider = loginHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<AbstractThirdPartySignInCallback> create(
      Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginHelper> loginHelperProvider) {
    return new AbstractThirdPartySignInCallback_MembersInjector(
        appStateProvider, loginManagerProvider, loginUseCaseProvider, loginHelperProvider);
  }

  /**
   * Fields are set in a fixed order: app state, login manager, login use case, login helper. Each
   * provider's get runs once per call, and if one throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AbstractThirdPartySignInCallback instance) {
    injectAppState(instance, appStateProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so that field must be reachable from this
   * package. A setter can also be called alone to set a single dependency.
   */
  public static void injectAppState(AbstractThirdPartySignInCallback instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectLoginManager(
      AbstractThirdPartySignInCallback instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectLoginUseCase(
      AbstractThirdPartySignInCallback instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectLoginHelper(
      AbstractThirdPartySignInCallback instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }
}
