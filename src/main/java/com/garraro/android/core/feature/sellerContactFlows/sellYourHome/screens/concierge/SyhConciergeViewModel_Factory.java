/*
 * Builds SyhConciergeViewModel objects from four injected dependencies plus an InquirySource known
 * only at call time. The constructor or create stores the four providers, and get(inquirySource)
 * reads each of them and passes all five values to newInstance, which runs the view model
 * constructor. Because get takes an argument, the class implements no Dagger Factory interface;
 * SyhConciergeViewModel_Factory_Impl exposes it as SyhConciergeViewModel.Factory.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge;

import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhResources;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

public final class SyhConciergeViewModel_Factory {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhConciergeTracker> trackerProvider;

  private final Provider<SyhResources> resourcesProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SyhConciergeViewModel_Factory(
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhConciergeTracker> trackerProvider,
      Provider<SyhResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public SyhConciergeViewModel get(InquirySource inquirySource) {
    // newInstance takes inquirySource fourth, between resources and bouncer, and the order here
    // must match its parameter list; each call gets fresh values from all four providers.
    return newInstance(displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), inquirySource, bouncerProvider.get());
  }

  public static SyhConciergeViewModel_Factory create(
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhConciergeTracker> trackerProvider,
      Provider<SyhResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    return new SyhConciergeViewModel_Factory(displayUtilProvider, trackerProvider, resourcesProvider, bouncerProvider);
  }

  public static SyhConciergeViewModel newInstance(DisplayUtil displayUtil,
      SyhConciergeTracker tracker, SyhResources resources, InquirySource inquirySource,
      Bouncer bouncer) {
    return new SyhConciergeViewModel(displayUtil, tracker, resources, inquirySource, bouncer);
  }
}
