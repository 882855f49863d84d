package com.garraro.android.fragment.util;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener for when a fragment exposes its view hierarchy
 */
public interface OnFragmentViewCreatedListener {
    /**
     * The view is annotated non-null, so implementations need no null check.
     */
    void onFragmentViewCreated(@NonNull View view);
}
