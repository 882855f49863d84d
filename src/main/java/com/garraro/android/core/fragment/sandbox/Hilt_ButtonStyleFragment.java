package com.garraro.android.core.fragment.sandbox;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ButtonStyleFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of ButtonStyleFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_ButtonStyleFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_ButtonStyleFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ButtonStyleFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectButtonStyleFragment(UnsafeCasts.<ButtonStyleFragment>unsafeCast(this));
    }
  }
}
