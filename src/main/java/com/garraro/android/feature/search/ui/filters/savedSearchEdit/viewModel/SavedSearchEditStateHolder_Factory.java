/*
 * Supplies SavedSearchEditStateHolder, which needs no dependencies: create always returns one
 * shared factory, while get and newInstance build a new holder on each call.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel;

import dagger.internal.Factory;

public final class SavedSearchEditStateHolder_Factory implements Factory<SavedSearchEditStateHolder> {
  @Override
  public SavedSearchEditStateHolder get() {
    return newInstance();
  }

  public static SavedSearchEditStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedSearchEditStateHolder newInstance() {
    return new SavedSearchEditStateHolder();
  }

  /**
   * Creates the shared factory only when create first touches this class.
   */
  private static final class InstanceHolder {
    static final SavedSearchEditStateHolder_Factory INSTANCE = new SavedSearchEditStateHolder_Factory();
  }
}
