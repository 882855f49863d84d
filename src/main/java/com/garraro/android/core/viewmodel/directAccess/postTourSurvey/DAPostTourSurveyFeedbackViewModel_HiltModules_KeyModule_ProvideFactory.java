package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
  public String get() {
    return provide();
  }

  public static DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the provides method returns null, NullPointerException is thrown here rather than adding
    // null to the set.
    return Preconditions.checkNotNullFromProvides(DAPostTourSurveyFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily built single instance, shared because the factory carries no state.
   */
  private static final class InstanceHolder {
    private static final DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
