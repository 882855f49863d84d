/*
 * Builds BuilderTourLdpViewModel instances by joining two dependencies from the container, a
 * BuilderTourLdpUseCase and a DDTracer, with four values the caller passes in at creation time.
 * Those four values exist only at the call site, so the class offers get with arguments instead of
 * a no-argument get. BuilderTourLdpViewModel_Factory_Impl reaches it through that get.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.BuilderTourLdpUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Provider;

import redfin.search.protos.DetailsPageType;

public final class BuilderTourLdpViewModel_Factory {
  private final Provider<BuilderTourLdpUseCase> builderTourLdpUseCaseProvider;

  private final Provider<DDTracer> ddTracerProvider;

  public BuilderTourLdpViewModel_Factory(
      Provider<BuilderTourLdpUseCase> builderTourLdpUseCaseProvider,
      Provider<DDTracer> ddTracerProvider) {
    this.builderTourLdpUseCaseProvider = builderTourLdpUseCaseProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  /**
   * Both providers are asked again on every call, so their own scoping decides whether view models
   * share the use case or tracer. The caller's pm reaches the constructor as listingId, passed
   * through unchanged even when null, and id becomes propertyId.
   */
  public BuilderTourLdpViewModel get(long id, Long pm, DetailsPageType detailsPageType, IHome home) {
    return newInstance(builderTourLdpUseCaseProvider.get(), id, pm, detailsPageType, home, ddTracerProvider.get());
  }

  public static BuilderTourLdpViewModel_Factory create(
      Provider<BuilderTourLdpUseCase> builderTourLdpUseCaseProvider,
      Provider<DDTracer> ddTracerProvider) {
    return new BuilderTourLdpViewModel_Factory(builderTourLdpUseCaseProvider, ddTracerProvider);
  }

  public static BuilderTourLdpViewModel newInstance(BuilderTourLdpUseCase builderTourLdpUseCase,
      long propertyId, Long listingId, DetailsPageType pageType, IHome home, DDTracer ddTracer) {
    return new BuilderTourLdpViewModel(builderTourLdpUseCase, propertyId, listingId, pageType, home, ddTracer);
  }
}
