/*
 * Declares the single injection entry point for a PhotoGalleryLightboxActivity.
 */
package com.garraro.android.activity;

public interface PhotoGalleryLightboxActivity_GeneratedInjector {
  void injectPhotoGalleryLightboxActivity(PhotoGalleryLightboxActivity photoGalleryLightboxActivity);
}
