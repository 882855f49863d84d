/*
 * Asks the server, over https, which agent to contact about a home, and expects an ApiResponse of
 * AskAnAgentResult back through the callback.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.guice.Callback;
import com.garraro.android.model.AskAnAgentResult;
import com.garraro.android.model.IHome;
import com.garraro.android.net.ApiResponse;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Looks up the agent to ask about a home.
 */
public class CheckAskAnAgentTask extends GetApiResponseTask<AskAnAgentResult> {

    public CheckAskAnAgentTask(Context context, Callback<ApiResponse<AskAnAgentResult>> callback, IHome home) {
        super(context, callback, expectedResponseType);

        Uri.Builder uriBuilder = new Uri.Builder().scheme("https").path("/stingray/mobile/ask-agent/api-get-agent");

        // Only one identifier is sent: a listing id when the home has a listing, and the property
        // id otherwise. For a listed home, property_id is left out.
        if (home.getListing() != null) {
            uriBuilder.appendQueryParameter("listing_id", Long.toString(home.getListing().getId()));
        } else {
            uriBuilder.appendQueryParameter("property_id", Long.toString(home.getPropertyId()));
        }

        setRequest(uriBuilder.build());
    }

    /** The type we expect the response to deserialize into */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<AskAnAgentResult>>() {}.getType();
}
