package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DAPostTourSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
  public String get() {
    return provide();
  }

  public static DAPostTourSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(DAPostTourSurveyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on first create() call. It is shared because the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final DAPostTourSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
