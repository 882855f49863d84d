/*
 * Supplies the post-tour survey checker view model's key string; get and the static provide both
 * return KeyModule.provide. Preconditions.checkNotNullFromProvides raises an exception if that
 * method yields null, so no null is injected.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DAPostTourSurveyCheckerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access, this holder gives create one lazily built shared instance.
   */
  private static final class InstanceHolder {
    private static final DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
