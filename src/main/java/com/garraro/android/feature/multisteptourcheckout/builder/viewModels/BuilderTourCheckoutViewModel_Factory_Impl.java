/*
 * Adapts BuilderTourCheckoutViewModel.Factory to the delegate factory. Callers use the interface's
 * create, and each call is forwarded to the delegate's get with the arguments rearranged. The
 * static create wraps one adapter in an InstanceFactory so the graph hands out that same adapter
 * as a Provider.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.viewModels;

import com.garraro.android.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase;
import com.garraro.android.model.InquirySource;

import dagger.internal.InstanceFactory;

import java.time.LocalDate;

import javax.inject.Provider;

import redfin.search.protos.DetailsPageType;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuilderTourCheckoutViewModel_Factory_Impl implements BuilderTourCheckoutViewModel.Factory {
  private final BuilderTourCheckoutViewModel_Factory delegateFactory;

  BuilderTourCheckoutViewModel_Factory_Impl(BuilderTourCheckoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BuilderTourCheckoutViewModel create(long listingId, InquirySource source, long propertyId,
      DetailsPageType pageType, BuilderTourCheckoutFormUseCase formUseCase,
      LocalDate selectedDate, boolean isVideoTour, String homeAddress, String redfinTermsOfUseUrl,
      String redfinPrivacyUrl, String zillowPrivacyUrl) {
    // The interface order (listingId, source, propertyId, pageType, formUseCase) differs from the
    // delegate's (formUseCase, listingId, propertyId, pageType, source); from selectedDate on the
    // two orders match.
    return delegateFactory.get(formUseCase, listingId, propertyId, pageType, source, selectedDate, isVideoTour, homeAddress, redfinTermsOfUseUrl, redfinPrivacyUrl, zillowPrivacyUrl);
  }

  public static Provider<BuilderTourCheckoutViewModel.Factory> create(
      BuilderTourCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderTourCheckoutViewModel_Factory_Impl(delegateFactory));
  }
}
