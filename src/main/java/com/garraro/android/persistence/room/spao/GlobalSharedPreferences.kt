/*
 * Wraps a SharedPreferences as a distinct type and forwards every call to it.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences

class GlobalSharedPreferences(sharedPreferences: SharedPreferences) : SharedPreferences by sharedPreferences
