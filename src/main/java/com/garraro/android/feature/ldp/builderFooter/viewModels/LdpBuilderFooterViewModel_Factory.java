/*
 * Builds LdpBuilderFooterViewModel objects from five values the caller chooses per call (builder
 * id, property id, page type, a string-resource lookup and the new-page flag), combined with four
 * dependencies drawn from providers. get resolves the StatsD use case, footer use case, builder
 * use case and tracker, then passes everything to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.ldp.builderFooter.viewModels;

import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.feature.ldp.builderFooter.analytics.BuilderFooterTracker;
import com.garraro.android.feature.ldp.builderFooter.domain.LdpBuilderFooterUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import redfin.search.protos.DetailsPageType;

public final class LdpBuilderFooterViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LdpBuilderFooterUseCase> ldpBuilderFooterUseCaseProvider;

  /**
   * The view model gets a BuilderUseCase directly as well as through the footer use case; whether
   * both are one object depends on provider scoping.
   */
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

  public LdpBuilderFooterViewModel get(long builderId, long propertyId,
      DetailsPageType builderPage,
      Function1<? super Integer, String> resourceProvider, boolean isNewBuilderPage) {
    // Each provider is read once per call, and arguments follow the constructor's order: StatsD
    // first, then the caller's five values, then footer use case, builder use case and tracker.
    // Swapping builderId and propertyId would still compile, since both are long.
    return newInstance(statsDUseCaseProvider.get(), builderId, propertyId, builderPage, resourceProvider, isNewBuilderPage, ldpBuilderFooterUseCaseProvider.get(), builderUseCaseProvider.get(), builderFooterTrackerProvider.get());
  }

  public static LdpBuilderFooterViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LdpBuilderFooterUseCase> ldpBuilderFooterUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<BuilderFooterTracker> builderFooterTrackerProvider) {
    return new LdpBuilderFooterViewModel_Factory(statsDUseCaseProvider, ldpBuilderFooterUseCaseProvider, builderUseCaseProvider, builderFooterTrackerProvider);
  }

  public static LdpBuilderFooterViewModel newInstance(StatsDUseCase statsDUseCase, long builderId,
      long propertyId, DetailsPageType builderPage,
      Function1<? super Integer, String> resourceProvider, boolean isNewBuilderPage,
      LdpBuilderFooterUseCase ldpBuilderFooterUseCase, BuilderUseCase builderUseCase,
      BuilderFooterTracker builderFooterTracker) {
    return new LdpBuilderFooterViewModel(statsDUseCase, builderId, propertyId, builderPage, resourceProvider, isNewBuilderPage, ldpBuilderFooterUseCase, builderUseCase, builderFooterTracker);
  }
}
