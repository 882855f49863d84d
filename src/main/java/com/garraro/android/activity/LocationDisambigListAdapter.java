/*
 * Groups location matches by market for a sectioned list and sends the tapped row back to the
 * search form. setLocationSearchResult picks one input list, buckets it into itemsByMarket and
 * copies the keys into marketsInOrder. The section, row and item methods all index through that
 * key list, so setLocationSearchResult must run before the list asks for any row. onItemClick maps
 * the list position to a section and row, then uses showingRegions to call either the region
 * handler or the home handler on the form.
 */
package com.garraro.android.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.garraro.android.core.model.AppState;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow;
import com.garraro.android.core.util.BaseSectionedListAdapter;
import com.garraro.android.core.util.SectionedListAdapter;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.view.SearchFormFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.RoboGuice;

/**
 * Sectioned list of location search matches (the place and address rows of the current
 * query-location answer), one section per market. Rows are either all regions
 * or all homes, never mixed. Tapping a row hands the choice back to the search form.
 */
public class LocationDisambigListAdapter extends BaseSectionedListAdapter implements AdapterView.OnItemClickListener {
    
    private Map<String, List<AutoCompleteLegacyRow>> itemsByMarket; 
    private List<String> marketsInOrder;
    private boolean showingRegions;
    private SearchFormFragment searchForm;
    /**
     * This field is filled by the RoboGuice injectMembers call in the constructor.
     */
    @Inject private VisibilityHelper visibilityHelper;
    private AppState appState;
    
    public LocationDisambigListAdapter(SearchFormFragment searchFormFragment, AppState appState) {
        super(searchFormFragment.getActivity());
        searchForm = searchFormFragment;
        this.appState = appState;
        // This runs after the base constructor, so context is already set when the injector is
        // looked up from it.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    public void setLocationSearchResult(List<AutoCompleteLegacyRow> regions, List<AutoCompleteLegacyRow> homes) {
        // Regions win whenever there is at least one. Only with no regions are the address rows
        // shown as homes.
        showingRegions = true;
        List<AutoCompleteLegacyRow> items = regions;
        // A null or empty region list falls back to homes. In that case homes must not be null,
        // because sortByMarket iterates its input.
        if (items == null || items.size() < 1) {
            items = homes;
            showingRegions = false;
        }
        
        itemsByMarket = sortByMarket(items);
        // Section order is HashMap key order, not the order in which markets first appear in the
        // input.
        marketsInOrder = new ArrayList<String>(itemsByMarket.keySet());
        notifyDataSetChanged();
    }

    /**
     * Rows keep their input order within each market. Example: rows a (market A), b (no market)
     * and c (market A) give A → [a, c] and null → [b]. HashMap accepts the null key, so all rows
     * without a market form one section.
     */
    private HashMap<String, List<AutoCompleteLegacyRow>> sortByMarket(
            List<AutoCompleteLegacyRow> input) {
        HashMap<String, List<AutoCompleteLegacyRow>> map = new HashMap<String, List<AutoCompleteLegacyRow>>();
        List<AutoCompleteLegacyRow> marketItems;
        for (AutoCompleteLegacyRow item : input) {
            marketItems = map.get(item.getMarket());
            if (marketItems == null) {
                marketItems = new ArrayList<AutoCompleteLegacyRow>();
                map.put(item.getMarket(), marketItems);
            }
            marketItems.add(item);
        }
        return map;
    }

    private String marketForSection(int section) {
        return marketsInOrder.get(section);
    }
    
    @Override
    public View getRowView(int section, int rowInSection, View convertView,
            ViewGroup parent) {
        TextView view;
        // With a single view type, every recycled view is a TextView inflated from
        // simple_list_item_1, so the cast holds.
        if (convertView == null) {
            view = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
        } else {
            view = (TextView) convertView;
        }
        // a place row's name is the region's, an address row's the home's street address
        AutoCompleteLegacyRow row = (AutoCompleteLegacyRow) getItem(section, rowInSection);
        view.setText(row.getName());
        return view;
    }

    @Override
    public String getSectionTitle(int section) {
        String market = marketForSection(section);
        // Uses "(UNKNOWN MARKET)" when the row names no market.
        return  (market != null) ? market.toUpperCase() : ("(Unknown Market)").toUpperCase();
    }

    @Override
    public int getNumRowsInSection(int section) {
        // The key comes from marketsInOrder, so every section index in range finds a non-null
        // list.
        return itemsByMarket.get(marketsInOrder.get(section)).size();
    }

    @Override
    public int getNumSections() {
        return marketsInOrder.size();
    }

    @Override
    public int getListItemViewTypeCount() {
        return 1;
    }

    @Override
    public int getListItemViewType(int section, int row) {
        return 0;
    }
    
    @Override
    public Object getItem(int section, int row) {
        return itemsByMarket.get(marketsInOrder.get(section)).get(row);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
            long id) {
        // The base adapter turns the flat list position, which counts section headers, into a
        // section and row.
        SectionedListAdapter.SectionAndRow sar = getSectionAndRowForPosition(position);
        // showingRegions was fixed by the last setLocationSearchResult call, so the handler
        // matches the kind of row on screen.
        if (showingRegions) {
            AutoCompleteLegacyRow region = (AutoCompleteLegacyRow) getItem(sar.section, sar.row);
            searchForm.handleDisambiguatedRegionRow(region);
        } else {
            AutoCompleteLegacyRow home = (AutoCompleteLegacyRow) getItem(sar.section, sar.row);
            searchForm.handleDisambiguatedHome(home);
        }
    }
}
