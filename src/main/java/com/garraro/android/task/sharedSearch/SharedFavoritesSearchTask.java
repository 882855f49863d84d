/*
 * Fetches the shared favorites as a protobuf HomeSearchResult. The constructor points the
 * inherited uri at a fixed path with sortAsc=false, and getParserForMessageType gives the proto
 * base task the generated parser it decodes with.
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
 * A task that fetches the shared favorites
 */
public class SharedFavoritesSearchTask extends GetProtoMessageTask<HomeSearchResult>{
    public SharedFavoritesSearchTask(Context context, Callback<ProtoApiResponseWrapper<HomeSearchResult>> callback) {
        super(context,callback);
        // uri is assigned only after super(...) returns. The query always carries sortAsc=false,
        // because the value is the literal false rendered through String.valueOf.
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
