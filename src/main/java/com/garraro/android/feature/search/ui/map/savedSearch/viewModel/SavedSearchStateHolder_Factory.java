/*
 * Creates SavedSearchStateHolder, which needs no dependencies. The factory therefore keeps no
 * fields, and create returns one shared factory instance.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchStateHolder_Factory implements Factory<SavedSearchStateHolder> {
  @Override
  public SavedSearchStateHolder get() {
    // Each get returns a new state holder, because newInstance calls the constructor every time.
    // Any sharing must come from scoping outside this factory.
    return newInstance();
  }

  public static SavedSearchStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedSearchStateHolder newInstance() {
    return new SavedSearchStateHolder();
  }

  private static final class InstanceHolder {
    static final SavedSearchStateHolder_Factory INSTANCE = new SavedSearchStateHolder_Factory();
  }
}
