/*
 * Hilt entry point installed in the fragment component; its single method lets that component fill
 * a PhotoGalleryLightboxFragment's @Inject fields, such as displayUtil.
 */
package com.garraro.android.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoGalleryLightboxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoGalleryLightboxFragment_GeneratedInjector {
  void injectPhotoGalleryLightboxFragment(PhotoGalleryLightboxFragment photoGalleryLightboxFragment);
}
