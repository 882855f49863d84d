/*
 * A Dagger Factory that builds a new CalendarHelper on each get(), taking a VisibilityHelper and a
 * URL use case from its two providers at that moment. create wraps the providers in a new factory,
 * and newInstance is the plain constructor call that get delegates to.
 */
package com.garraro.android.util;

import com.garraro.android.domain.RedfinUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarHelper_Factory implements Factory<CalendarHelper> {
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  public CalendarHelper_Factory(Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  @Override
  public CalendarHelper get() {
    return newInstance(visibilityHelperProvider.get(), redfinUrlUseCaseProvider.get());
  }

  public static CalendarHelper_Factory create(Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new CalendarHelper_Factory(visibilityHelperProvider, redfinUrlUseCaseProvider);
  }

  public static CalendarHelper newInstance(VisibilityHelper visibilityHelper,
      RedfinUrlUseCase redfinUrlUseCase) {
    return new CalendarHelper(visibilityHelper, redfinUrlUseCase);
  }
}
