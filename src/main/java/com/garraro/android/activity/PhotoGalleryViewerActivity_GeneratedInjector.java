/*
 * Declares the single injection entry point for a PhotoGalleryViewerActivity.
 */
package com.garraro.android.activity;

public interface PhotoGalleryViewerActivity_GeneratedInjector {
  void injectPhotoGalleryViewerActivity(PhotoGalleryViewerActivity photoGalleryViewerActivity);
}
