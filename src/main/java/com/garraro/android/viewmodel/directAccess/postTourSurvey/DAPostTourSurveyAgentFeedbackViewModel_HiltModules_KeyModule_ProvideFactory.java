/*
 * Supplies the agent feedback view model's key string, with get and the static provide both
 * returning KeyModule.provide. Preconditions.checkNotNullFromProvides rejects a null from that
 * method with an exception.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DAPostTourSurveyAgentFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads it, so one shared instance is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
