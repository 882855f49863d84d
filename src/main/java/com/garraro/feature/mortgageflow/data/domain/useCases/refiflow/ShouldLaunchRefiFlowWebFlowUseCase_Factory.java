/*
 * Supplies ShouldLaunchRefiFlowWebFlowUseCase objects built from a DisplayUtil and a Bouncer. The
 * factory holds only providers. Each get() reads both providers and passes the results through
 * newInstance to the constructor, so the two inputs are fetched once per use case rather than once
 * per factory.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldLaunchRefiFlowWebFlowUseCase_Factory implements Factory<ShouldLaunchRefiFlowWebFlowUseCase> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public ShouldLaunchRefiFlowWebFlowUseCase_Factory(Provider<DisplayUtil> displayUtilProvider,
      Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public ShouldLaunchRefiFlowWebFlowUseCase get() {
    return newInstance(displayUtilProvider.get(), bouncerProvider.get());
  }

  public static ShouldLaunchRefiFlowWebFlowUseCase_Factory create(
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new ShouldLaunchRefiFlowWebFlowUseCase_Factory(displayUtilProvider, bouncerProvider);
  }

  /**
   * The argument order matches the constructor: the display helper first, then the bouncer.
   */
  public static ShouldLaunchRefiFlowWebFlowUseCase newInstance(DisplayUtil displayUtil,
      Bouncer bouncer) {
    return new ShouldLaunchRefiFlowWebFlowUseCase(displayUtil, bouncer);
  }
}
