/*
 * Builds FraudReportItemViewModel objects from three providers: the RDP state holder, the
 * fraud-report state holder and the fraud-report executor. The constructor and create only keep
 * the providers. Each get call reads all three, in that order, and passes the values to
 * newInstance, which calls the view model constructor. Nothing is cached, so every get returns a
 * new view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.rdp.RDPStateHolder;
import com.garraro.android.core.listingdetails.rentals.fraudReport.FraudReportExecutor;
import com.garraro.android.core.listingdetails.rentals.fraudReport.FraudReportStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FraudReportItemViewModel_Factory implements Factory<FraudReportItemViewModel> {
  private final Provider<RDPStateHolder> rdpStateHolderProvider;

  private final Provider<FraudReportStateHolder> stateHolderProvider;

  private final Provider<FraudReportExecutor> executorProvider;

  public FraudReportItemViewModel_Factory(Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<FraudReportStateHolder> stateHolderProvider,
      Provider<FraudReportExecutor> executorProvider) {
    this.rdpStateHolderProvider = rdpStateHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public FraudReportItemViewModel get() {
    // The two state holders have different types, so passing them in swapped order would fail to
    // compile rather than mix up state.
    return newInstance(rdpStateHolderProvider.get(), stateHolderProvider.get(), executorProvider.get());
  }

  public static FraudReportItemViewModel_Factory create(Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<FraudReportStateHolder> stateHolderProvider,
      Provider<FraudReportExecutor> executorProvider) {
    return new FraudReportItemViewModel_Factory(rdpStateHolderProvider, stateHolderProvider, executorProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies; get also goes
   * through it.
   */
  public static FraudReportItemViewModel newInstance(RDPStateHolder rdpStateHolder,
      FraudReportStateHolder stateHolder, FraudReportExecutor executor) {
    return new FraudReportItemViewModel(rdpStateHolder, stateHolder, executor);
  }
}
