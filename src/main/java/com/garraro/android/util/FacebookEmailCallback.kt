/*
 * Turns a Graph API "me" response into LoginParams for a Single. An error carried by the response
 * fails the Single. Otherwise the email is read from the JSON and paired with the access token
 * passed in at construction.
 */
package com.garraro.android.util

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import io.reactivex.rxjava3.core.SingleEmitter
import org.json.JSONException
import org.json.JSONObject

internal class FacebookEmailCallback(private val emitter: SingleEmitter<FacebookLoginUtil.LoginParams>,
                                     private val accessToken: AccessToken): GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        if(response != null) {
            val exception = response.error?.exception
            if(exception != null) {
                emitter.onError(exception)
                return
            }
        }
        try {
            // getString throws JSONException when the email field is absent, and that fails the
            // Single below.
            val email = obj!!.getString("email")
            emitter.onSuccess(FacebookLoginUtil.LoginParams(accessToken, email))
        }
        catch(e: JSONException) {
            emitter.onError(e)
        }
    }
}
