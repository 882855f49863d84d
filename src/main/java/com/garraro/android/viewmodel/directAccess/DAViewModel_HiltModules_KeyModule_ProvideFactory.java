/*
 * Supplies the DAViewModel key string: get and provide return KeyModule.provide() after
 * checkNotNullFromProvides, which throws on null. create returns the one instance kept in
 * InstanceHolder, made lazily on first access.
 */
package com.garraro.android.viewmodel.directAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DAViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
