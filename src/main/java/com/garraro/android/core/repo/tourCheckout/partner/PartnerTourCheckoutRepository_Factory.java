/*
 * Creates PartnerTourCheckoutRepository instances wired to an androidx DataStore of
 * PtcFinancingCheckboxList, and takes the store from a provider on every get.
 */
package com.garraro.android.core.repo.tourCheckout.partner;

import androidx.datastore.core.DataStore;

import com.garraro.android.persistence.PtcFinancingCheckboxList;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PartnerTourCheckoutRepository_Factory implements Factory<PartnerTourCheckoutRepository> {
  /**
   * The provider is typed on the exact stored element, so only a
   * DataStore<PtcFinancingCheckboxList> fits here and a store of another type is rejected at
   * compile time.
   */
  private final Provider<DataStore<PtcFinancingCheckboxList>> dataStoreProvider;

  public PartnerTourCheckoutRepository_Factory(
      Provider<DataStore<PtcFinancingCheckboxList>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PartnerTourCheckoutRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PartnerTourCheckoutRepository_Factory create(
      Provider<DataStore<PtcFinancingCheckboxList>> dataStoreProvider) {
    return new PartnerTourCheckoutRepository_Factory(dataStoreProvider);
  }

  public static PartnerTourCheckoutRepository newInstance(
      DataStore<PtcFinancingCheckboxList> dataStore) {
    // Direct construction from a store the caller already holds, with no provider involved.
    return new PartnerTourCheckoutRepository(dataStore);
  }
}
