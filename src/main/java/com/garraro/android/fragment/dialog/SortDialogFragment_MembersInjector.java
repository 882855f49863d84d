/*
 * Injects AppState, LoginManager and HomeSearchUseCase into SortDialogFragment by writing its
 * fields directly. The three providers are stored at construction and not queried until
 * injectMembers runs. injectMembers then takes one value from each provider and passes it to the
 * matching static setter, always in this order: app state, login manager, home search use case.
 * Each static setter can also be called on its own to set a single field.
 */
package com.garraro.android.fragment.dialog;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortDialogFragment_MembersInjector implements MembersInjector<SortDialogFragment> {
  /**
   * Each provider is kept rather than resolved, so a value is only obtained when injection
   * actually happens.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  public SortDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
  }

  public static MembersInjector<SortDialogFragment> create(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    return new SortDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, homeSearchUseCaseProvider);
  }

  @Override
  public void injectMembers(SortDialogFragment instance) {
    // Calls get once per provider on every injection; whether repeated injections share instances
    // depends on each type's binding.
    injectAppState(instance, appStateProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
  }

  public static void injectAppState(SortDialogFragment instance, AppState appState) {
    // Like the other setters, this assigns the field directly, so the field must be visible within
    // the package.
    instance.appState = appState;
  }

  public static void injectLoginManager(SortDialogFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectHomeSearchUseCase(SortDialogFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }
}
