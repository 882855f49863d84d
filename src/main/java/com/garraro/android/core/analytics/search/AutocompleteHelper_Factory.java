/*
 * Supplies AutocompleteHelper instances for Dagger; the helper needs no dependencies, so one
 * shared factory serves all callers.
 */
package com.garraro.android.core.analytics.search;

import dagger.internal.Factory;

public final class AutocompleteHelper_Factory implements Factory<AutocompleteHelper> {
  @Override
  public AutocompleteHelper get() {
    return newInstance();
  }

  public static AutocompleteHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutocompleteHelper newInstance() {
    return new AutocompleteHelper();
  }

  /**
   * Holder class loads on first use of create, giving lazy, thread-safe creation of the single
   * factory.
   */
  private static final class InstanceHolder {
    private static final AutocompleteHelper_Factory INSTANCE = new AutocompleteHelper_Factory();
  }
}
