/*
 * Shows the user's saved searches in a list and lets them open, rename, delete or edit alert
 * settings for each one. On create, and on a resume that follows a broadcast about a newly created
 * saved search, doRequest starts a load task that reports back through handleCallback. That
 * callback either installs a SavedSearchListAdapter or shows the empty-state view. Rename and
 * delete run server tasks whose callbacks patch the adapter's in-memory list instead of reloading.
 * Two local receivers listen while the activity is paused: one flags a reload for the next resume,
 * the other applies updated alert frequencies straight to the adapter.
 */
package com.garraro.android.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.TwoLineListItem;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.activity.notifications.EditSavedSearchAlertSettingsActivity;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.CreateSavedSearchResult;
import com.garraro.android.core.model.LongSet;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SavedSearch;
import com.garraro.android.core.model.SavedSearchAlertSetting;
import com.garraro.android.core.model.SavedSearchResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.task.DeleteSavedSearchTask;
import com.garraro.android.core.task.LoadSaveSearchesTask;
import com.garraro.android.core.task.SaveSearchTask;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.feature.standaloneHomeList.activity.StandaloneHomeListActivity;

import java.util.List;

import roboguice.inject.InjectView;

/**
 * Acts as the callback for the load task and supplies the long-press menu for list rows.
 */
public class SavedSearchesActivity extends AbstractRedfinActivity implements Callback<SavedSearchResult>,
		View.OnCreateContextMenuListener {
	
	private static final String MOBILE_GA_PAGE_NAME = "Saved_searches";
	/**
	 * Context menu item ids; onContextItemSelected dispatches on these values, so each must stay
	 * distinct.
	 */
	private static final int DELETE_SEARCH_ITEM_ID = 1;
	private static final int CHANGE_FREQUENCY_ITEM_ID = 2;
	private static final int RENAME_SEARCH_ITEM_ID = 0;
	
	
	@Inject
	private SharedStorage sharedStorage;

	@Inject
	private AppState appState;
	
	@InjectView(R.id.noResults_titleText)
	private TextView noResultsTitleText;
	@InjectView(R.id.noResults_detailText)
	private TextView noResultsDetailText;
	@InjectView(R.id.noResults_imageView1)
	private ImageView noResultsImageView;
	@InjectView(R.id.noResultsView)
	private ViewGroup noResultsView;

	@InjectView(R.id.saved_searches_list_view)
	private ListView listView;
	private SavedSearchListAdapter listAdapter;
	
	private ProgressDialog progressDialog;
	
	/**
	 * Set by refreshOnReloadReceiver while paused and consumed once in onResume, which clears it
	 * before reloading.
	 */
	private boolean refreshOnResume = false;
	/**
	 * True while the pause-time receivers are registered, so onResume and onDestroy unregister
	 * them only when a matching registration exists.
	 */
	private boolean receiversRegistered = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The injected views are used right after this call, so the layout has to be set before
		// they are touched.
		super.setContentView(R.layout.saved_searches);
		noResultsImageView.setImageResource(R.drawable.myredfin_savedsearches);
		noResultsTitleText.setText(getString(R.string.saved_searches_no_result_title));
		noResultsDetailText.setText(getString(R.string.saved_searches_no_result_details));
		

		doRequest();
	}

	@Override
	public void onPause() {
		super.onPause();
		
		// The receivers only listen while paused; they are unregistered again in onResume
		receiversRegistered = true;
		
		// When a new saved search is created, we want to reload
		registerLocalReceiver(refreshOnReloadReceiver, new IntentFilter("com.garraro.android.activity.MapSaveSearchActivity.SAVED_SEARCH_CREATED"));
		registerLocalReceiver(alertSettingsChangedReceiver, new IntentFilter("com.garraro.android.activity.AlertSettingsActivity.SAVED_SEARCH_SETTINGS_UPDATED"));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Clearing the flag before unregistering keeps onDestroy from unregistering the same
		// receivers a second time.
		if (receiversRegistered) {
			receiversRegistered = false;
			unregisterLocalReceiver(refreshOnReloadReceiver);
			unregisterLocalReceiver(alertSettingsChangedReceiver);
		}

		// Reload if a new saved search was created.
		if (refreshOnResume) {
			refreshOnResume = false;
			doRequest();
		}

	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// Covers an activity destroyed while still paused, when the receivers registered in
		// onPause are still active.
		if (receiversRegistered) {
			unregisterLocalReceiver(refreshOnReloadReceiver);
			unregisterLocalReceiver(alertSettingsChangedReceiver);
		}
	}
	
	/**
	 * Starts the AsyncTask which makes the backend call to get the
	 * saved search results
	 */
	protected void doRequest() {
		// One dialog is created lazily and reused by every later reload, so onDestroy has a single
		// instance to dismiss.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage("Loading your saved searches...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		
		// Resets any earlier empty state to the list view; handleCallback decides the final
		// visibility once the load finishes.
		noResultsView.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		new LoadSaveSearchesTask(this, this, false, false, false, false).execute();
	}
	
	@Override
	public void handleCallback(SavedSearchResult result, Throwable e) {
		// Dismissed first so the spinner goes away on both success and failure.
		progressDialog.dismiss();
		
		// An error does not return early: with a null result the code below also switches to the
		// empty-state view.
		if (e != null) {
			this.showNetworkExceptionDialog(e, true);
		}

		// A null result, a null list or an empty list all count as no saved searches; for example,
		// a failed load with result null shows the error dialog and the empty view.
		if (result != null && result.getSavedSearches() != null && !result.getSavedSearches().isEmpty()) {
			listAdapter = new SavedSearchListAdapter(this, result);
			
			listView.setAdapter(listAdapter);
			listView.setOnItemClickListener(listAdapter);
			// The context menu is registered only when rows exist, so the empty view never offers
			// rename or delete.
			registerForContextMenu(listView);
		}
		else {
			// User has no saved searches
			noResultsView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}

	/**
	 * Asks for confirmation with the search name in the title; only the OK button leads to
	 * deleteSearch.
	 */
	protected void showDeleteSearchWarning(final SavedSearch savedSearch) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		builder.setTitle("Delete \"" + savedSearch.getName() + "\"");
		
		TextView messageTxtVw = new TextView(this);
		messageTxtVw.setText("Are you sure you want to delete this saved search?");
		messageTxtVw.setPadding(20, 10, 10, 10);
		
		builder.setView(messageTxtVw); 

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				//nothing to do
			}
		});
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
					deleteSearch(savedSearch);
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Deletes on the server by id, then removes the same object from the adapter's list without
	 * reloading. A null search does nothing.
	 */
	protected void deleteSearch(final SavedSearch savedSearch) {
		if (savedSearch != null) {
			new DeleteSavedSearchTask(new Callback<ApiResponse<ResultMap>>() {
				@Override
				public void handleCallback(ApiResponse<ResultMap> response, Throwable e) {
					if (e != null || response.getResultCode() != ApiResponse.Code.NO_ERROR) {
						Util.showDialog(SavedSearchesActivity.this, "Error deleting saved search", "There was an error deleting your saved search. Please try again later or email techsupport@company.example if the problem persists.");
					}
					else {

						listAdapter.removeSavedSearch(savedSearch);
						// Deleting the last row, for example going from one search to none, brings
						// back the empty-state view.
						if (listAdapter.getCount() == 0) {
							noResultsView.setVisibility(View.VISIBLE);
							listView.setVisibility(View.GONE);
						}
						
						Toast.makeText(SavedSearchesActivity.this, "Deleted \"" + savedSearch.getName() + "\"", Toast.LENGTH_SHORT).show();
						gaUtil.trackEvent("deleted_saved_search", "Click");
					}
				}
			}, savedSearch.getId()).execute();
		}
	}

	/**
	 * Sends the rename through SaveSearchTask. On success it renames the matching entry locally,
	 * so the list updates without another load.
	 */
	protected void renameSearch(final SavedSearch savedSearch, final String name) {
		if (savedSearch != null) {
			new SaveSearchTask(this, new Callback<ApiResponse<CreateSavedSearchResult>>() {
				@Override
				public void handleCallback(ApiResponse<CreateSavedSearchResult> response, Throwable e) {
					if (e != null || response.getResultCode() != ApiResponse.Code.NO_ERROR) {
						Util.showDialog(SavedSearchesActivity.this, "Error renaming saved search", "There was an error renaming your saved search. Please try again later or email techsupport@company.example if the problem persists.");
					}
					else {
						
						listAdapter.renameSavedSearch(savedSearch, name);
						Toast.makeText(SavedSearchesActivity.this, "Renamed to \"" + name + "\"", Toast.LENGTH_SHORT).show();
						gaUtil.trackEvent("renamed_saved_search", "Change");
					}
				}
			}, savedSearch, name).execute();
		}
	}

	/**
	 * Builds a dialog with one text field pre-filled with the current name. Renaming happens only
	 * after validateRenameSearch leaves no error on the field.
	 */
	protected void showRenameSearchDialog(final SavedSearch savedSearch) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Rename Saved Search");
		
		final EditText input = new EditText(this); 
		input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		input.setText(savedSearch.getName());
		input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		// Selecting the whole name lets the first keystroke replace it.
		input.setSelection(0, input.getText().length());
		// Validates on every change, so the error hint appears or clears as the user types.
		input.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				validateRenameSearch(input);
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void afterTextChanged(Editable s) {}
		});
		
		
		LinearLayout view = new LinearLayout(this);
		view.setPadding(10, 10, 10, 10);
		view.addView(input);
		// Only on API levels below 11 is the field's container given a white background.
		if (Build.VERSION.SDK_INT < 11) {
			view.setBackgroundColor(getResources().getColor(R.color.white));
		}
		builder.setView(view);
		
		// An empty listener is still needed so the dialog creates a positive button that onShow
		// can look up and override.
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				//nothing to do
			}
		});

		final AlertDialog renameAlert = builder.create();
		
		// The editor action and the positive button (replaced in onShow) both validate
		// the name first, so the dialog only closes and renames once the input is valid.
		input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		        boolean handled = false;
		        
		        // Accepts the common IME actions. A hardware Enter arrives as IME_NULL with a key
		        // event, so only its ACTION_DOWN is handled, which keeps a single press from
		        // renaming twice.
		        if (   ((actionId == EditorInfo.IME_NULL) || (actionId == EditorInfo.IME_ACTION_GO)
		        	 || (actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_DONE))
		        	 && ((event == null) || ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN)))) {
	    			
	    			validateRenameSearch(input);
	    			
	    			if (input.getError() == null) {
	    				//do the save here...
	    				renameSearch(savedSearch, input.getText().toString().trim());
	    				renameAlert.dismiss();
	    			}
		            // The action is consumed even when validation fails, so the dialog stays open
		            // showing the error.
		            handled = true;
		        }
		        return handled;
		    }
		});
		

		renameAlert.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				// Replacing the button's click listener after show stops the dialog from closing
				// on its own, so invalid input keeps it open.
				Button b = renameAlert.getButton(AlertDialog.BUTTON_POSITIVE);
				b.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						validateRenameSearch(input);
						
						if (input.getError() == null) {
							renameSearch(savedSearch, input.getText().toString().trim());

							renameAlert.dismiss();
						}
					}
				});
			}
		});
		
        // Forces the soft keyboard to appear once the field gains focus inside the dialog window.
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    renameAlert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
		
		renameAlert.show();
	}
	
	/**
	 * Checks the trimmed text, so "  Home  " passes as "Home" and "   " is rejected as empty. The
	 * 255 limit also applies after trimming. A null error is what the callers take as valid.
	 */
	protected void validateRenameSearch(EditText input) {
		if (TextUtils.isEmpty(input.getText().toString().trim())) {
			input.setError("Please enter a search name");
		}
		else if (input.getText().toString().trim().length() > 255) {
			input.setError("Must be 255 characters or less.");
		}
		else {
			input.setError(null);
		}
	}
	
	/**
	 * The saved search travels through sharedStorage under a key on the intent rather than as a
	 * plain intent extra.
	 */
	protected void showAlertSettings(final SavedSearch savedSearch) {
		Intent intent = new Intent(this, EditSavedSearchAlertSettingsActivity.class);
		sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.EditSavedSearchAlertSettingsActivity.SAVED_SEARCH", savedSearch);
		startActivity(intent);
	}

	/**
	 * Opens the home list for the tapped search, passing its id as a string and whether it is a
	 * rental search.
	 */
	protected void onSavedSearchSelected(final SavedSearch savedSearch) {
		// Track the click
		gaUtil.trackEvent("performed_saved_search", "Click");

		// The current list of a saved search's homes takes the search by its id.
		Intent intent = StandaloneHomeListActivity.IntentBuilder.INSTANCE.fromSavedSearch(this,
				Long.toString(savedSearch.getId()), savedSearch.isRental());
		this.startActivity(intent);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.add(Menu.NONE, RENAME_SEARCH_ITEM_ID, Menu.NONE, "Rename");
		menu.add(Menu.NONE, CHANGE_FREQUENCY_ITEM_ID, Menu.NONE + 1, "Edit Alert Settings");
		menu.add(Menu.NONE, DELETE_SEARCH_ITEM_ID, Menu.NONE + 2, "Delete");
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// The long-pressed row's position comes from the adapter context menu info and is resolved
		// through the list's adapter.
		SavedSearch savedSearch = (SavedSearch) listView.getItemAtPosition(info.position);
		if (item.getItemId() == RENAME_SEARCH_ITEM_ID) {
			showRenameSearchDialog(savedSearch);
		}
		else  if (item.getItemId() == CHANGE_FREQUENCY_ITEM_ID) {
			showAlertSettings(savedSearch);
		}
		else if (item.getItemId() == DELETE_SEARCH_ITEM_ID) {
			showDeleteSearchWarning(savedSearch);
		}
		// Reports every item as handled, including ids not matched above.
		return true;
	}
	
	private boolean isSoldSearch(BrokerageSearchParameters sp) {
		LongSet foreclosureAndSourceStatuses = sp.get(SearchQueryParam.sourceAndForeclosureStatuses);
		Long soldWithinDays = sp.get(SearchQueryParam.soldWithinDays);

		if (((foreclosureAndSourceStatuses == null) || foreclosureAndSourceStatuses.isEmpty()) && (soldWithinDays != null) && (soldWithinDays > 0)) {
			return true;
		}

		return false;
	}
	  
	/**
	 * Only records that a reload is needed; the actual request runs in onResume, when the activity
	 * is visible again.
	 */
	protected BroadcastReceiver refreshOnReloadReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i("redfin", "New saved search created. Will refresh SavedSearchesActivity on load");
			refreshOnResume = true;
		}
	};
	
	protected BroadcastReceiver alertSettingsChangedReceiver = new BroadcastReceiver() {
	    public void onReceive(Context context, Intent intent) {
	        // The settings list is taken out of sharedStorage using the key carried by the
	        // broadcast intent.
	        List<SavedSearchAlertSetting> savedSearchAlertSettings = (List<SavedSearchAlertSetting>)sharedStorage.remove(intent, "com.garraro.android.activity.AlertSettingsActivity.SAVED_SEARCH_SETTINGS");
	        //notifyDataSetChanged will be called in updateSavedSearchSettings
	        listAdapter.updateSavedSearchSettings(savedSearchAlertSettings);
	    }
	};

	@Override
	public String getTrackingPageName() {
		return MOBILE_GA_PAGE_NAME;
	}
	
	/**
	 * Backs the list with the SavedSearchResult's own list, so the remove and rename methods
	 * change that shared data and then refresh the views. Also forwards row taps to the activity.
	 */
	protected static class SavedSearchListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
		private SavedSearchesActivity activity;
		private SavedSearchResult searchResult;
		
		public SavedSearchListAdapter(SavedSearchesActivity activity, SavedSearchResult searchResult) {
			this.activity = activity;
			this.searchResult = searchResult;
		}
		
		/**
		 * Returns true only when the result object reports a removal, and refreshes the rows only
		 * in that case.
		 */
		public boolean removeSavedSearch(SavedSearch savedSearch) {
			if (searchResult != null) {
				if (searchResult.removeSavedSearch(savedSearch)) {
					notifyDataSetChanged();
					return true;
				}
			}
			return false;
		}
		
		/**
		 * Matches by id, so a different instance with the same id still renames the listed entry.
		 * The first match wins.
		 */
		public boolean renameSavedSearch(SavedSearch savedSearch, String name) {
			if (savedSearch != null) {
				for (SavedSearch ss : searchResult.getSavedSearches()) {
					if (ss.getId() == savedSearch.getId()) {
						ss.setName(name);
						notifyDataSetChanged();
						return true;
					}
				}
			}
			return false;
		}
		
		public boolean changeSavedSearchNotificationSettings(SavedSearch savedSearch, AlertsFrequencyType emailFreq) {
			if (savedSearch != null) {
				for (SavedSearch ss : searchResult.getSavedSearches()) {
					if (ss.getId() == savedSearch.getId()) {
						ss.getSavedSearchParams().setEmailFreq(emailFreq);
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * A null list reads as zero rows rather than failing.
		 */
		public int getCount() {
			return (searchResult.getSavedSearches() != null) ? searchResult.getSavedSearches().size() : 0;
		}

		public Object getItem(int position) {
			return (searchResult.getSavedSearches() != null) ? searchResult.getSavedSearches().get(position) : null;
		}

		/**
		 * The row id is the saved search id, or -1 when the list is null.
		 */
		public long getItemId(int position) {
			return (searchResult.getSavedSearches() != null) ? searchResult.getSavedSearches().get(position).getId() : -1;
		}

		/**
		 * Reuses convertView when given one, so the layout is inflated only for new rows. The
		 * title goes on the first line and the formatted subtitle on the second.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			SavedSearch savedSearch = (SavedSearch) getItem(position);			
			TwoLineListItem row;
			
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(activity);
				row = (TwoLineListItem) inflater.inflate(R.layout.list_view_list_item_two_lines, parent, false);
			}
			else {
				row = (TwoLineListItem) convertView;
			}
			
			String title = savedSearch.getName();
			// A null or empty name is shown as the placeholder string resource instead of a blank
			// row.
			if( title == null || title.isEmpty() ){
				title = activity.getResources().getString(R.string.saved_search_no_title);
			}
			
			row.getText1().setText(title);
			row.getText2().setText(savedSearch.getFormattedSubtitle());
			return row;
		}

		@Override
		public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
			SavedSearch savedSearch = (SavedSearch) getItem(position);
			activity.onSavedSearchSelected(savedSearch);
		}
		
		/**
		 * Copies the email and mobile frequencies from each incoming setting onto the saved search
		 * with the same id. For example, settings for ids 5 and 9 against a list holding only 5
		 * update one entry and refresh once.
		 */
		public void updateSavedSearchSettings(List<SavedSearchAlertSetting> savedSearchAlertSettingList
				) {
			
			boolean dataChanged = false;
			
			for (SavedSearchAlertSetting ssSetting : savedSearchAlertSettingList) {
				for (SavedSearch ss : searchResult.getSavedSearches()) {
					if (ss.getId() == ssSetting.getId().longValue()) {
						ss.getSavedSearchParams().setEmailFreq(ssSetting.getEmailFreq());
						ss.getSavedSearchParams().setMobileFreq(ssSetting.getMobileFreq());
						dataChanged = true;
						// Stops at the first search with that id and moves on to the next setting.
						break;
					}
				}
			}
			
			// Refreshes only when at least one setting matched, so an unrelated update leaves the
			// rows untouched.
			if (dataChanged) {
				notifyDataSetChanged();
			}
		}
	}

}
