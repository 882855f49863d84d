/*
 * Holds the owner photo upload view model's fully qualified class name as the string key for its
 * lazy class-keyed map entry.
 */
package com.garraro.android.core.viewmodel;

public final class OwnerPhotoUploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.OwnerPhotoUploadViewModel";

  static OwnerPhotoUploadViewModel keepFieldType;
}
