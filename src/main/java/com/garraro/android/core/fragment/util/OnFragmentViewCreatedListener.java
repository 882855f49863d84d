package com.garraro.android.core.fragment.util;

import android.view.View;

/**
 * A listener that is fired each time a fragment's view is created.
 */
public interface OnFragmentViewCreatedListener {

    /**
     * Notifies the listener that the view has just been initialised
     */
    void onFragmentViewCreated(View view);
}
