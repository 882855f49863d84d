/*
 * Builds AaqLdpViewModel objects from a PremierLdpViewModel supplied at call time. For that reason
 * it implements no Factory interface, and its get takes that argument. create returns the one
 * instance held by InstanceHolder, and AaqLdpViewModel_Factory_Impl wraps it for callers.
 */
package com.garraro.android.core.feature.ldp.aaq.viewModels;

import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;

public final class AaqLdpViewModel_Factory {
  public AaqLdpViewModel_Factory() {
  }

  public AaqLdpViewModel get(PremierLdpViewModel premierLdpViewModel) {
    return newInstance(premierLdpViewModel);
  }

  public static AaqLdpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AaqLdpViewModel newInstance(PremierLdpViewModel premierLdpViewModel) {
    return new AaqLdpViewModel(premierLdpViewModel);
  }

  private static final class InstanceHolder {
    static final AaqLdpViewModel_Factory INSTANCE = new AaqLdpViewModel_Factory();
  }
}
