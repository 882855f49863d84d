/*
 * Declares the method Hilt's fragment component calls to inject an AdviserGroupManagerFragment,
 * linked to that class by OriginatingElement.
 */
package com.garraro.android.core.fragment;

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
