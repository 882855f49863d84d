/*
 * Builds FiltersDialogRepository objects with no arguments. Every get() makes a new repository, so
 * sharing one across the dialog use cases rests on the scope Dagger applies, not on this factory.
 */
package com.garraro.android.feature.search.data.map.filters.repo;

import dagger.internal.Factory;

public final class FiltersDialogRepository_Factory implements Factory<FiltersDialogRepository> {
  @Override
  public FiltersDialogRepository get() {
    return newInstance();
  }

  public static FiltersDialogRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiltersDialogRepository newInstance() {
    return new FiltersDialogRepository();
  }

  private static final class InstanceHolder {
    static final FiltersDialogRepository_Factory INSTANCE = new FiltersDialogRepository_Factory();
  }
}
