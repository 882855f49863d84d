/*
 * Hilt entry point installed in the fragment component; that component implements it and uses
 * injectFFDataKeysFragment to fill the injected fields of a given FFDataKeysFragment.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FFDataKeysFragment.class
)
@SuppressWarnings("unchecked")
public interface FFDataKeysFragment_GeneratedInjector {
  void injectFFDataKeysFragment(FFDataKeysFragment fFDataKeysFragment);
}
