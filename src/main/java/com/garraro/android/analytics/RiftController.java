package com.garraro.android.analytics;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.inject.Inject;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.task.RiftTask;
import com.garraro.android.util.Bouncer;

import java.util.Map;

import roboguice.RoboGuice;

/**
 * Sends click and impression events for one page; nothing is tracked unless RIFT_ON_ANDROID is on.
 */
public class RiftController {
	public static final String RIFT_TAG = "redfin-RIFT";
	public static final String RIFT_ANDROID_ENVIRONMENT = "android";
	
	@Inject private RiftBatchController batchController;
	@Inject private Bouncer bouncer;
	
	private TrackedPage page;
	private Context context;
	
	public RiftController(TrackedPage page, Context context) {
		// Fields are injected here, so this must run before bouncer or batchController is used
		// below.
		RoboGuice.getInjector(context).injectMembers(this);
		
		this.context = context;
		this.page = page;
		
		// Activate the batch controller up front when batching is on
		if (bouncer.isOn(Feature.RIFT_BATCHING_ON_ANDROID)) {
			Log.i(RIFT_TAG, "Rift batching is enabled");
			batchController.activate();
		} else {
			Log.i(RIFT_TAG, "Rift batching is disabled");
		}
	}
	
	public void trackClick(String section, String target) {
		trackClick(section, target, null);
	}
	
	public void trackClick(String section, String target, Map<String, String> additionalParameterMap) {
		trackAction(RiftController.Actions.CLICK, section, target, additionalParameterMap);
	}
	
	public void trackImpression() {
		trackImpression(null, null, null);
	}
	
	public void trackImpression(Map<String, String> additionalParameterMap) {
		trackImpression(null, null, additionalParameterMap);
	}
	
	public void trackImpression(String section, String target) {
		trackImpression(section, target, null);
	}
	
	public void trackImpression(String section, String target, Map<String, String> additionalParameterMap) {
		trackAction(RiftController.Actions.IMPRESSION, section, target, additionalParameterMap);
	}
	
	private void trackAction(String action, String section, String target, Map<String, String> additionalParameterMap) {
		if (bouncer.isOn(Feature.RIFT_ON_ANDROID)) {
			RiftEvent event = new RiftEvent(RIFT_ANDROID_ENVIRONMENT, action, getPageName(), section, target, additionalParameterMap);
			Log.i(RIFT_TAG, "Tracking action: " + event.getParameterMap().toString());
			
			// The batching flag is read again for each event, so it can differ from the value the
			// constructor saw when deciding whether to call activate().
			if (bouncer.isOn(Feature.RIFT_BATCHING_ON_ANDROID)) {
				// Push the event onto the batch queue from a background task
				// so that tracking does not block the caller.
				new QueuePushTask().execute(event);
		    } else {
		    	// Run a task to handle sending the event to RIFT.
				try {
					new RiftTask(context, event).execute();
				} catch (Exception ex) {
					// catch exceptions blindly so tracking never crashes the app.
					Log.e(RIFT_TAG, "Exception occurred while sending a RIFT event. " + ex.getMessage());
				}
	    	}
		}
	}
	
	/**
	 * page must be non-null: while RIFT_ON_ANDROID is on, a null page makes every tracked event
	 * throw here.
	 */
	private String getPageName() {
		return page.getRiftPageName();
	}
	
	/**
	 * Private task to handle queue push.
	 * Parameters:
	 *		Params: Rift Event
	 *		Progress: unused
	 * 		Result: always true
	 * 
	 */
	private class QueuePushTask extends AsyncTask<RiftEvent, Boolean, Boolean> {
		@Override
		protected Boolean doInBackground(RiftEvent... params) {
			// Pushes the first (only) RiftEvent passed in to the queue
			batchController.pushEvent(params[0]);
			
			return true;
		}
	}
	
	/**
	 * Strings passed as the action of each RiftEvent.
	 */
	public static class Actions {
		public static final String CLICK = "click";
		public static final String IMPRESSION = "impression";
		public static final String FAIL = "fail";
	}
}
