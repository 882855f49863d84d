/*
 * Creates FeesAndPoliciesItemViewModel for Dagger from three providers: an RDPStateHolder, a
 * FeesAndPoliciesStateHolder and a FeesAndPoliciesExecutor. create() builds the factory, and get()
 * builds a new view model on each call, with no field-injection step after the constructor.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.rdp.RDPStateHolder;
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesExecutor;
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeesAndPoliciesItemViewModel_Factory implements Factory<FeesAndPoliciesItemViewModel> {
  private final Provider<RDPStateHolder> rdpStateHolderProvider;

  private final Provider<FeesAndPoliciesStateHolder> stateHolderProvider;

  private final Provider<FeesAndPoliciesExecutor> executorProvider;

  public FeesAndPoliciesItemViewModel_Factory(Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<FeesAndPoliciesStateHolder> stateHolderProvider,
      Provider<FeesAndPoliciesExecutor> executorProvider) {
    this.rdpStateHolderProvider = rdpStateHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public FeesAndPoliciesItemViewModel get() {
    // All three providers are queried on every call, so whether the state holders are shared
    // across view models depends on their own bindings, not on this factory.
    return newInstance(rdpStateHolderProvider.get(), stateHolderProvider.get(), executorProvider.get());
  }

  public static FeesAndPoliciesItemViewModel_Factory create(
      Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<FeesAndPoliciesStateHolder> stateHolderProvider,
      Provider<FeesAndPoliciesExecutor> executorProvider) {
    return new FeesAndPoliciesItemViewModel_Factory(rdpStateHolderProvider, stateHolderProvider, executorProvider);
  }

  /**
   * Usable without providers; the argument order matches the view model's constructor.
   */
  public static FeesAndPoliciesItemViewModel newInstance(RDPStateHolder rdpStateHolder,
      FeesAndPoliciesStateHolder stateHolder, FeesAndPoliciesExecutor executor) {
    return new FeesAndPoliciesItemViewModel(rdpStateHolder, stateHolder, executor);
  }
}
