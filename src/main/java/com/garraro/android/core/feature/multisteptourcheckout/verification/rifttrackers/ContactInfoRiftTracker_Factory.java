/*
 * Supplies ContactInfoRiftTracker objects through Dagger's Factory interface. create always
 * returns one shared factory held in a lazily loaded holder class, and each get builds a brand-new
 * tracker with the no-argument constructor, so the factory keeps no tracker itself.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers;

import dagger.internal.Factory;

public final class ContactInfoRiftTracker_Factory implements Factory<ContactInfoRiftTracker> {
  @Override
  public ContactInfoRiftTracker get() {
    return newInstance();
  }

  public static ContactInfoRiftTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactInfoRiftTracker newInstance() {
    return new ContactInfoRiftTracker();
  }

  /**
   * The JVM initialises this holder on first use of create, which makes the single factory both
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final ContactInfoRiftTracker_Factory INSTANCE = new ContactInfoRiftTracker_Factory();
  }
}
