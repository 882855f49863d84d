/*
 * Supplies VerifySmsRiftTracker objects: the JVM loads the holder class once on first access, so
 * create() always returns one factory, while each get() returns a newly constructed tracker.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers;

import dagger.internal.Factory;

public final class VerifySmsRiftTracker_Factory implements Factory<VerifySmsRiftTracker> {
  @Override
  public VerifySmsRiftTracker get() {
    return newInstance();
  }

  public static VerifySmsRiftTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifySmsRiftTracker newInstance() {
    return new VerifySmsRiftTracker();
  }

  private static final class InstanceHolder {
    private static final VerifySmsRiftTracker_Factory INSTANCE = new VerifySmsRiftTracker_Factory();
  }
}
