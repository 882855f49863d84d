package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of InlineSellerConsultationFormFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to InlineSellerConsultationFormFragment's injector.
 */
public abstract class Hilt_InlineSellerConsultationFormFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_InlineSellerConsultationFormFragment() {
    super();
  }

  Hilt_InlineSellerConsultationFormFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((InlineSellerConsultationFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInlineSellerConsultationFormFragment(UnsafeCasts.<InlineSellerConsultationFormFragment>unsafeCast(this));
    }
  }
}
