/*
 * Supplies Dagger with a new FilterValuesUseCase on each get() call; the use case needs no
 * dependencies.
 */
package com.garraro.android.core.domain.search;

import dagger.internal.Factory;

public final class FilterValuesUseCase_Factory implements Factory<FilterValuesUseCase> {
  @Override
  public FilterValuesUseCase get() {
    return newInstance();
  }

  public static FilterValuesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterValuesUseCase newInstance() {
    return new FilterValuesUseCase();
  }

  /**
   * The one shared factory is built when create() first loads this class, and JVM class
   * initialization runs only once, even across threads.
   */
  private static final class InstanceHolder {
    static final FilterValuesUseCase_Factory INSTANCE = new FilterValuesUseCase_Factory();
  }
}
