/*
 * Contributes a class-keyed entry for ViewTourDeepLinkActivity to Dagger's map of AndroidInjector
 * factories. The entry's value is the factory of the nested subcomponent, which dagger.android
 * uses to inject that activity.
 */
package com.garraro.android.dagger;

import com.garraro.android.activity.launch.deeplink.ViewTourDeepLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidGeneratedBindingModule_ViewTourDeepLinkActivity.ViewTourDeepLinkActivitySubcomponent.class)
public abstract class AndroidGeneratedBindingModule_ViewTourDeepLinkActivity {
  private AndroidGeneratedBindingModule_ViewTourDeepLinkActivity() {}

  @Binds @IntoMap @ClassKey(ViewTourDeepLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ViewTourDeepLinkActivitySubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules, so it can resolve only what the parent component already
   * provides.
   */
  @Subcomponent
  public interface ViewTourDeepLinkActivitySubcomponent extends AndroidInjector<ViewTourDeepLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewTourDeepLinkActivity> {}
  }
}
