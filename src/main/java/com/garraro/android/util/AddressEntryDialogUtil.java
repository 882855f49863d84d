/*
 * Drives an address search inside a dialog fragment. On construction it hides the action bar,
 * shows the search bar and suggestion list, and hands the list to a search bar helper that owns
 * its adapter. Each text edit starts an autocomplete task whose callback converts the results for
 * the typed string and replaces the adapter's data, while a Go or Search key posts the raw query
 * on the event bus. As the bar's callback listener it dismisses the dialog on the left button,
 * empties the field on clear, and restyles and fades in the list on focus.
 */
package com.garraro.android.util;

import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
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

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.feature.solr.model.AutoCompleteData;
import com.garraro.android.feature.solr.model.AutoCompleteEntity;
import com.garraro.android.fragment.dialog.AddressEntryDialogFragment;
import com.garraro.android.model.Region;
import com.garraro.android.model.events.HomeSearchResultsKeyboardSubmitEvent;
import com.garraro.android.task.SolrAutoCompleteTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.view.SolrSearchBarView;

import java.util.List;

public class AddressEntryDialogUtil implements AbstractSearchBarView.SearchBarCallbackListener {
    private final View searchView;
    private final RecyclerView autoCompleteListView;
    private final SolrSearchBarView solrSearchBar;
    /**
     * Assigned only in setupSearchView. The text watcher that reaches it is attached in the same
     * method, so results never arrive before it is set.
     */
    private SolrSearchBarUtil searchBarUtil;
    private final AbstractRedfinActivity activity;
    private final AddressEntryDialogFragment fragment;
    /**
     * Records whether the action bar was showing before it was hidden. It stays false when there
     * is no action bar or setup never ran.
     */
    private boolean showActionBar;

    private final String searchMarket;
    private final String lastLatitude;
    private final String lastLongitude;

    public AddressEntryDialogUtil(View searchView, SolrSearchBarView solrSearchBar, AddressEntryDialogFragment fragment, String currentAddress, String searchMarket, String lastLatitude, String lastLongitude) {
        this.searchView = searchView;
        this.solrSearchBar = solrSearchBar;
        this.autoCompleteListView = searchView.findViewById(R.id.solr_autocomplete_view);
        // Captured once here; the later null checks test this stored value, not the fragment's
        // current activity.
        this.activity = fragment.getRedfinActivity();
        this.fragment = fragment;

        this.searchMarket = searchMarket;
        this.lastLatitude = lastLatitude;
        this.lastLongitude = lastLongitude;
        // With no activity nothing is set up: the views stay as they were and no listeners are
        // attached.
        if (activity != null) {
            setupSearchView(currentAddress);
        }

    }

    public void setupSearchView(String currentAddress) {
        // We need to hide the ActionBar to make room for the search bar
        if (activity.getSupportActionBar() != null) {
            // Read before hide(), since reading it afterward would always report the bar as
            // hidden.
            showActionBar = activity.getSupportActionBar().isShowing();
            activity.getSupportActionBar().hide();
        }

        searchView.setVisibility(View.VISIBLE);

        solrSearchBar.setVisibility(View.VISIBLE);
        solrSearchBar.addSearchBarCallbackListener(this);
        solrSearchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHING);

        autoCompleteListView.setVisibility(View.VISIBLE);
        autoCompleteListView.setLayoutManager(new LinearLayoutManager(activity));
        searchBarUtil = new SolrSearchBarUtil(activity,
                fragment.getTrackingController(),
                null, null,
                solrSearchBar,
                false,
                autoCompleteListView,
                new SearchBoxTracker(fragment.getTrackingController()));
        // Must run before any suggestions arrive, because the autocomplete callback writes
        // straight into the adapter created here.
        searchBarUtil.initializeAutoCompleteAdapter();

        EditText editText = solrSearchBar.getEditText();
        // This input type commonly keeps keyboards from offering word suggestions for the address.
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        editText.setHint(activity.getResources().getString(R.string.mssc_address_edit_text_hint));
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes Go and Search so the default action does not also run.
                // The posted query is untrimmed, so "  12 Main " is sent as typed while
                // autocomplete used "12 Main".
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = solrSearchBar.getEditText().getText().toString();
                    EventBusUtil.postEvent(new HomeSearchResultsKeyboardSubmitEvent(query));
                    return true;
                }
                return false;
            }
        });

        // Registered before the prefill below, so the watcher is already in place when the passed
        // address is set.
        solrSearchBar.setTextChangedListener(searchBarTextWatcher);

        // If there was text passed from the previous view, we want to autocomplete searches based off that as well
        if (!StringUtil.isNullOrEmpty(currentAddress)) {
            solrSearchBar.setText(currentAddress);
            // Start and end both equal the length, which puts a collapsed caret after the last
            // character, e.g. position 10 for "12 Main St".
            editText.setSelection(currentAddress.length(), currentAddress.length());
        }

        editText.requestFocus();
    }

    /**
     * Field initializers run before the constructor body, so this watcher already exists when the
     * constructor calls setupSearchView.
     */
    private final TextWatcher searchBarTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            ;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            ;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit starts its own task, including deleting down to an empty string. Each
            // callback is bound to the string that started it.
            String solrSearchString = editable.toString().trim();
            if (activity != null) {
                new SolrAutoCompleteTask(activity, searchMarket,
                        getAutoCompleteDataCallback(solrSearchString), solrSearchString,
                        null, null,
                        false, lastLatitude, lastLongitude).execute();
            }
        }
    };

    private Callback<AutoCompleteData> getAutoCompleteDataCallback(final String solrSearchString) {
        return new Callback<AutoCompleteData>() {
            @Override
            public void handleCallback(AutoCompleteData autoCompleteData, Throwable throwable) {
                // Errors and null data leave the current suggestion list unchanged.
                if (autoCompleteData != null && throwable == null) {
                    List<AutoCompleteEntity> autoCompleteEntities = SolrUtil.convertToEntityListOnlyForProperties(
                            autoCompleteData, solrSearchString);
                    searchBarUtil.getAutoCompleteAdapter().setData(autoCompleteEntities, true);
                }
            }
        };
    }

    @Override
    public void onLeftButtonClicked(AbstractSearchBarView.SearchBarState state, String text) {
        resumeActionBar();
        fragment.dismiss();
    }

    @Override
    public void onClearButtonClicked() {
        solrSearchBar.clearText();

        // The clear button may be absent. When present it is made INVISIBLE, which hides it but
        // keeps its layout space, unlike GONE.
        if (solrSearchBar.getClearButton() != null) {
            solrSearchBar.getClearButton().setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onTextFocus(AbstractSearchBarView.SearchBarState text) {
        // The state is set before the activity check, so the bar enters SEARCHING even when the
        // rest of this method is skipped.
        solrSearchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHING);
        if (activity == null) {
            return; // something got messed up
        }

        Util.openKeyboard(activity);

        // The int cast truncates, so any pixel value below 1 becomes a zero margin.
        UIUtils.setBottomMargin(solrSearchBar, (int) Util.convertDpToPixel(0.5f, activity));
        // Assumes the background is a GradientDrawable; any other drawable type makes this cast
        // throw ClassCastException.
        GradientDrawable bottomSearchDrawable = (GradientDrawable) solrSearchBar.getBackground();
        if (bottomSearchDrawable != null) {
            // Corner radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left.
            // The first four values therefore shape the top corners, and the zeros leave the
            // bottom square.
            float cornerRadius = Util.convertDpToPixel(2f, activity);
            // Set the background to have rounded corners on the top.
            bottomSearchDrawable.setCornerRadii(new float[] {
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    0f, 0f, 0f, 0f });
        }

        AnimatorSet colorAnimatorSet = new AnimatorSet().setDuration(
                activity.getResources().getInteger(R.integer.search_bar_tint_animation_duration));
        ObjectAnimator tintAnimator = ObjectAnimator.ofFloat(autoCompleteListView, "alpha", 0f, 1f);
        tintAnimator.setEvaluator(new FloatEvaluator());
        colorAnimatorSet.play(tintAnimator);
        colorAnimatorSet.start();
        autoCompleteListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTextLoseFocus(AbstractSearchBarView.SearchBarState state) {
        ; // no-op
    }

    @Override
    public void onStateChanged(AbstractSearchBarView.SearchBarState state) {
        ; // no-op
    }

    @Override
    public void onDeleteRegionClicked(Region region) {
        ; // no-op
    }

    public void resumeActionBar() {
        // showActionBar is tested first, so when setup never ran it is false and the call returns
        // without touching a possibly null activity.
        if (showActionBar && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().show();
        }
    }
}
