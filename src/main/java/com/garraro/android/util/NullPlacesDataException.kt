/*
 * Exception for null Places data arriving in an activity result.
 */
package com.garraro.android.util

class NullPlacesDataException : RedfinException("Null Places data returned in Activity Result", null)
