/*
 * Supplies CalendarHelper instances through Dagger's Factory interface. get pulls a
 * VisibilityHelper and a URL use case from their providers and passes them to the constructor
 * through newInstance.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.domain.RedfinUrlUseCase;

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

  public static CalendarHelper_Factory create(
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new CalendarHelper_Factory(visibilityHelperProvider, redfinUrlUseCaseProvider);
  }

  public static CalendarHelper newInstance(VisibilityHelper visibilityHelper,
      RedfinUrlUseCase redfinUrlUseCase) {
    return new CalendarHelper(visibilityHelper, redfinUrlUseCase);
  }
}
