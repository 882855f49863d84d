/*
 * Builds intents that open the home search screen with the search repository's working search
 * parameters, and moves between tab activities. switchTabs tracks the switch on the current tab
 * and starts the destination. Unless the current screen is the home search activity, it then
 * finishes that screen with no transition animation. A single injected instance keeps the injected
 * context for the deprecated no-argument methods.
 */
package com.garraro.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garraro.android.activity.FeedActivity;
import com.garraro.android.activity.HomeSearchActivity;
import com.garraro.android.activity.HomeSearchActivityIntents;
import com.garraro.android.activity.MyHomesSearchResultsActivity;
import com.garraro.android.activity.MyRedfinActivity;
import com.garraro.android.activity.TabbedActivityInterface;
import com.garraro.android.activity.TopLevelFavoritesActivity;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.repo.SearchRepository;
import com.garraro.android.view.TabNavBarView;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavigationHelper {

    private final Context context;

    private final HomeSearchUseCase homeSearchUseCase;

    private final SearchRepository searchRepository;

    @Inject
    public NavigationHelper(
        Context context,
        HomeSearchUseCase homeSearchUseCase,
        SearchRepository searchRepository
    ) {
        this.context = context;
        this.homeSearchUseCase = homeSearchUseCase;
        this.searchRepository = searchRepository;
    }

    /**
     * @deprecated Accept a {@code Context} instead.
     */
    @Deprecated
    public Intent getHomeScreenIntent() {
        // Uses the context stored at injection instead of a caller's context.
        return getHomeScreenIntent(this.context);
    }

    /**
     * Reads the working search parameters on each call, so the intent reflects the search state at
     * that moment.
     */
    public Intent getHomeScreenIntent(Context context) {
        return HomeSearchActivityIntents.intentForHomeScreenWithCachedSearchParams(
            context,
            homeSearchUseCase,
            searchRepository.getWorkingBrokerageSearchParameters()
        );
    }

    public Intent getHomeScreenIntentForStartup(Context context) {
        // The same intent as the home screen, plus an extra flag that marks it as launched at
        // startup.
        return getHomeScreenIntent(context)
            .putExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP", true);
    }

    /**
     * @deprecated Accept a {@code Context} instead.
     */
    @Deprecated
    public Intent getHomeScreenIntentWithNewSearchParams() {
        // Returns exactly what getHomeScreenIntent returns; no new parameters are built here.
        return getHomeScreenIntent(this.context);
    }

    public void switchTabs(TabbedActivityInterface currentTab,
                           Class<? extends TabbedActivityInterface> destinationTab,
                           TabNavBarView clickedBarView) {
        // Expects every tab interface to be implemented by an Activity; the cast throws otherwise.
        Activity currentActivity = (Activity) currentTab;

        // Tapping the tab already shown starts nothing. Only the feed reacts, by scrolling to the
        // top.
        if (currentActivity.getClass().equals(destinationTab)) {
            // just scroll to top
            if (currentActivity instanceof FeedActivity) {
                ((FeedActivity) currentActivity).scrollFeedToTop();
            }
            return;
        }

        Intent nextIntent = new Intent(currentActivity, destinationTab);

        final String sourceString;
        if (destinationTab.equals(FeedActivity.class)) {
            sourceString = "feed_button";
        } else if (destinationTab.equals(MyHomesSearchResultsActivity.class)) {
            sourceString = "my_homes";
        } else if (destinationTab.equals(HomeSearchActivity.class)) {
            sourceString = "find_homes_button";
            // The search tab replaces the plain class intent with the home screen intent, which
            // carries the working search parameters.
            nextIntent = getHomeScreenIntent(currentActivity);
        } else if (destinationTab.equals(MyRedfinActivity.class)) {
            sourceString = "my_redfin_button";
        } else if (destinationTab.equals(TopLevelFavoritesActivity.class)) {
            sourceString = "my_favorites_button";
        } else {
            // Any other destination is tracked with the find-homes label but still opens with the
            // plain intent for its class.
            sourceString = "find_homes_button";
        }
        currentTab.trackTabSwitch(sourceString);
        currentActivity.startActivity(nextIntent);
        // The home search activity is left running under the new one; every other tab is finished.
        if (currentActivity instanceof HomeSearchActivity) {
            return;
        }
        currentActivity.finish();
        // Called right after finish so that closing the old tab shows no animation.
        currentActivity.overridePendingTransition(0, 0);
    }
}
