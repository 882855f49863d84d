package com.garraro.android.core.viewmodel;

/**
 * A class to be the @{link dagger.multibindings.LazyClassKey} {@code value} for {@code
 * com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel}.
 *
 * <p>This is a private, implementation detail of Hilt and should not be referenced in user code.
 */
public final class SavedSearchListActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified name exactly, like the string held for the binds
   * module.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel";
  /**
   * Typed reference to the view model class kept next to the string key. It is not assigned in
   * this class.
   */
  static SavedSearchListActivityViewModel keepFieldType;

}
