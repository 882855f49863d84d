/*
 * Dagger factory that builds a new VerificationRiftController on every get call, while create
 * hands back one shared factory from a holder class that is only loaded on first use.
 */
package com.garraro.android.core.util.verification;

import dagger.internal.Factory;

public final class VerificationRiftController_Factory implements Factory<VerificationRiftController> {
  @Override
  public VerificationRiftController get() {
    return newInstance();
  }

  public static VerificationRiftController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationRiftController newInstance() {
    return new VerificationRiftController();
  }

  /**
   * The nested holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    static final VerificationRiftController_Factory INSTANCE = new VerificationRiftController_Factory();
  }
}
