/*
 * Builds the logout request URI, adding the device's push token when one is set, then runs the
 * inherited API task, whose response type is ApiResponse<String>.
 */
package com.garraro.android.task

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.garraro.android.net.ApiResponse
import com.garraro.android.task.core.Callback

class LogoutTask(context: Context, callback: Callback<ApiResponse<String>?>) :
    GetApiResponseTask<String>(context, callback, object : TypeToken<ApiResponse<String>?>() {}.type) {

    var pushToken: String? = null

    override fun execute() {
        val logoutUriBuilder = Uri.Builder()
            .scheme("https")
            .path("/stingray/do/api-login")
            .appendQueryParameter("logout", "true")

        // A null or empty token leaves the request with only logout=true; otherwise deviceType and
        // pushToken are both added.
        if (!pushToken.isNullOrEmpty()) {
            logoutUriBuilder
                .appendQueryParameter("deviceType", "2")
                .appendQueryParameter("pushToken", pushToken)
        }

        uri = logoutUriBuilder.build()

        super.execute()
    }

    override fun call(): ApiResponse<String> {
        Log.v("redfin", "Attempting logout")

        return super.call()
    }
}
