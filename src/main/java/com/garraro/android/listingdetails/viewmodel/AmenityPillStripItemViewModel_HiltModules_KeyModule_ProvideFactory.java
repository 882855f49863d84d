/*
 * Exposes KeyModule.provide() as a singleton Dagger Factory of String, created lazily through a
 * holder class. checkNotNullFromProvides fails if the module method ever returns null.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmenityPillStripItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmenityPillStripItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AmenityPillStripItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create(), and JVM class initialization
   * makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final AmenityPillStripItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmenityPillStripItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
