/*
 * Supplies SignInLinkTrackingController instances to Dagger through a stateless factory with no
 * dependencies. create returns one shared factory, and each get call builds a fresh controller.
 */
package com.garraro.android.core.analytics.login;

import dagger.internal.Factory;

public final class SignInLinkTrackingController_Factory implements Factory<SignInLinkTrackingController> {
  @Override
  public SignInLinkTrackingController get() {
    return newInstance();
  }

  public static SignInLinkTrackingController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInLinkTrackingController newInstance() {
    return new SignInLinkTrackingController();
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, only when create first reads it.
   */
  private static final class InstanceHolder {
    static final SignInLinkTrackingController_Factory INSTANCE = new SignInLinkTrackingController_Factory();
  }
}
