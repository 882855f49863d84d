/*
 * Exposes the document factory through the view model's Factory interface. A caller passing a
 * document instance and a cache directory receives a view model whose other dependencies come from
 * the wrapped delegate.
 */
package com.garraro.android.core.viewmodel.deal;

import com.garraro.android.domain.model.deal.DocumentInstance;

import dagger.internal.InstanceFactory;

import java.io.File;

import javax.inject.Provider;

public final class DealDocumentViewModel_Factory_Impl implements DealDocumentViewModel.Factory {
  private final DealDocumentViewModel_Factory delegateFactory;

  DealDocumentViewModel_Factory_Impl(DealDocumentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DealDocumentViewModel create(DocumentInstance documentInstance, File cacheDir) {
    return delegateFactory.get(documentInstance, cacheDir);
  }

  public static Provider<DealDocumentViewModel.Factory> create(
      DealDocumentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DealDocumentViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Works like create above but is typed as Dagger's internal Provider. Each call builds a
   * separate adapter around the given delegate.
   */
  public static dagger.internal.Provider<DealDocumentViewModel.Factory> createFactoryProvider(
      DealDocumentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DealDocumentViewModel_Factory_Impl(delegateFactory));
  }
}
