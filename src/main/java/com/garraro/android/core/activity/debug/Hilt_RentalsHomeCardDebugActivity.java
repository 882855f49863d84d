/*
 * Handles field injection for RentalsHomeCardDebugActivity. The constructor subscribes inject() to
 * the context-available event, and inject() reads the component from this activity, casts it to
 * RentalsHomeCardDebugActivity_GeneratedInjector and injects the activity through it.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("RestrictTo")
public abstract class Hilt_RentalsHomeCardDebugActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  /**
   * Package-private constructor, so subclasses must live in this package.
   */
  Hilt_RentalsHomeCardDebugActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so inject() runs the injection at most once per
    // instance.
    if (!injected) {
      // Track that we injected, to prevent injecting twice
      injected = true;
      // Generated component in the application class is injected into this activity
      ((RentalsHomeCardDebugActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectRentalsHomeCardDebugActivity(UnsafeCasts.<RentalsHomeCardDebugActivity>unsafeCast(this));
    }
  }
}
