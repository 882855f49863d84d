/*
 * Provides VerifySmsRiftTracker instances to Dagger. A single factory lives in a lazily loaded
 * holder returned by create, while get builds a new tracker on every call, so callers needing a
 * shared one must cache it themselves.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers;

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
