/*
 * Supplies a DatePickerDeepLinkHelper by calling AndroidModule.provideDatePickerDeepLinkHelper,
 * which takes no dependencies. The factory therefore holds only the module, and every get() calls
 * the module method again.
 */
package com.garraro.android.dagger;

import com.garraro.android.fragment.util.DatePickerDeepLinkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideDatePickerDeepLinkHelperFactory implements Factory<DatePickerDeepLinkHelper> {
  private final AndroidModule module;

  public AndroidModule_ProvideDatePickerDeepLinkHelperFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public DatePickerDeepLinkHelper get() {
    return provideDatePickerDeepLinkHelper(module);
  }

  public static AndroidModule_ProvideDatePickerDeepLinkHelperFactory create(AndroidModule module) {
    return new AndroidModule_ProvideDatePickerDeepLinkHelperFactory(module);
  }

  /**
   * The null check makes a null helper from the module fail here with a NullPointerException.
   */
  public static DatePickerDeepLinkHelper provideDatePickerDeepLinkHelper(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatePickerDeepLinkHelper());
  }
}
