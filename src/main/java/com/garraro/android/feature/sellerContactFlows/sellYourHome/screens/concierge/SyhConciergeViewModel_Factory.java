/*
 * Creates SyhConciergeViewModel instances that combine injected dependencies with an InquirySource
 * chosen by the caller. The four providers are stored at construction. Each get(inquirySource)
 * call reads every provider once and passes the results plus the source to newInstance, which
 * calls the view model constructor. The class cannot implement the no-argument Dagger Factory
 * interface because creation needs that runtime argument, so SyhConciergeViewModel_Factory_Impl
 * exposes it through SyhConciergeViewModel.Factory.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge;

import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhResources;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.InquirySource;
import com.garraro.android.uikit.util.DisplayUtil;

import javax.inject.Provider;

public final class SyhConciergeViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhConciergeTracker> trackerProvider;

  private final Provider<SyhResources> resourcesProvider;

  public SyhConciergeViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhConciergeTracker> trackerProvider,
      Provider<SyhResources> resourcesProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Arguments go in the order newInstance and the constructor expect: StatsDUseCase, DisplayUtil,
   * tracker, SyhResources, then the source. The source is passed through unchanged, including
   * null.
   */
  public SyhConciergeViewModel get(InquirySource inquirySource) {
    return newInstance(statsDUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), inquirySource);
  }

  public static SyhConciergeViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhConciergeTracker> trackerProvider,
      Provider<SyhResources> resourcesProvider) {
    return new SyhConciergeViewModel_Factory(statsDUseCaseProvider, displayUtilProvider, trackerProvider, resourcesProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build a view model without any
   * providers.
   */
  public static SyhConciergeViewModel newInstance(StatsDUseCase statsDUseCase, DisplayUtil displayUtil,
      SyhConciergeTracker tracker, SyhResources resources, InquirySource inquirySource) {
    return new SyhConciergeViewModel(statsDUseCase, displayUtil, tracker, resources, inquirySource);
  }
}
