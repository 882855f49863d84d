/*
 * Sets the dependency fields of an AbstractReviewFragment from five Dagger providers held since
 * construction. Each injectMembers call takes one value from every provider. The four fields the
 * review fragment shares with its dialog-fragment base are written through that base injector's
 * static setters. The review use case is written through this class's own setter, so base fields
 * are set before the subclass field. The static setter can also be called alone to set only that
 * one field.
 */
package com.garraro.android.core.fragment.reviews;

import com.garraro.android.core.domain.AppReviewUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment_MembersInjector;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AbstractReviewFragment_MembersInjector implements MembersInjector<AbstractReviewFragment> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks each one
   * again; whether that returns a shared or fresh object depends on the binding's scope.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  public AbstractReviewFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
  }

  public static MembersInjector<AbstractReviewFragment> create(
      Provider<AppState> appStateProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider) {
    return new AbstractReviewFragment_MembersInjector(appStateProvider, loginManagerProvider, bouncerProvider, displayUtilProvider, appReviewUseCaseProvider);
  }

  /**
   * Runs in statement order, base fields first; if any get() throws, the exception propagates and
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(AbstractReviewFragment instance) {
    AbstractRedfinDialogFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectAppReviewUseCase(instance, appReviewUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so appReviewUseCase must be visible to this package; the value,
   * null included, is stored as given.
   */
  public static void injectAppReviewUseCase(AbstractReviewFragment instance,
      AppReviewUseCase appReviewUseCase) {
    instance.appReviewUseCase = appReviewUseCase;
  }
}
