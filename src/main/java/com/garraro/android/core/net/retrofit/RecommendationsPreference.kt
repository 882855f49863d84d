package com.garraro.android.core.net.retrofit

import java.io.Serializable

/**
 * A recommendations tuning preference (a place or a max price) that the user can switch on or
 * off.
 */
abstract class RecommendationsPreference(open var isEnabled: Boolean) : Serializable
