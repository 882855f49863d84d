/*
 * Injects a HomesUnavailableDialogFragment's dependencies from a set of Providers. The constructor
 * and create each hold one Provider per dependency, and create does no more than call the
 * constructor. injectMembers calls get() on every provider, then hands five of the results to the
 * setters of the base dialog fragment's injector and stores the mobile config use case in the
 * fragment's own field. Whether the instances are shared across fragments depends on how each
 * provider is scoped, not on this class.
 */
package com.garraro.android.fragment.dialog;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomesUnavailableDialogFragment_MembersInjector implements MembersInjector<HomesUnavailableDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public HomesUnavailableDialogFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  public static MembersInjector<HomesUnavailableDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new HomesUnavailableDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, mobileConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(HomesUnavailableDialogFragment instance) {
    // The base type's fields are set first and the fragment's own field last, so every inherited
    // dependency is in place before the subclass field.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
  }

  /**
   * The annotation names the exact field that gets written. The assignment is direct, which
   * requires the field to be visible from this package.
   */
  @InjectedFieldSignature("com.garraro.android.fragment.dialog.HomesUnavailableDialogFragment.mobileConfigUseCase")
  public static void injectMobileConfigUseCase(HomesUnavailableDialogFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }
}
