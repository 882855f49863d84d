/*
 * Supplies PhoneNumberRiftTracker objects: create() hands back one shared factory from its holder
 * class, and every get() call constructs a new tracker with no arguments and no caching.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers;

import dagger.internal.Factory;

public final class PhoneNumberRiftTracker_Factory implements Factory<PhoneNumberRiftTracker> {
  @Override
  public PhoneNumberRiftTracker get() {
    return newInstance();
  }

  public static PhoneNumberRiftTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberRiftTracker newInstance() {
    return new PhoneNumberRiftTracker();
  }

  private static final class InstanceHolder {
    private static final PhoneNumberRiftTracker_Factory INSTANCE = new PhoneNumberRiftTracker_Factory();
  }
}
