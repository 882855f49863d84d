/*
 * Requests the homes that carry user comments, optionally limited to one login group, and decodes
 * the protobuf response. The base task decodes it with the HomeSearchResult parser supplied by
 * getParserForMessageType.
 */
package com.garraro.android.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.Parser;
import com.garraro.android.net.ProtoApiResponseWrapper;
import com.garraro.android.task.GetProtoMessageTask;
import com.garraro.android.task.core.Callback;

import redfin.search.protos.HomeSearchResult;

/**
 * Performs a search by calling `/stingray/do/mobile/api/v1/user-comments/get-properties`
 * and parses the response as a `HomeSearchResult`.
 */
public class CommentedHomesSearchTask extends GetProtoMessageTask<HomeSearchResult> {
    public CommentedHomesSearchTask(Context context,
                                    Callback<ProtoApiResponseWrapper<HomeSearchResult>> callback,
                                    Long loginGroupId) {
        super(context, callback);

        Uri.Builder uriBuilder = new Uri.Builder()
                .path("/stingray/do/mobile/api/v1/user-comments/get-properties")
                .appendQueryParameter("sortAsc", String.valueOf(false));
        // only restrict the search to a login group when one is given
        if (loginGroupId != null) {
            // A group id of 7 adds loginGroupId=7. Unlike the comment tasks, negative ids are not
            // filtered out here.
            uriBuilder.appendQueryParameter("loginGroupId", String.valueOf(loginGroupId));
        }
        this.uri = uriBuilder.build();
    }

    @Override
    protected Parser<HomeSearchResult> getParserForMessageType() {
        // The base task calls this to decode the response bytes, which ties this task to
        // HomeSearchResult messages.
        return HomeSearchResult.parser();
    }
}
