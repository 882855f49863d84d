/*
 * Hands Dagger new RtcNavigationHolder objects through one shared factory, and the holder takes no
 * constructor arguments.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.navigation;

import dagger.internal.Factory;

public final class RtcNavigationHolder_Factory implements Factory<RtcNavigationHolder> {
  @Override
  public RtcNavigationHolder get() {
    return newInstance();
  }

  public static RtcNavigationHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RtcNavigationHolder newInstance() {
    return new RtcNavigationHolder();
  }

  /**
   * The JVM builds INSTANCE once, on first use, when this nested class is initialized.
   */
  private static final class InstanceHolder {
    private static final RtcNavigationHolder_Factory INSTANCE = new RtcNavigationHolder_Factory();
  }
}
