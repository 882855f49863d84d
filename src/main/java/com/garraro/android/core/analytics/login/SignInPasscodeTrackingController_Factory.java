/*
 * Supplies SignInPasscodeTrackingController instances to Dagger through a stateless factory with
 * no dependencies. create returns one shared factory, and each get call builds a fresh controller.
 */
package com.garraro.android.core.analytics.login;

import dagger.internal.Factory;

public final class SignInPasscodeTrackingController_Factory implements Factory<SignInPasscodeTrackingController> {
  @Override
  public SignInPasscodeTrackingController get() {
    return newInstance();
  }

  public static SignInPasscodeTrackingController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInPasscodeTrackingController newInstance() {
    return new SignInPasscodeTrackingController();
  }

  /**
   * INSTANCE is created only when create first touches this class, so setup costs nothing until
   * the factory is needed.
   */
  private static final class InstanceHolder {
    static final SignInPasscodeTrackingController_Factory INSTANCE = new SignInPasscodeTrackingController_Factory();
  }
}
