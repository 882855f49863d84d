/*
 * Adapts CompoundButton check changes into one shared Listener callback that carries a fixed
 * integer source id, so a single listener can tell many buttons apart by switching on that id.
 */
package com.garraro.android.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final OnCheckedChangeListener.Listener mListener;
    /**
     * Fixed at construction and passed back unchanged with every check-change callback.
     */
    final int mSourceId;
    public OnCheckedChangeListener(OnCheckedChangeListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
