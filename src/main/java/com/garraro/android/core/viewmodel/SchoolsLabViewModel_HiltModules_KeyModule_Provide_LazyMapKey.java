package com.garraro.android.core.viewmodel;

/**
 * A class to be the @{link dagger.multibindings.LazyClassKey} {@code value} for {@code
 * com.garraro.android.core.viewmodel.SchoolsLabViewModel}.
 *
 * <p>This is a private, implementation detail of Hilt and should not be referenced in user code.
 */
public final class SchoolsLabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * String form of the class key. It must match the fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.SchoolsLabViewModel";
  /**
   * Typed reference kept with the string key. It is not assigned in this class.
   */
  static SchoolsLabViewModel keepFieldType;

}
