/*
 * Launch screen that starts crash reporting and several app-open analytics calls, then chooses
 * where to send the user. For a view intent, the URL path picks the target: listing paths look up
 * a home in the background and open its details, terms and privacy paths open web views, and tour
 * paths fetch the tour list and open one tour or the tours list. Any other launch waits for the
 * bouncer's setup and then opens the main activity. If Play services are missing, routing is
 * skipped, and onResume recreates the activity once they become available.
 */
package com.garraro.android.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.google.inject.Inject;
import com.kochava.android.tracker.Feature;
import com.garraro.android.R;
import com.garraro.android.analytics.GAUtil;
import com.garraro.android.core.activity.HomeToursActivity;
import com.garraro.android.core.activity.ListingDetailsActivity;
import com.garraro.android.core.activity.TourDetailsActivity;
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity;
import com.garraro.android.core.activity.webViews.TermsActivity;
import com.garraro.android.core.dagger.GenericEntryPoints;
import com.garraro.android.core.dagger.NonHiltDependencyGetter;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.PlayServicesAvailability;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.tours.TourDashboardResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GISSingleHomeSearchWrapperTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.tours.GetUpcomingToursTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;
import com.lanvaza.tmetrics.LanvaZaMetrics;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import roboguice.RoboGuice;
import roboguice.activity.RoboActivity;
import roboguice.util.Strings;

public class SplashScreenActivity extends RoboActivity
{
	/**
	 * Intent extra key for a push notification id; a missing extra reads as -1, and only values
	 * above zero count as a notification launch.
	 */
	public static final String NOTIFICATION_ID = "com.garraro.android.activity.SplashScreenActivity.NOTIFICATION_ID";
	
	/**
	 * Since .* also matches slashes, the third pattern already accepts any path that begins with /
	 * and has at least one segment before a later /home/ segment, e.g. /ca/city/home/123;
	 * matches() needs the whole path to fit.
	 */
	private static final String ldpPattern1 = "\\/.*\\/.*\\/.*\\/.*\\/home\\/.*";
	private static final String ldpPattern2 = "\\/.*\\/.*\\/.*\\/home\\/.*";
	private static final String ldpPattern3 = "\\/.*\\/home\\/.*";
	/**
	 * Accepts /about/terms-of-use or /about/mls-terms, each with an optional trailing slash.
	 */
	private static final String termsOfUsePattern = "(\\/about\\/terms-of-use\\/?|\\/about\\/mls-terms\\/?)";
	private static final String privacyPolicyPattern = "\\/about\\/privacy-policy\\/?";
	
	/**
	 * RoboGuice fills these fields inside super.onCreate, so they are null before that call.
	 */
	@Inject protected AppState appState;
	@Inject private LoginHelper loginHelper;
	@Inject protected Bouncer bouncer;
	@Inject protected SharedStorage sharedStorage;
	
	/** The login, the ad id and the home screen come from the app's current classes (the oldest AppState held them). */
	private GenericEntryPoints dependencies;
	/**
	 * Read from the entry points in onCreate; every later login check goes through it.
	 */
	private LoginManager loginManager;

	/**
	 * Error dialog from the failed Play services check, kept so onResume and onDestroy can dismiss
	 * it.
	 */
	private Dialog playServicesErrorDialog;
	/**
	 * Starts true and is cleared when a check fails; onResume uses a change back to available as
	 * its cue to recreate the activity.
	 */
	private boolean playServicesAvailable = true;
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The build runs no RoboBlender: RoboActivity's injector finds the fields by reflection.
        RoboGuice.setUseAnnotationDatabases(false);
        // RoboActivity injects the @Inject fields in this call, so nothing below may run before
        // it.
        super.onCreate(savedInstanceState);
        dependencies = NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints();
        loginManager = dependencies.getLoginManager();
        
        try {
        	// Crash reporting starts first so failures in the later setup can be reported; an
        	// error here is logged and does not stop the launch.
        	Crashlytics.start(this);
	        if (appState != null && loginManager.getCurrentLogin() != null)
	        {
	            Log.d("redfin", "Setting login ID for Crashlytics");
	            // The login id is sent as its decimal string, e.g. 42 becomes "42".
	            Crashlytics.setUserIdentifier(Long.toString(loginManager.getCurrentLogin().getLoginId()));
	        }
        }
        catch (Exception e) {
        	Log.e("redfin", "Error starting Crashlytics", e);
        	Crashlytics.logException(e);
        }
        
        try {
        	// Each analytics start sits in its own try, so one failing SDK neither skips the
        	// others nor aborts routing.
        	LanvaZaMetrics.start(this);
        	LanvaZaMetrics.sendAppOpen();
        }
        catch (Exception e) {
        	Log.e("redfin", "Error sending Lanvaza app open event", e);
        	Crashlytics.logException(e);
        }
        
        try {
        	AppEventsLogger.activateApp(getApplication());
        }
        catch (Exception e) {
        	Log.e("redfin", "Error sending FB app open event", e);
        	Crashlytics.logException(e);
        }
        
        try {
        	new Feature(this, getString(R.string.kochava_app_id)).event("App Open", null);
        }
        catch (Exception e) {
        	Log.e("redfin", "Error sending Kochava app open event", e);
        	Crashlytics.logException(e);
        }
        
        // When an existing task is brought forward, this splash would stack on top of it, so it
        // quits unless the intent is a view intent carrying a URL to open.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 &&
				!Intent.ACTION_VIEW.equals(getIntent().getAction())) {
			Log.d("redfin-start", String.format("Quitting splash activity because the task is " +
					"already running; flags: %x", getIntent().getFlags()));
			finish();
			// Returning here skips the layout and all routing below.
			return;
		}
        
		setContentView(R.layout.splash_screen);
		
		// Check for push notification ID
		GAUtil gaUtil = new GAUtil(this);
		
		// Without the extra this is -1, so normal launches never enter the notification branch.
		int notificationId = getIntent().getIntExtra(NOTIFICATION_ID, -1);
		if(notificationId > 0) {
			if (appState.getNotificationsMap() != null) {
				// The opened notification's entry is dropped from the app state's map, keyed by
				// its id.
				appState.getNotificationsMap().remove(notificationId);
			}
			Uri incomingUrl = getIntent().getData();
			if (incomingUrl != null) {
				// Notification launches with a URL are tagged with a fixed campaign string, not
				// the URL's own query.
				gaUtil.trackCampaign("utm_campaign=instant_listings_update&utm_source=myredfin&utm_medium=pushnotify");
				gaUtil.trackEvent(null, "push_notification_opened", "Incoming_url", null);
			}
		}
		
		PlayServicesAvailability playServicesAvailability = Util.isGooglePlayServicesAvailable(this, true, null);
        if (playServicesAvailability.isAvailable()) {
	        // The tour list is requested and stored by the current tours task (the oldest LoginHelper's
	        // requestTourListAndStore).
	        if (loginManager.getCurrentLogin() != null && appState.getCartResult() == null)
	        	new GetUpcomingToursTask(this, new GetUpcomingToursTask.UpcomingToursTaskCallback(appState, loginManager)).execute();
	        
        	// The current AdvertisingIdManager reads the advertising id off the main thread and stores
        	// it; on failure the stored ID is left as it was.
        	dependencies.getAdvertisingIdManager().getUpdatedId();
        	
	        // Paths are tested in order: listing, terms, privacy, tours; the first match wins, and
	        // anything else goes to the main activity.
	        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
	        	String incomingUrlPath = getIntent().getData().getPath();
	        	// Check if the incoming URL is an LDP
	        	if (incomingUrlPath.matches(ldpPattern1) || incomingUrlPath.matches(ldpPattern2) ||
	        			incomingUrlPath.matches(ldpPattern3)) {
	        		// Links from outside the app have no notification id and use the URL's encoded
	        		// query as the campaign, e.g. utm_source=x&utm_medium=y; an empty query is not
	        		// tracked.
	        		if(notificationId <= 0) {
			        	Uri incomingUrl = getIntent().getData();
			        	
			        	//if an ID hasn't been passed in, then the URL is coming from outside the app
			        	//our 'campaign' then should be equal to the URL's query
			        	if (incomingUrl != null && ! Strings.isEmpty(incomingUrl.getEncodedQuery())) {
			        		gaUtil.trackCampaign(incomingUrl.getEncodedQuery());
			        		gaUtil.trackEvent(null, "handle_redfin_url_in_app", "Incoming_url", null);
			        	}
	        		}
	        		// The current listing resolver task (protoListingResolver, past sales included).
	        		new GISSingleHomeSearchWrapperTask(this, singleHomeCallback, getIntent().getData().getPath()).execute();
					}
					else if (incomingUrlPath.matches(termsOfUsePattern)) {
						// Terms and privacy open their web view and finish this activity, so going
						// back does not return to the splash.
						startActivity(new Intent(this, TermsActivity.class));
						finish();
					}
					else if (incomingUrlPath.matches(privacyPolicyPattern)) {
						startActivity(new Intent(this, PrivacyPolicyActivity.class));
						finish();
					}
					else if (incomingUrlPath.startsWith("/myredfin/tours")) {
						// A missing or non-numeric tourId makes Long.parseLong throw
						// NumberFormatException, e.g. for ?tourId=abc or no parameter, and the
						// user lands on the tours list.
						Long tourId;
						try {
							tourId = Long.parseLong(getIntent().getData().getQueryParameter("tourId"));
							if (tourId == null) {
								startActivity(new Intent(this, HomeToursActivity.class));
								finish();
								return;
							}
						}
						catch (NumberFormatException e) {
							startActivity(new Intent(this, HomeToursActivity.class));
							finish();
							return;
						}
						
						// The current tours task (the oldest ToursTask's successor) stores the tours and hands them on.
						new GetUpcomingToursTask(SplashScreenActivity.this, new GetUpcomingToursTask.UpcomingToursTaskCallback(appState, loginManager) {
							
							// Replaces the callback's success hook with routing to the requested
							// tour, found by a linear search over upcoming and then past tours.
							@Override
							public void doExtraWorkOnSuccess(TourDashboardResult tours) {
								TourRequest tr = null;
								
								// Scheduled tours are searched before completed ones, so an ID in
								// both resolves as upcoming.
								List<TourRequest> scheduledAndPast = new ArrayList<TourRequest>();
								if (tours.getUpcomingTours() != null) scheduledAndPast.addAll(tours.getUpcomingTours());
								if (tours.getPastTours() != null) scheduledAndPast.addAll(tours.getPastTours());
								for (TourRequest tour : scheduledAndPast) {
									if (tourId.equals(tour.getTourId())) {
										tr = tour;
										break;
									}
								}
								
								// An id in neither list is logged, and the user gets the full
								// tours list instead.
								if (tr == null) {
									Log.i(SplashScreenActivity.class.getSimpleName(), "Unknown tour id: " + tourId);
									startActivity(new Intent(SplashScreenActivity.this, HomeToursActivity.class));
									finish();
								}
								else {
									// A matching tour opens its details screen, built with the
									// shared storage.
									startActivity(TourDetailsActivity.buildIntent(SplashScreenActivity.this, sharedStorage, tr));
									finish();
								}
							}
							
							@Override
							public void doExtraWorkOnError(ApiResponse<TourDashboardResult> apiResponse, Throwable exception) {
								// A failed fetch also falls back to the tours list, so the splash
								// does not stay open.
								startActivity(new Intent(SplashScreenActivity.this, HomeToursActivity.class));
								finish();
							}
						}).execute();
					}
					else {
						// Unmatched paths wait for the bouncer's setup on the main thread and open
						// the main activity whether setup succeeds or fails.
						bouncer.setup().observeOn(AndroidSchedulers.mainThread()).subscribe(startMainActivity::run, e -> startMainActivity.run());
					}
	        }
	        else {
	        	// Normal launches take the same route: main activity after bouncer setup, on
	        	// success or on error.
	        	bouncer.setup().observeOn(AndroidSchedulers.mainThread()).subscribe(startMainActivity::run, e -> startMainActivity.run());
	        }
        } else {
        	// Routing is skipped; the dialog is kept for dismissal, and onResume retries once
        	// services appear.
        	playServicesAvailable = false;
        	playServicesErrorDialog = playServicesAvailability.getErrorDialog();
        }
    }
    
    /**
     * Field initializers run at construction, so this is set before onCreate uses it; finishing
     * keeps the splash off the back stack.
     */
    private Runnable startMainActivity = new Runnable()
    {
		@Override
		public void run() {
			startActivity(new Intent(SplashScreenActivity.this, RedfinMainActivity.class));
			finish();
		}
    };
    
    /**
     * Handles the listing lookup for a listing path; on error it shows a network dialog and leaves
     * the splash open, and on success it opens details for the first result.
     */
    protected Callback<GISHomeSearchResult> singleHomeCallback = new Callback<GISHomeSearchResult>() {
		@Override
		public void handleCallback(GISHomeSearchResult homeResult, Throwable e) {
			if (e != null) {
				Log.d("redfin", "Caught exception trying to get home: " + e.getMessage(), e);
				Util.showNetworkExceptionDialog(SplashScreenActivity.this, e, true, " view the listing", null, false);
			}
			else {
				// The current listing screen takes the first (the resolved) home.
				startActivity(ListingDetailsActivity.forHome(SplashScreenActivity.this,
						homeResult.getResults(null, loginManager.getCurrentLogin()).get(0)));
				
				finish();
			}
		}
	};

    @Override
    protected void onResume() {
    	// Runs after every onCreate too; if services were available there, the flag is still true
    	// and nothing happens.
    	super.onResume();
    	// Any earlier error dialog is dismissed before the recheck.
    	if (playServicesErrorDialog != null)
    		playServicesErrorDialog.dismiss();
    	PlayServicesAvailability playServicesAvailability = Util.isGooglePlayServicesAvailable(this, true, null);
    	if (!playServicesAvailability.isAvailable()) {
    		playServicesAvailable = false;
    	}
    	else {
    		if (!playServicesAvailable) {
    			playServicesAvailable = true;
    			// A change from unavailable to available recreates the activity so onCreate runs
    			// the routing it skipped.
    			Util.recreateActivity(this);
    		}
    	}
    }

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Dismissing here keeps the dialog from outliving the activity's window.
		if (playServicesErrorDialog != null)
    		playServicesErrorDialog.dismiss();
	}    
}
