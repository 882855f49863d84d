package com.garraro.android.core.feature.fastforms.debugmenu.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FFTemplateListFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of FFTemplateListFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_FFTemplateListFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_FFTemplateListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FFTemplateListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFFTemplateListFragment(UnsafeCasts.<FFTemplateListFragment>unsafeCast(this));
    }
  }
}
