/*
 * Assembles SyhOutOfServiceViewModel instances from three injected dependencies plus one runtime
 * value, an InquirySource. The stored providers supply the email validation use case, DisplayUtil
 * and the tracker. The get method fetches each of them, adds the caller's InquirySource and hands
 * all four to newInstance in the constructor's order. Because get takes an argument, this class
 * does not implement the no-argument Factory interface. SyhOutOfServiceViewModel_Factory_Impl
 * adapts it to SyhOutOfServiceViewModel.Factory instead.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyhOutOfServiceViewModel_Factory {
  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SyhOutOfServiceTracker> trackerProvider;

  public SyhOutOfServiceViewModel_Factory(
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhOutOfServiceTracker> trackerProvider) {
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
  }

  public SyhOutOfServiceViewModel get(InquirySource inquirySource) {
    // Each call fetches fresh values from all three providers. The InquirySource is passed through
    // unchanged, so a null here reaches the view model constructor as it is.
    return newInstance(isValidEmailUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), inquirySource);
  }

  public static SyhOutOfServiceViewModel_Factory create(
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SyhOutOfServiceTracker> trackerProvider) {
    return new SyhOutOfServiceViewModel_Factory(isValidEmailUseCaseProvider, displayUtilProvider, trackerProvider);
  }

  public static SyhOutOfServiceViewModel newInstance(IsValidEmailUseCase isValidEmailUseCase,
      DisplayUtil displayUtil, SyhOutOfServiceTracker tracker, InquirySource inquirySource) {
    return new SyhOutOfServiceViewModel(isValidEmailUseCase, displayUtil, tracker, inquirySource);
  }
}
