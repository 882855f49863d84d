/*
 * Copies dependencies from six providers into the fields of an AbstractReviewFragment. The
 * constructor and create() only store the providers, and nothing is resolved until injectMembers
 * runs, which calls get() on each provider once per call. Five of the values are set through the
 * static setters of the base dialog fragment's injector. The review use case is set by this
 * class's own setter, so the base fields are filled first.
 */
package com.garraro.android.fragment.reviews;

import com.garraro.android.domain.AppReviewUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractReviewFragment_MembersInjector
    implements MembersInjector<AbstractReviewFragment> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  public AbstractReviewFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
  }

  public static MembersInjector<AbstractReviewFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider) {
    // Does the same as the constructor, but returns the result typed as the MembersInjector
    // interface.
    return new AbstractReviewFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, statsDUseCaseProvider, appReviewUseCaseProvider);
  }

  @Override
  public void injectMembers(AbstractReviewFragment instance) {
    // Each get() runs for this one instance, so whether fragments share a value depends on each
    // provider's scope.
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectAppReviewUseCase(instance, appReviewUseCaseProvider.get());
  }

  public static void injectAppReviewUseCase(AbstractReviewFragment instance,
      AppReviewUseCase appReviewUseCase) {
    // Writes the field directly, so the field must be visible from this package; being static, it
    // can be called without an injector instance.
    instance.appReviewUseCase = appReviewUseCase;
  }
}
