/*
 * Builds LdpBuilderFooterViewModel by combining four injected dependencies with five values
 * supplied on each call: property and listing ids, the page type, a function mapping an Integer to
 * an image URL string, and a footer-enabled flag. It does not implement Dagger's Factory, because
 * get needs those call-time arguments. LdpBuilderFooterViewModel_Factory_Impl wraps it to serve
 * the view model's own Factory interface. Every get resolves all four providers again.
 */
package com.garraro.android.core.feature.ldp.builderFooter.viewModels;

import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.feature.ldp.builderFooter.analytics.BuilderFooterTracker;
import com.garraro.android.core.feature.ldp.builderFooter.domain.LdpBuilderFooterUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import redfin.search.protos.DetailsPageType;

public final class LdpBuilderFooterViewModel_Factory {
  /**
   * Only providers are stored, not instances, so each view model receives whatever the graph hands
   * out at the moment get runs.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LdpBuilderFooterUseCase> ldpBuilderFooterUseCaseProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<BuilderFooterTracker> builderFooterTrackerProvider;

  public LdpBuilderFooterViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LdpBuilderFooterUseCase> ldpBuilderFooterUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<BuilderFooterTracker> builderFooterTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.ldpBuilderFooterUseCaseProvider = ldpBuilderFooterUseCaseProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.builderFooterTrackerProvider = builderFooterTrackerProvider;
  }

  /**
   * The caller's values and the resolved dependencies are interleaved in the constructor's order:
   * StatsDUseCase first, then the five call arguments, then the footer use case, BuilderUseCase
   * and tracker.
   */
  public LdpBuilderFooterViewModel get(long propertyId, long listingId, DetailsPageType pageType,
      Function1<? super Integer, String> imageUrl, boolean isFooterEnabled) {
    return newInstance(statsDUseCaseProvider.get(), propertyId, listingId, pageType, imageUrl, isFooterEnabled, ldpBuilderFooterUseCaseProvider.get(), builderUseCaseProvider.get(), builderFooterTrackerProvider.get());
  }

  public static LdpBuilderFooterViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LdpBuilderFooterUseCase> ldpBuilderFooterUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<BuilderFooterTracker> builderFooterTrackerProvider) {
    return new LdpBuilderFooterViewModel_Factory(statsDUseCaseProvider, ldpBuilderFooterUseCaseProvider, builderUseCaseProvider, builderFooterTrackerProvider);
  }

  /**
   * The argument order must match LdpBuilderFooterViewModel's constructor exactly. propertyId and
   * listingId are both long, so passing them in swapped order still compiles but delivers the
   * wrong ids.
   */
  public static LdpBuilderFooterViewModel newInstance(StatsDUseCase statsDUseCase,
      long propertyId, long listingId, DetailsPageType pageType,
      Function1<? super Integer, String> imageUrl, boolean isFooterEnabled,
      LdpBuilderFooterUseCase ldpBuilderFooterUseCase, BuilderUseCase builderUseCase,
      BuilderFooterTracker builderFooterTracker) {
    return new LdpBuilderFooterViewModel(statsDUseCase, propertyId, listingId, pageType, imageUrl, isFooterEnabled, ldpBuilderFooterUseCase, builderUseCase, builderFooterTracker);
  }
}
