/*
 * Builds SyhOutOfServiceViewModel objects that need four injected services plus an InquirySource
 * known only at call time. The constructor stores the four providers. get(inquirySource) resolves
 * them and forwards all five values to newInstance, which calls the view model constructor. This
 * class does not implement Dagger's Factory, because its get needs an argument.
 * SyhOutOfServiceViewModel_Factory_Impl exposes it through the SyhOutOfServiceViewModel.Factory
 * interface.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService;

import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.InquirySource;
import com.garraro.android.uikit.util.DisplayUtil;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyhOutOfServiceViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhOutOfServiceTracker> trackerProvider;

  public SyhOutOfServiceViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhOutOfServiceTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
  }

  public SyhOutOfServiceViewModel get(InquirySource inquirySource) {
    // Each call resolves all four providers again and pairs them with the caller's inquirySource. The
    // argument order must match the SyhOutOfServiceViewModel constructor.
    return newInstance(statsDUseCaseProvider.get(), isValidEmailUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), inquirySource);
  }

  // Only wraps the providers; no service is resolved until get runs.
  public static SyhOutOfServiceViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SyhOutOfServiceTracker> trackerProvider) {
    return new SyhOutOfServiceViewModel_Factory(statsDUseCaseProvider, isValidEmailUseCaseProvider, displayUtilProvider, trackerProvider);
  }

  // Can be called directly with services that are already resolved, skipping the providers. No
  // argument is checked, so nulls reach the constructor as given.
  public static SyhOutOfServiceViewModel newInstance(StatsDUseCase statsDUseCase,
      IsValidEmailUseCase isValidEmailUseCase, DisplayUtil displayUtil,
      SyhOutOfServiceTracker tracker, InquirySource inquirySource) {
    return new SyhOutOfServiceViewModel(statsDUseCase, isValidEmailUseCase, displayUtil, tracker, inquirySource);
  }
}
