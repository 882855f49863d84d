package com.garraro.android.core.fragment.sandbox;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of StyleSandboxFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of StyleSandboxFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_StyleSandboxFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_StyleSandboxFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StyleSandboxFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStyleSandboxFragment(UnsafeCasts.<StyleSandboxFragment>unsafeCast(this));
    }
  }
}
