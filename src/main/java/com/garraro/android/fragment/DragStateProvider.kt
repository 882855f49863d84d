/*
 * Returns the drawing flag fixed at construction, the same value on every call.
 */
package com.garraro.android.fragment

class DragStateProvider(private val newStateIsDrawing: Boolean): () -> Boolean {
    override fun invoke(): Boolean {
        return newStateIsDrawing
    }
}
