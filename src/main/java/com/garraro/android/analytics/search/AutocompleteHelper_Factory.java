/*
 * Supplies AutocompleteHelper objects to the dependency graph: create() hands out one shared
 * factory, and each get() or newInstance() call builds a new helper with no arguments.
 */
package com.garraro.android.analytics.search;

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

  private static final class InstanceHolder {
    private static final AutocompleteHelper_Factory INSTANCE = new AutocompleteHelper_Factory();
  }
}
