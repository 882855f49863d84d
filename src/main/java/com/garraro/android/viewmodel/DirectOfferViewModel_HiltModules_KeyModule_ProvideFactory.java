/*
 * Wraps KeyModule.provide for dagger as a Factory of String. get and provide return the
 * null-checked key, and create reuses one shared factory object.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(DirectOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created only when create first loads this nested class, and the same object is
   * then returned every time.
   */
  private static final class InstanceHolder {
    private static final DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
