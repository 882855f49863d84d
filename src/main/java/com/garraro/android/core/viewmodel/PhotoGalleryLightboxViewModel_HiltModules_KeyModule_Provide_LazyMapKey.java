/*
 * Records the lightbox view model's fully qualified class name, the string key used by the key
 * module's lazy class-keyed map entry.
 */
package com.garraro.android.core.viewmodel;

public final class PhotoGalleryLightboxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.PhotoGalleryLightboxViewModel";

  static PhotoGalleryLightboxViewModel keepFieldType;
}
