/*
 * Dagger MembersInjector for AbstractRedfinDialogFragment that holds one Provider per injected
 * field and, in injectMembers, writes appState, loginManager, bouncer, displayUtil and
 * statsDUseCase in that fixed order. The public static inject methods are the per-field setters;
 * subclass injectors call them directly to fill the inherited fields before setting their own, so
 * each field write lives in one place.
 */
package com.garraro.android.fragment.dialog;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbstractRedfinDialogFragment_MembersInjector implements MembersInjector<AbstractRedfinDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  // Providers are only stored here; nothing is fetched until injectMembers runs.
  public AbstractRedfinDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  // Takes the same arguments in the same order as the constructor and returns the new injector
  // typed as MembersInjector.
  public static MembersInjector<AbstractRedfinDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AbstractRedfinDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider);
  }

  @Override
  public void injectMembers(AbstractRedfinDialogFragment instance) {
    // Each provider's get() runs once per injectMembers call, in field order; a provider that
    // throws leaves the fields after it unset.
    injectAppState(instance, appStateProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectStatsDUseCase(instance, statsDUseCaseProvider.get());
  }

  // The field is package-private, so this setter works only from within
  // com.garraro.android.fragment.dialog, the package both classes share.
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

  public static void injectDisplayUtil(AbstractRedfinDialogFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectStatsDUseCase(AbstractRedfinDialogFragment instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }
}
