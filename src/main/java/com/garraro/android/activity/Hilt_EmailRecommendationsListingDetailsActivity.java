/*
 * Runs members injection for EmailRecommendationsListingDetailsActivity at most once per instance,
 * from a listener the constructor registers before onCreate can dispatch context availability.
 */
package com.garraro.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.ListingDetailsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for EmailRecommendationsListingDetailsActivity. Its fields, and those of ListingDetailsActivity, are
 * injected through EmailRecommendationsListingDetailsActivity_GeneratedInjector once a Context is attached.
 */
public abstract class Hilt_EmailRecommendationsListingDetailsActivity extends ListingDetailsActivity {
  /**
   * Because inject() overrides a base method, a base class that calls inject() reaches this
   * override too; the flag keeps the component from injecting twice.
   */
  private boolean injected = false;

  Hilt_EmailRecommendationsListingDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Both explicit casts are checked: an activity or component lacking the expected interface
    // fails with ClassCastException here.
    if (!injected) {
      injected = true;
      ((EmailRecommendationsListingDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEmailRecommendationsListingDetailsActivity(UnsafeCasts.<EmailRecommendationsListingDetailsActivity>unsafeCast(this));
    }
  }
}
