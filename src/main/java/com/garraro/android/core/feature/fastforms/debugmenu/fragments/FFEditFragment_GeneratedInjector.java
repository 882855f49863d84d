/*
 * Hilt entry point installed in the fragment component; the component implements it and calls
 * injectFFEditFragment to fill the injected fields of an FFEditFragment.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FFEditFragment.class
)
@SuppressWarnings("unchecked")
public interface FFEditFragment_GeneratedInjector {
  void injectFFEditFragment(FFEditFragment fFEditFragment);
}
