/*
 * Registers the factory of a subcomponent that injects TourDetailsFragment under that fragment's
 * class in Dagger's map of AndroidInjector factories, so dagger.android can pick it by class.
 */
package com.garraro.android.dagger;

import com.garraro.android.fragment.TourDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidGeneratedBindingModule_TourDetailsFragment.TourDetailsFragmentSubcomponent.class)
public abstract class AndroidGeneratedBindingModule_TourDetailsFragment {
  /**
   * The private constructor blocks instantiation; Dagger reads only the abstract declarations of
   * this module.
   */
  private AndroidGeneratedBindingModule_TourDetailsFragment() {}

  @Binds @IntoMap @ClassKey(TourDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TourDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TourDetailsFragmentSubcomponent extends AndroidInjector<TourDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TourDetailsFragment> {}
  }
}
