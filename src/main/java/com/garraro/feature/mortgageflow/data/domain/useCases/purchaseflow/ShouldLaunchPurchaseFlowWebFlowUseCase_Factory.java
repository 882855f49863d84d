/*
 * Builds ShouldLaunchPurchaseFlowWebFlowUseCase objects for Dagger from one DisplayUtil provider.
 * create wraps the provider in a new factory. Each get call reads the provider and passes the
 * DisplayUtil to newInstance, which calls the constructor. newInstance can also be called directly
 * with an existing DisplayUtil.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShouldLaunchPurchaseFlowWebFlowUseCase_Factory implements Factory<ShouldLaunchPurchaseFlowWebFlowUseCase> {
  // Kept for the life of the factory and read again on each get call.
  private final Provider<DisplayUtil> displayUtilProvider;

  public ShouldLaunchPurchaseFlowWebFlowUseCase_Factory(
      Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public ShouldLaunchPurchaseFlowWebFlowUseCase get() {
    // Builds a new use case per call; the DisplayUtil may or may not be shared, depending on the
    // provider's scope.
    return newInstance(displayUtilProvider.get());
  }

  public static ShouldLaunchPurchaseFlowWebFlowUseCase_Factory create(
      Provider<DisplayUtil> displayUtilProvider) {
    return new ShouldLaunchPurchaseFlowWebFlowUseCase_Factory(displayUtilProvider);
  }

  public static ShouldLaunchPurchaseFlowWebFlowUseCase newInstance(DisplayUtil displayUtil) {
    return new ShouldLaunchPurchaseFlowWebFlowUseCase(displayUtil);
  }
}
