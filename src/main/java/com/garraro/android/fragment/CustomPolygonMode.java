/*
 * Declares the steps a screen provides to enter, run and leave a search over a user-drawn polygon,
 * and to cancel searches still in progress.
 */
package com.garraro.android.fragment;

import com.garraro.android.map.DrawYourOwnSearchController;

public interface CustomPolygonMode {
    void performSearchOnCustomPolygon(DrawYourOwnSearchController drawYourOwnSearchController);

    void setupDrawModeUI();

    void exitDrawModeUI();

    void setupCustomPolygonModeUI();

    void drawingStarted();

    void cancelExistingSearchTasks();
}
