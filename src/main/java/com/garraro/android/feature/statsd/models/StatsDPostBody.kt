/*
 * Gson-serialized timing report whose device model and OS version default to values read from the
 * running device at construction.
 */
package com.garraro.android.feature.statsd.models

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.jaredrummler.android.device.DeviceName

/**
 * Only appVersion and statsDEvents lack defaults; each "timings" entry maps string keys to Long
 * values.
 */
data class StatsDPostBody(

    @SerializedName("type")
    val deviceType: String = "android",

    @SerializedName("version")
    val appVersion: String,

    @SerializedName("deviceModel")
    val deviceName: String = DeviceName.getDeviceName(),

    @SerializedName("osVersion")
    val osVersion: String = Build.VERSION.RELEASE,

    @SerializedName("timings")
    val statsDEvents: List<Map<String, Long>>

)
