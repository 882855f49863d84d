/*
 * Maps the VerificationActivity class to the factory of the nested injector subcomponent in
 * Dagger's multibound map, which dagger.android consults to inject an instance of that activity.
 */
package com.garraro.android.dagger;

import com.garraro.android.activity.VerificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidGeneratedBindingModule_VerificationActivity.VerificationActivitySubcomponent.class)
public abstract class AndroidGeneratedBindingModule_VerificationActivity {
  private AndroidGeneratedBindingModule_VerificationActivity() {}

  @Binds @IntoMap @ClassKey(VerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VerificationActivitySubcomponent extends AndroidInjector<VerificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerificationActivity> {}
  }
}
