/*
 * Declares the entry point that the fragment-level component uses to fill a HomeMapFragment's
 * injected fields through injectHomeMapFragment.
 */
package com.garraro.android.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeMapFragment_GeneratedInjector {
  void injectHomeMapFragment(HomeMapFragment homeMapFragment);
}
