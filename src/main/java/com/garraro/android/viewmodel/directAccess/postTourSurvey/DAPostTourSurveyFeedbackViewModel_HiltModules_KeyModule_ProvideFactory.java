/*
 * Supplies the post-tour survey feedback view model's key string by delegating get and the static
 * provide to KeyModule.provide. Preconditions.checkNotNullFromProvides throws if that method
 * returns null.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DAPostTourSurveyFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on first use, so create returns one lazily built instance every
   * time.
   */
  private static final class InstanceHolder {
    private static final DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
