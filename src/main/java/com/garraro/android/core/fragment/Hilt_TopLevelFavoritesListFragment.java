package com.garraro.android.core.fragment;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TopLevelFavoritesListFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to TopLevelFavoritesListFragment's injector.
 */
public abstract class Hilt_TopLevelFavoritesListFragment extends HomeListFragment {
  private boolean injected = false;

  Hilt_TopLevelFavoritesListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((TopLevelFavoritesListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTopLevelFavoritesListFragment(UnsafeCasts.<TopLevelFavoritesListFragment>unsafeCast(this));
    }
  }
}
