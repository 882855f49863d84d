/*
 * Exposes PersonalInformationViewModel_HiltModules.KeyModule.provide() as one shared Dagger
 * Factory<Boolean>.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised once, on first access, so all calls get the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Returns a primitive, so unlike the String key factories it has no null check.
    return PersonalInformationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
