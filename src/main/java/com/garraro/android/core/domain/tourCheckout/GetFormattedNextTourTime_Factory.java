package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.feature.ldp.uimodels.LdpTourCtaResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

/**
 * Supplies GetFormattedNextTourTime instances by resolving an LdpTourCtaResources and a
 * java.time.Clock from the stored providers and passing both to the constructor through
 * newInstance.
 */
public final class GetFormattedNextTourTime_Factory implements Factory<GetFormattedNextTourTime> {
  private final Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider;

  private final Provider<Clock> clockProvider;

  public GetFormattedNextTourTime_Factory(Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider,
      Provider<Clock> clockProvider) {
    this.ldpTourCtaResourcesProvider = ldpTourCtaResourcesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GetFormattedNextTourTime get() {
    return newInstance(ldpTourCtaResourcesProvider.get(), clockProvider.get());
  }

  public static GetFormattedNextTourTime_Factory create(
      Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider, Provider<Clock> clockProvider) {
    return new GetFormattedNextTourTime_Factory(ldpTourCtaResourcesProvider, clockProvider);
  }

  /**
   * Because the Clock arrives as a parameter, a caller can pass Clock.fixed(...) here to give the
   * instance a pinned time instead of whatever Clock the graph binds.
   */
  public static GetFormattedNextTourTime newInstance(LdpTourCtaResources ldpTourCtaResources,
      Clock clock) {
    return new GetFormattedNextTourTime(ldpTourCtaResources, clock);
  }
}
