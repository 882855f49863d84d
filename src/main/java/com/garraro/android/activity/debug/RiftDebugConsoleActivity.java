/*
 * Lists the tracking events held in AppState, newest first, and opens a dialog with an event's
 * full parameters when its row is tapped. The adapter keeps no copy and reads the AppState list on
 * every call, so after the list changes, a notifyDataSetChanged call is enough to refresh the
 * rows. The options menu clears the list, closes the screen, or switches to the ref debug screen;
 * that last item is made visible only while RefTracker reports monitoring.
 */
package com.garraro.android.activity.debug;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.analytics.RiftEvent;
import com.garraro.android.analytics.RiftKeys;
import com.garraro.android.databinding.RiftDebugConsoleBinding;
import com.garraro.android.model.AppState;
import com.garraro.android.util.RefTracker;

import java.util.Map;

import javax.inject.Inject;

/**
 * Util debug activity for showing most recent events.
 */

public class RiftDebugConsoleActivity extends Hilt_RiftDebugConsoleActivity {
	/**
	 * View binding for the console layout; it supplies the list view that onCreate wires up.
	 */
	protected RiftDebugConsoleBinding binding;
	/**
	 * Null until onCreate runs, which is why the menu handler checks it.
	 */
	private RiftEventAdapter adapter;
	@Inject
	AppState appState;
	@Inject
	RefTracker refTracker;

	private class RiftEventAdapter extends BaseAdapter {

		/**
		 * Placeholder shown wherever an expected parameter is missing from an event.
		 */
		private static final String NULL_STRING = "(null)";

		/**
		 * Builds a one-line summary of page, section and target. For example, page "home", no
		 * section and target "btn" gives "home : (null) : btn", while only a page gives "home".
		 * The page always appears, using the placeholder if missing, and a missing target is
		 * dropped instead of shown as a placeholder.
		 */
		protected String getEventText(RiftEvent riftEvent) {
			final StringBuilder sb = new StringBuilder();
			final Map<String, String> paramMap = riftEvent.getParameterMap();
			final String pageStr = paramMap.get(RiftKeys.Page.getFieldName());
			final String sectionStr = paramMap.get(RiftKeys.Section.getFieldName());
			final String targetStr = paramMap.get(RiftKeys.Target.getFieldName());
			sb.append(pageStr != null ? pageStr : NULL_STRING);
			if (sectionStr != null || targetStr != null) {
				sb.append(" : ");
				sb.append(sectionStr != null ? sectionStr : NULL_STRING);
				if (targetStr != null) {
					sb.append(" : ");
					sb.append(targetStr);
				}
			}
			return sb.toString();
		}

		@Override
		public int getCount() {
			return appState.getRiftDebugEvents().size();
		}

		@Override
		public Object getItem(int i) {
			return appState.getRiftDebugEvents().get(i);
		}

		@Override
		public long getItemId(int i) {
			// Every row reports id 0, so ids never tell events apart.
			return 0;
		}

		@Override
		public View getView(int i, View view, ViewGroup parent) {
			// Reuses a recycled row when one is given and inflates a new one only when none is.
			if (view == null) {
				view = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
			}
			// Reverses the order of the list: with 5 events, row 0 shows index 4 and row 4 shows
			// index 0.
			final RiftEvent riftEvent = (RiftEvent) getItem(getCount() - i - 1);
			final TextView textView = view.findViewById(android.R.id.text1);
			textView.setText(getEventText(riftEvent));

			// Rows for impression events are silver; every other action, including a missing one,
			// gets the other color. Both branches set a color so that a recycled row never keeps
			// its old one.
			if ("impression".equals(riftEvent.getParameterMap().get(RiftKeys.Action.getFieldName()))) {
				view.setBackgroundColor(getResources().getColor(R.color.silver));
			} else {
				view.setBackgroundColor(getResources().getColor(R.color.redfin_blue));
			}

			// A new listener is attached on each bind and captures this row's event, replacing the
			// listener left on a recycled view.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					final StringBuilder sb = new StringBuilder();

					final String page = riftEvent.getParameterMap().get(RiftKeys.Page.getFieldName());
					final String section = riftEvent.getParameterMap().get(RiftKeys.Section.getFieldName());
					final String target = riftEvent.getParameterMap().get(RiftKeys.Target.getFieldName());
					final String actionType = riftEvent.getParameterMap().get(RiftKeys.Action.getFieldName());
					final StringBuilder eventDetails = new StringBuilder();
					eventDetails.append("{");
					for (Map.Entry<String, String> entry : riftEvent.getParameterMap().entrySet()) {
						// Event Details lists only the keys not already shown above or skipped on
						// purpose: page, section, target, action, time and environment.
						if (!entry.getKey().equals(RiftKeys.Page.getFieldName())
								&& !entry.getKey().equals(RiftKeys.Section.getFieldName())
								&& !entry.getKey().equals(RiftKeys.Target.getFieldName())
								&& !entry.getKey().equals(RiftKeys.Action.getFieldName())
								&& !entry.getKey().equals(RiftKeys.Time.getFieldName())
								&& !entry.getKey().equals(RiftKeys.Environment.getFieldName())) {
							// A length of 1 means only "{" has been written, so a newline is added
							// before the first entry; with no extra keys the result is "{}".
							if (eventDetails.length() == 1) {
								eventDetails.append("\n");
							}
							eventDetails.append("\t\t").append(entry.getKey()).append(" : ").append(entry.getValue()).append("\n");
						}
					}
					eventDetails.append("}");
					sb.append("Page: ").append(page != null ? page : NULL_STRING)
							.append("\nSection: ").append(section != null ? section : NULL_STRING)
							.append("\nTarget: ").append(target != null ? target : NULL_STRING)
							.append("\nAction: ").append(actionType != null ? actionType : NULL_STRING)
							.append("\nEvent Details: ").append(eventDetails);
					// The dialog only shows the text; its OK button just dismisses it.
					new AlertDialog.Builder(RiftDebugConsoleActivity.this)
							.setTitle("RIFT Event")
							.setMessage(sb.toString())
							.setNegativeButton("OK", null)
							.create()
							.show();
				}
			});
			return view;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = RiftDebugConsoleBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// The adapter is created after the content view, so the list view exists when it is
		// attached.
		adapter = new RiftEventAdapter();
		binding.riftDebugListView.setAdapter(adapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.rift_debug_menu, menu);
		// Otherwise the item is left as the menu resource defines it.
		if (refTracker.isMonitoring()) {
			MenuItem item = menu.findItem(R.id.rift_ref_toggle);
			item.setVisible(true);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.rift_debug_clear_all) {
			// The list is cleared before notifying the adapter, so the redraw reads the empty
			// list.
			appState.clearAllRiftEvents();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			return true;
		}
		if (id == android.R.id.home) {
			finish();
			return true;
		}
		if (id == R.id.rift_ref_toggle) {
			showRefDebugActivity();
			// Closes this console after the other screen is opened, so Back does not return here.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public String getTrackingPageName() {
		return "RiftDebug";
	}

	/**
	 * Turns off the automatic page-view event on load.
	 */
	@Override
	protected boolean shouldTrackPageViewOnLoad() { return false; }

	/**
	 * Left empty so this screen shows no debug button.
	 */
	@Override
	public void showDebugButton() {
		//Already in the debug console
	}


}
