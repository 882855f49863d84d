/*
 * A search bar that inflates its own layout and hands region display to a nested
 * MultiRegionInputListView, showing its clear button only while regions are listed. createRootView
 * binds the inflated views, and initView registers a callback that empties the region list when
 * the text loses focus. While attached to a window, it listens on the default EventBus for region
 * removal events and forwards each removed region to the registered delete listeners. Summary
 * updates show either the regions or, when none apply, the superclass's non-region location text.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.garraro.android.core.R;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.events.RemoveRegionEvent;
import com.garraro.android.core.model.searchparams.SearchParameters;
import com.garraro.android.core.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class MultiRegionSearchBarView extends AbstractSearchBarView {

    private MultiRegionInputListView multiRegionInputListView;

    public MultiRegionSearchBarView(Context context) {
        super(context, null);
    }

    public MultiRegionSearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiRegionSearchBarView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void createRootView() {
        // Inflated with attach set to true, so the layout's views join this view and findViewById
        // can locate them right away. The clear and toggle buttons are stored in superclass
        // fields.
        LayoutInflater.from(getContext()).inflate(R.layout.multi_region_search_bar, this, true);
        multiRegionInputListView = (MultiRegionInputListView) findViewById(R.id.multi_region_input_list_view);
        clearButton = (ImageButton) findViewById(R.id.clear_button_multi_region);
        mapListButton = (Button) findViewById(R.id.search_results_list_toggle_button_multi_region);
        // On tablets, the list toggle button gets a fixed width from a tablet dimension.
        // displayUtil must already be set when this runs.
        if (displayUtil.isTablet()) {
            ViewGroup.LayoutParams params = mapListButton.getLayoutParams();
            params.width = getResources().getDimensionPixelSize(R.dimen.search_bar_map_list_toggle_width_tablet);
            mapListButton.setLayoutParams(params);
        }
    }

    public void setTextStyle() {
        multiRegionInputListView.setTextStyle();
    }

    @Override
    public EditText getEditText() {
        return multiRegionInputListView.getRegionInput();
    }

    /**
     * Returns the superclass's left button; nothing in this class assigns it.
     */
    public ImageButton getBackbutton() {
        return leftButton;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the focus-loss callback does any work here; the other callbacks are empty, so this
        // listener reacts to nothing else.
        addSearchBarCallbackListener(new SearchBarCallbackListener() {
            @Override
            public void onTextLoseFocus(SearchBarState lastState) {
                // Clear the displayed region list
                refreshRegionListInUI(new ArrayList<>());
            }
            @Override
            public void onTextFocus(SearchBarState lastState) {}
            @Override
            public void onDeleteRegionClicked(Region region) {}
            @Override
            public void onClearButtonClicked() {}
            @Override
            public void onLeftButtonClicked(SearchBarState lastState, String searchScreenTag) {}
            @Override
            public void onStateChanged(SearchBarState newState) {}
        });
    }

    @Override
    public void refreshRegionListInUI(List<Region> searchedRegions) {
        multiRegionInputListView.showFullInputList(searchedRegions);
        // The clear button follows the same list just passed to the input list: it is visible when
        // at least one region is listed and gone for an empty list.
        if (searchedRegions.size() > 0) {
            // showing full list of what's been selected
            clearButton.setVisibility(VISIBLE);
        } else {
            clearButton.setVisibility(GONE);
        }
    }

    @Override
    public void clearDisplayForSearchPage() {
        // Captured before the superclass call, which may change the entry's visibility or focus.
        // Focus-loss listeners are called afterward only if the entry was not both visible and
        // focused beforehand.
        boolean shouldNotifyFocusLossListeners = !(editText.getVisibility() == VISIBLE && editText.hasFocus());
        super.clearDisplayForSearchPage();

        if (shouldNotifyFocusLossListeners) {
            callFocusLostListeners();
        }
    }

    @Override
    public void setSearchLocationSummaryDisplay(SearchParameters searchParams, boolean ignoreRegions) {
        // A null parameter set leaves the current display untouched.
        if (searchParams == null) {
            return;
        }

        // Regions are summarized only when present and not ignored. Otherwise the tags are cleared
        // and the superclass sets non-region text, receiving the same ignore flag.
        if (!Util.isEmpty(searchParams.getRegions()) &&! ignoreRegions) {
            multiRegionInputListView.showSummaryDisplay(searchParams.getRegions());
        } else {
            multiRegionInputListView.showSummaryDisplay(new ArrayList<>());
            setLocationTextForNonRegionSearch(searchParams, ignoreRegions);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistering on detach, so events reach this bar only while
        // it is in a window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onRegionDeleteClicked(RemoveRegionEvent event) {
        callRegionDeleteListeners(event.getRegion());
    }

}
