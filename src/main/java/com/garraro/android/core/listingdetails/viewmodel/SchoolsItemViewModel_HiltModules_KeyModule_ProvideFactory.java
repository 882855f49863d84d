/*
 * Exposes the schools key module's provide method as a Factory of Boolean through one shared
 * instance. Every get therefore returns what that method returns, which is true.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class SchoolsItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SchoolsItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SchoolsItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the instance on first access to create.
   */
  private static final class InstanceHolder {
    static final SchoolsItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchoolsItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
