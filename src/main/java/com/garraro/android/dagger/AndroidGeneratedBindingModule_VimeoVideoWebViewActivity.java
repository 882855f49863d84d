/*
 * Registers the factory of an injector subcomponent for VimeoVideoWebViewActivity under that class
 * in Dagger's multibound map. dagger.android reads the map by the instance's class to pick the
 * injector.
 */
package com.garraro.android.dagger;

import com.garraro.android.activity.VimeoVideoWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidGeneratedBindingModule_VimeoVideoWebViewActivity.VimeoVideoWebViewActivitySubcomponent.class)
public abstract class AndroidGeneratedBindingModule_VimeoVideoWebViewActivity {
  private AndroidGeneratedBindingModule_VimeoVideoWebViewActivity() {}

  /**
   * The key and the Factory's type argument both name the same activity class; if they disagree,
   * injection would target the wrong type.
   */
  @Binds @IntoMap @ClassKey(VimeoVideoWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VimeoVideoWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VimeoVideoWebViewActivitySubcomponent extends AndroidInjector<VimeoVideoWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VimeoVideoWebViewActivity> {}
  }
}
