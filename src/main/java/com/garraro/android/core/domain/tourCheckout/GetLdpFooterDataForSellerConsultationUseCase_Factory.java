/*
 * Builds GetLdpFooterDataForSellerConsultationUseCase from two providers, one for
 * LdpTourCtaResources and one for the rounded-buttons check. get() resolves both and passes them
 * through newInstance() to the use case constructor. Because a factory is also a Provider, an
 * instance of this factory can fill the seller-consultation slot in the partner-listing and
 * top-level footer factories in this document, both of which need this use case.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.feature.ldp.uimodels.LdpTourCtaResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLdpFooterDataForSellerConsultationUseCase_Factory implements Factory<GetLdpFooterDataForSellerConsultationUseCase> {
  private final Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  public GetLdpFooterDataForSellerConsultationUseCase_Factory(
      Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider) {
    this.ldpTourCtaResourcesProvider = ldpTourCtaResourcesProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
  }

  @Override
  public GetLdpFooterDataForSellerConsultationUseCase get() {
    // Makes a new use case on every call, asking both providers afresh in this order.
    return newInstance(ldpTourCtaResourcesProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get());
  }

  public static GetLdpFooterDataForSellerConsultationUseCase_Factory create(
      Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider) {
    return new GetLdpFooterDataForSellerConsultationUseCase_Factory(ldpTourCtaResourcesProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider);
  }

  /**
   * The argument order, resources first and then the rounded-buttons check, must match the use
   * case constructor.
   */
  public static GetLdpFooterDataForSellerConsultationUseCase newInstance(
      LdpTourCtaResources ldpTourCtaResources,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase) {
    return new GetLdpFooterDataForSellerConsultationUseCase(ldpTourCtaResources, shouldShowRoundedButtonsOnLdpUseCase);
  }
}
