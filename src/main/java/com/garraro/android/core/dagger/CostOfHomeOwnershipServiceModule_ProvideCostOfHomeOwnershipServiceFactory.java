/*
 * Supplies the CostOfHomeOwnershipService from a RedfinRetrofitBuilder. get() resolves the builder
 * and hands it to CostOfHomeOwnershipServiceModule.INSTANCE rather than the core module, so this
 * binding lives in its own module. A null from that module method is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.CostOfHomeOwnershipService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CostOfHomeOwnershipServiceModule_ProvideCostOfHomeOwnershipServiceFactory implements Factory<CostOfHomeOwnershipService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public CostOfHomeOwnershipServiceModule_ProvideCostOfHomeOwnershipServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CostOfHomeOwnershipService get() {
    // The builder is resolved on each get(), so a new service is requested from the module per
    // call.
    return provideCostOfHomeOwnershipService(retrofitProvider.get());
  }

  public static CostOfHomeOwnershipServiceModule_ProvideCostOfHomeOwnershipServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new CostOfHomeOwnershipServiceModule_ProvideCostOfHomeOwnershipServiceFactory(retrofitProvider);
  }

  public static CostOfHomeOwnershipService provideCostOfHomeOwnershipService(
      RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(CostOfHomeOwnershipServiceModule.INSTANCE.provideCostOfHomeOwnershipService(retrofit));
  }
}
