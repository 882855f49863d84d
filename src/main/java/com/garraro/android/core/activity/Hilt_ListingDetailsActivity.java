package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ListingDetailsActivity. The listener is an anonymous inner class, so it holds this
 * activity and ignores the Context it is given.
 */
public abstract class Hilt_ListingDetailsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_ListingDetailsActivity() {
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
    // Only the first call injects. injectListingDetailsActivity receives this same object, cast to
    // ListingDetailsActivity.
    if (!injected) {
      injected = true;
      ((ListingDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ListingDetailsActivity>unsafeCast(this)).generatedComponent()).injectListingDetailsActivity(UnsafeCasts.<ListingDetailsActivity>unsafeCast(this));
    }
  }
}
