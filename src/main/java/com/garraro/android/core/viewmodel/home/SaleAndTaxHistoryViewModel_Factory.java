/*
 * Supplies SaleAndTaxHistoryViewModel with no call-time input. get resolves an Android Resources
 * object and a PropertyHistoryUseCase from the stored providers and passes them, in that order, to
 * newInstance, which calls the constructor. Unlike the home-based factories, it implements Factory
 * directly, so get can be called without any adapter class.
 */
package com.garraro.android.core.viewmodel.home;

import android.content.res.Resources;

import com.garraro.android.core.domain.PropertyHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaleAndTaxHistoryViewModel_Factory implements Factory<SaleAndTaxHistoryViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider;

  public SaleAndTaxHistoryViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.propertyHistoryUseCaseProvider = propertyHistoryUseCaseProvider;
  }

  @Override
  public SaleAndTaxHistoryViewModel get() {
    // A new view model is made on each call. The Resources and use case behind it may be shared,
    // depending on how their providers are bound.
    return newInstance(resourcesProvider.get(), propertyHistoryUseCaseProvider.get());
  }

  public static SaleAndTaxHistoryViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider) {
    return new SaleAndTaxHistoryViewModel_Factory(resourcesProvider, propertyHistoryUseCaseProvider);
  }

  public static SaleAndTaxHistoryViewModel newInstance(Resources resources,
      PropertyHistoryUseCase propertyHistoryUseCase) {
    return new SaleAndTaxHistoryViewModel(resources, propertyHistoryUseCase);
  }
}
