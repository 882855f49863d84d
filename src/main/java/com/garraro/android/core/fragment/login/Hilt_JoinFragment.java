package com.garraro.android.core.fragment.login;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of JoinFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of JoinFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_JoinFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_JoinFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((JoinFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectJoinFragment(UnsafeCasts.<JoinFragment>unsafeCast(this));
    }
  }
}
