/*
 * Produces SyhConfirmationViewModel instances from four injected dependencies plus an
 * InquirySource supplied at call time. The constructor only stores the providers.
 * get(inquirySource) reads each provider once and forwards the values and the source to
 * newInstance, which invokes the view model constructor. Unlike the concierge screen, this view
 * model takes a MyHomeUseCase and no resources object. Because of the runtime argument, the class
 * has no no-argument get(), and SyhConfirmationViewModel_Factory_Impl presents it as
 * SyhConfirmationViewModel.Factory.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation;

import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.InquirySource;
import com.garraro.android.uikit.util.DisplayUtil;

import javax.inject.Provider;

public final class SyhConfirmationViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhConfirmationTracker> trackerProvider;

  public SyhConfirmationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhConfirmationTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
  }

  public SyhConfirmationViewModel get(InquirySource inquirySource) {
    // Order matters and must match newInstance: StatsDUseCase, MyHomeUseCase, DisplayUtil,
    // tracker, source. Reordering same-typed parameters would not compile, but adding a dependency
    // means updating all three signatures together.
    return newInstance(statsDUseCaseProvider.get(), myHomeUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), inquirySource);
  }

  public static SyhConfirmationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhConfirmationTracker> trackerProvider) {
    return new SyhConfirmationViewModel_Factory(statsDUseCaseProvider, myHomeUseCaseProvider, displayUtilProvider, trackerProvider);
  }

  /**
   * Static entry point that builds the view model directly from ready dependencies, bypassing the
   * providers.
   */
  public static SyhConfirmationViewModel newInstance(StatsDUseCase statsDUseCase, MyHomeUseCase myHomeUseCase,
      DisplayUtil displayUtil, SyhConfirmationTracker tracker, InquirySource inquirySource) {
    return new SyhConfirmationViewModel(statsDUseCase, myHomeUseCase, displayUtil, tracker, inquirySource);
  }
}
