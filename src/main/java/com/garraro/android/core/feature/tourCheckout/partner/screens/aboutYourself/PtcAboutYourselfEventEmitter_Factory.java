/*
 * Supplies PtcAboutYourselfEventEmitter instances, which need no dependencies, through a single
 * shared factory.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself;

import dagger.internal.Factory;

public final class PtcAboutYourselfEventEmitter_Factory implements Factory<PtcAboutYourselfEventEmitter> {
  @Override
  public PtcAboutYourselfEventEmitter get() {
    return newInstance();
  }

  public static PtcAboutYourselfEventEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PtcAboutYourselfEventEmitter newInstance() {
    return new PtcAboutYourselfEventEmitter();
  }

  /**
   * The holder class defers creating the shared factory until create is first called; get still
   * builds a new emitter on every call.
   */
  private static final class InstanceHolder {
    static final PtcAboutYourselfEventEmitter_Factory INSTANCE = new PtcAboutYourselfEventEmitter_Factory();
  }
}
