package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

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
    // A null return from the provides method raises NullPointerException here instead of putting
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(DAPostTourSurveyAgentFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Stateless factory, so one instance is built on first access to this holder.
   */
  private static final class InstanceHolder {
    private static final DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyAgentFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
