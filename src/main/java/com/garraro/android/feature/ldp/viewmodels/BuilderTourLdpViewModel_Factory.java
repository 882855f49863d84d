/*
 * Builds BuilderTourLdpViewModel objects by combining two injected dependencies with a property
 * id, listing id and page type supplied by the caller. The dependencies are fetched from providers
 * on each call. Because of the per-call values, the class offers get with arguments and does not
 * implement Factory; BuilderTourLdpViewModel_Factory_Impl forwards to it. create and the public
 * constructor are equivalent ways to build the factory.
 */
package com.garraro.android.feature.ldp.viewmodels;

import com.garraro.android.domain.BuilderTourLdpUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

import redfin.search.protos.DetailsPageType;

public final class BuilderTourLdpViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<BuilderTourLdpUseCase> builderTourLdpUseCaseProvider;

  public BuilderTourLdpViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<BuilderTourLdpUseCase> builderTourLdpUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.builderTourLdpUseCaseProvider = builderTourLdpUseCaseProvider;
  }

  /**
   * propertyId and listingId are both long and adjacent. Swapping them still compiles, so call
   * sites must keep this parameter order.
   */
  public BuilderTourLdpViewModel get(long propertyId, long listingId, DetailsPageType pageType) {
    // Each call builds a new view model and asks both providers again. pageType is passed through
    // without a null check.
    return newInstance(statsDUseCaseProvider.get(), builderTourLdpUseCaseProvider.get(), propertyId, listingId, pageType);
  }

  public static BuilderTourLdpViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<BuilderTourLdpUseCase> builderTourLdpUseCaseProvider) {
    return new BuilderTourLdpViewModel_Factory(statsDUseCaseProvider, builderTourLdpUseCaseProvider);
  }

  public static BuilderTourLdpViewModel newInstance(StatsDUseCase statsDUseCase,
      BuilderTourLdpUseCase builderTourLdpUseCase, long propertyId, long listingId, DetailsPageType pageType) {
    return new BuilderTourLdpViewModel(statsDUseCase, builderTourLdpUseCase, propertyId, listingId, pageType);
  }
}
