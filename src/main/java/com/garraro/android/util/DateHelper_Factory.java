/*
 * The same pattern for DateHelper: create returns one lazily created factory, and each get or
 * newInstance returns a new DateHelper.
 */
package com.garraro.android.util;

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
    private static final DateHelper_Factory INSTANCE = new DateHelper_Factory();
  }
}
