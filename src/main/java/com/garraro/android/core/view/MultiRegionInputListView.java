/*
 * Shows the user's chosen search regions as tag views inside a linear layout that also holds a
 * text entry and a region-limit warning. showFullInputList stacks the tags vertically, one per
 * region, and keeps the entry available for adding more until the limit is reached.
 * showSummaryDisplay lays them out horizontally, showing only the last region plus a count tag
 * standing for the others. Both start by removing existing tags, so each call redraws from the
 * list it is given. Default hints are localized through the injected app state's last searched
 * country code.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.databinding.MultiRegionInputListViewBinding;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.extensions.HelperExtKt;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class MultiRegionInputListView extends Hilt_MultiRegionInputListView {

    /**
     * Upper bound on selectable regions. At five or more, the full list hides the entry and shows
     * the warning, and the summary sets no hint.
     */
    public static final int MAX_REGION_COUNT = 5;

    private MultiRegionInputListViewBinding binding;

    /**
     * Read during construction by the hint lookup in initView, so it must already be set by the
     * time the constructor calls initView.
     */
    @Inject AppState appState;

    public MultiRegionInputListView(Context context) {
        super(context);
        initView();
    }

    public MultiRegionInputListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    private void initView() {
        // Inflates the bound layout with this view as parent, so the entry and warning become
        // direct children that region tags are later inserted around.
        binding = MultiRegionInputListViewBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        binding.multiRegionSearchTextEntry.setHint(getLocalizedSearchBarHint());
    }

    /**
     * Replaces the localized hint from initView with the same string resolved from the context's
     * own resources. It also sets the primary text color for both the text and the hint, and
     * applies the Inter font.
     */
    public void setTextStyle() {
        binding.multiRegionSearchTextEntry.setTextColor(
                ContextCompat.getColor(getContext(), R.color.color_text_primary)
        );
        binding.multiRegionSearchTextEntry.setHint(R.string.county_city_zipcode);
        binding.multiRegionSearchTextEntry.setHintTextColor(
                ContextCompat.getColor(getContext(), R.color.color_text_primary)
        );
        binding.multiRegionSearchTextEntry.setTypeface(
                ResourcesCompat.getFont(getContext(), com.garraro.android.uikit.R.font.inter)
        );
    }

    /**
     * Adjusts this view to show the full list of currently-selected locations as well as the
     * Edit Text entry field so the user can add more locations.
     * @param regionList    A list of currently-selected Regions, each of which will be displayed
     */
    public void showFullInputList(List<Region> regionList) {
        // Clearing first keeps tags from piling up across calls. Only RegionTagView children are
        // removed, so the entry and the warning stay in place.
        removeAllRegionViews();
        setOrientation(VERTICAL);
        for (Region region : regionList) {
            addRegionToDisplay(region, false);
        }
        if (regionList.size() >= MAX_REGION_COUNT) {
            // Show warning about max # regions allowed
            binding.multiRegionSearchTextEntry.setVisibility(GONE);
            binding.regionLimitWarning.setVisibility(VISIBLE);
        } else {
            // Show search input so the user can add more regions
            binding.multiRegionSearchTextEntry.setVisibility(VISIBLE);
            binding.regionLimitWarning.setVisibility(GONE);
        }
        // Any non-empty list gets the another-location hint, even one at the limit where the entry
        // is hidden. An empty list falls back to the localized default.
        int hintResId = R.string.enter_another_location;
        if (!regionList.isEmpty()) {
            binding.multiRegionSearchTextEntry.setHint(hintResId);
        } else {
            binding.multiRegionSearchTextEntry.setHint(getLocalizedSearchBarHint());
        }
        invalidate();
    }

    private String getLocalizedSearchBarHint() {
        // Resolves the string against resources localized for the last searched country code
        // rather than against the context's own resources.
        Resources resources = HelperExtKt.getLocalizedResources(getContext(), appState.getLastSearchedCountryCode());
        return resources.getString(R.string.county_city_zipcode);
    }

    /**
     * Displays a summary of the passed regions.
     * @param regionList    A list of currently-selected Regions, each of which will be displayed
     */
    public void showSummaryDisplay(List<Region> regionList) {
        // Unlike the full list, the summary never shows the warning and always empties the typed
        // text, so any partial input is dropped.
        removeAllRegionViews();
        setOrientation(HORIZONTAL);
        binding.regionLimitWarning.setVisibility(GONE);
        binding.multiRegionSearchTextEntry.setText("");
        // The hint depends on list size: an empty list gets the localized default, five or more
        // gets an empty hint, and anything in between asks for another location.
        if (Util.isEmpty(regionList)) {
            binding.multiRegionSearchTextEntry.setHint(getLocalizedSearchBarHint());
        } else if (regionList.size() >= MAX_REGION_COUNT) {
            // No hint once the max # of locations is reached
            binding.multiRegionSearchTextEntry.setHint("");
        } else {
            int newLocationHintResId = R.string.enter_another_location;
            binding.multiRegionSearchTextEntry.setHint(newLocationHintResId);
        }
        if (!Util.isEmpty(regionList)) {
            displayRegionSummaries(regionList);
        }
        invalidate();
    }

    private void displayRegionSummaries(List<Region> regionList) {
        // Only the last region gets a full tag, with its name limited for summary. For a list of
        // three, the third region is shown as a tag and a summary tag for 2 is added.
        Region regionToDisplay = regionList.get(regionList.size() - 1);
        int numberToSummarize = regionList.size() - 1;
        addRegionToDisplay(regionToDisplay, true);
        // Add a summary tag at the start for the remaining regions
        if (numberToSummarize != 0) {
            RegionTagView regionSummaryView = new RegionTagView(getContext());
            regionSummaryView.showRegionSummary(numberToSummarize);
            // Index 0 puts the count tag before every other child, including the region tag, which
            // sits just ahead of the entry.
            addView(regionSummaryView, 0, getTagLayoutParams());
        }
    }

    private void addRegionToDisplay(Region regionToDisplay, boolean limitRegionTextForSummary) {
        RegionTagView tagView = new RegionTagView(getContext());
        if (limitRegionTextForSummary) {
            tagView.setRegionNameLimitForSummary();
        }
        tagView.setRegion(regionToDisplay);
        // Inserting at the entry's current index places each tag just before the entry and after
        // the tags added before it, since the entry shifts right each time. So regions A then B
        // end up laid out as A, B, entry.
        int indexToAdd = indexOfChild(binding.multiRegionSearchTextEntry);
        addView(tagView, indexToAdd, getTagLayoutParams());
    }

    private LinearLayout.LayoutParams getTagLayoutParams() {
        // One dimension supplies the margin for all four sides. A fresh params object is built for
        // each tag.
        final int margins = getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.multi_region_tag_margins);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(margins, margins, margins, margins);
        return lp;
    }

    /**
     * Just wipes out all locations in the UI.
     */
    private void removeAllRegionViews() {
        // Walks backward so that removing a child does not shift the indices still to be checked.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof RegionTagView) {
                removeViewAt(i);
            }
        }
    }

    /**
     * Exposes the entry so callers can attach listeners to it and read the typed text.
     */
    public EditText getRegionInput() {
        return binding.multiRegionSearchTextEntry;
    }

}
