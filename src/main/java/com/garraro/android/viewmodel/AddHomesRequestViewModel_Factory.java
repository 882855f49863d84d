/*
 * Builds AddHomesRequestViewModel from its single stats use case. The provider is read on each
 * get, so sharing depends on that binding's scope. newInstance lets other code call the
 * constructor without going through a provider.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddHomesRequestViewModel_Factory implements Factory<AddHomesRequestViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public AddHomesRequestViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public AddHomesRequestViewModel get() {
    // Returns a new view model on every call.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static AddHomesRequestViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AddHomesRequestViewModel_Factory(statsDUseCaseProvider);
  }

  public static AddHomesRequestViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new AddHomesRequestViewModel(statsDUseCase);
  }
}
