package com.garraro.android.core.viewmodel;

/**
 * A class to be the @{link dagger.multibindings.LazyClassKey} {@code value} for {@code
 * com.garraro.android.core.viewmodel.SignInPasscodeViewModel}.
 *
 * <p>This is a private, implementation detail of Hilt and should not be referenced in user code.
 */
public final class SignInPasscodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified name exactly, or the key will not match.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.SignInPasscodeViewModel";
  /**
   * Typed reference kept with the string key. It is not assigned in this class.
   */
  static SignInPasscodeViewModel keepFieldType;

}
