/*
 * Shows the user's tour list of homes in one sectioned list and lets them view it, remove homes,
 * or pick homes for a tour, depending on the action type passed in the intent. onCreate takes the
 * cart and tours results handed over through SharedStorage, or fetches them with
 * TourListMultigetTask. Every success path (onCreate, the fetch callback, the removal callback and
 * a configuration change) goes through handleTourListRetrievalSuccess, which either shows an empty
 * state or inflates the list once and afterwards only refreshes it. The inner SectionedTourList
 * adapter keeps a map from row index to wrapped tour items, each carrying a selection flag; click
 * handling, the multi-choice remove mode, the picker header and the list handed to scheduling all
 * read that map. Removals run through TourListRemoveItemTask and rebuild the map from the
 * refreshed cart, and finish reports a modified list back to the caller in view-only mode.
 */
package com.garraro.android.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.ErrorDialogFragment;
import com.garraro.android.core.fragment.dialog.tourlist.TourListRemoveUntourableDialog;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.model.HomeCardData;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.core.activity.ListingDetailsActivity;
import com.garraro.android.model.ListingPhotoType;
import com.garraro.android.model.ResultListItemData;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.tours.CartResult;
import com.garraro.android.core.model.tours.TourListItem;
import com.garraro.android.core.model.tours.ToursResult;
import com.garraro.android.core.task.tours.TourListMultigetTask;
import com.garraro.android.task.tours.TourListRemoveItemTask;
import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.util.GooglePlusLoginUtil;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SectionedListAdapter;
import com.garraro.android.util.SectionedResultListAdapter;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.util.ImageAdapter;
import com.garraro.android.view.ResultListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roboguice.inject.InjectView;

/**
 * Implements the remove listener so that confirming the untourable-homes dialog calls
 * onTourListRemoveClick, which removes every untourable item in the cart.
 */
public class TourListActivity extends AbstractRedfinActivity
        implements TourListRemoveUntourableDialog.TourListRemoveListener {
    /**
     * The action type is read with getSerializableExtra. The edit list and the cart and tours
     * results travel through sharedStorage rather than as plain extras. EXTRA_LIST_MODIFIED is the
     * key that finish puts on the result intent.
     */
    public static final String EXTRA_ACTION_TYPE_KEY = "com.garraro.android.activity.TourListActivity.ACTIONTYPE";
    public static final String EXTRA_EDIT_TOUR_LIST = "com.garraro.android.activity.TourListActivity.EDITLIST";
    public static final String EXTRA_CART_RESULT = "com.garraro.android.activity.TourListActivity.CARTRESULT";
    public static final String EXTRA_TOURS_RESULT = "com.garraro.android.activity.TourListActivity.TOURSRESULT";
    public static final String EXTRA_LIST_MODIFIED = "com.garraro.android.activity.TourListActivity.LISTMODIFIED";
    /**
     * Cap on selected homes. The picker header turns red once the count reaches it, a click can't
     * add a selection at or above it, and scheduleButtonClick switches to home picking when there
     * are more tourable items than this.
     */
    public static final int MAX_NUM_ITEMS_ALLOWED_FOR_SCHEDULING = 6;

    @Inject
    private AppState appState;

    @Inject
    private SharedStorage sharedStorage;

    @Inject
    private LoginHelper loginHelper;

    @Inject
    private SearchResultDisplayHelperUtil displayUtil;

    /**
     * Shared by loading and removal, and created lazily by both. onPause only hides it, while
     * onStop dismisses it and sets it to null, so every user checks for null or recreates it
     * first.
     */
    private ProgressDialog progressDialog;
    /**
     * Created on the first refresh and reused by later refreshes.
     */
    private TourListMultiCallback tourListMultigetCallback;

    @InjectView(R.id.tour_list_action_button)
    private Button tourListActionButton;
    @InjectView(R.id.tour_list_num_homes_picked)
    private TextView numHomesPickedTitle;

    /**
     * Stays null until displayHomesInList inflates the view stub, which is why the photo helpers
     * check it for null.
     */
    private ListView resultListView;
    private SectionedTourList listAdapter;
    private RemoveItemsCallback removeItemsCallback;
    /**
     * Mode of the screen. It can change at runtime: scheduleButtonClick moves a view-only screen
     * to HOME_PICKER.
     */
    private TourListActivityActionType currentAction;
    /**
     * Set true whenever the cart is reloaded or items are removed. finish only reports it in
     * VIEW_ONLY mode.
     */
    private boolean listModified;
    /**
     * Items that start out selected when the adapter map is built; buildMapping matches them with
     * contains(), so this relies on TourListItem equality.
     */
    private List<TourListItem> currentHomesToEdit;
    private CartResult currentCartResult;
    private ToursResult currentToursResult;
    /**
     * Cached array of the cart's homes for listing details. Refresh and removal set it to null so
     * that getHomeList rebuilds it from the new cart.
     */
    private CorgiHome[] homes;
    private GooglePlusLoginUtil googlePlusLoginUtil;

    private static final int LISTING_DETAILS_REQUEST = 1;
    private static final String GA_PAGE_NAME = "Tour_schedule_select_homes";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tour_list_activity);

        Login login = GenericEntryPointsKt.getDependency().getLoginManager().getCurrentLogin();
        Crashlytics.log("showing tour list for login id: " + (login != null ? login.getLoginId() : null));

        // An intent without this extra yields null, which the next check turns into VIEW_ONLY.
        this.currentAction = (TourListActivityActionType) super.getIntent().getSerializableExtra(EXTRA_ACTION_TYPE_KEY);
        if (this.currentAction == null) {
            // if no action has been defined, this is a view-only screen
            this.currentAction = TourListActivityActionType.VIEW_ONLY;
        }
        this.setTitle(this.currentAction.getActivityTitle());

        this.listModified = false;
        // The results are taken with sharedStorage.remove. A missing edit list becomes an empty
        // list, so the contains() call in buildMapping never runs on null.
        this.currentHomesToEdit = (List<TourListItem>) this.sharedStorage.remove(this.getIntent(), EXTRA_EDIT_TOUR_LIST);
        if (this.currentHomesToEdit == null) {
            this.currentHomesToEdit = new ArrayList<TourListItem>();
        }
        this.currentCartResult = (CartResult) sharedStorage.remove(getIntent(), EXTRA_CART_RESULT);
        this.currentToursResult = (ToursResult) sharedStorage.remove(getIntent(), EXTRA_TOURS_RESULT);

        // For example, VIEW_ONLY with both results goes straight to display, and so does
        // EDIT_HOMES_WITH_RESULT with only a cart. HOME_PICKER with a cart but no tours result
        // fetches from the server. The true argument lets the untourable dialog appear, but only
        // in HOME_PICKER mode.
        if (this.currentCartResult != null &&
                (this.currentToursResult != null || TourListActivityActionType.EDIT_HOMES_WITH_RESULT.equals(this.currentAction))) {
            // we have a cart result (and tour result OR only processing the cart result); notify that everything is fine
            handleTourListRetrievalSuccess(true);
        } else {
            // results are missing; go out to the server and get them
            this.refreshTourListData();
        }
        this.googlePlusLoginUtil = new GooglePlusLoginUtil(this, this.appState);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only view-only mode offers the delete menu. The list registers for a context menu only
        // below Honeycomb; API 11 and later use the multi-choice action mode instead.
        if (this.currentAction == TourListActivityActionType.VIEW_ONLY) {
            getMenuInflater().inflate(com.garraro.android.R.menu.tour_list_item_context, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean handled = false;
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        // handle the header view case
        int cartPosition = info.position - 1;
        // List position 0 is the header, so list position 3 maps to cart index 2.
        TourListItem tli = this.currentCartResult.getTourListItems().get(cartPosition);

        switch (item.getItemId()) {
            case R.id.menu_item_delete_tour_item:
                this.removeItems(Arrays.asList(tli));
                handled = true;
                break;
            default:
                handled = super.onContextItemSelected(item);
        }

        return handled;
    }

    private void refreshTourListData() {
        this.homes = null; // make sure to clear this so it can be re-bound on any config changes
        // Reuses the dialog if it still exists; onStop sets it to null, so a refresh after a stop
        // creates a new one.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(TourListActivity.this);
        }
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setMessage("Loading Tour List...");
        this.progressDialog.show();

        if (this.tourListMultigetCallback == null) {
            this.tourListMultigetCallback = new TourListMultiCallback(TourListActivity.this, this.appState);
        }

        // The result arrives through tourListMultigetCallback, whose hooks update the cart and
        // tours results and then redisplay the list.
        TourListMultigetTask tourListTask = new TourListMultigetTask(TourListActivity.this, tourListMultigetCallback, true, false);
        tourListTask.execute();
    }

    private View.OnClickListener nextButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startScheduleActivity();
        }
    };

    /**
     * Used in EDIT_HOMES_WITH_RESULT mode: hands the selected items back to the calling screen
     * under the scheduling items key and closes this screen with RESULT_OK.
     */
    private View.OnClickListener doneButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            sharedStorage.putExtraOnIntent(
                    intent,
                    "com.garraro.android.activity.TourSchedulingActivity.TOURLISTITEMS",
                    listAdapter.getHomesForScheduling());
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * The checks run in order. With no tourable items the user gets an error dialog. Submitted
     * tours block scheduling. More than six tourable items, or any untourable one, switches to
     * home picking. Otherwise scheduling starts directly. For example, 8 tourable homes go to the
     * picker, while 4 tourable homes with none untourable go straight to scheduling.
     */
    private View.OnClickListener scheduleButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (currentCartResult.getTourableItems().isEmpty()) {
                ErrorDialogFragment noHomesDialog =
                        ErrorDialogFragment.newInstance(
                                R.string.tour_list_no_homes_tourable_title,
                                R.string.tour_list_no_homes_tourable_message);
                noHomesDialog.show(getSupportFragmentManager(), "noHomesDialog");
            } else if (currentToursResult.getSubmittedTours() != null
                    && currentToursResult.getSubmittedTours().size() > 0) {
                ErrorDialogFragment tourInSubmittedState =
                        ErrorDialogFragment.newInstance(
                                R.string.tour_list_block_schedule_title,
                                R.string.tour_list_block_schedule_message);
                tourInSubmittedState.show(getSupportFragmentManager(), "alreadySubmittedTours");
            } else if (currentCartResult.getTourableItems().size() > MAX_NUM_ITEMS_ALLOWED_FOR_SCHEDULING
                    || currentCartResult.getTourListContainsUntourableHome()) {
                // switch to home picking; only offer to remove untourable homes when coming from the view-only list
                boolean wasViewOnly = TourListActivityActionType.VIEW_ONLY.equals(TourListActivity.this.currentAction);

                TourListActivity.this.currentAction = TourListActivityActionType.HOME_PICKER;
                TourListActivity.this.setTitle(TourListActivity.this.currentAction.getActivityTitle());

                // Passing wasViewOnly lets checkForUntourableItems run after the switch, since the
                // mode is now HOME_PICKER.
                handleTourListRetrievalSuccess(wasViewOnly);
            } else {
                startScheduleActivity();
            }
        }
    };

    /**
     * In VIEW_ONLY mode getHomesForScheduling returns every tourable item; in the selection modes
     * it returns only the checked ones.
     */
    private void startScheduleActivity() {
        Intent intent = new Intent(TourListActivity.this, TourSchedulingActivity.class);
        sharedStorage.putExtraOnIntent(
                intent,
                TourSchedulingActivity.EXTRA_SCHEDULE_TOUR_LIST_ITEMS,
                listAdapter.getHomesForScheduling());
        startActivity(intent);
    }

    @Override
    public void onPause() {
        // Hidden rather than dismissed so that a pending task can still hide it later; onStop does
        // the full dismissal.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts deferred photo loading when the screen becomes visible again.
        this.handleListViewPhotos();
    }

    @Override
    protected void onStop() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onStop();
    }

    @Override
    public void finish() {
        // Only view-only mode reports changes this way; edit mode sets its own result in
        // doneButtonClick.
        if (this.listModified && this.currentAction == TourListActivityActionType.VIEW_ONLY) {
            // tell the caller that the tour list changed so it can reload
            Intent intent = new Intent();
            intent.putExtra(EXTRA_LIST_MODIFIED, this.listModified);
            TourListActivity.this.setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.handleListViewPhotos();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only once data has loaded. The false argument keeps the untourable dialog from
        // reappearing on every rotation. Since the stub is already inflated, the display step only
        // notifies the adapter.
        if (this.currentCartResult != null) {
            this.handleTourListRetrievalSuccess(false);
            this.handleListViewPhotos();
            // delay photo loading so that any resizing has finished
            Handler h = new Handler();
            // Waits 300 ms so the list has its new size before the adapter lays out rows for the
            // new orientation and is told scrolling is idle.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (resultListView != null && listAdapter != null) {
                        listAdapter.onOrientationChange(resultListView);
                        listAdapter.onScrollStateChanged(resultListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                    }
                }
            }, 300);
        }
    }

    /**
     * Acts only when the list's adapter is a SectionedResultListAdapter. It reports an idle scroll
     * state so that shouldDownloadPhoto in SectionedTourList returns true and photos get fetched.
     */
    private void handleListViewPhotos() {
        if (this.resultListView != null &&
                this.resultListView.getAdapter() != null &&
                this.resultListView.getAdapter() instanceof SectionedResultListAdapter) {
            final SectionedResultListAdapter adapter = (SectionedResultListAdapter) this.resultListView.getAdapter();

            // delay the onScrollStateChanged to make sure any animations are completed before downloading photos
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 200 ms later on the main thread's handler; it captures the adapter
                    // present at the time it was posted.
                    adapter.onScrollStateChanged(resultListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                }
            }, 200);
        }
    }

    /**
     * The old listener is cleared first, so a mode that matches no branch leaves no stale click
     * handler on the button.
     */
    private void updateDisplayAndListeners() {
        this.tourListActionButton.setVisibility(View.VISIBLE);
        this.tourListActionButton.setOnClickListener(null);
        if (this.currentAction.equals(TourListActivityActionType.VIEW_ONLY)) {
            this.tourListActionButton.setText(com.garraro.android.R.string.touring_schedule_tour);
            this.tourListActionButton.setOnClickListener(scheduleButtonClick);
        } else if (this.currentAction.equals(TourListActivityActionType.HOME_PICKER)) {
            this.tourListActionButton.setOnClickListener(nextButtonClick);
            this.tourListActionButton.setText(com.garraro.android.R.string.next);
            this.numHomesPickedTitle.setVisibility(View.VISIBLE);
            this.updateHomePickerHeader();
        } else if (this.currentAction.equals(TourListActivityActionType.EDIT_HOMES_WITH_RESULT)) {
            this.tourListActionButton.setText("Done");
            this.tourListActionButton.setOnClickListener(doneButtonClick);
            this.numHomesPickedTitle.setVisibility(View.VISIBLE);
            this.updateHomePickerHeader();
        }
    }

    /**
     * Example: 0 selected shows "0 are selected." in black with the button disabled; 1 shows "1 is
     * selected." and enables it; 6 shows the red per-tour limit text and stays enabled; more than
     * 6 disables it.
     */
    private void updateHomePickerHeader() {
        int numSelectedHomes = this.listAdapter.getNumSelectedHomes();

        if (numSelectedHomes < MAX_NUM_ITEMS_ALLOWED_FOR_SCHEDULING) {
            String numSelectedText = numSelectedHomes + " " +
                    (numSelectedHomes == 1 ? "is" : "are") +" selected.";
            this.numHomesPickedTitle.setText("Select up to 6 homes to tour with a Redfin Agent.\n" + numSelectedText);
            this.numHomesPickedTitle.setTextColor(this.getResources().getColor(R.color.black));
        } else {
            this.numHomesPickedTitle.setText("You can see 6 homes per tour");
            this.numHomesPickedTitle.setTextColor(this.getResources().getColor(R.color.red));
        }

        boolean enabled = true;
        if (numSelectedHomes == 0 || numSelectedHomes > MAX_NUM_ITEMS_ALLOWED_FOR_SCHEDULING) {
            enabled = false;
        }
        this.tourListActionButton.setEnabled(enabled);
    }

    /**
     * considerDialogs is true only on onCreate's fast path and after scheduleButtonClick switches
     * out of view-only mode; reloads, removals and rotation pass false.
     */
    private void handleTourListRetrievalSuccess(boolean considerDialogs) {
        if (this.currentCartResult.getNumberOfTourItems() == 0) {
            super.handleNoResultsDisplay(
                    R.id.tour_list_no_results_stub,
                    R.drawable.empty_my_tours,
                    this.getResources().getString(R.string.my_redfin_tours_ghosttown_title),
                    this.getResources().getString(R.string.my_redfin_tours_ghosttown_detail));
        } else {
            // call the check here, rather than from within displayHomesInList because if every item is untourable,
            // then they would all get removed before the list got displayed on screen
            if (considerDialogs && TourListActivityActionType.HOME_PICKER.equals(this.currentAction)) {
                this.checkForUntourableItems();
            }

            this.displayHomesInList();
            this.updateDisplayAndListeners();
        }
    }

    /**
     * ViewStub.inflate replaces the stub in the hierarchy, so findViewById finds it only the first
     * time. Later calls take the refresh branch, which needs listAdapter to exist already.
     */
    @TargetApi(11)
    private void displayHomesInList() {
        ViewStub viewStub = (ViewStub) this.findViewById(R.id.tour_list_view_stub);
        if (viewStub != null) {
            viewStub.inflate();

            this.resultListView = (ListView) this.findViewById(R.id.result_list_list);
            // Removal in view-only mode uses a long-press context menu on older APIs and the modal
            // multi-choice mode on API 11 and later.
            if (this.currentAction == TourListActivityActionType.VIEW_ONLY) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    this.registerForContextMenu(this.resultListView);
                } else {
                    // API 11 only
                    this.resultListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                    this.resultListView.setMultiChoiceModeListener(new RemoveItemsMultiChoiceModeListener());
                }
            }
            // The adapter is built after currentCartResult is set, because its constructor builds
            // the row map from the cart.
            this.listAdapter = new SectionedTourList(this, googlePlusLoginUtil);
            this.resultListView.setAdapter(this.listAdapter);
            // The adapter is also the scroll listener, which tracks lastScrollState for photo
            // loading, and the click listener for rows.
            this.resultListView.setOnScrollListener(this.listAdapter);
            this.resultListView.setOnItemClickListener(this.listAdapter);
        } else {
            // view stub not on screen, so just refresh the view
            this.updateListAdapterDisplay();
        }
    }

    /**
     * Assumes listAdapter was created by an earlier inflation.
     */
    private void updateListAdapterDisplay() {
        this.listAdapter.notifyDataSetChanged();
        this.handleListViewPhotos();
    }

    /**
     * The dialog gets the total and untourable counts; confirming it calls onTourListRemoveClick.
     */
    private void checkForUntourableItems() {
        if (this.currentCartResult.getTourListContainsUntourableHome()) {
            TourListRemoveUntourableDialog removeItemsDialog =
                    TourListRemoveUntourableDialog.newInstance(
                            this.currentCartResult.getNumberOfTourItems(),
                            this.currentCartResult.getUntourableItems().size());
            removeItemsDialog.show(this.getSupportFragmentManager(), "removeUntourableItems");
        }
    }

    @Override
    public void onTourListRemoveClick(DialogFragment df) {
        this.removeItems(this.currentCartResult.getUntourableItems());
    }

    /**
     * The progress dialog and callback are reused if they exist. The outcome is handled in
     * RemoveItemsCallback, which reloads the cart from appState.
     */
    private void removeItems(List<TourListItem> items) {
        if (TourListActivity.this.progressDialog == null) {
            TourListActivity.this.progressDialog = new ProgressDialog(TourListActivity.this);
        }
        TourListActivity.this.progressDialog.setMessage("Removing Items...");
        TourListActivity.this.progressDialog.show();

        if (TourListActivity.this.removeItemsCallback == null) {
            TourListActivity.this.removeItemsCallback = new RemoveItemsCallback(TourListActivity.this, TourListActivity.this.appState);
        }
        TourListRemoveItemTask removeItemsTask =
                TourListRemoveItemTask.createRemoveItemsTask(
                        TourListActivity.this,
                        TourListActivity.this.removeItemsCallback,
                        items);
        removeItemsTask.execute();
    }

    /**
     * Hooks into the multiget task. The tour-list and tours successes copy their results from
     * appState, overall success hides the progress dialog and redisplays the list without dialogs,
     * and any failure shows an error dialog.
     */
    private class TourListMultiCallback extends TourListMultigetTask.DefaultTourListMultigetCallback {

        public TourListMultiCallback(Context c, AppState a) {
            // The Context argument is accepted but not passed on; the base callback takes the app
            // state and the login manager.
            super(a, GenericEntryPointsKt.getDependency().getLoginManager());
        }

        @Override
        public void doExtraWorkOnAnyFail() {
            ErrorDialogFragment
                    .newInstance(
                            "Error Retrieving Tours",
                            "There was an error retrieving your tours. If the problem continues, please send a note to techsupport@app.example.")
                    .show(getSupportFragmentManager(), "tourListError");
            if (TourListActivity.this.progressDialog != null) {
                TourListActivity.this.progressDialog.hide();
            }
        }

        @Override
        public void doExtraWorkOnTourListSuccess() {
            TourListActivity.this.currentCartResult = TourListActivity.this.appState.getCartResult();
            // Marks the list as modified on every successful reload, including the first fetch
            // when no results were passed in.
            TourListActivity.this.listModified = true;
        }

        @Override
        public void doExtraWorkOnToursSuccess() {
            TourListActivity.this.currentToursResult = TourListActivity.this.appState.getToursResult();
        }

        @Override
        public void doExtraWorkOnAllSuccess() {
            if (TourListActivity.this.progressDialog != null) {
                TourListActivity.this.progressDialog.hide();
            }
            TourListActivity.this.handleTourListRetrievalSuccess(false);
        }

    }

    /**
     * Removal result handler; its base class receives both the context and the app state.
     */
    private class RemoveItemsCallback extends TourListRemoveItemTask.DefaultTourListRemoveItemCallback {

        public RemoveItemsCallback(Context c, AppState a) {
            super(c, a);
        }

        @Override
        protected void doExtraWorkOnSuccess() {
            // After removal the cart is re-read, the homes cache is cleared and the row map is
            // rebuilt so that row indexes match the shorter cart. Rebuilding takes selection flags
            // from currentHomesToEdit again, so toggles made by clicks are lost.
            TourListActivity.this.currentCartResult = TourListActivity.this.appState.getCartResult();
            TourListActivity.this.homes = null;
            if (listAdapter != null) {
                listAdapter.resetHomeDataMap();
            }
            TourListActivity.this.listModified = true;
            TourListActivity.this.handleTourListRetrievalSuccess(false);
            if (TourListActivity.this.progressDialog != null) {
                TourListActivity.this.progressDialog.hide();
            }
        }
    }

    /**
     * Single-section adapter over the current cart. Rows are cart indexes, and each row keeps a
     * selection flag in homePickerDataMap.
     */
    private class SectionedTourList extends SectionedResultListAdapter implements AdapterView.OnItemClickListener {
        /**
         * Keys are cart indexes from 0 to size minus 1, matching getTourListItems order.
         */
        private final Map<Integer, TourListItemWrapper> homePickerDataMap = new HashMap<Integer, TourListItemWrapper>();

        public SectionedTourList(Context context, GooglePlusLoginUtil googlePlusLoginUtil) {
            super(context, googlePlusLoginUtil);
            this.notifyDataSetChanged();
            this.buildMapping();
        }

        /**
         * Marks an item selected if it appears in currentHomesToEdit; an empty edit list leaves
         * every row unselected.
         */
        private void buildMapping() {
            for (int i = 0; i < TourListActivity.this.currentCartResult.getTourListItems().size(); ++i) {
                TourListItem tli = TourListActivity.this.currentCartResult.getTourListItems().get(i);
                boolean selectedForTour = TourListActivity.this.currentHomesToEdit.contains(tli);
                TourListItemWrapper cachedTli = new TourListItemWrapper(tli, selectedForTour);
                homePickerDataMap.put(i, cachedTli);
            }
        }

        public void setSelectionState(int position, boolean checked) {
            // Converts a list position, header included, into a row, which is the map key.
            SectionedListAdapter.SectionAndRow sectionAndRow = this.getSectionAndRowForPosition(position);
            TourListItemWrapper tliw = this.homePickerDataMap.get(sectionAndRow.row);
            tliw.extra.setHomeIsSelectedTourItem(checked);
        }

        @Override
        public ResultListItemData getRowText(int section, int row) {
            // The home data map is keyed by row index from 0,
            // so rows refer to the entire set of tour list items
            TourListItemWrapper cachedTli = this.homePickerDataMap.get(row);

            // the oldest SearchResultDisplayUtil's row (not in the build) from the current card of the home
            CorgiHome home = cachedTli.tli.getHome();
            // The legacy row view data is built from the same card data as the card view, so both
            // views show the same fields.
            HomeCardData card = getRowData(section, row);
            ResultListItemData rowData = new ResultListItemData(card.getPhotoUrl(), 0, card.getHomeIconResourceId(),
                    card.getHomeIconBadgeResourceId(), card.getBeds(), card.getBaths(), card.getSqFt(), card.getPrice(),
                    null, ImageAdapter.NoPhotoType.TOUR_NO_PHOTO, new String[] {card.getAddress(), card.getCityZip()});
            // grey out homes that can't be toured and show the selection checkmark, as the tour list did
            rowData.setGreyOutItem(home == null || !TourListActivity.this.displayUtil.isRedfinTourable(home));
            rowData.setShowSelectedHomeCheckmark(cachedTli.extra.getHomeIsSelectedTourItem());
            // Photo download is deferred while the list is scrolling.
            rowData.setDelayImageDownload(!this.shouldDownloadPhoto());
            return rowData;
        }

        @Override
        public HomeCardData getRowData(int section, int row) {
            TourListItemWrapper cachedTli = this.homePickerDataMap.get(row);
            CorgiHome home = cachedTli.tli.getHome();
            // The card size enum is converted by name between the adapter's card size type and the
            // core view's type.
            HomeCardData homeCardData = new HomeCardData.Builder().setFrom(displayUtil.createHomeCardData(context, home, null,
                    com.garraro.android.core.view.HomeCardView.Size.valueOf(getHomeCardSize().name()), mobileConfig(), false, false)).build();
            homeCardData.setChecked(cachedTli.extra.getHomeIsSelectedTourItem());

            // Disabled unless the home is present and tourable, so a null home counts as disabled.
            boolean disabled = true;
            if (home != null && TourListActivity.this.displayUtil.isRedfinTourable(home)) {
                disabled = false;
            }
            homeCardData.setDisabled(disabled);

            return homeCardData;
        }

        /**
         * Cached after the first read for the adapter's lifetime.
         */
        private MobileConfigV2 mobileConfig;

        /** The app's mobile config, which the current card data needs for its photos (read once, as ApiClient reads it). */
        private MobileConfigV2 mobileConfig() {
            if (mobileConfig == null) {
                // blockingGet waits for the config on the calling thread the first time a row is
                // bound; later rows reuse the cached value.
                mobileConfig = GenericEntryPointsKt.getDependency().getMobileConfigUseCase().getCurrentMobileConfig().blockingGet();
            }
            return mobileConfig;
        }

        private class TourListItemWrapper {
            final TourListItem tli;
            /**
             * Mutable so the same wrapper can be toggled by clicks and by the multi-choice mode.
             */
            ExtraListItemData extra;

            private TourListItemWrapper(TourListItem tli, boolean showCheckMark) {
                this.tli = tli;
                this.extra = new ExtraListItemData(showCheckMark);
            }
        }

        /**
         * Called after removal so the keys match the new cart order and size.
         */
        public void resetHomeDataMap() {
            this.homePickerDataMap.clear();
            this.buildMapping();
        }

        @Override
        protected boolean shouldDownloadPhoto() {
            // only download photos on scroll-stop
            return this.lastScrollState == SCROLL_STATE_IDLE;
        }

        @Override
        public int getNumRowsInSection(int section) {
            // The whole cart is one section, so this is also the total row count.
            return TourListActivity.this.currentCartResult.getNumberOfTourItems();
        }

        @Override
        public String getSectionTitle(int section) {
            return "Homes I Want to See".toUpperCase();
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Header view has a position of 0,
            // so adjust the position to index into the cart items
            int redfinPosition = position - 1;

            HomeCardView homeCard = null;
            ResultListItem rli = null;
            if(view instanceof ResultListItem) {
                rli = (ResultListItem) view;
                rli.greyOutIfNecessary();
            } else if (view instanceof HomeCardView) {
                homeCard = (HomeCardView) view;
            }

            // View-only mode opens listing details at the cart index with the cached homes array,
            // hides the tour bar there, and waits for a result so that a changed home triggers a
            // reload in onActivityResult.
            if (TourListActivityActionType.VIEW_ONLY.equals(TourListActivity.this.currentAction)) {
                // view only
                Intent intent = new Intent(context, ListingDetailsActivity.class);
                intent.putExtra("com.garraro.android.listingDetailsListingIndex", redfinPosition);
                // don't show tour bar for a tour listing details view
                intent.putExtra("com.garraro.android.listingDetailsHideTourBar", true);
                sharedStorage.putExtraOnIntent(intent, "com.garraro.android.listingDetailsHomesListId",
                        getHomeList(TourListActivity.this.currentCartResult));

                startActivityForResult(intent, LISTING_DETAILS_REQUEST);
            } else {
                // click handles selections
                TourListItemWrapper tliw = homePickerDataMap.get(redfinPosition);
                CorgiHome home = tliw.tli.getHome();

                if (home != null && Boolean.FALSE.equals(TourListActivity.this.displayUtil.isRedfinTourable(home))) {
                    ErrorDialogFragment.newInstance(
                            R.string.tour_list_home_not_tourable_title,
                            R.string.tour_list_home_not_tourable_message)
                            .show(getSupportFragmentManager(), "homeNotTourable");
                } else if (home != null && TourListActivityActionType.getSelectionAllowedTypes().contains(currentAction)) {
                    if (rli != null) {
                        boolean currentShow = rli.getShowSelectedHomeCheckmark();

                        // Only toggling show to true if < max allowed; otherwise,
                        // can still toggle any checked results to false
                        if (getNumSelectedHomes() < MAX_NUM_ITEMS_ALLOWED_FOR_SCHEDULING || currentShow) {
                            tliw.extra.setHomeIsSelectedTourItem(!currentShow);
                            rli.showSelectedHomeCheckmark(!currentShow);
                            updateHomePickerHeader();
                        }
                    } else if (homeCard != null){
                        // Card views keep their own checked state, so the new value comes from the
                        // card, not from the map.
                        boolean checked = !homeCard.isChecked();
                        if (getNumSelectedHomes() < MAX_NUM_ITEMS_ALLOWED_FOR_SCHEDULING || !checked) {
                            tliw.extra.setHomeIsSelectedTourItem(checked);
                            homeCard.setChecked(checked);
                            updateHomePickerHeader();
                        }
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // Stored before the base handler runs, so shouldDownloadPhoto sees the new state.
            lastScrollState = scrollState;
            super.onScrollStateChanged(absListView, scrollState);
        }

        @Override
        protected void updateFavoriteStatus(long propertyId, boolean favorite) {
            // Every wrapper whose home has this property id is updated; a favorite gets type 1 and
            // anything else gets null.
            for (TourListItemWrapper tourListItemWrapper : homePickerDataMap.values()) {
                CorgiHome home = tourListItemWrapper.tli.getHome();
                if (home != null && home.getPropertyId() == propertyId) {
                    home.setFavoriteType(favorite ? Integer.valueOf(1) : null);
                }
            }
        }

        /**
         * An empty map gives 0, which disables the action button in updateHomePickerHeader.
         */
        private int getNumSelectedHomes() {
            int numSelected = 0;
            if (!this.homePickerDataMap.isEmpty()) {
                for (TourListItemWrapper tliw : homePickerDataMap.values()) {
                    if (tliw.extra.getHomeIsSelectedTourItem()) {
                        ++numSelected;
                    }
                }
            }

            return numSelected;
        }

        public List<TourListItem> getHomesForScheduling() {
            List<TourListItem> items = new ArrayList<TourListItem>();
            // This method is only called when
            //  a) we are doing home selection
            //  OR
            //  b) all the item are tourable so we don't need to select
            if (TourListActivity.this.currentAction.equals(TourListActivityActionType.VIEW_ONLY)) {
                // In view-only mode selection flags are ignored: every tourable item is returned,
                // in cart order.
                for (TourListItem tli : TourListActivity.this.currentCartResult.getTourListItems()) {
                    if (TourListActivity.this.displayUtil.isRedfinTourable(tli.getHome())) {
                        items.add(tli);
                    }
                }
            } else if (TourListActivityActionType.getSelectionAllowedTypes().contains(TourListActivity.this.currentAction)) {
                // In the selection modes the flagged items are returned in the map's iteration
                // order. Any other mode gets an empty list.
                for (TourListItemWrapper tliw : homePickerDataMap.values()) {
                    if (tliw.extra.getHomeIsSelectedTourItem()) {
                        items.add(tliw.tli);
                    }
                }
            }

            return items;
        }
    }

    @TargetApi(11)
    private class RemoveItemsMultiChoiceModeListener implements AbsListView.MultiChoiceModeListener {
        @Override
        public void onItemCheckedStateChanged(ActionMode actionMode, int position, long l, boolean checked) {
            // keep the adapter's selection state in sync
            TourListActivity.this.listAdapter.setSelectionState(position, checked);

            // make sure displays are updated with the render
            View child = TourListActivity.this.resultListView.getChildAt(position - TourListActivity.this.resultListView.getFirstVisiblePosition());
            if (child instanceof ResultListItem) {
                ((ResultListItem) child).showSelectedHomeCheckmark(checked);
            } else if (child instanceof HomeCardView) {
                ((HomeCardView) child).setChecked(checked);
            }
        }

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            boolean handled = true;
            // Refusing the action mode outside view-only mode keeps picker modes from entering
            // multi-select.
            if (TourListActivity.this.currentAction != TourListActivityActionType.VIEW_ONLY) {
                handled = false;
            } else {
                actionMode.getMenuInflater().inflate(com.garraro.android.R.menu.tour_list_item_context, menu);
            }
            return handled;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false means the menu needs no update after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            boolean handled = true;
            switch (menuItem.getItemId()) {
                case R.id.menu_item_delete_tour_item:
                    List<TourListItem> itemsToRemove = new ArrayList<TourListItem>();
                    // go through any selected items and remove them
                        for (int i = 1; i < TourListActivity.this.resultListView.getCount(); ++i) {
                            if (TourListActivity.this.resultListView.isItemChecked(i)) {
                                // Header added to top of list view, so need to adjust position to reference underlying array properly
                                int redfinPosition = i - 1;
                                itemsToRemove.add(TourListActivity.this.currentCartResult.getTourListItems().get(redfinPosition));
                            }
                        }

                    // Ending the action mode first clears the adapter's flags through
                    // onDestroyActionMode; the removal list is already built.
                    actionMode.finish();
                    TourListActivity.this.removeItems(itemsToRemove);
                    break;
                default:
                    handled = false;
            }
            return handled;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // make sure selection is cleared
            for (int i = 1; i < TourListActivity.this.resultListView.getCount(); ++i) {
                TourListActivity.this.listAdapter.setSelectionState(i, false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the whole list only when listing details reports that a home changed; other
        // results are ignored.
        if(requestCode == LISTING_DETAILS_REQUEST && resultCode == RESULT_OK) {
            if(data.getBooleanExtra("com.garraro.android.listingDetailsHomeChanged", false)) {
                this.refreshTourListData();
            }
        }
    }

    /**
     * Screen modes. The id serves IntegerIdentifiable lookups through getEnum, and the title is
     * set as the activity title whenever the mode is applied.
     */
    public enum TourListActivityActionType implements IntegerIdentifiable, Serializable {
        VIEW_ONLY(1, "Tour List"),
        HOME_PICKER(2, "Schedule Tour"),
        EDIT_HOMES_WITH_RESULT(3, "Edit Homes");

        private final int id;
        private final String activityTitle;

        private TourListActivityActionType(int id, String title) {
            this.id = id;
            this.activityTitle = title;
        }

        @Override
        public Integer getId() {
            return this.id;
        }

        public String getActivityTitle() {
            return this.activityTitle;
        }

        public static TourListActivityActionType getEnum(Integer id) {
            return EnumHelper.getEnum(TourListActivityActionType.class, id);
        }

        /**
         * A new set is built on each call; only these two modes allow toggling selection on click
         * and returning the checked homes.
         */
        public static Set<TourListActivityActionType> getSelectionAllowedTypes() {
            Set<TourListActivityActionType> at = new HashSet<TourListActivityActionType>();
            at.add(HOME_PICKER);
            at.add(EDIT_HOMES_WITH_RESULT);

            return at;
        }
    }

    /**
     * Built lazily from the cart passed on the first call; later calls return the cached array
     * until refresh or removal sets homes to null.
     */
    private CorgiHome[] getHomeList(CartResult cartResult) {
        if (this.homes == null) {
            this.homes = new CorgiHome[cartResult.getNumberOfTourItems()];
            for (int i = 0; i < cartResult.getNumberOfTourItems(); i++) {
                this.homes[i] = cartResult.getTourListItems().get(i).getHome();
            }
        }
        return homes;
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }

    /** Whether a home of the list is picked for the tour (the oldest SearchResultDisplayUtil.ExtraListItemData). */
    static class ExtraListItemData {
        /**
         * The single selection flag of a row, toggled by clicks and by the multi-choice mode.
         */
        private boolean homeIsSelectedTourItem;

        ExtraListItemData(boolean homeIsSelectedTourItem) {
            this.homeIsSelectedTourItem = homeIsSelectedTourItem;
        }

        /**
         * Boxed from a primitive field, so it is never null.
         */
        public Boolean getHomeIsSelectedTourItem() {
            return homeIsSelectedTourItem;
        }

        public void setHomeIsSelectedTourItem(boolean homeIsSelectedTourItem) {
            this.homeIsSelectedTourItem = homeIsSelectedTourItem;
        }
    }
}
