/*
 * Supplies ShareOnInactiveListingsRiftTracker objects, which need no dependencies. create()
 * returns one factory kept in a nested holder class, which the JVM initializes on first use. Each
 * get() still returns a new tracker.
 */
package com.garraro.android.feature.ldp.rifttracker;

import dagger.internal.Factory;

public final class ShareOnInactiveListingsRiftTracker_Factory implements Factory<ShareOnInactiveListingsRiftTracker> {
  @Override
  public ShareOnInactiveListingsRiftTracker get() {
    return newInstance();
  }

  public static ShareOnInactiveListingsRiftTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareOnInactiveListingsRiftTracker newInstance() {
    return new ShareOnInactiveListingsRiftTracker();
  }

  private static final class InstanceHolder {
    private static final ShareOnInactiveListingsRiftTracker_Factory INSTANCE = new ShareOnInactiveListingsRiftTracker_Factory();
  }
}
