/*
 * Builds SyhHowSoonViewModel objects from injected DisplayUtil, tracker, ScfResources and Bouncer
 * providers plus an InquirySource supplied by the caller. get(inquirySource) reads each provider
 * once and passes the values to newInstance, which runs the view model constructor; create is a
 * static alternative to the constructor. Its resources type is ScfResources, not the SyhResources
 * the concierge factory takes, and SyhHowSoonViewModel_Factory_Impl exposes it as
 * SyhHowSoonViewModel.Factory.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.howSoon;

import com.garraro.android.core.feature.sellerContactFlows.base.ScfResources;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

public final class SyhHowSoonViewModel_Factory {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhHowSoonTracker> trackerProvider;

  private final Provider<ScfResources> resourcesProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SyhHowSoonViewModel_Factory(Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhHowSoonTracker> trackerProvider, Provider<ScfResources> resourcesProvider,
      Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public SyhHowSoonViewModel get(InquirySource inquirySource) {
    // inquirySource is passed last, after bouncer, as newInstance expects; every call pulls fresh
    // values from all four providers.
    return newInstance(displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), bouncerProvider.get(), inquirySource);
  }

  public static SyhHowSoonViewModel_Factory create(Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhHowSoonTracker> trackerProvider, Provider<ScfResources> resourcesProvider,
      Provider<Bouncer> bouncerProvider) {
    return new SyhHowSoonViewModel_Factory(displayUtilProvider, trackerProvider, resourcesProvider, bouncerProvider);
  }

  public static SyhHowSoonViewModel newInstance(DisplayUtil displayUtil, SyhHowSoonTracker tracker,
      ScfResources resources, Bouncer bouncer, InquirySource inquirySource) {
    return new SyhHowSoonViewModel(displayUtil, tracker, resources, bouncer, inquirySource);
  }
}
