/*
 * Builds a DisambiguationRegionDialogFragment's injected fields from six providers. create or the
 * constructor only stores the providers, and injectMembers fetches one value from each provider on
 * every call. The first five values go to the base dialog fragment's static injectors, and the
 * last is then written straight into this fragment's own bouncer field.
 */
package com.garraro.android.feature.solr.disambiguation;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisambiguationRegionDialogFragment_MembersInjector implements MembersInjector<DisambiguationRegionDialogFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Feeds the base dialog fragment's bouncer, which is set through the base injector.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * Feeds the bouncer field declared on this fragment, which is kept apart from bouncerProvider
   * even though both give a Bouncer.
   */
  private final Provider<Bouncer> fragmentBouncerProvider;

  public DisambiguationRegionDialogFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> fragmentBouncerProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.fragmentBouncerProvider = fragmentBouncerProvider;
  }

  public static MembersInjector<DisambiguationRegionDialogFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> fragmentBouncerProvider) {
    return new DisambiguationRegionDialogFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, fragmentBouncerProvider);
  }

  @Override
  public void injectMembers(DisambiguationRegionDialogFragment instance) {
    // Base-class members are set first and the subclass field last, and get() is called once per
    // provider on each injectMembers call.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectBouncer(instance, fragmentBouncerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so that field cannot be private and
   * must be visible from this package.
   */
  public static void injectBouncer(DisambiguationRegionDialogFragment instance,
      Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
