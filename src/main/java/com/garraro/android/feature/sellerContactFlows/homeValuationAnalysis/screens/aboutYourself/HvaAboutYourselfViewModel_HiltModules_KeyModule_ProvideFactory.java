/*
 * Exposes KeyModule.provide as a Dagger Factory of String. It returns the about-yourself view
 * model's class-name key and throws NullPointerException if that method ever returns null.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself;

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
    return Preconditions.checkNotNullFromProvides(HvaAboutYourselfViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared instance until create first reads it. JVM
   * class initialization makes that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final HvaAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
