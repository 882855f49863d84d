/*
 * Supplies FilterValuesUseCase, which has no dependencies, through one shared factory; each get()
 * still constructs a new use case.
 */
package com.garraro.android.domain.search;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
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
   * The JVM initializes this holder class once, on its first access in create(), which gives a
   * single lazily built factory without locking.
   */
  private static final class InstanceHolder {
    private static final FilterValuesUseCase_Factory INSTANCE = new FilterValuesUseCase_Factory();
  }
}
