/*
 * Builds PartnerSellerConsultationSharedViewModel instances for Dagger by taking one
 * ScfSharedExecutor and one dispatchers object from their providers and passing them to the
 * constructor. create only stores the two providers, and newInstance is the plain constructor call
 * that get also uses.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking;

import com.garraro.android.core.coroutines.RedfinDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PartnerSellerConsultationSharedViewModel_Factory implements Factory<PartnerSellerConsultationSharedViewModel> {
  private final Provider<ScfSharedExecutor> executorProvider;

  private final Provider<RedfinDispatchers> dispatchersProvider;

  public PartnerSellerConsultationSharedViewModel_Factory(
      Provider<ScfSharedExecutor> executorProvider, Provider<RedfinDispatchers> dispatchersProvider) {
    this.executorProvider = executorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PartnerSellerConsultationSharedViewModel get() {
    // Both providers are read again on every call, so whether two view models share an executor
    // depends on how the executor's provider is scoped, not on this class.
    return newInstance(executorProvider.get(), dispatchersProvider.get());
  }

  public static PartnerSellerConsultationSharedViewModel_Factory create(
      Provider<ScfSharedExecutor> executorProvider, Provider<RedfinDispatchers> dispatchersProvider) {
    return new PartnerSellerConsultationSharedViewModel_Factory(executorProvider, dispatchersProvider);
  }

  public static PartnerSellerConsultationSharedViewModel newInstance(ScfSharedExecutor executor,
      RedfinDispatchers dispatchers) {
    return new PartnerSellerConsultationSharedViewModel(executor, dispatchers);
  }
}
