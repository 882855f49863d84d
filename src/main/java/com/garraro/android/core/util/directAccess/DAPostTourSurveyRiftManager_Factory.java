/*
 * A Dagger factory for DAPostTourSurveyRiftManager. It builds each manager with the no-argument
 * constructor and hands out one shared factory instance.
 */
package com.garraro.android.core.util.directAccess;

import dagger.internal.Factory;

public final class DAPostTourSurveyRiftManager_Factory implements Factory<DAPostTourSurveyRiftManager> {
  @Override
  public DAPostTourSurveyRiftManager get() {
    // A new manager is built on every call; nothing is cached.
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
