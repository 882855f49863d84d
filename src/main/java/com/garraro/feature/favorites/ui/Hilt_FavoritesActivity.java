/*
 * Injects dependencies into FavoritesActivity once its context becomes available. The constructor
 * registers a listener, and that listener calls inject(), which passes the activity to the
 * component's FavoritesActivity_GeneratedInjector.
 */
package com.garraro.feature.favorites.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FavoritesActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_FavoritesActivity() {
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
    // The flag makes injection run at most once, even if inject() is also called directly. The
    // casts require this object to be both a GeneratedComponentManagerHolder and a
    // FavoritesActivity.
    if (!injected) {
      injected = true;
      ((FavoritesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavoritesActivity(UnsafeCasts.<FavoritesActivity>unsafeCast(this));
    }
  }
}
