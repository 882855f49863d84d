/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. create() hands out one lazily built
 * shared instance from InstanceHolder, and get() and the static provide() return the class-name
 * string after a not-null check.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolsItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchoolsItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method yields null, so the set never holds null.
    return Preconditions.checkNotNullFromProvides(SchoolsItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SchoolsItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchoolsItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
