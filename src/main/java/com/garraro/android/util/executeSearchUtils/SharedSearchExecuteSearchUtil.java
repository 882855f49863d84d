/*
 * Fetches a login group's favorited homes with GetGroupFavoritesTask and turns the response into a
 * LoginGroupFavHomeResult. The payload holds two object graphs, groupMembers and properties, which
 * are decoded with Gson and the sanitizer manager. Each favorite's home is then given
 * conversation, co-buyer and login group data before handleCallback receives the list.
 */
package com.garraro.android.util.executeSearchUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.objectgraph.ObjectGraphPayload;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.model.sharedSearch.LoginGroupFavHomeResult;
import com.garraro.android.model.sharedSearch.LoginGroupFavoriteHome;
import com.garraro.android.model.sharedSearch.LoginGroupMembersMap;
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetGroupFavoritesTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.SearchEventListener;
import com.garraro.android.util.SharedSearchHelper;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the favorited homes of a login group and passes them on as search results.
 */
public class SharedSearchExecuteSearchUtil extends BaseExecuteSearchUtil<CorgiHome, LoginGroupFavHomeResult> {

    /**
     * This is the runtime class name, so a subclass logs under its own name.
     */
    private final String LOG_TAG = this.getClass().getName();

    Gson gson = GenericEntryPointsKt.getDependency().getGson();
    JsonSanitizerManager jsonSanitizerManager = GenericEntryPointsKt.getDependency().getJsonSanitizerManager();
    LoginGroupsInfoUtil loginGroupsInfoUtil =
            GenericEntryPointsKt.getDependency().getLoginGroupsInfoUtil();


    /**
     * The group whose favorites are requested, passed unchanged to the task.
     */
    private final Long groupId;

    public SharedSearchExecuteSearchUtil(Context context, SearchEventListener searchEventListener, Long groupId) {
        super();
        init(context, searchEventListener);
        this.groupId = groupId;
    }

    @Override
    protected void executeInitialRequest() {
        Context context = mContext.get();
        if (context != null) {
            // When the context is gone no request is made, so the listener gets no callback at
            // all.
            new GetGroupFavoritesTask(context, groupFavoritesCallback, groupId).execute();
        }

    }


    /**
     * Kept as a field so the task can call back into this object. Both failure paths call the base
     * handleCallback with a null result.
     */
    private final Callback<Object> groupFavoritesCallback = new Callback<Object>() {
        @Override
        public void handleCallback(Object result, Throwable t) {
            // A raw cast. It is only used after the error and null checks below.
            ApiResponse<JsonObject> apiResponse = (ApiResponse) result;
            if (t != null) {
                Logger.exception(LOG_TAG, "Error retrieving group favs", t);
                SharedSearchExecuteSearchUtil.super.handleCallback(null, t);
            } else if (result == null || apiResponse.getPayload() == null) {
                Logger.exception(LOG_TAG, "result unexpectedly null", new NullPointerException());
                // t is null on this path, so the base class receives neither a result nor an
                // error.
                SharedSearchExecuteSearchUtil.super.handleCallback(null, t);
            } else {
                JsonObject payload = apiResponse.getPayload();
                ObjectGraphPayload groupMembersPayload = gson.fromJson(payload.get("groupMembers"),
                        ObjectGraphPayload.class);
                ObjectGraphPayload groupFavoritesPayload = gson.fromJson(payload.get("properties"),
                        ObjectGraphPayload.class);
                LoginGroupMembersMap loginGroupMembersMap = (LoginGroupMembersMap) groupMembersPayload.toObject(
                        gson, jsonSanitizerManager, new TypeToken<LoginGroupMembersMap>() {
                        }.getType());
                List<LoginGroupFavoriteHome> loginGroupFavoriteHomes = (List<LoginGroupFavoriteHome>) groupFavoritesPayload.toObject(
                        gson, jsonSanitizerManager, new TypeToken<List<LoginGroupFavoriteHome>>() {
                        }.getType());

                // Stays null when no one is logged in, and the helper calls below receive that
                // null.
                Long currentLoginId = null;
                if (loginManager.getCurrentLogin() != null) {
                    currentLoginId = loginManager.getCurrentLogin().getLoginId();
                }

                // Every home gets the primary login group from loginGroupsInfoUtil, read once for
                // the whole list.
                Long loginGroupId = loginGroupsInfoUtil.primaryLoginGroupId();


                List<CorgiHome> corgiHomes = new ArrayList<>();
                // Homes keep the order of the properties payload. The co-buyer name depends only
                // on the member map and the current login, so each home gets the same name, while
                // the favorited flag is worked out per home.
                for (LoginGroupFavoriteHome loginGroupFavoriteHome : loginGroupFavoriteHomes) {
                    boolean isCobuyerFaved = SharedSearchHelper.getCobuyerFaved(loginGroupFavoriteHome, currentLoginId);
                    String cobuyerName = SharedSearchHelper.getCobuyerName(loginGroupMembersMap, currentLoginId);
                    CorgiHome corgiHome = loginGroupFavoriteHome.getHome();
                    PropertyCommentViewModel conversation =
                            PropertyCommentViewModel.getConversationLegacy(loginGroupFavoriteHome.getConversation());
                    corgiHome.setConversation(conversation);
                    corgiHome.setCobuyerFaved(isCobuyerFaved);
                    corgiHome.setCobuyerName(cobuyerName);
                    corgiHome.setLoginGroupId(loginGroupId);
                    corgiHomes.add(corgiHome);
                }


                LoginGroupFavHomeResult finalResult = new LoginGroupFavHomeResult();
                finalResult.setFavHomes(corgiHomes);
                // t is null on this path, so the result is delivered with no error.
                SharedSearchExecuteSearchUtil.this.handleCallback(finalResult, t);
            }
        }
    };


}
