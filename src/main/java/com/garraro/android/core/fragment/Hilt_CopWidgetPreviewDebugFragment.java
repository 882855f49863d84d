package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CopWidgetPreviewDebugFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to CopWidgetPreviewDebugFragment's injector.
 */
public abstract class Hilt_CopWidgetPreviewDebugFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_CopWidgetPreviewDebugFragment() {
    super();
  }

  Hilt_CopWidgetPreviewDebugFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((CopWidgetPreviewDebugFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCopWidgetPreviewDebugFragment(UnsafeCasts.<CopWidgetPreviewDebugFragment>unsafeCast(this));
    }
  }
}
