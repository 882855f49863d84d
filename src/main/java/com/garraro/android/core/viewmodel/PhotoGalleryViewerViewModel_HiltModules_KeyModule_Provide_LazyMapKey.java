/*
 * Records the gallery viewer view model's fully qualified class name, the string key for the key
 * module's lazy map entry.
 */
package com.garraro.android.core.viewmodel;

public final class PhotoGalleryViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.PhotoGalleryViewerViewModel";

  static PhotoGalleryViewerViewModel keepFieldType;
}
