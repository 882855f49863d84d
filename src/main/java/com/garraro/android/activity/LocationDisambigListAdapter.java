package com.garraro.android.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.garraro.android.model.AppState;
import com.garraro.android.model.HomeOrRegion;
import com.garraro.android.model.LocationSearchResult;
import com.garraro.android.model.Market;
import com.garraro.android.model.Region;
import com.garraro.android.model.SearchResultHome;
import com.garraro.android.util.BaseSectionedListAdapter;
import com.garraro.android.util.SectionedListAdapter;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.view.SearchFormFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.RoboGuice;

/**
 * Sectioned list of location search matches, one section per market. Rows are either all regions
 * or all homes, never mixed. Tapping a row hands the choice back to the search form.
 */
public class LocationDisambigListAdapter extends BaseSectionedListAdapter implements AdapterView.OnItemClickListener {
    
    private Map<Long, List<HomeOrRegion>> itemsByMarket; 
    private List<Long> marketsInOrder;
    private boolean showingRegions;
    private SearchFormFragment searchForm;
    @Inject private VisibilityHelper visibilityHelper;
    private AppState appState;
    
    public LocationDisambigListAdapter(SearchFormFragment searchFormFragment, AppState appState) {
        super(searchFormFragment.getActivity());
        searchForm = searchFormFragment;
        this.appState = appState;
        // visibilityHelper stays null until this injection runs. getRowView needs it for every
        // home row.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    public void setLocationSearchResult(LocationSearchResult result) {
        // Regions win whenever there is at least one. Only with no regions are listings, past
        // sales and past-sale buildings merged, in that order, and shown as homes.
        showingRegions = true;
        List<? extends HomeOrRegion> items = result.getRegions(); 
        if (items == null || items.size() < 1) {
            items = new ArrayList<SearchResultHome>(result.getHomeCount());
            if (result.getListings() != null) {
                ((List<SearchResultHome>) items).addAll(result.getListings());
            }
            if (result.getPastSales() != null) {
                ((List<SearchResultHome>) items).addAll(result.getPastSales());
            }
            if (result.getPastSalesBuildings() != null) {
                ((List<SearchResultHome>) items).addAll(result.getPastSalesBuildings());
            }
            showingRegions = false;
        }
        
        itemsByMarket = sortByMarket(items);
        // HashMap iteration order is unspecified. Copying the keys once fixes the section order
        // until the next result arrives, so section indexes stay consistent across the calls
        // below.
        marketsInOrder = new ArrayList<Long>(itemsByMarket.keySet());
        notifyDataSetChanged();
    }

    private HashMap<Long, List<HomeOrRegion>> sortByMarket(
            List<? extends HomeOrRegion> input) {
        // Items keep their input order within each market. Each distinct market id, null included,
        // gets its own list.
        HashMap<Long, List<HomeOrRegion>> map = new HashMap<Long, List<HomeOrRegion>>();
        List<HomeOrRegion> marketItems;
        for (HomeOrRegion item : input) {
            marketItems = map.get(item.getMarketId());
            if (marketItems == null) {
                marketItems = new ArrayList<HomeOrRegion>();
                map.put(item.getMarketId(), marketItems);
            }
            marketItems.add(item);
        }
        return map;
    }

    private Market marketForSection(int section) {
        Market result = (Market) Market.getManager().findById(marketsInOrder.get(section));
        return result;
    }
    
    @Override
    public View getRowView(int section, int rowInSection, View convertView,
            ViewGroup parent) {
        TextView view;
        if (convertView == null) {
            view = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
        } else {
            view = (TextView) convertView;
        }
        if (showingRegions) {
            Region region = (Region) getItem(section, rowInSection);
            view.setText(region.getName());
        } else {
            SearchResultHome home = (SearchResultHome) getItem(section, rowInSection);
            view.setText(visibilityHelper.getStreetAddressForDisplay(home));
        }
        return view;
    }

    @Override
    public String getSectionTitle(int section) {
        Market market = marketForSection(section);
        // Uses "(UNKNOWN MARKET)" when the market is not found or has no display name.
        return  (market != null && market.getDisplayName() != null) ? market.getDisplayName().toUpperCase() : ("(Unknown Market)").toUpperCase();
    }

    @Override
    public int getNumRowsInSection(int section) {
        // Precondition: setLocationSearchResult has run. Until then both collections are null.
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
        // Maps the flat list position back to section and row, so the same item getRowView drew is
        // passed on.
        SectionedListAdapter.SectionAndRow sar = getSectionAndRowForPosition(position);
        if (showingRegions) {
            Region region = (Region) getItem(sar.section, sar.row);
            searchForm.handleDisambiguatedRegion(region);
        } else {
            SearchResultHome home = (SearchResultHome) getItem(sar.section, sar.row);
            searchForm.handleDisambiguatedHome(home);
        }
    }
}
