/*
 * Hilt entry point in the fragment component, through which that component injects a
 * StyleSandboxFragment, the class named as this interface's origin.
 */
package com.garraro.android.core.fragment.sandbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StyleSandboxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StyleSandboxFragment_GeneratedInjector {
  void injectStyleSandboxFragment(StyleSandboxFragment styleSandboxFragment);
}
