/*
 * Dagger factory for the string that KeyModule contributes; it holds no state, so a single shared
 * instance serves every request.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HvaAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HvaAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() returns null, because a @Provides
    // method may not supply null.
    return Preconditions.checkNotNullFromProvides(HvaAboutYourselfViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first call to create(), and JVM class initialization makes that one-time
     * creation thread safe.
     */
    private static final HvaAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
