/*
 * Builds SyhAddressViewModel objects from four Dagger-provided dependencies plus an InquirySource
 * that the caller supplies at creation time. It does not implement Dagger's Factory because get
 * needs that argument, so SyhAddressViewModel_Factory_Impl exposes it through the
 * SyhAddressViewModel.Factory interface. Providers are stored at construction and resolved only
 * inside get, which forwards everything to newInstance.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address;

import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhResources;
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases.GetPropertyDetailsUseCase;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

public final class SyhAddressViewModel_Factory {
  private final Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhAddressTracker> trackerProvider;

  private final Provider<SyhResources> resourcesProvider;

  public SyhAddressViewModel_Factory(
      Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhAddressTracker> trackerProvider,
      Provider<SyhResources> resourcesProvider) {
    this.getPropertyDetailsUseCaseProvider = getPropertyDetailsUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Every call resolves the four providers again and builds a new view model, placing the
   * InquirySource last to match the order of the constructor's parameters.
   */
  public SyhAddressViewModel get(InquirySource inquirySource) {
    return newInstance(getPropertyDetailsUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), inquirySource);
  }

  public static SyhAddressViewModel_Factory create(
      Provider<GetPropertyDetailsUseCase> getPropertyDetailsUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhAddressTracker> trackerProvider,
      Provider<SyhResources> resourcesProvider) {
    return new SyhAddressViewModel_Factory(getPropertyDetailsUseCaseProvider, displayUtilProvider, trackerProvider, resourcesProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the view model without
   * providers.
   */
  public static SyhAddressViewModel newInstance(
      GetPropertyDetailsUseCase getPropertyDetailsUseCase, DisplayUtil displayUtil,
      SyhAddressTracker tracker, SyhResources resources, InquirySource inquirySource) {
    return new SyhAddressViewModel(getPropertyDetailsUseCase, displayUtil, tracker, resources, inquirySource);
  }
}
