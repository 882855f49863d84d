/*
 * Builds GetPropertyDetailsUseCase objects for Dagger from two providers, one for
 * SetPropertyDetailsExtrasUseCase and one for VisibilityHelper. The constructor and create only
 * store the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider and hands both to newInstance, which is the single place that calls the use case
 * constructor.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases;

import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Each call asks both providers again, so whether instances are shared between calls depends
    // on the providers, not on this factory.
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
