/*
 * Supplies VideoAppRiftTracker for Dagger. The tracker has no dependencies, so create() hands out
 * one shared factory, while get() builds a new tracker every time.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers;

import dagger.internal.Factory;

public final class VideoAppRiftTracker_Factory implements Factory<VideoAppRiftTracker> {
  @Override
  public VideoAppRiftTracker get() {
    return newInstance();
  }

  public static VideoAppRiftTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoAppRiftTracker newInstance() {
    return new VideoAppRiftTracker();
  }

  /**
   * Lazy holder: INSTANCE is created once, on first access through create().
   */
  private static final class InstanceHolder {
    private static final VideoAppRiftTracker_Factory INSTANCE = new VideoAppRiftTracker_Factory();
  }
}
