/*
 * Builds ListingMerchandisingViewModel from three values supplied per call and three injected
 * dependencies: Resources, the price range formatting use case and a Bouncer. The constructor
 * stores only providers. get resolves each provider at call time and passes all six values to
 * newInstance.
 */
package com.garraro.android.core.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase;
import com.garraro.android.core.model.AskAnAgentResult;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

public final class ListingMerchandisingViewModel_Factory {
  private final Provider<Resources> resourcesProvider;

  private final Provider<GetFormattedPriceRangeFromAskAnAgentResultUseCase> getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public ListingMerchandisingViewModel_Factory(Provider<Resources> resourcesProvider,
                                               Provider<GetFormattedPriceRangeFromAskAnAgentResultUseCase> getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider,
                                               Provider<Bouncer> bouncerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider = getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Caller values come first and injected dependencies last, matching the view model constructor's
   * order, so reordering either side breaks the call. Each call resolves the providers again,
   * giving new instances unless they are scoped.
   */
  public ListingMerchandisingViewModel get(AskAnAgentResult askAnAgentResult, CountryCode countryCode,
      boolean isSellToBuyCustomerIncentiveEligible) {
    return newInstance(askAnAgentResult, countryCode, isSellToBuyCustomerIncentiveEligible, resourcesProvider.get(), getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider.get(), bouncerProvider.get());
  }

  /**
   * Only stores the three providers; nothing is fetched until get.
   */
  public static ListingMerchandisingViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<GetFormattedPriceRangeFromAskAnAgentResultUseCase> getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new ListingMerchandisingViewModel_Factory(resourcesProvider, getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider, bouncerProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency, skipping the
   * providers entirely.
   */
  public static ListingMerchandisingViewModel newInstance(AskAnAgentResult askAnAgentResult,
      CountryCode countryCode, boolean isSellToBuyCustomerIncentiveEligible, Resources resources,
      GetFormattedPriceRangeFromAskAnAgentResultUseCase getFormattedPriceRangeFromAskAnAgentResultUseCase,
      Bouncer bouncer) {
    return new ListingMerchandisingViewModel(askAnAgentResult, countryCode, isSellToBuyCustomerIncentiveEligible, resources, getFormattedPriceRangeFromAskAnAgentResultUseCase, bouncer);
  }
}
