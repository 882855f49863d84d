/*
 * Hilt entry point installed in the fragment component; its one method lets Hilt fill the
 * fragment's @Inject fields.
 */
package com.garraro.android.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapSaveSearchConfirmationFragment_GeneratedInjector {
  void injectMapSaveSearchConfirmationFragment(
      MapSaveSearchConfirmationFragment mapSaveSearchConfirmationFragment);
}
