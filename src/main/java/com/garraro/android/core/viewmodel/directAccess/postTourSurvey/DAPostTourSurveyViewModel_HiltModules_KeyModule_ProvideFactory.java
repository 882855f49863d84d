/*
 * Supplies Dagger with the Boolean stored under the post-tour survey view model's class key, fixed
 * at true by KeyModule.provide.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import dagger.internal.Factory;

public final class DAPostTourSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
  public Boolean get() {
    return provide();
  }

  public static DAPostTourSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one instance from the holder serves every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DAPostTourSurveyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access by JVM class initialisation.
     */
    private static final DAPostTourSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
