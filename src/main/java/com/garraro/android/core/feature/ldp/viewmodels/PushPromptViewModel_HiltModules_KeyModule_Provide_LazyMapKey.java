package com.garraro.android.core.feature.ldp.viewmodels;

/**
 * A class to provide Java keys for ViewModels which Hilt can inject with. It holds the java key
 * value which is the binary class name of the ViewModel class. keepFieldType is used to keep this
 * field type when java compilation.
 */
public final class PushPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the string in the BindsModule key class so that both map entries share one key.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.viewmodels.PushPromptViewModel";

  @SuppressWarnings("unused")
  static PushPromptViewModel keepFieldType;
}
