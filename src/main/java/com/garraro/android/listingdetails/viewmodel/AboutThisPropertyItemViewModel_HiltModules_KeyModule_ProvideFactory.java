/*
 * Supplies KeyModule's class-name string through one shared factory, throwing if that string is
 * null.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutThisPropertyItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutThisPropertyItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check runs on every provide call, not once, since the string is fetched anew from
    // KeyModule each time.
    return Preconditions.checkNotNullFromProvides(AboutThisPropertyItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created once by the JVM on first access from create, so every caller shares it.
   */
  private static final class InstanceHolder {
    private static final AboutThisPropertyItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutThisPropertyItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
