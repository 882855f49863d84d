/*
 * Gives a SharedPreferences instance its own type while forwarding all calls to it.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences

class UserSharedPreferences(sharedPreferences: SharedPreferences)
    : SharedPreferences by sharedPreferences
