/*
 * Dagger factory for DatePickerDeepLinkHelper: create returns one shared stateless factory, and
 * every get or newInstance call builds a new helper, so singleton scoping happens outside this
 * class.
 */
package com.garraro.android.core.fragment.util;

import dagger.internal.Factory;

public final class DatePickerDeepLinkHelper_Factory implements Factory<DatePickerDeepLinkHelper> {
  @Override
  public DatePickerDeepLinkHelper get() {
    return newInstance();
  }

  public static DatePickerDeepLinkHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatePickerDeepLinkHelper newInstance() {
    return new DatePickerDeepLinkHelper();
  }

  private static final class InstanceHolder {
    static final DatePickerDeepLinkHelper_Factory INSTANCE = new DatePickerDeepLinkHelper_Factory();
  }
}
