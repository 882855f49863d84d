/*
 * Builds GetPropertyDetailsUseCase for Dagger from two providers: the extras use case and the
 * visibility helper. The object graph calls create once to get a factory that holds both
 * providers. Each later get resolves them and passes the results to newInstance, which is the only
 * place the constructor is called.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases;

import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPropertyDetailsUseCase_Factory implements Factory<GetPropertyDetailsUseCase> {
  private final Provider<SetPropertyDetailsExtrasUseCase> setPropertyDetailsExtrasUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public GetPropertyDetailsUseCase_Factory(
      Provider<SetPropertyDetailsExtrasUseCase> setPropertyDetailsExtrasUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    this.setPropertyDetailsExtrasUseCaseProvider = setPropertyDetailsExtrasUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public GetPropertyDetailsUseCase get() {
    // Both providers are resolved on every call, so whether two use cases share dependencies
    // depends on how those providers are bound.
    return newInstance(setPropertyDetailsExtrasUseCaseProvider.get(), visibilityHelperProvider.get());
  }

  public static GetPropertyDetailsUseCase_Factory create(
      Provider<SetPropertyDetailsExtrasUseCase> setPropertyDetailsExtrasUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new GetPropertyDetailsUseCase_Factory(setPropertyDetailsExtrasUseCaseProvider, visibilityHelperProvider);
  }

  public static GetPropertyDetailsUseCase newInstance(
      SetPropertyDetailsExtrasUseCase setPropertyDetailsExtrasUseCase,
      VisibilityHelper visibilityHelper) {
    return new GetPropertyDetailsUseCase(setPropertyDetailsExtrasUseCase, visibilityHelper);
  }
}
