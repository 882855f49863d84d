/*
 * Fills six dependency fields of a SharedSearchHomeCardView from Dagger providers. The
 * constructor, or the create factory, keeps one provider per dependency. injectMembers then asks
 * each provider for a value and passes it to the matching static inject method, which writes it
 * straight into the view's field. The static methods can also be called alone to set a single
 * field. Because each field is assigned directly, it must be visible from this package.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SharedSearchUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SharedSearchHomeCardView_MembersInjector implements MembersInjector<SharedSearchHomeCardView> {
  /**
   * Providers are stored as given and not called here. get() runs only inside injectMembers, so
   * each injection pulls whatever the binding supplies at that moment.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SharedSearchHomeCardView_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<AppState> appStateProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.appStateProvider = appStateProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Static factory that does the same as the constructor. The arguments must stay in the same
   * order as the constructor's parameters, because they are forwarded by position.
   */
  public static MembersInjector<SharedSearchHomeCardView> create(
      Provider<LoginManager> loginManagerProvider, Provider<AppState> appStateProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new SharedSearchHomeCardView_MembersInjector(loginManagerProvider, appStateProvider, sharedSearchUseCaseProvider, loginGroupsInfoUtilProvider, displayUtilProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(SharedSearchHomeCardView instance) {
    // Each call fetches from every provider, in this fixed order. If a provider throws, the fields
    // set before it stay assigned and the later fields are left untouched.
    injectLoginManager(instance, loginManagerProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectSharedSearchUseCase(instance, sharedSearchUseCaseProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field. The other static inject
   * methods below behave the same way.
   */
  public static void injectLoginManager(SharedSearchHomeCardView instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectAppState(SharedSearchHomeCardView instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectSharedSearchUseCase(SharedSearchHomeCardView instance,
      SharedSearchUseCase sharedSearchUseCase) {
    instance.sharedSearchUseCase = sharedSearchUseCase;
  }

  public static void injectLoginGroupsInfoUtil(SharedSearchHomeCardView instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  public static void injectDisplayUtil(SharedSearchHomeCardView instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectBouncer(SharedSearchHomeCardView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
