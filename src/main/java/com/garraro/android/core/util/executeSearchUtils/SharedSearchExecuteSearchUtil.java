/*
 * Loads a login group's favorite homes and delivers them as a LoginGroupFavHomeResult through the
 * base search util's callback flow. executeInitialRequest starts a GetGroupFavoritesTask whose
 * result goes to groupFavoritesCallback. That callback decodes the group members and the
 * properties from the JSON payload, marks each home with co-buyer and group details for the
 * current login, and passes the collected list on. Failures and empty responses go to the base
 * handler with a null result instead.
 */
package com.garraro.android.core.util.executeSearchUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.core.model.sharedSearch.LoginGroupFavHomeResult;
import com.garraro.android.core.model.sharedSearch.LoginGroupFavoriteHome;
import com.garraro.android.core.model.sharedSearch.LoginGroupMembersMap;
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetGroupFavoritesTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.SearchEventListener;
import com.garraro.android.core.util.SharedSearchHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class SharedSearchExecuteSearchUtil extends BaseExecuteSearchUtil<CorgiHome, LoginGroupFavHomeResult>{
    private final String LOG_TAG = getClass().getName();
    Gson gson = GenericEntryPointsKt.getDependency().getGson();
    JsonSanitizerManager jsonSanitizerManager = GenericEntryPointsKt.getDependency().getJsonSanitizerManager();
    LoginGroupsInfoUtil loginGroupsInfoUtil = GenericEntryPointsKt.getDependency().getLoginGroupsInfoUtil();
    private final Long groupId;

    public SharedSearchExecuteSearchUtil(Context context, SearchEventListener searchEventListener, Long groupId) {
        super();
        // init runs before groupId is assigned, so groupId is still null during init.
        this.init(context, searchEventListener);
        this.groupId = groupId;
    }

    private final Callback<Object> groupFavoritesCallback = new Callback<Object>() {

        @Override
        public void handleCallback(Object response, Throwable throwable) {
            ApiResponse result = (ApiResponse) response;
            // Network or parsing errors stop here, so nothing below runs with a failed response.
            if (throwable != null) {
                Logger.exception(LOG_TAG, "Error retrieving group favs", throwable);
                SharedSearchExecuteSearchUtil.super.handleCallback(null, throwable);
                return;
            }
            // The cast above succeeds even on a null response, so this check is what keeps
            // result.getPayload from running on null.
            if (response == null || result.getPayload() == null) {
                Logger.exception(LOG_TAG, "result unexpectedly null", new NullPointerException());
                SharedSearchExecuteSearchUtil.super.handleCallback(null, throwable);
                return;
            }
            // The payload is expected as a Gson JsonObject carrying "groupMembers" and
            // "properties". Each is read into an ObjectGraphPayload and then resolved to its typed
            // model through the sanitizer manager.
            JsonObject payload = ((JsonObject) result.getPayload());
            ObjectGraphPayload groupMembersPOJO = gson.fromJson(payload.get("groupMembers"), ObjectGraphPayload.class);
            ObjectGraphPayload propertiesPOJO = gson.fromJson(payload.get("properties"), ObjectGraphPayload.class);

            LoginGroupMembersMap loginGroupMembersMap = (LoginGroupMembersMap) groupMembersPOJO.toObject(gson, jsonSanitizerManager, new TypeToken<LoginGroupMembersMap>() {
            }.getType());
            List<LoginGroupFavoriteHome> loginGroupFavoriteHomes = (List<LoginGroupFavoriteHome>) propertiesPOJO.toObject(gson, jsonSanitizerManager, new TypeToken<List<LoginGroupFavoriteHome>>() {
            }.getType());

            // Stays null when no one is logged in; the helper calls below receive that null.
            Long loginId = null;
            if (loginManager.getCurrentLogin() != null) {
                loginId = loginManager.getCurrentLogin().getLoginId();
            }

            //fetch primary login group id
            Long loginGroupId = loginGroupsInfoUtil.primaryLoginGroupId();

            List<CorgiHome> favHomes = new ArrayList<>();


            // Homes are collected in the order the properties list gives them, and each home
            // object is changed in place before being added.
            for (LoginGroupFavoriteHome loginGroupFavoriteHome : loginGroupFavoriteHomes) {
                boolean cobuyerFaved = SharedSearchHelper.getCobuyerFaved(loginGroupFavoriteHome, loginId);
                // Depends only on the member map and the current login, so every home in the loop
                // gets the same name.
                String cobuyerName = SharedSearchHelper.getCobuyerName(loginGroupMembersMap, loginId);

                CorgiHome home = loginGroupFavoriteHome.getHome();
                home.setConversation(PropertyCommentViewModel.getConversationLegacy(loginGroupFavoriteHome.getConversation()));
                home.setCobuyerFaved(cobuyerFaved);
                home.setCobuyerName(cobuyerName);
                home.setLoginGroupId(loginGroupId);
                favHomes.add(home);

            }
            LoginGroupFavHomeResult loginGroupFavHomeResult = new LoginGroupFavHomeResult();
            loginGroupFavHomeResult.setFavHomes(favHomes);
            // Success goes through this object's handleCallback, while the error paths above call
            // the base class version directly.
            SharedSearchExecuteSearchUtil.this.handleCallback(loginGroupFavHomeResult, throwable);
        }
    };

    @Override
    protected void executeInitialRequest() {
        // When mContext yields no context, no task is started and neither callback path runs.
        Context context = mContext.get();
        if (context != null) {
            new GetGroupFavoritesTask(context,
                    groupFavoritesCallback,
                    groupId)
                    .execute();
        }
    }
}
