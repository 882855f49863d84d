/*
 * Registers, under the VerifyEmailFragment class key, the factory of a subcomponent that injects
 * that fragment, adding it to Dagger's map of AndroidInjector factories for dagger.android to
 * find.
 */
package com.garraro.android.dagger;

import com.garraro.android.fragment.login.VerifyEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidGeneratedBindingModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent.class)
public abstract class AndroidGeneratedBindingModule_VerifyEmailFragment {
  /**
   * Instances are never made; the private constructor keeps it that way.
   */
  private AndroidGeneratedBindingModule_VerifyEmailFragment() {}

  @Binds @IntoMap @ClassKey(VerifyEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyEmailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyEmailFragmentSubcomponent extends AndroidInjector<VerifyEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyEmailFragment> {}
  }
}
