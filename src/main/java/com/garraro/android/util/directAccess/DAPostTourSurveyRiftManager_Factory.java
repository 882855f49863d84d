/*
 * Supplies DAPostTourSurveyRiftManager objects for Dagger: get() builds a fresh instance on every
 * call through newInstance(), while create() returns one shared factory held in a nested class
 * that is initialized on first use.
 */
package com.garraro.android.util.directAccess;

import dagger.internal.Factory;

public final class DAPostTourSurveyRiftManager_Factory implements Factory<DAPostTourSurveyRiftManager> {
  @Override
  public DAPostTourSurveyRiftManager get() {
    return newInstance();
  }

  public static DAPostTourSurveyRiftManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DAPostTourSurveyRiftManager newInstance() {
    return new DAPostTourSurveyRiftManager();
  }

  private static final class InstanceHolder {
    private static final DAPostTourSurveyRiftManager_Factory INSTANCE = new DAPostTourSurveyRiftManager_Factory();
  }
}
