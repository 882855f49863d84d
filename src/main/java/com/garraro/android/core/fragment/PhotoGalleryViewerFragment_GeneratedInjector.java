/*
 * Declares the single method that injects dependencies into a PhotoGalleryViewerFragment.
 */
package com.garraro.android.core.fragment;

public interface PhotoGalleryViewerFragment_GeneratedInjector {
  void injectPhotoGalleryViewerFragment(PhotoGalleryViewerFragment photoGalleryViewerFragment);
}
