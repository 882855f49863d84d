package com.garraro.android.core.feature.sellerDashboard.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SellerDashboardFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of SellerDashboardFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_SellerDashboardFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SellerDashboardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SellerDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSellerDashboardFragment(UnsafeCasts.<SellerDashboardFragment>unsafeCast(this));
    }
  }
}
