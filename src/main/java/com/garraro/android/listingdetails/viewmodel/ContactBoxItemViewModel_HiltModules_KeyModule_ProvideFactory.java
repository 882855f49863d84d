/*
 * Adapts KeyModule.provide() to Dagger's Factory of String and hands out one shared instance from
 * a lazily loaded holder. checkNotNullFromProvides fails if the module method returns null.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactBoxItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactBoxItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactBoxItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is constructed on the first call to create(), and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ContactBoxItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactBoxItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
