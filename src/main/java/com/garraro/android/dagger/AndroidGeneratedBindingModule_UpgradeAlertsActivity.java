/*
 * Binds UpgradeAlertsActivity's class to the factory of the nested subcomponent inside Dagger's
 * map of AndroidInjector factories. dagger.android uses the entry to build an injector when such
 * an activity asks to be injected.
 */
package com.garraro.android.dagger;

import com.garraro.android.activity.notifications.UpgradeAlertsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidGeneratedBindingModule_UpgradeAlertsActivity.UpgradeAlertsActivitySubcomponent.class)
public abstract class AndroidGeneratedBindingModule_UpgradeAlertsActivity {
  private AndroidGeneratedBindingModule_UpgradeAlertsActivity() {}

  @Binds @IntoMap @ClassKey(UpgradeAlertsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeAlertsActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so every binding the activity needs must come
   * from the parent component.
   */
  @Subcomponent
  public interface UpgradeAlertsActivitySubcomponent extends AndroidInjector<UpgradeAlertsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpgradeAlertsActivity> {}
  }
}
