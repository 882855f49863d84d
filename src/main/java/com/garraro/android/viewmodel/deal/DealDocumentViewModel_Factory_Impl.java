/*
 * Exposes DealDocumentViewModel_Factory through the DealDocumentViewModel.Factory interface,
 * forwarding create(documentInstance, cacheDir) to the delegate's get with the same two arguments
 * in the same order. The static create builds one adapter and returns it wrapped in an
 * InstanceFactory, so every get on that Provider yields the same adapter.
 */
package com.garraro.android.viewmodel.deal;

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
}
