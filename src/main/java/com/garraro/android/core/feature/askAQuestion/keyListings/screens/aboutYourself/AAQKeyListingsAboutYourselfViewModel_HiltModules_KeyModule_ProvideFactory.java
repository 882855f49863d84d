/*
 * Supplies true as the about-yourself view model's map value: get() boxes the result of provide(),
 * and provide() forwards to the module method.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself;

import dagger.internal.Factory;

public final class AAQKeyListingsAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AAQKeyListingsAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AAQKeyListingsAboutYourselfViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the single shared factory is built lazily
   * and once, under the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final AAQKeyListingsAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AAQKeyListingsAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
