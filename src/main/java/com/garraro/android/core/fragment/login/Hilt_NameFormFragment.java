package com.garraro.android.core.fragment.login;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NameFormFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of NameFormFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_NameFormFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_NameFormFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NameFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNameFormFragment(UnsafeCasts.<NameFormFragment>unsafeCast(this));
    }
  }
}
