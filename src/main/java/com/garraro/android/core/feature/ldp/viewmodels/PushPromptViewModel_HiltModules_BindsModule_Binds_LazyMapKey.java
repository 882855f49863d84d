package com.garraro.android.core.feature.ldp.viewmodels;

/**
 * A class to provide Java keys for ViewModels which Hilt can inject with. It holds the java key
 * value which is the binary class name of the ViewModel class. keepFieldType is used to keep this
 * field type when java compilation.
 */
public final class PushPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal PushPromptViewModel's binary class name, so moving or renaming that class means
   * updating this string.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.viewmodels.PushPromptViewModel";

  @SuppressWarnings("unused")
  static PushPromptViewModel keepFieldType;
}
