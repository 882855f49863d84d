/*
 * Implements BuilderTourCheckoutViewModel.Factory by forwarding each create call to a
 * BuilderTourCheckoutViewModel_Factory, reordering the arguments to suit the delegate's get. Each
 * static method wraps a new adapter in an InstanceFactory, whose get always returns that same
 * adapter. One method types the result as javax.inject.Provider and the other as Dagger's internal
 * Provider.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels;

import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase;
import com.garraro.android.core.model.InquirySource;

import dagger.internal.InstanceFactory;

import java.time.LocalDate;

import javax.inject.Provider;

import redfin.search.protos.DetailsPageType;

public final class BuilderTourCheckoutViewModel_Factory_Impl implements BuilderTourCheckoutViewModel.Factory {
  private final BuilderTourCheckoutViewModel_Factory delegateFactory;

  BuilderTourCheckoutViewModel_Factory_Impl(BuilderTourCheckoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The interface takes listingId and source first and the form use case fifth, while get wants
   * the use case first and source after detailsPageType. The two long ids and the four trailing
   * strings keep their relative order, which must hold because same-typed values would swap
   * without any error.
   */
  @Override
  public BuilderTourCheckoutViewModel create(long listingId, InquirySource source,
      long builderCommunityId, DetailsPageType detailsPageType,
      BuilderTourCheckoutFormUseCase builderTourFormUseCase, LocalDate fallbackTourDate,
      boolean askAgent, String agentOption, String propertyId, String builderCommunityTabType,
      String builderCommunityTabName) {
    return delegateFactory.get(builderTourFormUseCase, listingId, builderCommunityId, detailsPageType, source, fallbackTourDate, askAgent, agentOption, propertyId, builderCommunityTabType, builderCommunityTabName);
  }

  public static Provider<BuilderTourCheckoutViewModel.Factory> create(
      BuilderTourCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderTourCheckoutViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BuilderTourCheckoutViewModel.Factory> createFactoryProvider(
      BuilderTourCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderTourCheckoutViewModel_Factory_Impl(delegateFactory));
  }
}
