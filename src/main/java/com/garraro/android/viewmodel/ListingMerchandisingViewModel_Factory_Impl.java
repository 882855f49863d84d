/*
 * Adapts ListingMerchandisingViewModel_Factory to the ListingMerchandisingViewModel.Factory
 * interface. create passes the ask-an-agent result, the country code and the incentive-eligibility
 * flag to the delegate's get, which adds the injected dependencies.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.model.AskAnAgentResult;
import com.garraro.android.model.CountryCode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ListingMerchandisingViewModel_Factory_Impl implements ListingMerchandisingViewModel.Factory {
  private final ListingMerchandisingViewModel_Factory delegateFactory;

  ListingMerchandisingViewModel_Factory_Impl(
      ListingMerchandisingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListingMerchandisingViewModel create(AskAnAgentResult askAnAgentResult,
      CountryCode countryCode, boolean isSellToBuyCustomerIncentiveEligible) {
    return delegateFactory.get(askAnAgentResult, countryCode, isSellToBuyCustomerIncentiveEligible);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned Provider yields that
   * same adapter object.
   */
  public static Provider<ListingMerchandisingViewModel.Factory> create(
      ListingMerchandisingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListingMerchandisingViewModel_Factory_Impl(delegateFactory));
  }
}
