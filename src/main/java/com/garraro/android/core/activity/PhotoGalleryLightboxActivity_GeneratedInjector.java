/*
 * Declares one method taking a PhotoGalleryLightboxActivity, for an implementer to inject that
 * activity.
 */
package com.garraro.android.core.activity;

public interface PhotoGalleryLightboxActivity_GeneratedInjector {
  void injectPhotoGalleryLightboxActivity(PhotoGalleryLightboxActivity photoGalleryLightboxActivity);
}
