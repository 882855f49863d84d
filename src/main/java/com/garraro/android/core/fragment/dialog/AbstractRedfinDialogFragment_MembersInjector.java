/*
 * Fills the five injected fields that AbstractRedfinDialogFragment declares, each from its own
 * provider. injectMembers reads every provider once per call and writes the values through the
 * static inject methods. These assign fields directly, so the fields must be visible from this
 * package. AddressEntryDialogFragment_MembersInjector also calls these static methods to set that
 * subclass's base class fields, so renaming or removing one breaks that injector too.
 */
package com.garraro.android.core.fragment.dialog;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AbstractRedfinDialogFragment_MembersInjector implements MembersInjector<AbstractRedfinDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public AbstractRedfinDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  public static MembersInjector<AbstractRedfinDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AbstractRedfinDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider);
  }

  @Override
  public void injectMembers(AbstractRedfinDialogFragment instance) {
    // Each get runs once per call, in this order. A throwing provider leaves the later fields
    // untouched.
    injectAppState(instance, appStateProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectStatsDUseCase(instance, statsDUseCaseProvider.get());
  }

  /**
   * Assigns without any check, so a null value is stored as is; the same holds for the other
   * setters.
   */
  public static void injectAppState(AbstractRedfinDialogFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectLoginManager(AbstractRedfinDialogFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectBouncer(AbstractRedfinDialogFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Declared ahead of injectDisplayUtil although injectMembers calls it last. The order of the
   * methods has no effect; only the order of calls in injectMembers does.
   */
  public static void injectStatsDUseCase(AbstractRedfinDialogFragment instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }

  public static void injectDisplayUtil(AbstractRedfinDialogFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
