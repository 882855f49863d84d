/*
 * Fills a MultiUnitListDialogFragment's injectable fields from ten Providers. The constructor or
 * the static create stores one provider per dependency. injectMembers then calls get() on each
 * provider and passes the results first to the parent dialog fragment's static injectors (app
 * state, login manager, bouncer, display util, StatsD use case). It then passes the rest to this
 * class's own static setters. AppState and DisplayUtil each have two providers: the first feeds
 * the parent's injector and the second feeds this class's setter.
 */
package com.garraro.android.fragment;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.homeCards.HomeCardClickListeners;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiUnitListDialogFragment_MembersInjector implements MembersInjector<MultiUnitListDialogFragment> {
  /**
   * Feeds only the parent-level AppState injection; the subclass-level one reads
   * appStateProvider2.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * Second AppState provider, used only by this class's injectAppState; it need not return the
   * same instance as appStateProvider.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Second DisplayUtil provider, used only by this class's injectDisplayUtil, separate from
   * displayUtilProvider used for the parent.
   */
  private final Provider<DisplayUtil> displayUtilProvider2;

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider;

  /**
   * Parameter order matters. The two AppState providers share a type, as do the two DisplayUtil
   * providers, so swapping either pair still compiles but wires the parent and subclass fields to
   * the other provider.
   */
  public MultiUnitListDialogFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<DisplayUtil> displayUtilProvider2,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.appStateProvider2 = appStateProvider2;
    this.displayUtilProvider2 = displayUtilProvider2;
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeCardClickFactoryProvider = homeCardClickFactoryProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor and simply
   * forwards them.
   */
  public static MembersInjector<MultiUnitListDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<AppState> appStateProvider2,
      Provider<DisplayUtil> displayUtilProvider2,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider) {
    return new MultiUnitListDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, appStateProvider2, displayUtilProvider2, homeSearchActivityTrackerProvider, mobileConfigUseCaseProvider, homeCardClickFactoryProvider);
  }

  @Override
  public void injectMembers(MultiUnitListDialogFragment instance) {
    // Parent injectors run before this class's setters. So if both ever write the same field, the
    // value from the second provider is the one that remains.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    // get() is called afresh for each injection, so whether this AppState matches the parent's
    // depends on the provider's scoping.
    injectAppState(instance, appStateProvider2.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
    injectHomeSearchActivityTracker(instance, homeSearchActivityTrackerProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectHomeCardClickFactory(instance, homeCardClickFactoryProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null argument is stored as is; the same holds for
   * each setter below.
   */
  public static void injectAppState(MultiUnitListDialogFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectDisplayUtil(MultiUnitListDialogFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectHomeSearchActivityTracker(MultiUnitListDialogFragment instance,
      HomeSearchActivityTracker homeSearchActivityTracker) {
    instance.homeSearchActivityTracker = homeSearchActivityTracker;
  }

  public static void injectMobileConfigUseCase(MultiUnitListDialogFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectHomeCardClickFactory(MultiUnitListDialogFragment instance,
      HomeCardClickListeners.Factory homeCardClickFactory) {
    instance.homeCardClickFactory = homeCardClickFactory;
  }
}
