/*
 * Shows a debug menu of buttons and routes their presses through one onClick switch. Depending on
 * the button, it clears or edits app state, opens settings screens, toggles caching, deletes
 * cookies, sets a proxy or static location, fires test analytics events, or ends the process.
 * onCreateView hooks up the menu's buttons. The static-location dialog, built later, sends its own
 * two buttons to the same onClick, so that method also uses the dialog and the two text fields
 * kept in fields. A hosting activity that implements DebugOptionsListener is told when the custom
 * location is set or cleared.
 */
package com.garraro.android.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.RedfinApplication;
import com.garraro.android.activity.debug.BouncerSettingsActivity;
import com.garraro.android.activity.debug.ChangeWebServerActivity;
import com.garraro.android.activity.debug.PushNotificationSettingsActivity;
import com.garraro.android.analytics.RiftController;
import com.garraro.android.analytics.TrackedPage;
import com.garraro.android.model.AppState;
import com.garraro.android.model.SearchParameters;
import com.garraro.android.net.http.AndroidCacheStorage;
import com.garraro.android.service.SaveAppStateService;
import com.garraro.android.util.AlertsEmailHelper;
import com.garraro.android.util.RedfinLocationManager;
import com.garraro.android.view.dialog.SetProxyDialogBuilder;

import java.io.File;

import roboguice.fragment.RoboFragment;

/**
 * Fragment providing the debug options menu, and handling the menu button presses.
 * 
 */
public class DebugOptionsFragment extends RoboFragment
	implements View.OnClickListener {

	/**
	 * Filled by RoboGuice injection into this RoboFragment and shared by the click handlers and
	 * dialog callbacks below.
	 */
	@Inject private AppState appState;
	@Inject private AlertsEmailHelper alertsEmailHelper;
	@Inject private AndroidCacheStorage cacheStorage;
	@Inject private SetProxyDialogBuilder setProxyDialogBuilder;
	@Inject private RedfinLocationManager redfinLocationManager;
    /**
     * Set only by newInstance and read when building test analytics events; null if the fragment
     * was created any other way.
     */
    private TrackedPage page;

	public static interface DebugOptionsListener {
		public void onDebugLocationChanged(boolean isLocationSet);
	}

	/**
	 * Replaced each time showChangeLocationDialog runs. The location branches of onClick dismiss
	 * it, because plain buttons inside a custom dialog view do not close the dialog themselves.
	 */
	private AlertDialog changeLocationDialog;
	/**
	 * Null until the location dialog is first shown, which is why onClick checks both before
	 * parsing.
	 */
	private EditText customLongitudeEditText = null, customLatitudeEditText = null;

	private DebugOptionsListener listener;

	/**
	 * The page is stored straight on the instance; the arguments Bundle stays empty.
	 */
	public static DebugOptionsFragment newInstance(TrackedPage page) {
		DebugOptionsFragment fragment = new DebugOptionsFragment();
        fragment.setTrackedPage(page);
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// inflate the menu
			LinearLayout view = (LinearLayout)inflater.inflate(R.layout.debug_menu, container, false);

			// set onClickListener for each button
			for(int i=0; i<view.getChildCount(); i++) {
				View child = view.getChildAt(i);
				if(child instanceof Button) {
					child.setOnClickListener(this);
				}
			}
			return view;
		}

	@Override
		public void onAttach(Activity activity) {
			super.onAttach(activity);
			// If the activity does not implement the interface, listener stays null and location
			// changes go unreported.
			if(activity instanceof DebugOptionsListener) {
				listener = (DebugOptionsListener) activity;
			}
		}

	@Override
		public void onDetach() {
			// Dropping the reference keeps the fragment from calling into an activity it is no
			// longer attached to.
			listener = null;
			super.onDetach();
		}

	@Override
		public void onClick(View v) {
			switch(v.getId()) {
				// This branch and the next are reached through the buttons that
				// showChangeLocationDialog attaches to this listener.
				case R.id.use_real_location:
					appState.clearCustomLocation();
					changeLocationDialog.dismiss();
					if(listener != null) {
						listener.onDebugLocationChanged(false);
					}
					break;
				case R.id.use_custom_location:

					if (customLatitudeEditText != null
							&& customLongitudeEditText != null) {

						try {
							// Text such as "47.6" parses. Empty or non-numeric text throws
							// NumberFormatException before setCustomLocation runs; the catch shows
							// a toast and leaves the dialog open for correction.
							double latitude = Double.parseDouble(customLatitudeEditText.getText().toString());
							double longitude = Double.parseDouble(customLongitudeEditText.getText().toString());

							appState.setCustomLocation(latitude, longitude);
							changeLocationDialog.dismiss();
							if(listener != null) {
								listener.onDebugLocationChanged(true);
							}
						} catch (NumberFormatException e) {
							Toast.makeText(getActivity(), "Latitude and longitude must be decimal numbers.", Toast.LENGTH_SHORT).show();
						}
					}
					break;
				case R.id.main_clear_state_button:
					handleClearStatePress();
					break;
				case R.id.main_toggle_ldp_cache_button:
					handleToggleLDPCacheButton();
					break;
				case R.id.main_static_location_button:
					showChangeLocationDialog();
					break;
				case R.id.main_search_history_button:
					showSearchHistoryDialog();
					break;
				case R.id.main_show_notification_upgrade_screen:
					// The saved-search check runs only for a logged-in user; otherwise a toast
					// explains why nothing happened.
					if (appState.getLogin() != null) {
						alertsEmailHelper.checkForSavedSearches(getActivity(), true);
					}
					else {
						Toast.makeText(getActivity(), "You must be logged in to show the upgrade screen", Toast.LENGTH_SHORT).show();
					}
					break;
				case R.id.main_push_notification_settings_button:
					startActivity(new Intent(getActivity(), PushNotificationSettingsActivity.class));
					break;
				case R.id.main_bouncer_settings_button:
					startActivity(new Intent(getActivity(), BouncerSettingsActivity.class));
					break;
				case R.id.main_delete_bouncer_data_button:
					// The in-memory bouncer data is cleared first, and only then handed to
					// SaveAppStateService.saveBouncerDataOnly, so the cleared state is what gets
					// saved.
					appState.clearBouncerData();
					SaveAppStateService.saveBouncerDataOnly(getActivity());
					Toast.makeText(getActivity(), "Bouncer data deleted", Toast.LENGTH_LONG).show();
					break;
				case R.id.main_delete_cookies_button:
					deleteAllCookies();
					break;
				case R.id.main_change_webserver_button:
					// Started from the host activity rather than this fragment, so the result with
					// request code 1261 goes to the activity's onActivityResult.
					getActivity().startActivityForResult(new Intent(getActivity(), ChangeWebServerActivity.class), 1261);
					break;
				case R.id.main_set_proxy_button:
					handleSetProxyButton();
					break;
				case R.id.main_fire_multiple_rift_events:
					handleFireMultipleRiftEvents();
					break;
				case R.id.main_crash_button:
					handleCrashButton();
					break;
				case R.id.main_suicide_button:
					handleSuicideButton();
					break;
				default:
					break;
			}
		}

	/**
	 * Clears the saved app state and deletes the URL cache database, if it exists,
	 * then quits the application.
	 */
	protected void handleClearStatePress() {
		// prompt the user with a yes/no dialog for confirmation
		AlertDialog.Builder dlgBldr = new AlertDialog.Builder(getActivity());
		// Nothing is cleared unless the user picks Yes; No or a cancel just closes the dialog.
		dlgBldr.setMessage("Are you sure you want to clear the application state?")
		.setCancelable(true)
		.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// clear the saved app state
						RedfinApplication rfapp = (RedfinApplication)(getActivity().getApplication());
						// The saved state is removed before the cache file, and both happen before
						// the process is killed.
						rfapp.deleteSavedAppState();
						// close the cache database before deleting it
						cacheStorage.closeDB();
						// delete the file
						File dbFile = getActivity().getDatabasePath("url_cache.db");
						// A missing file is skipped. A failed delete is only logged, and the
						// process is still killed afterwards.
						if(dbFile.exists()) {
							boolean result = dbFile.delete();
							Log.d("redfin", "Deleting cache: " + result);
						}
						dialog.dismiss();
						// Killing the process throws away all in-memory state, so the next launch
						// starts without it.
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				}
				)
			.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					}
					);
	AlertDialog dlg = dlgBldr.create();
	dlg.show();
	}

private void handleCrashButton() {
    // Crashlytics' crash() throws a runtime exception on the calling thread, which brings the app
    // down.
    Crashlytics.getInstance().crash();
}

	/**
	 * Prompts for confirmation before terminating the app process immediately.
	 */
	private void handleSuicideButton() {
		// The pid shown in the message is the same one passed to killProcess.
		new AlertDialog.Builder(getActivity())
			.setTitle("Are You Sure?")
			.setMessage("Are you sure you want to immediately kill this app (pid " + android.os.Process.myPid() + ")? This is for debugging purposes only!")
			.setPositiveButton("MUST KILL NOW", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			})
			.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			})
			.show();
	}

	/**
	 * Builds a new dialog on every call and repoints changeLocationDialog and both EditText fields
	 * at it. Its Use Real and Use Custom buttons report to this fragment's onClick instead of to
	 * the dialog's own button handlers.
	 */
	private void showChangeLocationDialog() {
		// get the layout inflater
		LayoutInflater inflater = (LayoutInflater) getActivity()
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// inflate the dialog layout
		View layout = inflater.inflate(R.layout.change_location, null);


		// On API levels below 11, the dialog content gets an explicit white background.
		if(Build.VERSION.SDK_INT < 11) {
			layout.setBackgroundColor(Color.WHITE);
		}

		Button useRealLocation = (Button) layout
			.findViewById(R.id.use_real_location);
		useRealLocation.setOnClickListener(this);

		Button useFakeLocation = (Button) layout
			.findViewById(R.id.use_custom_location);
		useFakeLocation.setOnClickListener(this);

		customLatitudeEditText = (EditText) layout
			.findViewById(R.id.custom_latitude);
		customLongitudeEditText = (EditText) layout
			.findViewById(R.id.custom_longitude);

		// If there is already a custom location previously set, start with that
		if (redfinLocationManager.hasCustomLocation()) {
			Location customMyLocation = redfinLocationManager.getPriorityLocation();
			customLatitudeEditText.append(customMyLocation.getLatitude() + "");
			customLongitudeEditText.append(customMyLocation.getLongitude() + "");
		}

		// build the dialog
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

		// set the layout for the dialog
		dialogBuilder.setView(layout);

		// set the title and negative button
		dialogBuilder.setTitle("Set Static Location:");
		dialogBuilder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				}
		);

		changeLocationDialog = dialogBuilder.create();
		changeLocationDialog.show();
	}

	private void showSearchHistoryDialog() {
		TextView textView = new TextView(getActivity());
		// A null or empty history both show the same placeholder text.
		if(appState.getSearchHistory()==null || appState.getSearchHistory().size()==0) {
			textView.setText("No searches in history");
		} else {
			StringBuilder sb = new StringBuilder();
			for(SearchParameters sp : appState.getSearchHistory()) {
				// Each name is followed by a newline, including the last one.
				sb.append(sp.getDefaultSavedSearchName() + "\n");
			}

			textView.setText(sb.toString());
		}

		if(Build.VERSION.SDK_INT < 11) {
			textView.setBackgroundColor(Color.WHITE);
		}

		// build the dialog
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

		dialogBuilder.setView(textView);

		// set the title and negative button
		dialogBuilder.setTitle("Search History");
		dialogBuilder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				}
		);

		AlertDialog dialog = dialogBuilder.create();
		dialog.show();
	}

	private void deleteAllCookies() {
		// Clears the cookie store held by appState.
		appState.getCookieStore().clear();
		Toast.makeText(getActivity(), "All app cookies have been deleted", Toast.LENGTH_SHORT).show();
	}

	protected void handleToggleLDPCacheButton() {
		// The flag is flipped first and then read back to pick the toast, so the message shows the
		// new setting.
		appState.setLdpWebCacheDisabled(!appState.isLdpWebCacheDisabled());
		if (appState.isLdpWebCacheDisabled()) {
			Toast.makeText(getActivity(), "LDP Cache disabled", Toast.LENGTH_SHORT).show();	
		}
		else {
			Toast.makeText(getActivity(), "LDP Cache enabled", Toast.LENGTH_SHORT).show();
		}
	}

	protected void handleSetProxyButton() {
		// The dialog's content and behaviour come from the injected SetProxyDialogBuilder.
		setProxyDialogBuilder.create(getActivity()).show();
	}

	private void handleFireMultipleRiftEvents()
	{
		// A new controller is built on each press with the stored page, and the batch below is
		// sent through it.
		RiftController riftController = new RiftController(page, getActivity());
		// fire a batch of test events, some with special characters in the labels
        riftController.trackClick("section","t,arget");
        riftController.trackImpression("section","t&rget");
        riftController.trackClick("balloon", "flamng=o");
        riftController.trackImpression("purple", "honeyba,ger");
        riftController.trackClick("section","ta,get");
        riftController.trackImpression("section", "ta=get");
        riftController.trackClick("balloon", "flam=ngo");
        riftController.trackImpression("purple","honeyb&dger");
        riftController.trackClick("baboon","airplane");
        riftController.trackImpression("section","beaucoup");
        riftController.trackClick("olive","redfin");
        riftController.trackImpression("purple","redfin");
        riftController.trackClick("hippopotamus","widget");
        riftController.trackImpression("section","morgan");
        riftController.trackClick("balloon","flam=ngo");
        riftController.trackImpression("blue","pink");
	}

    private void setTrackedPage(TrackedPage page){
        this.page = page;
    }
}
