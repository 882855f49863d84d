/*
 * Supplies DateHelper to Dagger with no dependencies; create returns a single factory created
 * lazily inside InstanceHolder, and each get or newInstance call builds a new DateHelper.
 */
package com.garraro.android.core.util;

import dagger.internal.Factory;

public final class DateHelper_Factory implements Factory<DateHelper> {
  @Override
  public DateHelper get() {
    return newInstance();
  }

  public static DateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateHelper newInstance() {
    return new DateHelper();
  }

  private static final class InstanceHolder {
    static final DateHelper_Factory INSTANCE = new DateHelper_Factory();
  }
}
