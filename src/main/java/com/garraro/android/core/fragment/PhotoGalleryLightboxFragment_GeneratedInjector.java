/*
 * Declares the single method that injects dependencies into a PhotoGalleryLightboxFragment.
 */
package com.garraro.android.core.fragment;

public interface PhotoGalleryLightboxFragment_GeneratedInjector {
  void injectPhotoGalleryLightboxFragment(PhotoGalleryLightboxFragment photoGalleryLightboxFragment);
}
