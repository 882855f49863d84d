/*
 * Builds SyhHowSoonViewModel instances from injected StatsDUseCase, DisplayUtil, tracker and
 * resources, plus an InquirySource given by the caller. Providers are stored once. Every
 * get(inquirySource) reads each of them and forwards the values with the source to newInstance,
 * which runs the constructor. The resources come from ScfResources in the shared base package
 * rather than SyhResources. SyhHowSoonViewModel_Factory_Impl exposes this class through
 * SyhHowSoonViewModel.Factory, since creation needs the runtime source.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon;

import com.garraro.android.feature.sellerContactFlows.base.ScfResources;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.InquirySource;
import com.garraro.android.uikit.util.DisplayUtil;

import javax.inject.Provider;

public final class SyhHowSoonViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhHowSoonTracker> trackerProvider;

  private final Provider<ScfResources> resourcesProvider;

  public SyhHowSoonViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhHowSoonTracker> trackerProvider,
      Provider<ScfResources> resourcesProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public SyhHowSoonViewModel get(InquirySource inquirySource) {
    // The argument order follows newInstance: StatsDUseCase, DisplayUtil, tracker, ScfResources,
    // then the untouched source.
    return newInstance(statsDUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), inquirySource);
  }

  public static SyhHowSoonViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhHowSoonTracker> trackerProvider, Provider<ScfResources> resourcesProvider) {
    return new SyhHowSoonViewModel_Factory(statsDUseCaseProvider, displayUtilProvider, trackerProvider, resourcesProvider);
  }

  /**
   * Static, letting callers with dependencies already in hand create the view model without
   * providers.
   */
  public static SyhHowSoonViewModel newInstance(StatsDUseCase statsDUseCase, DisplayUtil displayUtil,
      SyhHowSoonTracker tracker, ScfResources resources, InquirySource inquirySource) {
    return new SyhHowSoonViewModel(statsDUseCase, displayUtil, tracker, resources, inquirySource);
  }
}
