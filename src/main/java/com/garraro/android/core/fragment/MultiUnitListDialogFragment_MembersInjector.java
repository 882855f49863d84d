/*
 * Fills the injected fields of a MultiUnitListDialogFragment from eight Dagger providers held by
 * one MembersInjector. Providers are stored by the constructor or create and read only when
 * injectMembers runs. injectMembers sends the first four values to the base dialog fragment's
 * static injector methods, then the last four to this class's own setters, each of which assigns
 * one field directly. AppState and DisplayUtil each have two providers, one for the base-level
 * call and one for this class's setter.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.homeCards.HomeCardClickListeners;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MultiUnitListDialogFragment_MembersInjector implements MembersInjector<MultiUnitListDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Second AppState provider; it feeds this class's injectAppState, while appStateProvider goes to
   * the base injector.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Second DisplayUtil provider; it feeds this class's injectDisplayUtil only.
   */
  private final Provider<DisplayUtil> displayUtilProvider2;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider;

  /**
   * Only stores the providers, calling no get. Arguments are positional. Swapping appStateProvider
   * with appStateProvider2, or the two DisplayUtil providers, compiles but sends each value to the
   * other level's field.
   */
  public MultiUnitListDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AppState> appStateProvider2,
      Provider<DisplayUtil> displayUtilProvider2,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.appStateProvider2 = appStateProvider2;
    this.displayUtilProvider2 = displayUtilProvider2;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeCardClickFactoryProvider = homeCardClickFactoryProvider;
  }

  /**
   * Static factory forwarding the eight providers unchanged and in the same order to the
   * constructor.
   */
  public static MembersInjector<MultiUnitListDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppState> appStateProvider2, Provider<DisplayUtil> displayUtilProvider2,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider) {
    return new MultiUnitListDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, appStateProvider2, displayUtilProvider2, mobileConfigUseCaseProvider, homeCardClickFactoryProvider);
  }

  /**
   * Calls get once per provider on each call, base-level fields first, then this class's four. A
   * repeat call fetches and overwrites every field again.
   */
  @Override
  public void injectMembers(MultiUnitListDialogFragment instance) {
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectAppState(instance, appStateProvider2.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectHomeCardClickFactory(instance, homeCardClickFactoryProvider.get());
  }

  /**
   * Assigns the value as given with no null check, as do the other setters here.
   */
  public static void injectAppState(MultiUnitListDialogFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectDisplayUtil(MultiUnitListDialogFragment instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectMobileConfigUseCase(MultiUnitListDialogFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  /**
   * Stores the Factory itself in homeCardClickFactory; no listener is built from it here.
   */
  public static void injectHomeCardClickFactory(MultiUnitListDialogFragment instance,
      HomeCardClickListeners.Factory homeCardClickFactory) {
    instance.homeCardClickFactory = homeCardClickFactory;
  }
}
