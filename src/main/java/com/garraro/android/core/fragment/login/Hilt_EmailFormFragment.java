package com.garraro.android.core.fragment.login;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EmailFormFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of EmailFormFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_EmailFormFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_EmailFormFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EmailFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEmailFormFragment(UnsafeCasts.<EmailFormFragment>unsafeCast(this));
    }
  }
}
