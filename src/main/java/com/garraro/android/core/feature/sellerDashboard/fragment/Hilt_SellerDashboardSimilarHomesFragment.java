package com.garraro.android.core.feature.sellerDashboard.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SellerDashboardSimilarHomesFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of SellerDashboardSimilarHomesFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_SellerDashboardSimilarHomesFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SellerDashboardSimilarHomesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SellerDashboardSimilarHomesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSellerDashboardSimilarHomesFragment(UnsafeCasts.<SellerDashboardSimilarHomesFragment>unsafeCast(this));
    }
  }
}
