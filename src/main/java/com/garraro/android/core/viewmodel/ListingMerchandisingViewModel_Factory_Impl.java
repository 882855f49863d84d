/*
 * Adapts ListingMerchandisingViewModel_Factory to the view model's Factory interface, so callers
 * pass only the agent result, country code and eligibility flag. create forwards them in order to
 * the delegate's get. The static methods wrap a new adapter in an InstanceFactory.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.model.AskAnAgentResult;
import com.garraro.android.core.model.CountryCode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ListingMerchandisingViewModel_Factory_Impl implements ListingMerchandisingViewModel.Factory {
  private final ListingMerchandisingViewModel_Factory delegateFactory;

  ListingMerchandisingViewModel_Factory_Impl(ListingMerchandisingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListingMerchandisingViewModel create(AskAnAgentResult askAnAgentResult, CountryCode countryCode,
      boolean isSellToBuyCustomerIncentiveEligible) {
    return delegateFactory.get(askAnAgentResult, countryCode, isSellToBuyCustomerIncentiveEligible);
  }

  public static Provider<ListingMerchandisingViewModel.Factory> create(
      ListingMerchandisingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListingMerchandisingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as the static create, but typed as Dagger's internal Provider rather than
   * javax.inject.Provider. Each call builds a separate adapter around the same delegate.
   */
  public static dagger.internal.Provider<ListingMerchandisingViewModel.Factory> createFactoryProvider(
      ListingMerchandisingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListingMerchandisingViewModel_Factory_Impl(delegateFactory));
  }
}
