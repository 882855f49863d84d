package com.garraro.android.core.fragment.debug;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ClusterConfigFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of ClusterConfigFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_ClusterConfigFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_ClusterConfigFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClusterConfigFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClusterConfigFragment(UnsafeCasts.<ClusterConfigFragment>unsafeCast(this));
    }
  }
}
