package com.garraro.feature.settings.ui.deleteAccount.viewmodel;

/**
 * Stores the string key that's used when looking up the fully qualified class name in the
 * {@link dagger.multibindings.LazyClassKey} annotation
 */
public final class DeleteMyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a typed reference to DeleteMyAccountViewModel; it is never assigned here.
   */
  static DeleteMyAccountViewModel keepFieldType;
   /**
    * Has to equal the view model's fully qualified class name. Renaming the class without updating
    * this breaks the key lookup.
    */
   public static String lazyClassKeyName = "com.garraro.feature.settings.ui.deleteAccount.viewmodel.DeleteMyAccountViewModel";
}
