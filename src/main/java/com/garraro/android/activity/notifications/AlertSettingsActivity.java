/*
 * Shows a sectioned list of alert settings and routes taps on it to the screens that edit them.
 * The sections are the favorites list, the saved searches (or, when none exist, the recent search
 * history) with a trailing recommendations row, an "Edit All" button header, and an
 * email-unsubscribe checkbox. The list is built from a SavedSearchResult that either arrives
 * through SharedStorage on the launching intent or is fetched by LoadSaveSearchesTask, whose
 * successful callback replaces the whole adapter. Local broadcasts carrying changed settings are
 * passed to the adapter's update methods, which write into the current result and then reload from
 * the server. The inner adapter shares the activity's sharedStorage, appState and
 * emailUnsubscribeTextView, and calls back into reloadSavedSearchSettings.
 */
package com.garraro.android.activity.notifications;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.util.NotificationSettingsActivity;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.FavoritesAlertSettings;
import com.garraro.android.core.model.RecommendationsAlertSettings;
import com.garraro.android.core.model.SavedSearch;
import com.garraro.android.core.model.SavedSearchAlertSetting;
import com.garraro.android.core.model.SavedSearchResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.ChangeEmailUnsubscribeSettingTask;
import com.garraro.android.core.task.LoadSaveSearchesTask;
import com.garraro.android.core.util.BaseSectionedListAdapter;
import com.garraro.android.core.util.SectionedListAdapter;
import com.garraro.android.core.util.SharedStorage;

import java.util.List;

import roboguice.inject.InjectView;

public class AlertSettingsActivity extends AbstractRedfinActivity {
    /**
     * Extra keys. Values under SAVED_SEARCH_SETTINGS, FAVORITES_SETTINGS and SAVED_SEARCH_RESULT
     * are stored in and removed from SharedStorage, while RECOMMENDATION_SETTINGS is read directly
     * from the intent's extras bundle.
     */
    public static final String SAVED_SEARCH_SETTINGS = "com.garraro.android.activity.AlertSettingsActivity.SAVED_SEARCH_SETTINGS";
    public static final String RECOMMENDATION_SETTINGS = "com.garraro.android.activity.AlertSettingsActivity.RECOMMENDATION_SETTINGS";
    public static final String FAVORITES_SETTINGS = "com.garraro.android.activity.AlertSettingsActivity.FAVORITES_SETTINGS";
    public static final String SAVED_SEARCH_RESULT = "com.garraro.android.activity.AlertSettingsActivity.SAVED_SEARCH_RESULT";

    /**
     * Actions of the local broadcasts this screen listens for. RECENT_SEARCH_UPGRADED is also read
     * in onCreate as a boolean intent extra that makes the screen load its data from the server
     * instead of using a passed-in result.
     */
    public static final String SAVED_SEARCH_SETTINGS_UPDATED = "com.garraro.android.activity.AlertSettingsActivity.SAVED_SEARCH_SETTINGS_UPDATED";
    public static final String RECOMMENDATION_SETTINGS_UPDATED = "com.garraro.android.activity.AlertSettingsActivity.RECOMMENDATION_SETTINGS_UPDATED";
    public static final String FAVORITES_SETTINGS_UPDATED = "com.garraro.android.activity.AlertSettingsActivity.FAVORITES_SETTINGS_UPDATED";
    public static final String RECENT_SEARCH_UPGRADED = "com.garraro.android.activity.AlertSettingsActivity.RECENT_SEARCH_UPGRADED";

    /**
     * Returned by getTrackingPageName.
     */
    private static final String MOBILE_GA_PAGE_NAME = "Alerts_settings";

    /**
     * True from the moment onPause registers the four receivers until the next onResume or
     * onDestroy unregisters them; it keeps those methods from unregistering receivers that were
     * never registered.
     */
    private boolean receiversRegistered = false;
    /**
     * The result currently on screen. It is set in onCreate from the intent or in
     * reloadSettingsCallback, and onSaveInstanceState writes it back to the intent. On the upgrade
     * path it stays null until the first load succeeds.
     */
    private SavedSearchResult savedSearchResult;

    /**
     * putExtraOnIntent stores an object against an intent and key, and remove takes it back out.
     * Every object that moves between this screen and the editing screens goes this way, except
     * the recommendations broadcast.
     */
    @Inject
    private SharedStorage sharedStorage;
    /**
     * Supplies the search history that is shown when no saved searches exist; hasNoSearches reads
     * it on every call.
     */
    @Inject
    private AppState appState;

    @InjectView(R.id.alert_settings_list_view)
    private ListView listView;
    /**
     * Assigned by the adapter's getRowView when it binds the email row. onItemClick reads its
     * checked state to choose between subscribing and unsubscribing, so it is null until that row
     * has been drawn.
     */
    private CheckedTextView emailUnsubscribeTextView;

    /**
     * A new instance replaces this one after every successful reload. The receivers call whichever
     * instance is current when the broadcast arrives. On the upgrade path it is null until the
     * first load completes.
     */
    private AlertSettingsListAdapter listAdapter;

    /**
     * Created once on first use and reused by every later reload. It is dismissed by
     * reloadSettingsCallback and in onDestroy.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // don't show search menu option while on this activity
        showSearchMenuOption = false;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_settings);

        // An upgrade launch carries no result, so the list stays empty until LoadSaveSearchesTask
        // answers. Any other launch shows the passed-in result at once.
        boolean isRecentSearchUpgrade = getIntent().getBooleanExtra(RECENT_SEARCH_UPGRADED,
                false);
        if (isRecentSearchUpgrade) {
            reloadSavedSearchSettings();
        } else {
            // recreate the saved search result object from the incoming intent
            savedSearchResult = (SavedSearchResult) sharedStorage.remove(getIntent(),
                    SAVED_SEARCH_RESULT);

            // The intent must carry a SAVED_SEARCH_RESULT because the adapter constructor calls
            // getEmailUnsubscribe on it. After recreation it is still there because
            // onSaveInstanceState puts it back on the same intent.
            listAdapter = new AlertSettingsListAdapter(this, savedSearchResult,
                    appState.getSearchHistory());
            listView.setAdapter(listAdapter);
            // The adapter is also the item-click listener, so row taps arrive at
            // AlertSettingsListAdapter.onItemClick.
            listView.setOnItemClickListener(listAdapter);
        }

        // The preference defaults to true when it has never been written, so the warning appears
        // only after notifications have been explicitly turned off.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean notificationsEnabled = prefs.getBoolean(
                getString(R.string.notification_enabled_preference_key), true);
        if (!notificationsEnabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Notifications Disabled");
            builder.setMessage(R.string.alert_settings_disabled_warning);
            // OK only closes the dialog and leaves the list usable.
            builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    return;
                }
            });
            // Opens the notification settings screen on top of this one.
            builder.setPositiveButton("View Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(AlertSettingsActivity.this,
                            NotificationSettingsActivity.class);
                    startActivity(intent);
                }
            });
            builder.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set before registering so that onResume or onDestroy will unregister. The
        // receivers are registered while paused and removed on resume, so the broadcasts are
        // handled while another screen, such as an editor started from this list, is in front.
        receiversRegistered = true;
        registerLocalReceiver(savedSearchesUpdatedReceiver, new IntentFilter(
                SAVED_SEARCH_SETTINGS_UPDATED));
        registerLocalReceiver(recommendationsUpdatedReceiver, new IntentFilter(
                RECOMMENDATION_SETTINGS_UPDATED));
        registerLocalReceiver(favoritesUpdatedReceiver, new IntentFilter(
                FAVORITES_SETTINGS_UPDATED));
        registerLocalReceiver(recentSearchUpgradedReceiver, new IntentFilter(
                RECENT_SEARCH_UPGRADED));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // False on the first resume after onCreate, when nothing has been registered yet.
        if (receiversRegistered) {
            unregisterLocalReceiver(savedSearchesUpdatedReceiver);
            unregisterLocalReceiver(recommendationsUpdatedReceiver);
            unregisterLocalReceiver(favoritesUpdatedReceiver);
            unregisterLocalReceiver(recentSearchUpgradedReceiver);
            receiversRegistered = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed here.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Handles destruction while the activity is paused, when no onResume ran to unregister the
        // receivers.
        if (receiversRegistered) {
            unregisterLocalReceiver(savedSearchesUpdatedReceiver);
            unregisterLocalReceiver(recommendationsUpdatedReceiver);
            unregisterLocalReceiver(favoritesUpdatedReceiver);
            unregisterLocalReceiver(recentSearchUpgradedReceiver);
            receiversRegistered = false;
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the result under the same key that onCreate removes, so a recreated activity
        // finds it on getIntent() again. Nothing is written into outState itself.
        if (savedSearchResult != null) {
            // save the saved search result object to an intent for when this activity's state is saved (eg. screen rotation or back)
            sharedStorage.putExtraOnIntent(getIntent(), SAVED_SEARCH_RESULT, savedSearchResult);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.alerts_emails_menu, menu);
        return true;
    }

    /**
     * The notification settings item opens NotificationSettingsActivity; any other item is passed
     * to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.menu_notification_settings:
                Intent intent = new Intent(this, NotificationSettingsActivity.class);
                startActivity(intent);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Shows a non-cancelable progress dialog and starts LoadSaveSearchesTask, whose
     * reloadSettingsCallback dismisses the dialog and rebuilds the adapter. It is called on an
     * upgrade launch, after each settings broadcast, and after a successful change to email
     * unsubscribe.
     */
    protected void reloadSavedSearchSettings() {
        // A single dialog instance is reused, so repeated reloads show the same dialog rather than
        // stacking new ones.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading saved searches...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
        new LoadSaveSearchesTask(this, reloadSettingsCallback, true, true, true, false).execute();
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }


    /**
     * Takes the list of changed saved-search settings out of SharedStorage and gives it to the
     * adapter, which reloads only if at least one id matched a saved search.
     */
    private BroadcastReceiver savedSearchesUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            List<SavedSearchAlertSetting> alertSettings = (List<SavedSearchAlertSetting>) sharedStorage.remove(
                    intent, SAVED_SEARCH_SETTINGS);
            listAdapter.updateSavedSearchSettings(alertSettings);
        }
    };

    /**
     * Stores the new favorites settings on the current result; the adapter then reloads
     * unconditionally.
     */
    private BroadcastReceiver favoritesUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FavoritesAlertSettings alertSettings = (FavoritesAlertSettings) sharedStorage.remove(
                    intent, FAVORITES_SETTINGS);
            listAdapter.updateFavoritesSettings(alertSettings);
        }
    };

    /**
     * Any upgrade broadcast triggers a full reload, which also rebuilds the adapter.
     */
    private BroadcastReceiver recentSearchUpgradedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadSavedSearchSettings();
        }
    };

    private BroadcastReceiver recommendationsUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Read from the plain extras rather than SharedStorage. A missing value is ignored, so
            // no reload happens in that case.
            Object alertSettings = intent.getExtras().get(RECOMMENDATION_SETTINGS);
            if (alertSettings != null) {
                listAdapter.updateRecommendationsSettings((RecommendationsAlertSettings) alertSettings);
            }
        }
    };

    /**
     * Runs when LoadSaveSearchesTask finishes. On failure the old list stays and a network error
     * dialog is shown. On success a new adapter replaces the old one, and it must be set again as
     * the click listener because the adapter is that listener.
     */
    private com.garraro.android.core.task.core.Callback<SavedSearchResult> reloadSettingsCallback = new com.garraro.android.core.task.core.Callback<SavedSearchResult>() {
        @Override
        public void handleCallback(SavedSearchResult result, Throwable exception) {
            // Dismissed before either branch so that a failure does not leave the non-cancelable
            // dialog blocking the screen.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (exception != null) {
                showNetworkExceptionDialog(exception, false);
            } else {
                // create new list adapter with the updated saved search result
                savedSearchResult = result;
                // The activity field is updated first, so onSaveInstanceState and the Edit All
                // button see the fresh result.
                listAdapter = new AlertSettingsListAdapter(AlertSettingsActivity.this, result,
                        appState.getSearchHistory());
                listView.setAdapter(listAdapter);
                listView.setOnItemClickListener(listAdapter);
                listAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Flattens four sections into one list: favorites with one row, searches, the "Edit All"
     * section with a header but zero rows, and the email-unsubscribe section with one row.
     * BaseSectionedListAdapter maps list positions to section and row through getNumSections and
     * getNumRowsInSection, takes header views from getSectionTitleView and row views from
     * getRowView. The adapter also handles item clicks and the Edit All button.
     */
    protected class AlertSettingsListAdapter extends BaseSectionedListAdapter implements AdapterView.OnItemClickListener, View.OnClickListener {
        /**
         * Ids returned by getListItemViewType. TOTAL_LIST_ITEM_VIEW_TYPES is reported as the type
         * count for view recycling.
         */
        private static final int HAS_SAVED_SEARCHES_LIST_ITEM_VIEW_TYPE = 0;
        private static final int GHOSTTOWN_LIST_ITEM_VIEW_TYPE = 1;
        private static final int EMAIL_UNSUB_LIST_ITEM_VIEW_TYPE = 2;
        private static final int TOTAL_LIST_ITEM_VIEW_TYPES = 3;

        /**
         * Fixed row counts. The edit section has zero rows, so only its button header is shown.
         */
        private static final int NUM_FAV_ROWS = 1;
        private static final int NUM_EMPTY_SEARCHES_ROWS = 1;
        private static final int NUM_EDIT_BUTTON_ROWS = 0;
        private static final int NUM_EMAIL_UNSUB_ROWS = 1;

        /**
         * Section ids, which also give the order on screen.
         */
        private static final int FAVORITES_SECTION = 0;
        private static final int SAVED_SEARCH_SECTION = 1;
        private static final int EDIT_BUTTON_SECTION = 2;
        private static final int EMAIL_UNSUB_SECTION = 3;
        private static final int TOTAL_SECTIONS = 4;

        private SavedSearchResult savedSearchResult;
        private List<BrokerageSearchParameters> recentSearches;
        /**
         * Copied from the result in the constructor and never changed afterwards, so a new value
         * shows only once a reload builds a new adapter.
         */
        private boolean emailUnsubscribe;

        /**
         * Chooses one of three header layouts by section. A convertView is reused only if it
         * contains the id that layout carries; a recycled header of another kind is dropped and a
         * fresh layout is inflated, because headers of every kind can be handed back here.
         */
        @Override
        protected View getSectionTitleView(SectionedListAdapter.SectionAndRow sectAndRow, int sectionNumber, View convertView,
                                           View parent) {
            View view = null;
            if (convertView == null) {
                if (sectAndRow.section == EDIT_BUTTON_SECTION) // button section
                {
                    view = LayoutInflater.from(context).inflate(R.layout.list_view_section_button, null);
                } else if (sectAndRow.section == EMAIL_UNSUB_SECTION) {
                    view = LayoutInflater.from(context).inflate(R.layout.list_view_section_header_no_style, null);
                } else // not button section
                {
                    view = LayoutInflater.from(context).inflate(R.layout.list_view_section_header, null);
                }
            } else {
                if (sectAndRow.section == EDIT_BUTTON_SECTION && convertView.findViewById(R.id.list_view_section_button) == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.list_view_section_button, null);
                } else if (sectAndRow.section == EMAIL_UNSUB_SECTION && convertView.findViewById(R.id.list_view_section_header_text_no_style) == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.list_view_section_header_no_style, null);
                } else if (sectAndRow.section != EDIT_BUTTON_SECTION && sectAndRow.section != EMAIL_UNSUB_SECTION && convertView.findViewById(R.id.list_view_section_header_text) == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.list_view_section_header, null);
                } else {
                    view = convertView;
                }
            }


            // The button header gets its text and this adapter as click listener. The button and
            // email headers get the plain default background instead of header styling.
            if (sectAndRow.section == EDIT_BUTTON_SECTION) // button section
            {
                // its a section with a button
                Button editSectionBtn = (Button) view.findViewById(R.id.list_view_section_button);
                editSectionBtn.setText("Edit All");
                view.setBackgroundColor(getResources().getColor(R.color.default_background));
                editSectionBtn.setOnClickListener(this);
            } else if (sectAndRow.section == EMAIL_UNSUB_SECTION) {
                view.setBackgroundColor(getResources().getColor(R.color.default_background));
            } else // not button section
            {
                // regular section header
                TextView textView = (TextView) view.findViewById(R.id.list_view_section_header_text);
                textView.setText(getSectionTitle(sectAndRow.section));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // Converts 5dp to pixels, rounding to nearest: at density 2.0, 5*2+0.5 = 10.5,
                // truncated to 10; at density 1.5, 7.5+0.5 = 8.0, giving 8.
                float scale = getResources().getDisplayMetrics().density;
                int scaledPadding = (int) (5 * scale + 0.5f);
                textView.setCompoundDrawablePadding(scaledPadding);
                if (sectAndRow.section == FAVORITES_SECTION) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_favorites_gray, 0, 0, 0);
                } else if (sectAndRow.section == SAVED_SEARCH_SECTION) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_saved_search_gray, 0, 0, 0);
                }
            }
            return view;
        }

        /**
         * savedSearchResult must be non-null because its email-unsubscribe flag is read here.
         * recentSearches is the list the activity got from appState.getSearchHistory().
         */
        public AlertSettingsListAdapter(Context context, SavedSearchResult savedSearchResult,
                List<BrokerageSearchParameters> recentSearches) {
            super(context);
            this.savedSearchResult = savedSearchResult;
            this.recentSearches = recentSearches;
            emailUnsubscribe = savedSearchResult.getEmailUnsubscribe();
            notifyDataSetChanged();
        }

        /**
         * Inflates a layout chosen by view type only when there is no convertView and reuses
         * convertView otherwise. The email section gets the checkbox layout, whose text1 is cast
         * to CheckedTextView; the other rows get the two-line layout. What a row shows depends on
         * its section and on the runtime class of getItem's result.
         */
        public View getRowView(int section, int rowInSection, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                if (getListItemViewType(section, rowInSection) == GHOSTTOWN_LIST_ITEM_VIEW_TYPE) {
                    view = LayoutInflater.from(context).inflate(
                            android.R.layout.simple_list_item_1, null);
                } else if (getListItemViewType(section, rowInSection) == EMAIL_UNSUB_LIST_ITEM_VIEW_TYPE) {
                    view = LayoutInflater.from(context).inflate(R.layout.list_view_list_item_text_checkbox, null);
                } else {
                    view = LayoutInflater.from(context).inflate(
                            R.layout.list_view_list_item_two_lines, null);
                }
            } else {
                view = convertView;
            }
            TextView titleText = (TextView) view.findViewById(android.R.id.text1);
            TextView detailText = (TextView) view.findViewById(android.R.id.text2);
            // The single favorites row summarizes the favorites mobile and email frequencies.
            if (section == FAVORITES_SECTION) {
                titleText.setText("Favorites List");
                detailText.setText(getDetailText(
                        savedSearchResult.getFavoritesAlertSettings().getMobileFreq(),
                        savedSearchResult.getFavoritesAlertSettings().getEmailFreq()));
            } else {
                Object item = getItem(section, rowInSection);
                // A null item is drawn as an italic "No saved searches" placeholder instead of a
                // title and summary.
                if (item == null) {
                    titleText.setTypeface(null, Typeface.ITALIC);
                    titleText.setText("No saved searches");
                    titleText.setTextSize(16);
                    titleText.setGravity(Gravity.TOP);
                    titleText.setPadding(titleText.getPaddingLeft(), 6, 0, 0);
                } else if (item instanceof RecommendationsAlertSettings) {
                    RecommendationsAlertSettings recSettings = (RecommendationsAlertSettings) item;
                    titleText.setText("Recommended for You");
                    detailText.setText(getDetailText(recSettings.getMobileFreq(),
                            recSettings.getEmailFreq()));
                } else if (item instanceof SavedSearch) {
                    SavedSearch savedSearch = (SavedSearch) item;
                    titleText.setText(savedSearch.getName());
                    detailText.setText(getDetailText(savedSearch.getSavedSearchParams().getMobileFreq(),
                            savedSearch.getSavedSearchParams().getEmailFreq()));
                } else if (item instanceof BrokerageSearchParameters) {
                    BrokerageSearchParameters recentSearch = (BrokerageSearchParameters) item;
                    titleText.setText(recentSearch.getDefaultSavedSearchName());
                    detailText.setText(getDetailText(AlertsFrequencyType.NEVER, AlertsFrequencyType.NEVER));
                } else if (item instanceof Boolean) {
                    AlertSettingsActivity.this.emailUnsubscribeTextView = (CheckedTextView) titleText;
                    AlertSettingsActivity.this.emailUnsubscribeTextView.setText("Unsubscribe From All Email");
                    AlertSettingsActivity.this.emailUnsubscribeTextView.setChecked((Boolean) item);
                }
            }
            return view;
        }

        /**
         * A null frequency counts as NEVER. Examples: (INSTANT, DAILY) gives "Instant
         * Notifications, Daily Emails"; (INSTANT, NEVER) gives "Instant Notifications"; (NEVER,
         * WEEKLY) gives "Weekly Emails"; (null, null) gives "No Notifications, No Emails". A
         * mobile frequency other than INSTANT, NEVER or null adds no text.
         */
        private String getDetailText(AlertsFrequencyType mobileFreq,
                                     AlertsFrequencyType emailFreq) {
            StringBuilder builder = new StringBuilder();
            if (((mobileFreq == AlertsFrequencyType.NEVER) || (mobileFreq == null))
                    && ((emailFreq == null) || (emailFreq == AlertsFrequencyType.NEVER))) {
                builder.append("No Notifications, No Emails");
            } else {
                if (mobileFreq == AlertsFrequencyType.INSTANT) {
                    builder.append("Instant Notifications");
                    // The comma is added only when an email part will follow, so a null or NEVER
                    // email frequency leaves "Instant Notifications" on its own.
                    if ((emailFreq != null) && (emailFreq != AlertsFrequencyType.NEVER)) {
                        builder.append(", ");
                    }
                }
                if (emailFreq == AlertsFrequencyType.INSTANT) {
                    builder.append("Instant Emails");
                } else if (emailFreq == AlertsFrequencyType.DAILY) {
                    builder.append("Daily Emails");
                } else if (emailFreq == AlertsFrequencyType.WEEKLY) {
                    builder.append("Weekly Emails");
                }
            }
            return builder.toString();
        }

        /**
         * Only the favorites and searches titles are drawn, because getSectionTitleView uses its
         * own layouts for the button and email headers.
         */
        public String getSectionTitle(int section) {
            String title;
            switch (section) {
                case FAVORITES_SECTION:
                    title = "Favorites Settings".toUpperCase();
                    break;
                case EMAIL_UNSUB_SECTION:
                    title = "";
                    break;
                default:
                    // The header says saved searches when any exist, and also when there are
                    // neither saved nor recent searches. It says recent searches only when history
                    // is the fallback.
                    if (isUsingSavedSearches() || hasNoSearches()) {
                        title = "Saved Searches Settings".toUpperCase();
                    } else {
                        // using recent searches when saved searches are not available
                        title = "Recent Searches Settings".toUpperCase();
                    }
            }
            return title;
        }

        /**
         * For the searches section the count is the list size plus one trailing recommendations
         * row. For example, 3 saved searches give 4 rows: rows 0 to 2 are searches and row 3 is
         * recommendations. With no saved or recent searches the section has one row, and a null
         * recentSearches with no saved searches gives 0.
         */
        public int getNumRowsInSection(int section) {
            int numRows;
            switch (section) {
                case FAVORITES_SECTION:
                    numRows = NUM_FAV_ROWS;
                    break;
                case EDIT_BUTTON_SECTION:
                    numRows = NUM_EDIT_BUTTON_ROWS;
                    break;
                case EMAIL_UNSUB_SECTION:
                    numRows = NUM_EMAIL_UNSUB_ROWS;
                    break;
                default:
                    if (hasNoSearches()) {
                        numRows = NUM_EMPTY_SEARCHES_ROWS;
                    } else {
                        // add 1 to the row count for the recommendations row
                        numRows = isUsingSavedSearches() ?
                                savedSearchResult.getSavedSearches().size() + 1 :
                                recentSearches != null ?
                                        recentSearches.size() + 1 : 0;
                    }
                    break;
            }
            return numRows;
        }

        public int getNumSections() {
            return TOTAL_SECTIONS;
        }

        @Override
        public int getListItemViewTypeCount() {
            return TOTAL_LIST_ITEM_VIEW_TYPES;
        }

        /**
         * The email section has its own type so its checkbox row is never recycled into a two-line
         * row, or the reverse.
         */
        @Override
        public int getListItemViewType(int section, int row) {
            int viewType = HAS_SAVED_SEARCHES_LIST_ITEM_VIEW_TYPE;
            if (section == EMAIL_UNSUB_SECTION) {
                viewType = EMAIL_UNSUB_LIST_ITEM_VIEW_TYPE;
            }

            return viewType;
        }

        /**
         * Returns, by section: the FavoritesAlertSettings, the boxed emailUnsubscribe Boolean, or
         * for searches a SavedSearch, a BrokerageSearchParameters from history, or the
         * RecommendationsAlertSettings. Because the recommendations row comes last, row indexes
         * equal list indexes for the rows before it. getRowView and onItemClick dispatch on these
         * types.
         */
        public Object getItem(int section, int row) {
            Object item;
            if (section == FAVORITES_SECTION) {
                item = savedSearchResult.getFavoritesAlertSettings();
            } else if (section == EMAIL_UNSUB_SECTION) {
                item = emailUnsubscribe;
            } else {
                // Saved searches take priority. History is used only when the saved list is null
                // or empty. With no searches at all, the sole row maps to the recommendations
                // settings.
                if (!hasNoSearches() && !isRecommendationsRow(row)) {
                    item = isUsingSavedSearches() ?
                            savedSearchResult.getSavedSearches().get(row) :
                            recentSearches.get(row);
                } else {
                    item = savedSearchResult.getRecommendationsAlertSettings();
                }
            }
            return item;
        }

        /**
         * Every row is clickable, including the placeholder row.
         */
        public boolean isEnabled(int section, int row) {
            return true;
        }

        /**
         * True only when the result exists and its saved-search list is non-null and non-empty.
         */
        private boolean isUsingSavedSearches() {
            return (savedSearchResult != null) &&
                    (savedSearchResult.getSavedSearches() != null) &&
                    (savedSearchResult.getSavedSearches().size() > 0);
        }

        /**
         * True only when there are no saved searches and appState's history is empty. History is
         * read from appState on each call rather than from the recentSearches field.
         */
        private boolean hasNoSearches() {
            return ((savedSearchResult == null) ||
                    (savedSearchResult.getSavedSearches() == null) ||
                    (savedSearchResult.getSavedSearches().size() == 0)) &&
                    (appState.getSearchHistory().size() == 0);
        }

        /**
         * Sends the tapped row's object to the matching editor through SharedStorage under that
         * editor's key. Taps on the email row may instead change the unsubscribe setting directly.
         */
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            SectionedListAdapter.SectionAndRow sectAndRow = getSectionAndRowForPosition(position);
            if (sectAndRow.section == FAVORITES_SECTION) {
                Intent intent = new Intent(context, FavoritesAlertSettingsActivity.class);
                sharedStorage.putExtraOnIntent(intent,
                        "com.garraro.android.activity.FavoritesAlertSettingsActivity.FAVORITES_ALERT_SETTINGS",
                        getItem(sectAndRow.section, sectAndRow.row));
                startActivity(intent);
            } else if (sectAndRow.section == SAVED_SEARCH_SECTION) {
                Intent intent = new Intent(context, EditSavedSearchAlertSettingsActivity.class);
                // Tested first because the last row of the section is the recommendations entry
                // whether saved or recent searches fill the rows above it. With no searches, the
                // sole row counts as recommendations.
                if (isRecommendationsRow(getSectionAndRowForPosition(position).row)) {
                    sharedStorage.putExtraOnIntent(intent,
                            "com.garraro.android.activity.EditSavedSearchAlertSettingsActivity.RECOMMENDATIONS",
                            getItem(sectAndRow.section, sectAndRow.row));
                } else if (isUsingSavedSearches()) {
                    sharedStorage.putExtraOnIntent(intent,
                            "com.garraro.android.activity.EditSavedSearchAlertSettingsActivity.SAVED_SEARCH",
                            getItem(sectAndRow.section, sectAndRow.row));
                } else {
                    sharedStorage.putExtraOnIntent(intent,
                            "com.garraro.android.activity.EditSavedSearchAlertSettingsActivity.RECENT_SEARCH",
                            getItem(sectAndRow.section, sectAndRow.row));
                }
                startActivity(intent);
            } else if (sectAndRow.section == EMAIL_UNSUB_SECTION) {
                // A checked box means the account is currently unsubscribed, so the tap
                // re-subscribes without asking, while unsubscribing first needs confirmation. The
                // state comes from the CheckedTextView stored by getRowView, not from
                // emailUnsubscribe.
                boolean shouldUnsubAll = true;
                if (AlertSettingsActivity.this.emailUnsubscribeTextView.isChecked()) {
                    // the user is trying to subscribe
                    shouldUnsubAll = false;
                }
                if (!shouldUnsubAll) {
                    // just do it
                    new ChangeEmailUnsubscribeSettingTask(context, emailUnsubscribeCallback, shouldUnsubAll).execute();
                } else {
                    // confirm with the user that they really want to unsubscribe everything
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
                            .setTitle("Was It Something We Said?")
                            .setMessage("We don't want to be clingy, so we'll stop sending you emails... but only if you're sure.")
                            .setPositiveButton("Yes, Unsubscribe Me", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // The box is read again when the user confirms. It is
                                    // unchecked on this path, so unsubscribe is true.
                                    // emailUnsubscribeCallback then reloads the list so the box
                                    // shows the server's value.
                                    boolean unsubscribe = !AlertSettingsActivity.this.emailUnsubscribeTextView.isChecked();
                                    new ChangeEmailUnsubscribeSettingTask(context, emailUnsubscribeCallback, unsubscribe).execute();
                                }
                            })
                            .setNegativeButton("No, Let's Stay Together", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();
                }
            }
        }

        /**
         * Copies the email and mobile frequencies from each incoming setting onto the saved search
         * with the same id, stopping at the first match. A reload starts only if something
         * matched, so an empty list or unmatched ids changes nothing. The reload then rebuilds the
         * adapter from server data.
         */
        public void updateSavedSearchSettings(List<SavedSearchAlertSetting> alertSettings) {
            boolean dataChanged = false;
            for (SavedSearchAlertSetting ssSetting : alertSettings) {
                for (SavedSearch ss : savedSearchResult.getSavedSearches()) {
                    if (ss.getId() == ssSetting.getId()) {
                        ss.getSavedSearchParams().setEmailFreq(ssSetting.getEmailFreq());
                        ss.getSavedSearchParams().setMobileFreq(ssSetting.getMobileFreq());
                        dataChanged = true;
                        break;
                    }
                }
            }
            if (dataChanged)
                reloadSavedSearchSettings();
        }

        /**
         * Sets the new favorites settings and reloads, whatever the new value is.
         */
        public void updateFavoritesSettings(FavoritesAlertSettings favoritesSettings) {
            savedSearchResult.setFavoritesAlertSettings(favoritesSettings);
            reloadSavedSearchSettings();
        }

        /**
         * Sets the new recommendations settings and reloads, whatever the new value is.
         */
        public void updateRecommendationsSettings(
                RecommendationsAlertSettings recommendationsSettings) {
            savedSearchResult.setRecommendationsAlertSettings(recommendationsSettings);
            reloadSavedSearchSettings();
        }

        /**
         * Handles the Edit All header button by handing this adapter's whole result to
         * EditAllNotificationSettingsActivity.
         */
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, EditAllNotificationSettingsActivity.class);
            sharedStorage.putExtraOnIntent(intent,
                    "com.garraro.android.activity.notifications.EditAllNotificationSettingsActivity.SAVED_SEARCH_RESULT",
                    savedSearchResult);
            startActivity(intent);
        }

        /**
         * The argument is a row index within the searches section, as getItem and onItemClick pass
         * it. It is true for the last row only: with 2 saved searches there are 3 rows, and row 2
         * gives 2+1 == 3.
         */
        public boolean isRecommendationsRow(int position) {
            return position + 1 == getNumRowsInSection(SAVED_SEARCH_SECTION);
        }

    }

    /**
     * On success the whole list is reloaded, so the new adapter picks up the server's
     * email-unsubscribe flag. On failure an error dialog is shown and the checkbox keeps its old
     * state.
     */
    private com.garraro.android.core.task.core.Callback<ApiResponse<String>> emailUnsubscribeCallback = new com.garraro.android.core.task.core.Callback<ApiResponse<String>>() {

        @Override
        public void handleCallback(ApiResponse<String> data, Throwable exception) {
            if (exception != null) {
                AlertSettingsActivity.this.showNetworkExceptionDialog(exception, false);
            } else {
                AlertSettingsActivity.this.reloadSavedSearchSettings();
            }

        }
    };


}
