package com.garraro.android.core.fragment;

import com.garraro.android.core.map.DrawYourOwnSearchController;

/**
 * Interface defining methods for managing the custom polygon drawing and search functionality
 * on a map.
 *
 * This interface outlines the expected interactions for features that allow users
 * to draw custom areas on a map and then perform a search based on that drawn polygon.
 * Implementations of this interface should manage UI elements (like drawing tools and search buttons),
 * handle map interactions (such as touch events for drawing), and coordinate the
 * actual search operation.
 */
@Deprecated
public interface CustomPolygonMode {
    /**
     * Sets up the User Interface elements for initiating and managing the custom polygon drawing process.
     * This typically includes showing drawing tools, instructions, and disabling other map interactions
     * to prevent conflicts.
     */
    void setupDrawModeUI();

    /**
     * Called when the user begins the drawing action directly on the map.
     * This method should be responsible for updating the UI state to reflect that drawing has started,
     * such as hiding initial instructions, showing drawing indicators, or managing tool states.
     */
    void drawingStarted();

    /**
     * Sets up the User Interface elements related to the custom polygon selection mode.
     * This might involve displaying controls to clear the selection, confirm the selection,
     * or show additional information about the selected area.
     * This is typically called after the drawing action is complete.
     */
    void setupCustomPolygonModeUI();

    /**
     * Exits the custom polygon drawing mode and reverts the User Interface to its normal state.
     * This involves hiding drawing-specific tools, re-enabling standard map interactions,
     * and cleaning up any temporary drawing elements from the map.
     */
    void exitDrawModeUI();

    /**
     * Cancels any ongoing or pending search tasks related to the custom polygon.
     * This is useful if the user initiates a new action (like drawing a new polygon or
     * leaving the screen) before a previous search has completed.
     */
    void cancelExistingSearchTasks();

    /**
     * Initiates a search operation based on the custom polygon drawn by the user.
     *
     * @param drawYourOwnSearchController The controller responsible for managing the custom polygon data
     * and performing the search.
     */
    void performSearchOnCustomPolygon(DrawYourOwnSearchController drawYourOwnSearchController);
}
