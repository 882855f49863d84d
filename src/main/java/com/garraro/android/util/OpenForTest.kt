/*
 * Marker annotation with no members; it holds no logic itself.
 */
package com.garraro.android.util

annotation class OpenForTest
