/*
 * Creates LdpLikelyUnavailableHomeFooterViewModel, which takes no dependencies, so get builds a
 * new view model on every call through newInstance.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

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
   * The holder defers building the single shared factory until create first touches this class,
   * and the JVM runs that class initialization only once even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final LdpLikelyUnavailableHomeFooterViewModel_Factory INSTANCE = new LdpLikelyUnavailableHomeFooterViewModel_Factory();
  }
}
