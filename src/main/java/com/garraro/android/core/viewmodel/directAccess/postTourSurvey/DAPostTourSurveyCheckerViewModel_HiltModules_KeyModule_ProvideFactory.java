/*
 * Hands Dagger the Boolean for the checker view model's class key, which KeyModule.provide fixes
 * at true.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import dagger.internal.Factory;

public final class DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
  public Boolean get() {
    // Boxes the primitive result of provide to meet the Factory<Boolean> contract.
    return provide();
  }

  public static DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the one instance the holder builds.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DAPostTourSurveyCheckerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
