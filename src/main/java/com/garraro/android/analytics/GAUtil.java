/*
 * Sends page views and events to Google Analytics through one v2 tracker and two v4 trackers. init
 * resolves appState and SharedStorage from NonHiltDependencyGetter and creates the trackers. Each
 * tracker gets a release or a debug property ID, depending on the build and the web server. Page
 * views and events are not sent from here. Each one builds an Intent for GoogleAnalyticsService
 * that carries the three trackers through SharedStorage plus the names, then starts that service.
 * The public event overloads all end in one private method. It takes the page name from the GAPage
 * given to the constructor, or else from the activity. trackCampaign instead sends straight to the
 * trackers.
 */
package com.garraro.android.analytics;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.dagger.NonHiltDependencyGetter;
import com.garraro.android.core.model.AppState;
import com.garraro.android.service.GoogleAnalyticsService;
import com.garraro.android.core.util.SharedStorage;

/**
 * Google Analytics util class to track Activity and event data through GA.
 * 
 * Does work in a service - GoogleAnalyticsService
 */
public class GAUtil {

    /**
     * Property IDs chosen by the getGAUserAgentNumber methods: the release ones when
     * hackyIsReleaseBuildAndWebserverCheck is true, the debug ones otherwise.
     */
    public static final String DEBUG_GA_UA_NUMBER_V2 = "UA-XXXXXX-DEBUG-V2";
    public static final String RELEASE_GA_UA_NUMBER_V2 = "UA-XXXXXX-RELEASE-V2";
    public static final String DEBUG_GA_UA_NUMBER_V4 = "UA-XXXXXX-DEBUG-V4";
    public static final String RELEASE_GA_UA_NUMBER_V4 = "UA-XXXXXX-RELEASE-V4";
    public static final String DEBUG_GA_SHARED_UA_NUMBER_V4 = "UA-XXXXXX-DEBUG-SHARED-V4";
    public static final String RELEASE_GA_SHARED_UA_NUMBER_V4 = "UA-XXXXXX-RELEASE-SHARED-V4";

    /**
     * Context for the GA instances, the service intents and startService, and the fallback source
     * of page names.
     */
    private Activity mActivity;
    /**
     * Null when the one-argument constructor is used; event page names then come from mActivity.
     */
    private GAPage mTrackedPage;
    private GoogleAnalytics gaInstanceV2;
    /**
     * The v2 instance's default tracker, so later GAUtil objects reuse the same one.
     */
    private com.google.analytics.tracking.android.Tracker trackerV2;
    private com.google.android.gms.analytics.GoogleAnalytics gaInstanceV4;
    /**
     * A new v4 tracker is created for each GAUtil object.
     */
    private com.google.android.gms.analytics.Tracker mobileTrackerV4;
    private com.google.android.gms.analytics.Tracker sharedTrackerV4;
    private AppState appState;
	private SharedStorage sharedStorage;
    
    /* Number of seconds to delay dispatch of statistics. */ 
    public static final int DISPATCH_DELAY_SECONDS = 20;
    
    /**
     * Construct a new instance for objects that override getMobileGAPageName
     */
    public GAUtil(Activity a, GAPage page) {
    	mTrackedPage = page;
    	// Set before init, so init and later events see the page.
    	init(a);
    }

    /**
     * Construct a new instance for vanilla Activities
     */
    public GAUtil(Activity a) {
        init(a);
    }

    private void init(Activity a) {
        mActivity = a;
        // Must be set before the trackers are created, because the release check reads appState.
        appState = NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getAppState();
        gaInstanceV2 = GoogleAnalytics.getInstance(mActivity);
        // Each getter needs its GA instance set on the line before.
        trackerV2 = getTrackerV2();
        gaInstanceV4 = com.google.android.gms.analytics.GoogleAnalytics.getInstance(mActivity);
        mobileTrackerV4 = getMobileTrackerV4();
        sharedTrackerV4 = getSharedTrackerV4();
        
        // Every tracking method passes the trackers through sharedStorage, so init must finish
        // before any tracking call.
        sharedStorage = NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getSharedStorage();
    }
    
    /**
     * Track a page view for the given Activity
     */
    public void trackPageView(Activity a) {
        // Uses the activity's GAPage name if it has one, otherwise its canonical class name.
        String newPageName = getNewNameForActivity(a);
        trackPageView(newPageName);
    }
    
    public void trackPageView(String newPageName) {
        Log.d("redfin-GAUtil", "v2: /" + newPageName);
        Log.d("redfin-GAUtil", "v4: /" + newPageName);
        
        Intent serviceIntent = new Intent(mActivity, GoogleAnalyticsService.class);
        serviceIntent.setAction(GoogleAnalyticsService.ACTION_TRACK_PAGEVIEW);
        
        // The tracker objects go through SharedStorage; only the names go as plain extras.
        sharedStorage.putExtraOnIntent(serviceIntent, GoogleAnalyticsService.TRACKER_V2_ID_KEY, trackerV2);
        sharedStorage.putExtraOnIntent(serviceIntent, GoogleAnalyticsService.TRACKER_MOBILE_V4_ID_KEY, mobileTrackerV4);
        sharedStorage.putExtraOnIntent(serviceIntent, GoogleAnalyticsService.TRACKER_SHARED_V4_ID_KEY, sharedTrackerV4);
        // Page views get a leading slash, so "Notification_settings" is sent as
        // "/Notification_settings"; events send the page name without one.
        serviceIntent.putExtra(GoogleAnalyticsService.NEW_PAGE_NAME_KEY, "/" + newPageName);
        
        mActivity.startService(serviceIntent);
    }
    
    /**
     * Track an event:
     * Uses the currently-set page name as the screen name, no section in that page and no type.
     * 
     * @param target is the name of the event, as defined in the GA event naming convention for mobile
     */
    public void trackEvent(String target) {
        // An empty action leaves the event label empty unless a label is added.
        trackEvent(target, "");
    }
    
    /**
     * Track an event with the specified GA target and event type
     * 
     * @param target
     * @param action
     */
    public void trackEvent(String target, String action) {
        // No section and no label, so the target alone becomes the event action.
        trackEvent(null, target, action, null);
    }
    
    /**
     * Track an event with the specified GA section, GA target, event type and details
     * 
     * @param section
     * @param target
     * @param action
     * @param label
     */
    public void trackEvent(String section, String target, String action, String label) {
        // A page given to the constructor takes priority over the activity's own name.
        if (mTrackedPage != null) {
        	trackEvent(mTrackedPage.getMobileGAPageName(), section, target, action, label);
        }
    	else {
        	trackEvent(getNewNameForActivity(mActivity), section, target, action, label);
    	}
    }
    
    /**
     * Track an event with the specified GA category, GA action, GA label
     * 
     * @deprecated Use trackEvent(String section, String target, String action, String label).
     * 
     * @param category
     * @param action
     * @param label
     */
    @Deprecated 
    public void trackEvent(String category, String action, String label) {
        // The arguments shift one place. ("A", "B", "C") sends page "A", target "B:C" and an empty
        // label.
        trackEvent(category, action, null, label, null);
    }
    
    /**
     * Track an event with the specified GA screen name, GA section, GA target, event type and details
     * 
     * @param pageName
     * @param section
     * @param target
     * @param action
     * @param label
     */
    private void trackEvent(String pageName, String section, String target, String action, String label) {
        
        // Joins section and target with ":" only when both are non-empty. "header" and "save" give
        // "header:save", a null section gives "save", and two empty values give "".
        StringBuilder sb = new StringBuilder();
        if(section != null && section.length() != 0)
            sb.append(section);
        if(section != null && section.length() != 0 && target != null && target.length() != 0)
            sb.append(":");
        if(target != null && target.length() != 0) {
            sb.append(target);
        }
        String newTarget = sb.toString();
        
        // Same rule for action and label: "Click" and "join" give "Click:join".
        sb = new StringBuilder();
        if(action != null && action.length() != 0)
            sb.append(action);
        if(action != null && action.length() != 0 && label != null && label.length() != 0)
            sb.append(":");
        if(label != null && label.length() != 0)
            sb.append(label);
        String newLabel = sb.toString();
        
        Log.d(
            "redfin-GAUtil", 
            String.format("Tracking GA v2 event: [%s,%s,%s]", pageName, newTarget, newLabel)
        );
        
        Log.d(
            "redfin-GAUtil", 
            String.format("Tracking GA v4 event: [%s,%s,%s]", pageName, newTarget, newLabel)
        );

        Intent serviceIntent = new Intent(mActivity, GoogleAnalyticsService.class);
        serviceIntent.setAction(GoogleAnalyticsService.ACTION_TRACK_EVENT);
        
        sharedStorage.putExtraOnIntent(serviceIntent, GoogleAnalyticsService.TRACKER_V2_ID_KEY, trackerV2);
        sharedStorage.putExtraOnIntent(serviceIntent, GoogleAnalyticsService.TRACKER_MOBILE_V4_ID_KEY, mobileTrackerV4);
        sharedStorage.putExtraOnIntent(serviceIntent, GoogleAnalyticsService.TRACKER_SHARED_V4_ID_KEY, sharedTrackerV4);
        serviceIntent.putExtra(GoogleAnalyticsService.NEW_PAGE_NAME_KEY, pageName);
        serviceIntent.putExtra(GoogleAnalyticsService.EVENT_ACTION_NAME_KEY, newTarget);
        serviceIntent.putExtra(GoogleAnalyticsService.EVENT_LABEL_KEY, newLabel);
        
        mActivity.startService(serviceIntent);
    }
    
    public void trackSignInEvent(String action, String loginMethod, SignInReason signInReason) {
        // Calls the private method directly, so action becomes the page name, loginMethod the
        // target, and the label is "Click:" plus the reason's name. A null signInReason uses
        // SignInReason.getDefault().
        trackEvent(action, null, loginMethod, GAEventType.CLICK, signInReason != null ? 
                signInReason.getFAName() : SignInReason.getDefault().getFAName());
    }
    
    /**
     * Track campaign parameters from the given URL
     * 
     * @param campaignQuery
     */
    public void trackCampaign(String campaignQuery) {
        Log.d("redfin-GAUtil", "Tracking campaign with query = " + campaignQuery);
        // Campaign hits go straight to the trackers, not through the service; each v4 getter call
        // creates a new tracker.
        getTrackerV2().setCampaign(campaignQuery);
        getMobileTrackerV4().send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(campaignQuery).build());
        getSharedTrackerV4().send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(campaignQuery).build());
    }

    private String getNewNameForActivity(Activity a) {
        String name = null;
        // Same test as instanceof GAPage.
        if(GAPage.class.isAssignableFrom(a.getClass())) {
        	name = ((GAPage)GAPage.class.cast(a)).getMobileGAPageName();
        }
        
        else {
        	// getCanonicalName returns null for anonymous and local classes, so the page name can
        	// be null.
        	name = a.getClass().getCanonicalName();
        }
            
        return name;
    }

    private com.google.analytics.tracking.android.Tracker getTrackerV2() {
        // A tracker is created only when the singleton has no default tracker yet; otherwise the
        // existing one is returned.
        if(gaInstanceV2.getDefaultTracker() == null) {
            Log.d("redfin-GAUtil", "Creating tracker with GA number " + getGAUserAgentNumberV2());
            final com.google.analytics.tracking.android.Tracker t = gaInstanceV2.getTracker(getGAUserAgentNumberV2());
            
            gaInstanceV2.setDefaultTracker(t);
        }
        return gaInstanceV2.getDefaultTracker();
    }

    private com.google.android.gms.analytics.Tracker getMobileTrackerV4() {
        // Unlike the v2 getter, each call creates a new tracker.
        Log.d("redfin-GAUtil", "Creating tracker with GA number " + getGAUserAgentNumberV4());
        final com.google.android.gms.analytics.Tracker t =
                 gaInstanceV4.newTracker(getGAUserAgentNumberV4());
        
        return t;
    }

    private com.google.android.gms.analytics.Tracker getSharedTrackerV4() {
        Log.d("redfin-GAUtil", "Creating tracker with GA number " + getGAUserAgentNumberSharedV4());
        final com.google.android.gms.analytics.Tracker t =
                 gaInstanceV4.newTracker(getGAUserAgentNumberSharedV4());
        
        return t;
    }

    public String getGAUserAgentNumberV2() {
        return hackyIsReleaseBuildAndWebserverCheck() ? RELEASE_GA_UA_NUMBER_V2 : DEBUG_GA_UA_NUMBER_V2;
    }
    
    public String getGAUserAgentNumberV4() {
        return hackyIsReleaseBuildAndWebserverCheck() ? RELEASE_GA_UA_NUMBER_V4 : DEBUG_GA_UA_NUMBER_V4;
    }

    public String getGAUserAgentNumberSharedV4() {
        return hackyIsReleaseBuildAndWebserverCheck() ? RELEASE_GA_SHARED_UA_NUMBER_V4 : DEBUG_GA_SHARED_UA_NUMBER_V4;
    }
    
    private boolean hackyIsReleaseBuildAndWebserverCheck() {
    	BaseRedfinApplication app = (BaseRedfinApplication)mActivity.getApplication();
    	// True only for a release build with appState present whose web server matches one fixed
    	// host name, ignoring case.
    	return app.isReleaseBuild() && appState != null 
    			&& NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getRedfinUrlUseCase().getWebServer().equalsIgnoreCase("www.company.example");
    }
}
