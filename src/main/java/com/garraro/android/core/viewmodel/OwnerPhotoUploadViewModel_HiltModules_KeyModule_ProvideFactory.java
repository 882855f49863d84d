/*
 * Exposes KeyModule's boolean as a Dagger Factory. get and the static provide both end in
 * KeyModule.provide, so every call yields true.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class OwnerPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerPhotoUploadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    static final OwnerPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
