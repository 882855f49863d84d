package com.garraro.android.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.inject.Inject;
import com.kochava.android.tracker.Feature;
import com.garraro.android.R;
import com.garraro.android.RedfinApplication;
import com.garraro.android.analytics.GAUtil;
import com.garraro.android.guice.Callback;
import com.garraro.android.model.AppState;
import com.garraro.android.model.HomeSearchResult;
import com.garraro.android.model.Login;
import com.garraro.android.model.PlayServicesAvailability;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.model.tours.TourRequestType;
import com.garraro.android.model.tours.ToursSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.HomeSearchResultTask;
import com.garraro.android.task.tours.ToursTask;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.ExceptionReportingUtil;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.Util;
import com.lanvaza.tmetrics.LanvaZaMetrics;

import roboguice.activity.RoboActivity;
import roboguice.util.Strings;

/**
 * Entry activity. It starts the analytics SDKs, then either routes an ACTION_VIEW link (listing,
 * terms, privacy, tours) or hands off to the bouncer, which opens the main activity.
 */
public class SplashScreenActivity extends RoboActivity
{
	/**
	 * Intent extra holding the push notification ID. Only positive values count as a notification
	 * open.
	 */
	public static final String NOTIFICATION_ID = "com.garraro.android.activity.SplashScreenActivity.NOTIFICATION_ID";
	
	/**
	 * matches() needs the whole path to match. Any path with a "/home/" segment after the first
	 * slash, such as "/WA/Seattle/1-Main-St/home/123", already matches ldpPattern3.
	 */
	private static final String ldpPattern1 = "\\/.*\\/.*\\/.*\\/.*\\/home\\/.*";
	private static final String ldpPattern2 = "\\/.*\\/.*\\/.*\\/home\\/.*";
	private static final String ldpPattern3 = "\\/.*\\/home\\/.*";
	/**
	 * Accepts "/about/terms-of-use" or "/about/mls-terms", each with or without a trailing slash.
	 */
	private static final String termsOfUsePattern = "(\\/about\\/terms-of-use\\/?|\\/about\\/mls-terms\\/?)";
	private static final String privacyPolicyPattern = "\\/about\\/privacy-policy\\/?";
	
	@Inject protected AppState appState;
	@Inject private LoginHelper loginHelper;
	@Inject protected Bouncer bouncer;
	@Inject protected SharedStorage sharedStorage;
	
	private Dialog playServicesErrorDialog;
	private boolean playServicesAvailable = true;
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Each SDK start has its own try block, so one failing SDK neither skips the others nor
        // stops the launch.
        try {
        	Crashlytics.start(this);
	        if (appState != null && appState.getLogin() != null)
	        {
	            Log.d("redfin", "Setting login ID for Crashlytics");
	            Crashlytics.setUserIdentifier(Long.toString(appState.getLogin().getLoginId()));
	        }
        }
        catch (Exception e) {
        	Log.e("redfin", "Error starting Crashlytics", e);
        	ExceptionReportingUtil.reportExceptionToClickTracker(e, "pageName: SplashScreenActivity", ((RedfinApplication)getApplication()).getApiClient());
        }
        
        try {
        	LanvaZaMetrics.start(this);
        	LanvaZaMetrics.sendAppOpen();
        }
        catch (Exception e) {
        	Log.e("redfin", "Error sending Lanvaza app open event", e);
        	Crashlytics.logException(e);
        }
        
        try {
        	AppEventsLogger.activateApp(this);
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
        
        // When the task is only being brought to front, the app is already running and the splash
        // closes at once. VIEW intents still go on, so that their link gets routed.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 &&
				!Intent.ACTION_VIEW.equals(getIntent().getAction())) {
			Log.d("redfin-start", String.format("Quitting splash activity because the task is " +
					"already running; flags: %x", getIntent().getFlags()));
			finish();
			return;
		}
        
		setContentView(R.layout.splash_screen);
		
		// Check for push notification ID
		GAUtil gaUtil = new GAUtil(this);
		
		// Missing extra yields -1. Zero and negative values are treated as no notification.
		int notificationId = getIntent().getIntExtra(NOTIFICATION_ID, -1);
		if(notificationId > 0) {
			appState.removeNotificationIdFromStore(notificationId);
			Uri incomingUrl = getIntent().getData();
			if (incomingUrl != null) {
				// The push campaign is tracked only when the notification carried a URL.
				gaUtil.trackCampaign("utm_campaign=instant_listings_update&utm_source=myredfin&utm_medium=pushnotify");
				gaUtil.trackEvent(null, "push_notification_opened", "Incoming_url", null);
			}
		}
		
		PlayServicesAvailability playServicesAvailability = Util.isGooglePlayServicesAvailable(this, true, null);
        if (playServicesAvailability.isAvailable()) {
	        if (appState.getLogin() != null && appState.getCartResult() == null)
	        	loginHelper.requestTourListAndStore();
	        
        	// getAdvertisingIdInfo may not run on the main thread. If ad tracking is limited, an
        	// empty ID is stored. On failure the stored ID is left as it was.
        	Thread t = new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {				
						String adId = "";
						if (AdvertisingIdClient.getAdvertisingIdInfo(SplashScreenActivity.this).isLimitAdTrackingEnabled()) {
							adId = "";
						} else {
							adId = AdvertisingIdClient.getAdvertisingIdInfo(SplashScreenActivity.this).getId();
						}
						appState.setAdvertisingId(adId);
					} catch (Exception e) {
						Log.d("redfin", "Couldn't get advertising id!", e);
						Crashlytics.logException(e);
					}
								
				}
			});
			t.start();
        	
	        // A VIEW intent is expected to carry data, since getPath() is called on it directly.
	        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
	        	String incomingUrlPath = getIntent().getData().getPath();
	        	// Check if the incoming URL is an LDP
	        	if (incomingUrlPath.matches(ldpPattern1) || incomingUrlPath.matches(ldpPattern2) ||
	        			incomingUrlPath.matches(ldpPattern3)) {
	        		// Links from notifications were tracked above. Only outside links use their
	        		// query string as the campaign.
	        		if(notificationId <= 0) {
			        	Uri incomingUrl = getIntent().getData();
			        	
			        	//if an ID hasn't been passed in, then the URL is coming from outside the app
			        	//our 'campaign' then should be equal to the URL's query
			        	if (incomingUrl != null && ! Strings.isEmpty(incomingUrl.getEncodedQuery())) {
			        		gaUtil.trackCampaign(incomingUrl.getEncodedQuery());
			        		gaUtil.trackEvent(null, "handle_redfin_url_in_app", "Incoming_url", null);
			        	}
	        		}
	        		new HomeSearchResultTask(this, singleHomeCallback, new Uri.Builder().path("/stingray/mobile/listingResolver")
							.appendQueryParameter("listing_url", getIntent().getData().getPath())
							.appendQueryParameter("past_sale_ok", "true")
							.build()).execute();
					}
					else if (incomingUrlPath.matches(termsOfUsePattern)) {
						startActivity(new Intent(this, TermsActivity.class));
						finish();
					}
					else if (incomingUrlPath.matches(privacyPolicyPattern)) {
						startActivity(new Intent(this, PrivacyPolicyActivity.class));
						finish();
					}
					else if (incomingUrlPath.startsWith("/myredfin/tours")) {
						// A missing or non-numeric tourId makes parseLong throw, which falls back
						// to the tours list.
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
						
						new ToursTask(SplashScreenActivity.this, new ToursTask.SimpleToursTaskCallback(this, appState) {
							
							@Override
							public void doExtraWorkOnSuccess() {
								TourRequest tr = null;
								TourRequestType type = null;
								
								// Scheduled tours are searched before completed ones, so an ID in
								// both resolves as UPCOMING.
								for (TourRequest scheduledTour : appState.getToursResult().getScheduledTours()) {
									if (scheduledTour.getTour().getId() == tourId) {
										tr = scheduledTour;
										type = TourRequestType.UPCOMING;
										break;
									}
								}
								
								if (tr == null) {
									for (TourRequest pastTour : appState.getToursResult().getCompletedTours()) {
										if (pastTour.getTour().getId() == tourId) {
											tr = pastTour;
											type = TourRequestType.PAST;
											break;
										}
									}
								}
								
								if (tr == null) {
									Log.i(SplashScreenActivity.class.getSimpleName(), "Unknown tour id: " + tourId);
									startActivity(new Intent(SplashScreenActivity.this, HomeToursActivity.class));
									finish();
								}
								else {
									Intent intent = new Intent(SplashScreenActivity.this, TourDetailsActivity.class);
									sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.TourDetailsActivity.TOURREQUEST", tr);
									intent.putExtra("com.garraro.android.activity.TourDetailsActivity.TOURREQUESTTYPE", type);
									startActivity(intent);
									finish();
								}
							}
							
							@Override
							public void doExtraWorkOnError(ApiResponse<ToursSearchResult> apiResponse, Exception exception) {
								startActivity(new Intent(SplashScreenActivity.this, HomeToursActivity.class));
								finish();
							}
						}).execute();
					}
	        }
	        else {
	        	// Plain launches go through the bouncer, which runs startMainActivity.
	        	bouncer.setup(startMainActivity);
	        }
        } else {
        	// No routing happens here. The dialog is kept so it can be dismissed, and onResume
        	// checks again.
        	playServicesAvailable = false;
        	playServicesErrorDialog = playServicesAvailability.getErrorDialog();
        }
    }
    
    /**
     * Finishing the splash keeps Back from returning to it.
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
     * On success the single resolved home opens at list index 0. The list travels through
     * sharedStorage rather than the intent itself.
     */
    protected Callback<HomeSearchResult> singleHomeCallback = new Callback<HomeSearchResult>() {
		@Override
		public void handleCallback(HomeSearchResult homeResult, Exception e) {
			if (e != null) {
				Log.d("redfin", "Caught exception trying to get home: " + e.getMessage(), e);
				Util.showNetworkExceptionDialog(SplashScreenActivity.this, e, true, " view the listing");
			}
			else {
				Intent intent = new Intent(SplashScreenActivity.this, ListingDetailsActivity.class);
				intent.putExtra("com.garraro.android.listingDetailsListingIndex", 0);
				
				sharedStorage.putExtraOnIntent(intent, "com.garraro.android.listingDetailsHomesListId", 
						homeResult.getResults(null, Login.getAccessLevel(appState.getLogin())));
				
				startActivity(intent);
				finish();
			}
		}
	};

    /**
     * If Play services became available after being unavailable, the activity is recreated so
     * onCreate routing runs.
     */
    @Override
    protected void onResume() {
    	super.onResume();
    	if (playServicesErrorDialog != null)
    		playServicesErrorDialog.dismiss();
    	PlayServicesAvailability playServicesAvailability = Util.isGooglePlayServicesAvailable(this, true, null);
    	if (!playServicesAvailability.isAvailable()) {
    		playServicesAvailable = false;
    	}
    	else {
    		if (!playServicesAvailable) {
    			playServicesAvailable = true;
    			Util.recreateActivity(this);
    		}
    	}
    }

	/**
	 * Dismissing here keeps an open dialog from outliving its window.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (playServicesErrorDialog != null)
    		playServicesErrorDialog.dismiss();
	}    
}
