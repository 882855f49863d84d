/*
 * Adds ZipcodeDeepLinkActivity's class as a key in Dagger's map of AndroidInjector factories, with
 * the nested subcomponent's factory as its value, so dagger.android can build an injector for that
 * activity.
 */
package com.garraro.android.dagger;

import com.garraro.android.activity.launch.deeplink.ZipcodeDeepLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidGeneratedBindingModule_ZipcodeDeepLinkActivity.ZipcodeDeepLinkActivitySubcomponent.class)
public abstract class AndroidGeneratedBindingModule_ZipcodeDeepLinkActivity {
  private AndroidGeneratedBindingModule_ZipcodeDeepLinkActivity() {}

  @Binds @IntoMap @ClassKey(ZipcodeDeepLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZipcodeDeepLinkActivitySubcomponent.Factory builder);

  /**
   * No modules are declared on this subcomponent; its bindings all come from the parent component.
   */
  @Subcomponent
  public interface ZipcodeDeepLinkActivitySubcomponent extends AndroidInjector<ZipcodeDeepLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZipcodeDeepLinkActivity> {}
  }
}
