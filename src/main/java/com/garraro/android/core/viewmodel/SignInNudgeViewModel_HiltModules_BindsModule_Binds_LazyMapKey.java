package com.garraro.android.core.viewmodel;

/**
 * A class to be the @{link dagger.multibindings.LazyClassKey} {@code value} for {@code
 * com.garraro.android.core.viewmodel.SignInNudgeViewModel}.
 *
 * <p>This is a private, implementation detail of Hilt and should not be referenced in user code.
 */
public final class SignInNudgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * String form of the class key. It must match the fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.SignInNudgeViewModel";
  /**
   * Typed reference kept with the string key. It is not assigned in this class.
   */
  static SignInNudgeViewModel keepFieldType;

}
