package com.garraro.android.core.feature.sellerDashboard.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SellerDashboardToursFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of SellerDashboardToursFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_SellerDashboardToursFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SellerDashboardToursFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SellerDashboardToursFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSellerDashboardToursFragment(UnsafeCasts.<SellerDashboardToursFragment>unsafeCast(this));
    }
  }
}
