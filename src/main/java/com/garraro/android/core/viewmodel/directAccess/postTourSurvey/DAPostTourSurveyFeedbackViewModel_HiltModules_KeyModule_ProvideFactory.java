/*
 * Returns to Dagger the Boolean for the survey feedback view model's class key, always true, read
 * from KeyModule.provide.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import dagger.internal.Factory;

public final class DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
  public Boolean get() {
    // Wraps the primitive from provide as a Boolean for the Factory contract.
    return provide();
  }

  public static DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DAPostTourSurveyFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once by JVM class initialisation when create first touches the holder.
     */
    private static final DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
