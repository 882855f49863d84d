/*
 * Supplies dependency-free FastFormsAaqUseCase objects: create() hands out one shared factory, and
 * each get() builds a new use case.
 */
package com.garraro.android.domain.fastForms.forms;

import dagger.internal.Factory;

public final class FastFormsAaqUseCase_Factory implements Factory<FastFormsAaqUseCase> {
  @Override
  public FastFormsAaqUseCase get() {
    return newInstance();
  }

  public static FastFormsAaqUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FastFormsAaqUseCase newInstance() {
    return new FastFormsAaqUseCase();
  }

  /**
   * INSTANCE is built once, when create() first reads this holder class.
   */
  private static final class InstanceHolder {
    private static final FastFormsAaqUseCase_Factory INSTANCE = new FastFormsAaqUseCase_Factory();
  }
}
