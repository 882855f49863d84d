package com.garraro.android.core.feature.login;

/**
 * A class to provide Java keys for ViewModels which Hilt can inject with. It holds the java key
 * value which is the binary class name of the ViewModel class. keepFieldType is used to keep this
 * field type when java compilation.
 */
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the BindsModule key string so that both entries resolve to one key.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.login.LoginViewModel";

  @SuppressWarnings("unused")
  static LoginViewModel keepFieldType;
}
