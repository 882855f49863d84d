/*
 * Base class for BrokerageDisclosureActivity that runs Hilt member injection once the activity's
 * context becomes available. The constructor registers a listener, and the listener calls
 * inject(). inject() casts this object to the component holder and passes the activity to the
 * injector interface. The injected flag turns every later call of inject() into a no-op.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrokerageDisclosureActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_BrokerageDisclosureActivity() {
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
    if (!injected) {
      // Set before injecting, so a call to inject() that arrives while injection is still running
      // also returns early.
      injected = true;
      ((BrokerageDisclosureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectBrokerageDisclosureActivity(UnsafeCasts.<BrokerageDisclosureActivity>unsafeCast(this));
    }
  }
}
