/*
 * Builds DealDocumentViewModel instances from a DocumentInstance and a directory supplied at run
 * time, plus a StatsDUseCase and a DealUseCase taken from providers. get fetches both dependencies
 * and hands all four values to newInstance, which calls the view model constructor.
 */
package com.garraro.android.viewmodel.deal;

import com.garraro.android.domain.DealUseCase;
import com.garraro.android.domain.model.deal.DocumentInstance;
import com.garraro.android.feature.statsd.StatsDUseCase;

import java.io.File;

import javax.inject.Provider;

public final class DealDocumentViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DealUseCase> dealUseCaseProvider;

  public DealDocumentViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DealUseCase> dealUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.dealUseCaseProvider = dealUseCaseProvider;
  }

  /**
   * The directory arrives here as apiFilesDir but is passed on as the cacheDir parameter of
   * newInstance. Only its position in the argument list matters, not the name.
   */
  public DealDocumentViewModel get(DocumentInstance documentInstance, File apiFilesDir) {
    return newInstance(statsDUseCaseProvider.get(), dealUseCaseProvider.get(), documentInstance, apiFilesDir);
  }

  public static DealDocumentViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<DealUseCase> dealUseCaseProvider) {
    return new DealDocumentViewModel_Factory(statsDUseCaseProvider, dealUseCaseProvider);
  }

  public static DealDocumentViewModel newInstance(StatsDUseCase statsDUseCase, DealUseCase dealUseCase,
      DocumentInstance documentInstance, File cacheDir) {
    return new DealDocumentViewModel(statsDUseCase, dealUseCase, documentInstance, cacheDir);
  }
}
