/*
 * Supplies the boolean value of the KeyModule map entry for MediaBrowserItemViewModel. get boxes
 * what provide returns from the module's static method, and create returns one shared factory that
 * InstanceHolder builds on first access.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class MediaBrowserItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static MediaBrowserItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaBrowserItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MediaBrowserItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaBrowserItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
