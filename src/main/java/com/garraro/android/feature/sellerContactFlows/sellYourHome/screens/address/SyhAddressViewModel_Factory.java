/*
 * Builds SyhAddressViewModel with assisted injection. Five constructor arguments come from Dagger
 * providers, and the sixth, the InquirySource, is passed in by the caller on each get. The class
 * is not a Dagger Factory because get needs that argument, and SyhAddressViewModel_Factory_Impl
 * exposes it through the view model's Factory interface. The view model receives
 * GetPropertyDetailsUseCase, which is itself built from the extras use case and the visibility
 * helper.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address;

import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhResources;
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases.GetPropertyDetailsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.InquirySource;
import com.garraro.android.uikit.util.DisplayUtil;

import javax.inject.Provider;

public final class SyhAddressViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhAddressTracker> trackerProvider;

  private final Provider<SyhResources> resourcesProvider;

  public SyhAddressViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhAddressTracker> trackerProvider,
      Provider<SyhResources> resourcesProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.getPropertyDetailsUseCaseProvider = getPropertyDetailsUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Resolves all five providers per call and puts inquirySource last, matching the constructor's
   * final parameter; each call returns a new view model.
   */
  public SyhAddressViewModel get(InquirySource inquirySource) {
    return newInstance(statsDUseCaseProvider.get(), getPropertyDetailsUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), inquirySource);
  }

  public static SyhAddressViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhAddressTracker> trackerProvider,
      Provider<SyhResources> resourcesProvider) {
    return new SyhAddressViewModel_Factory(statsDUseCaseProvider, getPropertyDetailsUseCaseProvider, displayUtilProvider, trackerProvider, resourcesProvider);
  }

  /**
   * Unlike the about-yourself screen, inquirySource is the last parameter here, so argument order
   * differs between these factories and each must follow its own constructor.
   */
  public static SyhAddressViewModel newInstance(StatsDUseCase statsDUseCase,
      GetPropertyDetailsUseCase getPropertyDetailsUseCase, DisplayUtil displayUtil,
      SyhAddressTracker tracker, SyhResources resources, InquirySource inquirySource) {
    return new SyhAddressViewModel(statsDUseCase, getPropertyDetailsUseCase, displayUtil, tracker, resources, inquirySource);
  }
}
