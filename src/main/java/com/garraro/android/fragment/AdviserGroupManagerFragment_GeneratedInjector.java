/*
 * A Hilt entry point in the fragment component whose single method injects an
 * AdviserGroupManagerFragment's fields.
 */
package com.garraro.android.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdviserGroupManagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdviserGroupManagerFragment_GeneratedInjector {
  void injectAdviserGroupManagerFragment(AdviserGroupManagerFragment adviserGroupManagerFragment);
}
