package com.garraro.android.viewmodel;

import com.garraro.android.domain.DataSourceRequirementsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

/**
 * This is not a Dagger Factory, because each instance needs a dataSourceId that is only known at
 * call time. AcceptTermsViewModel_Factory_Impl supplies that value.
 */
public final class AcceptTermsViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  public AcceptTermsViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
  }

  /**
   * The providers are read on every call, so whether dependencies are shared depends on their own
   * scoping. dataSourceId is passed straight through.
   */
  public AcceptTermsViewModel get(long dataSourceId) {
    return newInstance(statsDUseCaseProvider.get(), dataSourceId, dataSourceRequirementsUseCaseProvider.get());
  }

  public static AcceptTermsViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider) {
    return new AcceptTermsViewModel_Factory(statsDUseCaseProvider, dataSourceRequirementsUseCaseProvider);
  }

  public static AcceptTermsViewModel newInstance(StatsDUseCase statsDUseCase, long dataSourceId,
      DataSourceRequirementsUseCase dataSourceRequirementsUseCase) {
    return new AcceptTermsViewModel(statsDUseCase, dataSourceId, dataSourceRequirementsUseCase);
  }
}
