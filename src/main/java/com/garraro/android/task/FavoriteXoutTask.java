/*
 * Toggles a home's favorite or x-out state with one update request, then broadcasts the new state
 * locally on success. The constructor builds the query from the property id, the isXout flag and
 * the current favoriteType. It keeps all three in fields so onSuccess can compute the resulting
 * type for the HomeFavorited broadcast.
 */
package com.garraro.android.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * (un)Favorites or (un)X's a home.
 */
public class FavoriteXoutTask extends GetApiResponseTask<ResultMap> {

    Long propertyId;
    boolean isXout;
    /**
     * Current state of the home: 1 for a favorite and 2 for an x-out. Null or any other value
     * counts as neither.
     */
    Integer favoriteType;

    public FavoriteXoutTask(Context context, Callback<ApiResponse<ResultMap>> callback,
            Long propertyId, boolean isXout, Integer favoriteType) {
        super(context, callback, expectedResponseType);
        this.propertyId = propertyId;
        this.isXout = isXout;
        this.favoriteType = favoriteType;
        Uri.Builder uriBuilder = new Uri.Builder().path("/stingray/do/service-associated-listings-update")
                .appendQueryParameter("property_id", String.valueOf(propertyId));
        // An x-out carries an extra empty anti parameter. add is false only when the home is
        // already in the requested state, so repeating the action undoes it. Example: isXout true
        // with favoriteType 2 sends add=false, while 1 or null sends add=true.
        if(isXout) {
             uriBuilder.appendQueryParameter("anti", "" )
                    .appendQueryParameter("add",  favoriteType != null && favoriteType == 2 ? "false": "true"  );
        }else{
             uriBuilder.appendQueryParameter("add",  favoriteType != null && favoriteType == 1 ? "false": "true");
        }
        this.uri = uriBuilder.build();
    }

    @Override
    protected void onPostExecute(ApiResponse<ResultMap> t) {
        // The broadcast goes out only for a non-null response with no exception and no
        // cancellation. It is sent before the base class's own onPostExecute handling.
        if (t != null && exception == null && !isCancelled()) {
            onSuccess(t);
        }
        super.onPostExecute(t);
    }

    private void onSuccess(ApiResponse<ResultMap> t) {
        Intent toBroadcast = new Intent("HomeFavorited");
        toBroadcast.putExtra("com.garraro.android.fragment.ListingDetailsFragment.FAVORITED_HOME_ID", propertyId);
        // Stays 0 when the request turned the matching type off; otherwise it is 2 for an x-out
        // and 1 for a favorite. The broadcast goes out only after the request succeeded.
        Integer updatedFavorite = 0;
        if(favoriteType == null || favoriteType != (isXout ? 2 : 1)){
            updatedFavorite = isXout ? 2 : 1;

        }
        toBroadcast.putExtra("com.garraro.android.fragment.ListingDetailsFragment.EXTRA_FAVORITE_TYPE",
                              updatedFavorite);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
        broadcastManager.sendBroadcast(toBroadcast);
    }

    private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();
}
