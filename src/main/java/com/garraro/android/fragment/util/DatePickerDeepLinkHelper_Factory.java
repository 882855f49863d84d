/*
 * Supplies DatePickerDeepLinkHelper objects for dagger. create() returns one shared factory, while
 * get() and newInstance() build a new helper on every call.
 */
package com.garraro.android.fragment.util;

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

  /**
   * The holder class loads only when create() first reads INSTANCE, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DatePickerDeepLinkHelper_Factory INSTANCE = new DatePickerDeepLinkHelper_Factory();
  }
}
