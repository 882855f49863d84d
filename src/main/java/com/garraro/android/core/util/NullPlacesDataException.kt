/*
 * Exception with a fixed message and a null cause, for missing places data.
 */
package com.garraro.android.core.util

class NullPlacesDataException : RedfinException("Null Places data returned in Activity Result", null)
