package com.garraro.android.core.feature.sellerDashboard.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SellerDashboardActivityFeedFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of SellerDashboardActivityFeedFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_SellerDashboardActivityFeedFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SellerDashboardActivityFeedFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SellerDashboardActivityFeedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSellerDashboardActivityFeedFragment(UnsafeCasts.<SellerDashboardActivityFeedFragment>unsafeCast(this));
    }
  }
}
