/*
 * Builds intents that open the search home screen and moves the user between the app's top-level
 * tab activities. Activities in feature modules are reached through Class.forName on fixed names.
 * If the search class cannot be found, the home intent falls back to HomeSearchActivityIntents
 * with cached search parameters. switchTabs picks an analytics name for the target tab, starts it,
 * and finishes the current screen without animation unless that screen is the search activity. The
 * only shared state is the injected context, search-params holder, AppState and Bouncer.
 */
package com.garraro.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garraro.android.core.activity.HomeSearchActivityIntents;
import com.garraro.android.core.activity.MyRedfinActivity;
import com.garraro.android.core.activity.TabbedActivityInterface;
import com.garraro.android.core.activity.TopLevelFavoritesActivity;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder;
import com.garraro.android.core.view.TabNavBarView;
import com.garraro.android.logging.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavigationHelper {
    private final static String LOG_TAG="NavigationHelper";
    private final Context context;
    private final NextSearchParamsHolder nextSearchParamsHolder;
    private final Bouncer bouncer;
    private final AppState appState;

    @Inject
    public NavigationHelper(Context context,
                            NextSearchParamsHolder nextSearchParamsHolder,
                            AppState appState,
                            Bouncer bouncer) {
        this.context = context;
        this.nextSearchParamsHolder = nextSearchParamsHolder;
        this.appState = appState;
        this.bouncer = bouncer;
    }

    @Deprecated
    public Intent getHomeScreenIntent(){
        return getHomeScreenIntent(context);
    }

    /**
     * The search activity is first looked up by name. On failure the exception is logged and
     * execution falls through to the cached-search-params intent, so the method always returns an
     * Intent.
     */
    public Intent getHomeScreenIntent(Context ctx){
        try {
            Intent homeIntent = new Intent(ctx, Class.forName("com.garraro.android.feature.search.ui.activity.SearchActivity"));
            // REORDER_TO_FRONT brings an existing search activity back instead of stacking a new
            // one, and SINGLE_TOP reuses it when it is already on top.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            return homeIntent;
        } catch (ClassNotFoundException e) {
            Logger.exception(LOG_TAG, "Error with Activity Name: $SEARCH_UI_SEARCH_ACTIVITY", e);
        }
        // Reached only when the class lookup above throws.
        return HomeSearchActivityIntents.intentForHomeScreenWithCachedSearchParams(
                ctx, nextSearchParamsHolder, appState.getSearchParameters(), bouncer);
    }

    /**
     * Same intent with an extra that marks a launch from app startup.
     */
    public Intent getHomeScreenIntentForStartup(Context ctx){
        return getHomeScreenIntent(ctx)
                .putExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP", true);
    }

    /**
     * Returns exactly the intent of getHomeScreenIntent(); no search parameters are added here.
     */
    @Deprecated
    public Intent getHomeScreenIntentWithNewSearchParams(){
        return getHomeScreenIntent(context);
    }

    /**
     * currentActivity must also be an Activity, because it is cast to one. The three feature
     * classes are all resolved before any comparison, so a missing one throws
     * ClassNotFoundException even when another tab is the target.
     */
    public void switchTabs(TabbedActivityInterface currentActivity, Class<? extends TabbedActivityInterface> newActivity, TabNavBarView tabNavBarView) throws ClassNotFoundException {
        Intent intent;
        Activity currentActivityAsActivity = (Activity) currentActivity;

        intent = new Intent(currentActivityAsActivity, newActivity);

        String trackedName;
        // Read up front because it decides which favorites class counts as the favorites tab.
        boolean favoritesRevampIsOn = bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP);

        // Canonical names are compared instead of Class objects, so these screens need no
        // compile-time reference.
        String feedCanonicalName = Class.forName("com.garraro.feature.feed.ui.activity.FeedActivity").getCanonicalName();
        String myHomesCanonicalName = Class.forName("com.garraro.feature.myhome.ui.activity.MyHomesSearchResultsActivity").getCanonicalName();
        String searchCanonicalName = Class.forName("com.garraro.android.feature.search.ui.activity.SearchActivity").getCanonicalName();

        if(newActivity.getCanonicalName().equals(feedCanonicalName)){
            trackedName = "feed_button";
        } else if(newActivity.getCanonicalName().equals(myHomesCanonicalName)) {
            trackedName = "my_homes";
        } else if(newActivity.getCanonicalName().equals(searchCanonicalName)) {
            trackedName = "find_homes_button";
            // Switching to search discards the plain intent and uses the reorder-to-front home
            // intent, so the existing search screen is reused.
            intent = getHomeScreenIntent(currentActivityAsActivity);
        } else if(newActivity.equals(MyRedfinActivity.class)) {
            trackedName = "my_redfin_button";
        } else if(newActivity.equals(TopLevelFavoritesActivity.class) && !favoritesRevampIsOn || newActivity.getSimpleName().equals("FavoritesActivity") && favoritesRevampIsOn) {
            trackedName = "my_favorites_button";
        } else {
            trackedName = "find_homes_button";
        }

        // The tab switch is tracked before the new activity starts.
        currentActivity.trackTabSwitch(trackedName);
        currentActivityAsActivity.startActivity(intent);
        // The search activity is never finished here, so it stays on the back stack for
        // getHomeScreenIntent to bring forward. Other tabs close, and overridePendingTransition(0,
        // 0) suppresses the animation.
        if(!currentActivityAsActivity.getClass().getCanonicalName().equals(searchCanonicalName)) {
            currentActivityAsActivity.finish();
            currentActivityAsActivity.overridePendingTransition(0, 0);
        }
    }
}
