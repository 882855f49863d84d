/*
 * Supplies VideoAppRiftTracker objects, which need no constructor arguments; create always returns
 * the same factory, and get and newInstance make a fresh tracker every time.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers;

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

  private static final class InstanceHolder {
    /**
     * The holder-class idiom defers building this shared instance until create first touches it,
     * with thread-safe class initialization.
     */
    private static final VideoAppRiftTracker_Factory INSTANCE = new VideoAppRiftTracker_Factory();
  }
}
