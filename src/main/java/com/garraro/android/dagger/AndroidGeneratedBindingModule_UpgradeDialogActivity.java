/*
 * Puts the factory of a subcomponent that injects UpgradeDialogActivity into Dagger's class-keyed
 * AndroidInjector factory map, and declares that subcomponent and its factory.
 */
package com.garraro.android.dagger;

import com.garraro.android.activity.UpgradeDialogActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidGeneratedBindingModule_UpgradeDialogActivity.UpgradeDialogActivitySubcomponent.class)
public abstract class AndroidGeneratedBindingModule_UpgradeDialogActivity {
  private AndroidGeneratedBindingModule_UpgradeDialogActivity() {}

  /**
   * The lookup matches the exact class key, so a subclass of UpgradeDialogActivity would need its
   * own entry to be found.
   */
  @Binds @IntoMap @ClassKey(UpgradeDialogActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeDialogActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UpgradeDialogActivitySubcomponent extends AndroidInjector<UpgradeDialogActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpgradeDialogActivity> {}
  }
}
