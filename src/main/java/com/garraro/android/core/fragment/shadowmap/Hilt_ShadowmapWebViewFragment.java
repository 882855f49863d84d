package com.garraro.android.core.fragment.shadowmap;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ShadowmapWebViewFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of ShadowmapWebViewFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_ShadowmapWebViewFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_ShadowmapWebViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShadowmapWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectShadowmapWebViewFragment(UnsafeCasts.<ShadowmapWebViewFragment>unsafeCast(this));
    }
  }
}
