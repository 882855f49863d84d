/*
 * Supplies ContactInfoRiftTracker objects: create() returns one shared, stateless factory held in
 * a lazily loaded holder class, and each get() builds a fresh tracker with the no-argument
 * constructor.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers;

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

  private static final class InstanceHolder {
    private static final ContactInfoRiftTracker_Factory INSTANCE = new ContactInfoRiftTracker_Factory();
  }
}
