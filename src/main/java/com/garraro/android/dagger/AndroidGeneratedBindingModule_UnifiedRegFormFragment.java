/*
 * Contributes one entry to Dagger's class-keyed map of AndroidInjector factories, mapping
 * UnifiedRegFormFragment to the factory of the nested subcomponent. dagger.android reads that map
 * to inject a fragment of exactly that class.
 */
package com.garraro.android.dagger;

import com.garraro.android.fragment.login.UnifiedRegFormFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidGeneratedBindingModule_UnifiedRegFormFragment.UnifiedRegFormFragmentSubcomponent.class)
public abstract class AndroidGeneratedBindingModule_UnifiedRegFormFragment {
  private AndroidGeneratedBindingModule_UnifiedRegFormFragment() {}

  @Binds @IntoMap @ClassKey(UnifiedRegFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnifiedRegFormFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed on this subcomponent, so it sees only its parent component's bindings.
   */
  @Subcomponent
  public interface UnifiedRegFormFragmentSubcomponent extends AndroidInjector<UnifiedRegFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnifiedRegFormFragment> {}
  }
}
