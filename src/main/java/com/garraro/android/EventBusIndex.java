/*
 * Maps each subscriber class to a fixed list of its event-handler methods, so the greenrobot
 * EventBus can find handlers from this table instead of scanning each class. The static block
 * fills one HashMap through putIndex when the class loads, and getSubscriberInfo only reads it
 * after that. Each entry names a handler by its method name and event type. The bus looks those
 * names up on the class, so every string must keep matching a real method, with that event as its
 * parameter, or the handler cannot be found.
 */
package com.garraro.android;

import com.garraro.android.core.model.events.AgentTextCallEvent;
import com.garraro.android.core.model.events.AskAQuestionCompletedEvent;
import com.garraro.android.core.model.events.EditHomeFactsRequestEvent;
import com.garraro.android.core.model.events.HomeCardDataChangedEvent;
import com.garraro.android.core.model.events.HomeSearchResultsClickEvent;
import com.garraro.android.core.model.events.HomeSearchResultsKeyboardSubmitEvent;
import com.garraro.android.core.model.events.LoginEvent;
import com.garraro.android.core.model.events.MapTileSettingChangedEvent;
import com.garraro.android.core.model.events.RedfinAgentProfileClickEvent;
import com.garraro.android.core.model.events.RefGoalMetEvent;
import com.garraro.android.core.model.events.RefreshHomeEvent;
import com.garraro.android.core.model.events.RemoveRegionEvent;
import com.garraro.android.core.model.events.ResendCommentEvent;
import com.garraro.android.core.model.events.SharedSearchLoginGroupUpdatedEvent;
import com.garraro.android.core.model.events.ShowCommentOptionsEvent;
import com.garraro.android.core.model.events.TourAgentContactClickEvent;
import com.garraro.android.core.model.events.TourButtonClickEvent;
import com.garraro.android.core.model.events.TourRequestHomeCardClickEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object of each subscriber, so a subclass gets no entry of its own
     * from this map.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Every entry passes true as the second argument, which tells the bus to go on and collect
        // handlers from the subscriber's superclasses as well.
        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.activity.AgentProfileWebviewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAgentTextCallEvent", AgentTextCallEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.activity.AbstractRedfinActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefGoalMetEvent", RefGoalMetEvent.class),
        }));

        // HomeCardDataChangedEvent is also handled by the home-list and tour-details fragments
        // below, so a single post reaches every registered instance of all three classes.
        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.fragment.AddHomesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHomeCardDataChangedEvent", HomeCardDataChangedEvent.class),
        }));

        // The subscriber does not have to be an activity or a fragment; any object registered with
        // the bus can have its class listed here.
        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.model.LoginCallback.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginEvent", LoginEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.activity.PastToursActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTourRequestClick", TourRequestHomeCardClickEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.fragment.homes.ADPFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTourButtonClicked", TourButtonClickEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.fragment.HomeMapFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMapTileSettingChanged", MapTileSettingChangedEvent.class),
        }));

        // RefreshHomeEvent is also handled by the listing-details activity entry below.
        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.activity.AbstractSearchResultsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHomeShouldRefreshEvent", RefreshHomeEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.fragment.AbstractHomeListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHomeCardDataChangedEvent", HomeCardDataChangedEvent.class),
        }));

        // One entry can list several handlers; registering one instance subscribes it to both
        // event types at once.
        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.fragment.SharedSearchMessageComposerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onResendCommentRequested", ResendCommentEvent.class),
            new SubscriberMethodInfo("onShowCommentOptionsEvent", ShowCommentOptionsEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.fragment.AdviserGroupManagerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginGroupsInfoUpdated", SharedSearchLoginGroupUpdatedEvent.class),
        }));

        // The second handler passes ThreadMode.MAIN, so it runs on the Android main thread. The
        // first keeps the default mode and runs on whichever thread posted the event.
        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.activity.MyRedfinActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTourRequestClick", TourRequestHomeCardClickEvent.class),
            new SubscriberMethodInfo("onLoginGroupUpdated", SharedSearchLoginGroupUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.fragment.InviteGroupMemberFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginGroupsInfoUpdated", SharedSearchLoginGroupUpdatedEvent.class),
        }));

        // Three handlers for three different event types, all under the one subscriber class.
        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.fragment.TourDetailsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRedfinAgentProfileClick", RedfinAgentProfileClickEvent.class),
            new SubscriberMethodInfo("onTourAgentContactClick", TourAgentContactClickEvent.class),
            new SubscriberMethodInfo("onHomeCardDataChangedEvent", HomeCardDataChangedEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.activity.ListingDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHomeShouldRefreshEvent", RefreshHomeEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.view.MultiRegionSearchBarView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRegionDeleteClicked", RemoveRegionEvent.class),
        }));

        // Both handlers take events from home search results, one for a result click and one for a
        // keyboard submit.
        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.fragment.dialog.AddressEntryDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHomeSearchResultsClickEvent", HomeSearchResultsClickEvent.class),
            new SubscriberMethodInfo("onHomeSearchResultsKeyboardSubmitEvent", HomeSearchResultsKeyboardSubmitEvent.class),
        }));

        // The five-argument form for the last handler sets POSTING mode, priority 0 and sticky
        // true. On registering, this handler also receives the latest sticky
        // AskAQuestionCompletedEvent, if one is held. The other two handlers use the defaults and
        // only see events posted after registering.
        putIndex(new SimpleSubscriberInfo(com.garraro.android.core.listingdetails.ComposeListingDetailsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEditHomeFactsRequested", EditHomeFactsRequestEvent.class),
            new SubscriberMethodInfo("onAgentTextCallEvent", AgentTextCallEvent.class),
            new SubscriberMethodInfo("onAskAQuestionCompletedEvent", AskAQuestionCompletedEvent.class, ThreadMode.POSTING, 0, true),
        }));

    }

    /**
     * Map.put replaces any earlier entry for the same class, so listing a class twice would drop
     * its first handler list; each class appears only once in the block above.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // An exact-class lookup; it gives null for any class that was not put into the map.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
