/*
 * Builds SaleAndTaxHistoryViewModel from providers of a stats use case, Android Resources and a
 * property history use case. Every input comes from the dependency graph, so the class implements
 * Dagger's Factory with a no-argument get. Each call resolves the three providers and passes them
 * to newInstance, producing a new view model.
 */
package com.garraro.android.viewmodel.home;

import android.content.res.Resources;

import com.garraro.android.domain.PropertyHistoryUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class SaleAndTaxHistoryViewModel_Factory implements Factory<SaleAndTaxHistoryViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider;

  public SaleAndTaxHistoryViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.propertyHistoryUseCaseProvider = propertyHistoryUseCaseProvider;
  }

  // Providers are resolved in field order; a provider that throws stops construction before the
  // later providers are asked.
  @Override
  public SaleAndTaxHistoryViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), resourcesProvider.get(), propertyHistoryUseCaseProvider.get());
  }

  public static SaleAndTaxHistoryViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Resources> resourcesProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider) {
    return new SaleAndTaxHistoryViewModel_Factory(statsDUseCaseProvider, resourcesProvider, propertyHistoryUseCaseProvider);
  }

  // Builds the same view model without providers, for callers that already hold the three values.
  public static SaleAndTaxHistoryViewModel newInstance(StatsDUseCase statsDUseCase,
      Resources resources, PropertyHistoryUseCase propertyHistoryUseCase) {
    return new SaleAndTaxHistoryViewModel(statsDUseCase, resources, propertyHistoryUseCase);
  }
}
