/*
 * Pairs the text class name that keys MediaBrowserItemViewModel's KeyModule map entry with a
 * static field typed as that view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

public final class MediaBrowserItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel";

  static MediaBrowserItemViewModel keepFieldType;
}
