/*
 * Creates SummaryItemViewModel instances for Dagger from one LDPStateHolder provider. The
 * constructor and create() only store the provider, and get() resolves it and hands the result to
 * newInstance(), the plain constructor call.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.ldp.LDPStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SummaryItemViewModel_Factory implements Factory<SummaryItemViewModel> {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  public SummaryItemViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
  }

  @Override
  public SummaryItemViewModel get() {
    // Builds a new view model on every call. The provider is queried each time, so whether view
    // models share one LDPStateHolder depends on how that provider is scoped.
    return newInstance(ldpStateHolderProvider.get());
  }

  public static SummaryItemViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider) {
    return new SummaryItemViewModel_Factory(ldpStateHolderProvider);
  }

  public static SummaryItemViewModel newInstance(LDPStateHolder ldpStateHolder) {
    return new SummaryItemViewModel(ldpStateHolder);
  }
}
