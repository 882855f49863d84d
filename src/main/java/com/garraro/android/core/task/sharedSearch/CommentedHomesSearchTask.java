/*
 * Requests the homes the user has commented on and receives them as a protobuf HomeSearchResult,
 * sorted with sortAsc=false and optionally scoped to one login group. getParserForMessageType
 * supplies the parser the superclass uses for this message type, and the constructor builds the
 * query URI.
 */
package com.garraro.android.core.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.Parser;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.GetProtoMessageTask;
import com.garraro.android.core.task.core.Callback;

import redfin.search.protos.HomeSearchResult;

public class CommentedHomesSearchTask extends GetProtoMessageTask<HomeSearchResult> {

    @Override
    protected Parser<HomeSearchResult> getParserForMessageType() {
        return HomeSearchResult.parser();
    }

    public CommentedHomesSearchTask(Context context,
                                  Callback<ProtoApiResponseWrapper<HomeSearchResult>> callback,
                                  Long loginGroupId) {
        super(context, callback);

        Uri.Builder uriBuilder = new Uri.Builder()
                .path("/stingray/do/mobile/api/v1/user-comments/get-properties")
                .appendQueryParameter("sortAsc", String.valueOf(false));

        //If loginGroupId == null, we do not pass it as a query param
        if (loginGroupId != null) {
            // For example, loginGroupId 42 gives the query sortAsc=false&loginGroupId=42. Unlike
            // the comment tasks, any non-null value here is sent, including negative ones.
            uriBuilder.appendQueryParameter("loginGroupId", String.valueOf(loginGroupId));
        }

        this.uri = uriBuilder.build();
    }
}
