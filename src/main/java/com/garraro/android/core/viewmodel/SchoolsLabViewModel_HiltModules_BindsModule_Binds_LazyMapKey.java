package com.garraro.android.core.viewmodel;

/**
 * A class to be the @{link dagger.multibindings.LazyClassKey} {@code value} for {@code
 * com.garraro.android.core.viewmodel.SchoolsLabViewModel}.
 *
 * <p>This is a private, implementation detail of Hilt and should not be referenced in user code.
 */
public final class SchoolsLabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name exactly, or the class key will not match.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.SchoolsLabViewModel";
  /**
   * Typed reference to the class kept with the string name. It is not assigned in this class.
   */
  static SchoolsLabViewModel keepFieldType;

}
