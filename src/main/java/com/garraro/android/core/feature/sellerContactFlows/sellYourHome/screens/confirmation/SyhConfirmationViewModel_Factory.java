/*
 * Builds SyhConfirmationViewModel objects from four injected dependencies plus an InquirySource
 * given at call time. The constructor or create stores the MyHomeUseCase, DisplayUtil, tracker and
 * Bouncer providers; get(inquirySource) reads each once and hands the five values to newInstance,
 * which runs the view model constructor. Because get takes an argument, the class implements no
 * Dagger Factory; SyhConfirmationViewModel_Factory_Impl exposes it as
 * SyhConfirmationViewModel.Factory.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation;

import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

public final class SyhConfirmationViewModel_Factory {
  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhConfirmationTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SyhConfirmationViewModel_Factory(
      Provider<MyHomeUseCase> myHomeUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhConfirmationTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public SyhConfirmationViewModel get(InquirySource inquirySource) {
    // Here inquirySource comes last, after bouncer, as newInstance expects, unlike the concierge
    // factory where it sits fourth; each call takes fresh values from all four providers.
    return newInstance(myHomeUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), bouncerProvider.get(), inquirySource);
  }

  public static SyhConfirmationViewModel_Factory create(
      Provider<MyHomeUseCase> myHomeUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhConfirmationTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    return new SyhConfirmationViewModel_Factory(myHomeUseCaseProvider, displayUtilProvider, trackerProvider, bouncerProvider);
  }

  public static SyhConfirmationViewModel newInstance(MyHomeUseCase myHomeUseCase,
      DisplayUtil displayUtil, SyhConfirmationTracker tracker, Bouncer bouncer,
      InquirySource inquirySource) {
    return new SyhConfirmationViewModel(myHomeUseCase, displayUtil, tracker, bouncer, inquirySource);
  }
}
