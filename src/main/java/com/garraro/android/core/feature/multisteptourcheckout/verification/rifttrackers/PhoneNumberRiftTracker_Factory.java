/*
 * Hands out PhoneNumberRiftTracker objects for Dagger: create returns the one factory stored in a
 * holder class, and each get calls the no-argument constructor afresh. Calling get twice yields
 * two separate trackers.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers;

import dagger.internal.Factory;

public final class PhoneNumberRiftTracker_Factory implements Factory<PhoneNumberRiftTracker> {
  @Override
  public PhoneNumberRiftTracker get() {
    return newInstance();
  }

  public static PhoneNumberRiftTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so a tracker can be built without going through the factory object at all.
   */
  public static PhoneNumberRiftTracker newInstance() {
    return new PhoneNumberRiftTracker();
  }

  private static final class InstanceHolder {
    private static final PhoneNumberRiftTracker_Factory INSTANCE = new PhoneNumberRiftTracker_Factory();
  }
}
