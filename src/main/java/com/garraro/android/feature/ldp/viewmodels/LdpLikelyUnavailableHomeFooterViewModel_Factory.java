/*
 * Creates LdpLikelyUnavailableHomeFooterViewModel, which takes no dependencies, so get simply
 * calls the no-argument constructor through newInstance.
 */
package com.garraro.android.feature.ldp.viewmodels;

import dagger.internal.Factory;

public final class LdpLikelyUnavailableHomeFooterViewModel_Factory implements Factory<LdpLikelyUnavailableHomeFooterViewModel> {
  @Override
  public LdpLikelyUnavailableHomeFooterViewModel get() {
    return newInstance();
  }

  public static LdpLikelyUnavailableHomeFooterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LdpLikelyUnavailableHomeFooterViewModel newInstance() {
    return new LdpLikelyUnavailableHomeFooterViewModel();
  }

  /**
   * The holder class defers building the shared factory until create first touches it. JVM class
   * initialization then makes that single instance visible to every thread without extra locking.
   */
  private static final class InstanceHolder {
    private static final LdpLikelyUnavailableHomeFooterViewModel_Factory INSTANCE = new LdpLikelyUnavailableHomeFooterViewModel_Factory();
  }
}
