/*
 * Supplies KeyModule's class-name string to Dagger as a Factory<String>, sharing one stateless
 * instance.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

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
    // Throws NullPointerException if KeyModule.provide() returns null, which the string literal
    // never does.
    return Preconditions.checkNotNullFromProvides(DAPostTourSurveyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class is initialized on first use, so create() builds the single instance lazily
   * and returns that same one every time.
   */
  private static final class InstanceHolder {
    private static final DAPostTourSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAPostTourSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
