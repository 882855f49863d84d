/*
 * Dagger factory for AutocompleteHelper: create() returns one shared factory built lazily through
 * a holder class, while get() and newInstance() build a new helper on every call.
 */
package com.garraro.android.feature.solr.data.logic;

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
    static final AutocompleteHelper_Factory INSTANCE = new AutocompleteHelper_Factory();
  }
}
