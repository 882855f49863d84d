/*
 * Sets the injectable fields of a RedfinEstimateInfoFragment from eight Dagger providers held
 * since construction. injectMembers first hands five values to the static setters of
 * AbstractRedfinDialogFragment_MembersInjector. It then writes the fragment's own appState,
 * redfinUrlUseCase and displayUtil fields through the static setters below. AppState and
 * DisplayUtil each have two providers, one per setter chain, so each injection calls get() on
 * both.
 */
package com.garraro.android.fragment;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedfinEstimateInfoFragment_MembersInjector implements MembersInjector<RedfinEstimateInfoFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * Feeds the fragment's own appState field through injectAppState below, apart from
   * appStateProvider, which goes to the dialog-fragment base setter. displayUtilProvider2 pairs
   * with displayUtilProvider the same way.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider2;

  /**
   * Arguments are stored by position, so a caller must pass them in the order create uses.
   * Swapping the two AppState or the two DisplayUtil providers still compiles but fills the wrong
   * field.
   */
  public RedfinEstimateInfoFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider2) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.appStateProvider2 = appStateProvider2;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.displayUtilProvider2 = displayUtilProvider2;
  }

  public static MembersInjector<RedfinEstimateInfoFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<AppState> appStateProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider2) {
    return new RedfinEstimateInfoFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, appStateProvider2, redfinUrlUseCaseProvider, displayUtilProvider2);
  }

  @Override
  public void injectMembers(RedfinEstimateInfoFragment instance) {
    // Base-class members are set before the fragment's own, with one get() call per provider on
    // every injectMembers call.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectAppState(instance, appStateProvider2.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
  }

  /**
   * Public and static so a caller can set the field without an injector instance, as injectMembers
   * does with the AbstractRedfinDialogFragment_MembersInjector setters.
   */
  public static void injectAppState(RedfinEstimateInfoFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectRedfinUrlUseCase(RedfinEstimateInfoFragment instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  public static void injectDisplayUtil(RedfinEstimateInfoFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
