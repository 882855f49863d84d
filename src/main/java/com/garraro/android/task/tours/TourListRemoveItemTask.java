package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.TourListItem;
import com.garraro.android.model.tours.TourListItemActionResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Removes a batch of tour-list items in one HTTPS request and supplies a reusable callback that
 * stores the resulting cart. The constructor joins the items' cart ids into a comma list and
 * builds a URI that asks the server to return the tour list. The nested callback writes the
 * returned cart result into AppState and then calls an overridable success or failure hook.
 */
public class TourListRemoveItemTask extends GetApiResponseTask<TourListItemActionResult> implements ObjectGraphRequest {

    /**
     * Full envelope type, which the base task uses for parsing; getPayloadType reports only the
     * inner payload type.
     */
    private static final Type EXPECTED_TYPE = new TypeToken<ApiResponse<TourListItemActionResult>>(){}.getType();

    public TourListRemoveItemTask(Context context, Callback<ApiResponse<TourListItemActionResult>> callback, List<TourListItem> tourListItems) {
        super(context, callback, EXPECTED_TYPE);

        // Ids are joined with commas and no spaces, so ids 5, 9 and 12 give "5,9,12". An empty
        // list gives an empty string, and a null cart item id throws NullPointerException.
        String cartItemIds = "";
        for (int i = 0; i < tourListItems.size(); i++) {
            if (i != 0) {
                cartItemIds += ",";
            }

            cartItemIds += tourListItems.get(i).getCartItemId().toString();
        }

        uri = new Uri.Builder().scheme("https")
                .path("/stingray/do/tourlist/v2/remove")
                .appendQueryParameter("cart_item_id", cartItemIds)
                .appendQueryParameter("returnTourList", Boolean.TRUE.toString())
                .build();
    }


    @Override
    public Type getPayloadType() {
        return new TypeToken<TourListItemActionResult>(){}.getType();
    }

    /** The tour list's way to remove its items (TourListActivity). */
    public static TourListRemoveItemTask createRemoveItemsTask(Context context,
            Callback<ApiResponse<TourListItemActionResult>> callback, List<TourListItem> tourListItems) {
        return new TourListRemoveItemTask(context, callback, tourListItems);
    }

    /**
     * Keeps the tour list that the server returns after the removal as the app's cart; a subclass
     * does the rest of its screen's work in doExtraWorkOnSuccess / doExtraWorkOnFailure.
     */
    public static class DefaultTourListRemoveItemCallback implements Callback<ApiResponse<TourListItemActionResult>> {
        protected final Context context;
        protected final AppState appState;

        public DefaultTourListRemoveItemCallback(Context context, AppState appState) {
            this.context = context;
            this.appState = appState;
        }

        @Override
        public void handleCallback(ApiResponse<TourListItemActionResult> result, Throwable exception) {
            // Success needs no exception, a response, a payload and a cart result; if any piece is
            // missing, AppState stays unchanged and doExtraWorkOnFailure runs.
            if (exception == null && result != null && result.getPayload() != null
                    && result.getPayload().getCartResult() != null) {
                appState.setCartResult(result.getPayload().getCartResult());
                doExtraWorkOnSuccess();
            } else {
                doExtraWorkOnFailure();
            }
        }

        protected void doExtraWorkOnSuccess() {}

        protected void doExtraWorkOnFailure() {}
    }
}
