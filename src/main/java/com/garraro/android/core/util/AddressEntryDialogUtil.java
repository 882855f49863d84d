/*
 * Runs the search bar inside the address entry dialog. The constructor wires the views and, when
 * the fragment has an activity, setupSearchView hides the action bar, puts the bar in SEARCHING
 * state and builds a SolrSearchBarUtil whose adapter holds the suggestions. Each text change
 * starts a SolrAutoCompleteTask, and its callback filters the results to properties and pushes
 * them into that adapter. A keyboard Go or Search posts the typed text as an event. The left
 * button restores the action bar, if it was showing at setup, and dismisses the fragment.
 */
package com.garraro.android.core.util;

import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.fragment.dialog.AddressEntryDialogFragment;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.events.HomeSearchResultsKeyboardSubmitEvent;
import com.garraro.android.core.task.SolrAutoCompleteTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.view.AbstractSearchBarView;
import com.garraro.android.core.view.SolrSearchBarView;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity;

import java.util.List;

/**
 * Utility class for views in AddressEntryDialogFragment
 */
@Deprecated
public class AddressEntryDialogUtil implements AbstractSearchBarView.SearchBarCallbackListener {

    /**
     * Records whether the action bar was visible before setup hid it. resumeActionBar re-shows it
     * only when this is true.
     */
    private boolean showActionBar;
    private final View searchView;
    private final AbstractRedfinActivity activity;
    private final SolrSearchBarView solrSearchBar;
    private final RecyclerView autoCompleteListView;
    private final AddressEntryDialogFragment fragment;
    /**
     * Passed unchanged into every autocomplete task.
     */
    private final String searchMarket, lastLatitude, lastLongitude;
    /**
     * Assigned only in setupSearchView, and read by the autocomplete callback. Setup must
     * therefore run before any results arrive.
     */
    private SolrSearchBarUtil searchBarUtil;

    public AddressEntryDialogUtil(final View searchView,
                                  final SolrSearchBarView solrSearchBar,
                                  final AddressEntryDialogFragment fragment,
                                  final String searchText,
                                  final String searchMarket,
                                  final String lastLatitude,
                                  final String lastLongitude) {
        this.searchView = searchView;
        this.solrSearchBar = solrSearchBar;
        // Looked up inside searchView, so that view must contain solr_autocomplete_view.
        this.autoCompleteListView = (RecyclerView) searchView.findViewById(R.id.solr_autocomplete_view);
        this.activity = fragment.getRedfinActivity();
        this.fragment = fragment;
        this.searchMarket = searchMarket;
        this.lastLatitude = lastLatitude;
        this.lastLongitude = lastLongitude;

        // Setup is skipped when the fragment has no activity. The bar is then not wired and
        // searchBarUtil stays null.
        if (activity != null) {
            setupSearchView(searchText);
        }
    }

    public void setupSearchView(String searchText) {
        // The visibility is captured before hide() so that resumeActionBar can restore the earlier
        // state.
        if (activity.getSupportActionBar() != null) {
            showActionBar = activity.getSupportActionBar().isShowing();
            activity.getSupportActionBar().hide();
        }

        View divider = activity.findViewById(R.id.actionbar_divider_compose_view);
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
        searchView.setVisibility(View.VISIBLE);
        solrSearchBar.setVisibility(View.VISIBLE);
        // Registering here sends clear, left-button and focus events to the overrides below.
        solrSearchBar.addSearchBarCallbackListener(this);

        solrSearchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHING);

        autoCompleteListView.setVisibility(View.VISIBLE);
        autoCompleteListView.setLayoutManager(new LinearLayoutManager(activity));

        searchBarUtil = new SolrSearchBarUtil(activity,
                                              fragment.getTrackingController(),
                null,
                                              null,
                                              solrSearchBar,
                                              false,
                                              autoCompleteListView,
                new SearchBoxTracker(fragment.getTrackingController()));
        // The adapter must exist before the first results come in, because the callback writes
        // into getAutoCompleteAdapter().
        searchBarUtil.initializeAutoCompleteAdapter();

        final EditText editText = solrSearchBar.getEditText();

        editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        editText.setHint(activity.getResources().getString(R.string.mssc_address_edit_text_hint));

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Go and Search are consumed by returning true after the event is posted. Any
                // other action returns false, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = solrSearchBar.getEditText().getText().toString();
                    EventBusUtil.postEvent(new HomeSearchResultsKeyboardSubmitEvent(search));
                    return true;
                }
                return false;
            }
        });

        solrSearchBar.setTextChangedListener(searchBarTextWatcher);

        if (!StringUtil.isNullOrEmpty(searchText)) {
            solrSearchBar.setText(searchText);
            // Puts the cursor after the prefilled text. For "12 Main" (length 7), the selection is
            // (7, 7).
            editText.setSelection(searchText.length(), searchText.length());
        }

        editText.requestFocus();
    }

    private final TextWatcher searchBarTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
			// Trimmed, so "  Main " queries "Main". The same trimmed text is captured for the
			// callback's conversion.
			String newText = s.toString().trim();
		    if (activity != null) {
		        // Starts one new task per edit, each carrying its own callback bound to that
		        // edit's text.
		        new SolrAutoCompleteTask(activity,
                                         searchMarket,
                                         getAutoCompleteDataCallback(newText),
		        		                 newText,
		        		                 null,
                                         null,
		        		                 false, lastLatitude, lastLongitude).execute();
		    }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

	private Callback<AutoCompleteLegacyData> getAutoCompleteDataCallback(final String solrSearchString) {
    	return new Callback<AutoCompleteLegacyData>() {
			@Override
			public void handleCallback(AutoCompleteLegacyData data, Throwable error) {
		        // Only a result with data and no error updates the list. A failure leaves the
		        // current suggestions as they are.
		        if (data != null && error == null) {
		        	List<AutoCompleteLegacyEntity> dataList = SolrLegacyUtil.convertToEntityListOnlyForProperties(data, solrSearchString);
		        	searchBarUtil.getAutoCompleteAdapter().setData(dataList, true);
		        }
			}
		};
	}

	/**
     * Callback when the user hits the "X" (clear button)
     */
    @Override
    public void onClearButtonClicked() {
        solrSearchBar.clearText();
        // The clear button is hidden after clearing, and the null check covers a bar without one.
        if (solrSearchBar.getClearButton() != null) {
            solrSearchBar.getClearButton().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLeftButtonClicked(AbstractSearchBarView.SearchBarState state, String token) {
        // The action bar is restored before dismissing, so the host screen gets it back.
        resumeActionBar();
        fragment.dismiss();
    }

    @Override
    public void onTextFocus(AbstractSearchBarView.SearchBarState state) {
        // The state is reset even without an activity. The keyboard, margin and animation steps
        // below need one.
        solrSearchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHING);

        if (activity == null) {
            return;
        }

        Util.openKeyboard(activity);

        UIUtils.setBottomMargin(solrSearchBar, (int) Util.convertDpToPixel(0.5f, activity));

        // This cast throws ClassCastException if the bar's background is any other drawable type.
        GradientDrawable searchBackground = (GradientDrawable) solrSearchBar.getBackground();
        if (searchBackground != null) {
            float cornerRadius = Util.convertDpToPixel(2.0f, activity);
            // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. Only the two top corners get the 2dp radius, and the bottom
            // stays square.
            searchBackground.setCornerRadii(new float[] {cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f});
        }

        AnimatorSet animatorSet = new AnimatorSet().setDuration(activity.getResources().getInteger(R.integer.search_bar_tint_animation_duration));

        // Fades the suggestion list from fully transparent to opaque over the resource-defined
        // duration.
        ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(autoCompleteListView, "alpha", 0f, 1f);
        fadeInAnimation.setEvaluator(new FloatEvaluator());
        animatorSet.play(fadeInAnimation);

        animatorSet.start();
        autoCompleteListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTextLoseFocus(AbstractSearchBarView.SearchBarState state) {
    }

    @Override
    public void onDeleteRegionClicked(Region region) {
        // Nothing to do here since region wont be selected for this text entry
    }

    @Override
    public void onStateChanged(AbstractSearchBarView.SearchBarState state) {
        //Nothing to do
    }

    /**
     * Shows the action bar and its divider again only when the bar was visible when setup ran.
     */
    public void resumeActionBar() {
        if (showActionBar && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().show();

            View divider = activity.findViewById(R.id.actionbar_divider_compose_view);
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
