/*
 * Hilt entry point installed in the fragment component; the component injects a
 * ShadowmapWebViewFragment, its originating class, through this method.
 */
package com.garraro.android.core.fragment.shadowmap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShadowmapWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShadowmapWebViewFragment_GeneratedInjector {
  void injectShadowmapWebViewFragment(ShadowmapWebViewFragment shadowmapWebViewFragment);
}
