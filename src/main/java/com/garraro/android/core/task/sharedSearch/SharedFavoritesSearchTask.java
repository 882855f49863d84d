/*
 * Fetches the shared favorites list as a protobuf HomeSearchResult. The constructor sets the
 * request URI after the base constructor runs, and getParserForMessageType gives the base class
 * the parser that decodes the reply.
 */
package com.garraro.android.core.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.Parser;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.GetProtoMessageTask;
import com.garraro.android.core.task.core.Callback;

import redfin.search.protos.HomeSearchResult;

public class SharedFavoritesSearchTask extends GetProtoMessageTask<HomeSearchResult> {
    public SharedFavoritesSearchTask(Context context, Callback<ProtoApiResponseWrapper<HomeSearchResult>> callback) {
        super(context, callback);
        // Descending order is requested through sortAsc=false. No scheme is set here, so the URI
        // carries only a path and a query.
        uri = new Uri.Builder()
                .path("/stingray/do/mobile/api/v1/favorites/ours")
                .appendQueryParameter("sortAsc", String.valueOf(false))
                .build();
    }

    @Override
    protected Parser<HomeSearchResult> getParserForMessageType() {
        return HomeSearchResult.parser();
    }
}
