package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
  public String get() {
    return provide();
  }

  public static DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // NullPointerException is thrown here if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(DAPostTourSurveyCheckerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance is created lazily when create() first touches this holder. The factory
   * holds no state.
   */
  private static final class InstanceHolder {
    private static final DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyCheckerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
