/*
 * Fills every injected field of a HaveWeMetDialogFragment: first the five inherited from
 * AbstractRedfinDialogFragment, set through that class's static setters, then
 * haveWeMetRiftController through this class's own setter. Each provider is asked once per
 * injectMembers call, in that order, so a provider that throws stops the remaining fields from
 * being set.
 */
package com.garraro.android.fragment.dialog;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.haveWeMet.HaveWeMetRiftController;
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
public final class HaveWeMetDialogFragment_MembersInjector implements MembersInjector<HaveWeMetDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  // The only provider for a field declared on HaveWeMetDialogFragment; the other five feed
  // inherited fields.
  private final Provider<HaveWeMetRiftController> haveWeMetRiftControllerProvider;

  // The constructor and create take the providers in the same order; the first five match
  // AbstractRedfinDialogFragment_MembersInjector's parameters.
  public HaveWeMetDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HaveWeMetRiftController> haveWeMetRiftControllerProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.haveWeMetRiftControllerProvider = haveWeMetRiftControllerProvider;
  }

  // Static entry equivalent to the constructor, returning the injector typed as MembersInjector.
  public static MembersInjector<HaveWeMetDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HaveWeMetRiftController> haveWeMetRiftControllerProvider) {
    return new HaveWeMetDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, haveWeMetRiftControllerProvider);
  }

  @Override
  public void injectMembers(HaveWeMetDialogFragment instance) {
    // Reuses the base injector's setters instead of holding that injector, so the inherited fields
    // are written exactly as for any other subclass.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    // Set last, after all inherited fields are in place.
    injectHaveWeMetRiftController(instance, haveWeMetRiftControllerProvider.get());
  }

  public static void injectHaveWeMetRiftController(HaveWeMetDialogFragment instance,
      HaveWeMetRiftController haveWeMetRiftController) {
    // Direct field write; the field must be visible from this package.
    instance.haveWeMetRiftController = haveWeMetRiftController;
  }
}
