/*
 * Exposes the class-name string from KeyModule.provide as a Factory, so the graph can add it to
 * the set of view-model keys.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalsTourFailureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentalsTourFailureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance held by a nested class, which the JVM initialises on first use;
    // the factory has no state, so every caller gets the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; here provide returns a constant
    // string, so the check always passes.
    return Preconditions.checkNotNullFromProvides(RentalsTourFailureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RentalsTourFailureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsTourFailureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
