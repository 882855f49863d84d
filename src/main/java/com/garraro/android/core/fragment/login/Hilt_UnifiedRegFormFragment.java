package com.garraro.android.core.fragment.login;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of UnifiedRegFormFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of UnifiedRegFormFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_UnifiedRegFormFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_UnifiedRegFormFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UnifiedRegFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUnifiedRegFormFragment(UnsafeCasts.<UnifiedRegFormFragment>unsafeCast(this));
    }
  }
}
