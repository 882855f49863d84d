/*
 * Dagger factory for RocketAnnouncementTracker, which needs no dependencies. get() builds a new
 * tracker each time, while create() returns one shared factory instance held in a lazily
 * initialised nested class.
 */
package com.garraro.android.core.feature.rocketannouncement;

import dagger.internal.Factory;

public final class RocketAnnouncementTracker_Factory implements Factory<RocketAnnouncementTracker> {
  @Override
  public RocketAnnouncementTracker get() {
    return newInstance();
  }

  public static RocketAnnouncementTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RocketAnnouncementTracker newInstance() {
    return new RocketAnnouncementTracker();
  }

  private static final class InstanceHolder {
    static final RocketAnnouncementTracker_Factory INSTANCE = new RocketAnnouncementTracker_Factory();
  }
}
