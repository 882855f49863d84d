/*
 * Holds the class-name string that keys the BindsModule map entry, and a typed static field that
 * keeps the view model class referenced.
 */
package com.garraro.android.core.viewmodel.home;

public final class NewHomeSearchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewHomeSearchListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.home.NewHomeSearchListViewModel";
}
