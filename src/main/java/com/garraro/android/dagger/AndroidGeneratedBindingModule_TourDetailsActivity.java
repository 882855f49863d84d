/*
 * Adds one entry, keyed by the TourDetailsActivity class, to Dagger's class-keyed map of
 * AndroidInjector factories. dagger.android looks up an instance's class in that map to find the
 * subcomponent that injects it.
 */
package com.garraro.android.dagger;

import com.garraro.android.activity.TourDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidGeneratedBindingModule_TourDetailsActivity.TourDetailsActivitySubcomponent.class)
public abstract class AndroidGeneratedBindingModule_TourDetailsActivity {
  private AndroidGeneratedBindingModule_TourDetailsActivity() {}

  @Binds @IntoMap @ClassKey(TourDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TourDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TourDetailsActivitySubcomponent extends AndroidInjector<TourDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TourDetailsActivity> {}
  }
}
