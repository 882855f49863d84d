/*
 * Gives Dagger the Boolean stored under the agent feedback view model's class key, always true,
 * taken from KeyModule.provide.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import dagger.internal.Factory;

public final class DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
  public Boolean get() {
    return provide();
  }

  public static DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same stateless instance to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DAPostTourSurveyAgentFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created by JVM class initialisation the first time create reads it, and never replaced.
     */
    private static final DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
