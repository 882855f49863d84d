/*
 * Supplies SignInLinkTrackingController objects, which need no dependencies, so one shared factory
 * serves every caller while get still builds a fresh controller each time.
 */
package com.garraro.android.analytics.login;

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
   * The holder class is loaded, and INSTANCE built, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final SignInLinkTrackingController_Factory INSTANCE = new SignInLinkTrackingController_Factory();
  }
}
