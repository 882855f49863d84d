/*
 * Declares one method taking a PhotoGalleryViewerActivity, for an implementer to inject that
 * activity.
 */
package com.garraro.android.core.activity;

public interface PhotoGalleryViewerActivity_GeneratedInjector {
  void injectPhotoGalleryViewerActivity(PhotoGalleryViewerActivity photoGalleryViewerActivity);
}
