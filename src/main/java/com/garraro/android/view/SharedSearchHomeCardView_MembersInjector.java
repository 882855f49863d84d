/*
 * Implements Dagger's MembersInjector for SharedSearchHomeCardView. It holds one Provider per
 * dependency, and injectMembers assigns each provided value straight into the matching field of
 * the view. The static inject methods each do one of those assignments and can be called on their
 * own. create is a static factory equivalent to the constructor. Because the assignments are
 * direct field writes, the target fields must be visible from this package.
 */
package com.garraro.android.view;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.SharedSearchUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedSearchHomeCardView_MembersInjector implements MembersInjector<SharedSearchHomeCardView> {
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
   * Returns the injector typed as MembersInjector, passing the six providers in the same order the
   * constructor takes them.
   */
  public static MembersInjector<SharedSearchHomeCardView> create(
      Provider<LoginManager> loginManagerProvider, Provider<AppState> appStateProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new SharedSearchHomeCardView_MembersInjector(loginManagerProvider, appStateProvider, sharedSearchUseCaseProvider, loginGroupsInfoUtilProvider, displayUtilProvider, bouncerProvider);
  }

  /**
   * Calls get() on each provider once per injection, in a fixed order: login manager, app state,
   * use case, groups info, display util, bouncer. Whether get() returns a shared or a new object
   * depends on how each provider was bound.
   */
  @Override
  public void injectMembers(SharedSearchHomeCardView instance) {
    injectLoginManager(instance, loginManagerProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectSharedSearchUseCase(instance, sharedSearchUseCaseProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * Each static helper writes one field and does nothing else, so a single dependency can be set
   * without touching the others.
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
