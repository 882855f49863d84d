package com.garraro.android.core.viewmodel;

/**
 * A class to be the @{link dagger.multibindings.LazyClassKey} {@code value} for {@code
 * com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel}.
 *
 * <p>This is a private, implementation detail of Hilt and should not be referenced in user code.
 */
public final class SavedSearchListActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Names the class key as a string. It must equal the view model's fully qualified name exactly,
   * or the key will not match.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel";
  /**
   * Keeps a typed reference to the view model class alongside the string name. It is not assigned
   * in this class.
   */
  static SavedSearchListActivityViewModel keepFieldType;

}
