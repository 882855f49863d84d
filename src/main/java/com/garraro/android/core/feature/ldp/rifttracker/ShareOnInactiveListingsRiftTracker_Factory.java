/*
 * Dagger factory for ShareOnInactiveListingsRiftTracker, which needs no inputs. create returns one
 * lazily made shared factory, and get builds a new tracker each call.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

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

  /**
   * JVM class initialization makes this assignment run exactly once, on the first create call.
   */
  private static final class InstanceHolder {
    static final ShareOnInactiveListingsRiftTracker_Factory INSTANCE = new ShareOnInactiveListingsRiftTracker_Factory();
  }
}
