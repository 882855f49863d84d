package com.garraro.android.core.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.garraro.android.core.R;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.searchparams.SearchParameters;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

/**
 * Base search bar. The subclass builds the layout, and this class runs the state machine WAITING,
 * SEARCHING, SEARCHED and notifies listeners.
 */
public abstract class AbstractSearchBarView extends Hilt_AbstractSearchBarView {

    public enum SearchBarState {
        // not typing, no results
        WAITING,

        // entering search term, possibly no results
        SEARCHING,

        // have results, could be not been typing
        SEARCHED
    }
    /** A screen that holds a search bar (the oldest home search screen). */
    public interface SearchBarManager {
        AbstractSearchBarView getSearchBar();
    }
    public interface SearchBarCallbackListener {
        public void onLeftButtonClicked(SearchBarState currentState, String text);
        public void onDeleteRegionClicked(Region regionToDelete);
        public void onTextFocus(SearchBarState currentState);
        public void onTextLoseFocus(SearchBarState currentState);
        public void onStateChanged(SearchBarState newState);
        public void onClearButtonClicked();

    }

    protected SearchBarState currentState;
    protected SearchBarState previousState;

    protected EditText editText;
    protected ImageButton leftButton;
    protected ImageButton clearButton;
    protected Button mapListButton;
    private TextWatcher textWatcher;

    /**
     * Copy-on-write so a listener may add listeners during a callback. The loop keeps iterating
     * its snapshot and throws no ConcurrentModificationException.
     */
    protected final List<SearchBarCallbackListener> callbackListeners = new CopyOnWriteArrayList<>();

    @Inject
    protected Bouncer bouncer;

    @Inject
    protected DisplayUtil displayUtil;

    public AbstractSearchBarView(Context context) {
        super(context);
        initView();
    }

    public AbstractSearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AbstractSearchBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Called first in initView. It must inflate the layout so that clearButton and mapListButton
     * are assigned before initView and renderNewState use them.
     */
    protected abstract void createRootView();
    public abstract EditText getEditText();


    // Fill in the root view with the search bar and any accessory stuff. Need to make sure all
    // the things are set up and instantiated here.
    protected void initView() {

        // The root view must exist before any findViewById or getEditText call below.
        createRootView();
        currentState = SearchBarState.WAITING;
        previousState = SearchBarState.WAITING;

        leftButton = findViewById(R.id.search_back_button);

        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Text is read before clearFocus. If the field had focus, clearFocus runs the
                // focus listener first, so onTextLoseFocus reaches listeners before
                // onLeftButtonClicked.
                String currentText = editText.getText().toString();
                editText.clearFocus();
                if (callbackListeners != null) {
                    for (SearchBarCallbackListener callbackListener : callbackListeners) {
                        callbackListener.onLeftButtonClicked(currentState, currentText);
                    }
                }
            }
        });

        editText = getEditText();
        // Lets the bar itself hold focus in touch mode, so the field can start and stay unfocused.
        setFocusable(true);
        setFocusableInTouchMode(true);
        editText.clearFocus();

        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (callbackListeners != null) {
                    for (SearchBarCallbackListener callbackListener : callbackListeners) {
                        callbackListener.onTextFocus(currentState);
                    }
                }
            }

            // Losing focus always hides the keyboard. Focus-lost callbacks fire only while the
            // field is visible.
            if (!hasFocus) {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                if (editText.getVisibility() == VISIBLE) {
                    callFocusLostListeners();
                }

            }

        });
        clearButton.setOnClickListener(view -> {
            for (SearchBarCallbackListener callbackListener : callbackListeners) {
                callbackListener.onClearButtonClicked();
            }
        });
        // The clear button starts hidden. renderNewState shows it only when there is text.
        clearButton.setVisibility(View.INVISIBLE);
    }

    protected void callRegionDeleteListeners(Region regionToDelete) {
        for (SearchBarCallbackListener callbackListener : callbackListeners) {
            callbackListener.onDeleteRegionClicked(regionToDelete);
        }
    }

    protected void callFocusLostListeners() {
        if (callbackListeners != null) {
            for (SearchBarCallbackListener callbackListener : callbackListeners) {
                callbackListener.onTextLoseFocus(currentState);
            }
        }

    }

    public void addSearchBarCallbackListener(SearchBarCallbackListener newListener) {
        callbackListeners.add(newListener);
    }

    public void refreshRegionListInUI(List<Region> selectedRegions) {
        // no op by default (not a solr searchbar)
    }

    /**
     * Usually called from a Listener
     * @param newState
     */
    public void setCurrentState(SearchBarState newState) {
        // Only one level of history is kept. Example: WAITING then SEARCHING, restore gives
        // WAITING with previous SEARCHING, and a second restore gives SEARCHING again.
        previousState = currentState;
        currentState = newState;

        renderNewState();
    }

    /**
     * Updates button visibility for currentState, then tells listeners. Listeners always see the
     * buttons already updated.
     */
    protected void renderNewState() {
        final boolean isSolrSearchBar = this instanceof SolrSearchBarView;

        switch(currentState) {
            case WAITING:
                mapListButton.setVisibility(VISIBLE);
                leftButton.setVisibility(GONE);
                if (editText != null) {
                    // Goes through setText, so the text watcher is not told about this clearing.
                    clearText();
                }
                clearButton.setVisibility(View.GONE);
                break;
            case SEARCHING:
                mapListButton.setVisibility(GONE);
                leftButton.setVisibility(VISIBLE);
                // SEARCHING only ever shows the clear button. With empty text it keeps whatever
                // visibility it already had.
                if (!editText.getText().toString().isEmpty()) {
                    clearButton.setVisibility(View.VISIBLE);
                }
                break;
            case SEARCHED:
                mapListButton.setVisibility(VISIBLE);
                leftButton.setVisibility(GONE);
                if (editText.getText().toString().isEmpty()) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
                break;
        }

        // now call all listeners to tell them about what happened

        for (SearchBarCallbackListener callbackListener : callbackListeners) {
            callbackListener.onStateChanged(currentState);
        }

    }

    public void clearDisplayForSearchPage() {
        setCurrentState(SearchBarState.WAITING);
        clearFocus();
    }

    public Button getListToggleButton() {
        return mapListButton;
    }

    /**
     * Calls setCurrentState, so previousState becomes the state being left.
     */
    public void restoreToPreviousState() {
        setCurrentState(previousState);
    }

    public abstract void setSearchLocationSummaryDisplay(SearchParameters searchParameters, boolean isCustomSearch);

    public final ImageButton getClearButton() {
        return clearButton;
    }

    /**
     * Base implementation for the simple cases.  If there is a Google Geo Result,
     * use that. Otherwise, use the Map Location.
     * @param searchParameters
     * @param isCustomSearch
     */
    protected void setLocationTextForNonRegionSearch(SearchParameters searchParameters, boolean isCustomSearch) {

        // Null parameters leave the bar text unchanged.
        if (searchParameters == null) {
            return;
        }

        // Custom Search
        if (searchParameters.isDrawYourOwnSearch() || isCustomSearch) {
            setCustomSearchLocationText();
            return;
        }

        // Search for a city/address
        if (searchParameters.getSearchGeoResult() != null) {
            setLocationText(searchParameters.getSearchGeoResult().getGeoAddress());
            return;
        }

        // Current Location Search
        if (searchParameters.getUseCurrentLocation()) {
            setSearchBarTextToCurrentLocation();
            return;
        }

        // Show the Map Location Search
        setMapLocation();
    }

    /**
     * For consistent access to the editText
     * @param textWatcher callback to attach
     */
    public void setTextChangedListener(TextWatcher textWatcher) {
        // Removing the previous watcher and this watcher before adding keeps only one watcher
        // attached, and keeps a repeat call with the same watcher from attaching it twice.
        if (this.textWatcher != null) {
            editText.removeTextChangedListener(this.textWatcher);
        }
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        this.textWatcher = textWatcher;
        editText.addTextChangedListener(this.textWatcher);
    }

    /**
     * For consistent access to the editText
     * @param text string to be used for edittext
     */
    public void setText(String text) {
        // Detaches the watcher around setText so programmatic changes do not reach it as typing.
        // It is re-added afterwards.
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        editText.setText(text);
        if (textWatcher != null) {
            editText.addTextChangedListener(this.textWatcher);
        }
    }

    /**
     * For consistent access to the editText
     * @param resourceId string to be used for edittext
     */
    public void setText(int resourceId) {
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        editText.setText(resourceId);
        if (textWatcher != null) {
            editText.addTextChangedListener(this.textWatcher);
        }
    }

    /**
     * Clears the Search Text UI element
     */
    public void clearText() {
        setText("");
    }

    /**
     * Sets location search UI text to be the 'Current Location'
     */
    protected void setSearchBarTextToCurrentLocation() {
        setText(R.string.search_form_current_location);
    }

    /**
     * Sets location search UI text to be the Custom Search
     */
    protected void setCustomSearchLocationText() {
        setText(getResources().getString(R.string.search_form_custom_search));
    }

    /**
     * Sets location search UI text to be the given text
     * @param googleGeo Location address text to be displayed
     */
    protected void setLocationText(String googleGeo) {
        // The clear runs with the watcher detached. append runs with it attached, so the watcher
        // does see the appended address.
        clearText();
        if (googleGeo != null) {
            editText.append(googleGeo);
        }
        editText.setTextColor(getResources().getColor(R.color.redfin_gray_80));
    }

    /**
     * Sets location search UI text to be 'Map Location'
     */
    protected void setMapLocation() {
        setText(R.string.search_form_map_location);
    }
}
