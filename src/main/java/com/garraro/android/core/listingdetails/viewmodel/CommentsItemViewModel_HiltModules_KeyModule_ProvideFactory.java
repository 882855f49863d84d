/*
 * Supplies the boolean map entry for CommentsItemViewModel by delegating to KeyModule.provide,
 * which returns true. The factory holds no state, so create returns one shared instance, which the
 * InstanceHolder class builds on first use.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class CommentsItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommentsItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommentsItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommentsItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentsItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
