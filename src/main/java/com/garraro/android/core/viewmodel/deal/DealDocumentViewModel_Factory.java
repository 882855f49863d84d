/*
 * Builds document view models from a document instance and a directory supplied per call, plus a
 * deal use case and a bouncer drawn from providers. The matching implementation class forwards its
 * create calls to get.
 */
package com.garraro.android.core.viewmodel.deal;

import com.garraro.android.core.domain.DealUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.domain.model.deal.DocumentInstance;

import dagger.internal.Provider;

import java.io.File;

public final class DealDocumentViewModel_Factory {
  private final Provider<DealUseCase> dealUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public DealDocumentViewModel_Factory(Provider<DealUseCase> dealUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.dealUseCaseProvider = dealUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * The dir argument is passed through as the constructor's cacheDir. A new view model is built on
   * every call, with its dependencies fetched from the providers in parameter order.
   */
  public DealDocumentViewModel get(DocumentInstance documentInstance, File dir) {
    return newInstance(dealUseCaseProvider.get(), bouncerProvider.get(), documentInstance, dir);
  }

  public static DealDocumentViewModel_Factory create(Provider<DealUseCase> dealUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new DealDocumentViewModel_Factory(dealUseCaseProvider, bouncerProvider);
  }

  public static DealDocumentViewModel newInstance(DealUseCase dealUseCase, Bouncer bouncer,
      DocumentInstance documentInstance, File cacheDir) {
    return new DealDocumentViewModel(dealUseCase, bouncer, documentInstance, cacheDir);
  }
}
