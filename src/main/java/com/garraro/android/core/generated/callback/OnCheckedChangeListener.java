/*
 * Forwards a CompoundButton's checked-change event to a shared Listener, adding the sourceId fixed
 * at construction so one Listener can tell which bound widget fired.
 */
package com.garraro.android.core.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final Listener mListener;

  /**
   * Fixed per instance; the Listener receives it unchanged on every event.
   */
  final int mSourceId;

  public OnCheckedChangeListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton view, boolean isChecked) {
    this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, view, isChecked);
  }

  public interface Listener {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0,
        boolean callbackArg_1);
  }
}
