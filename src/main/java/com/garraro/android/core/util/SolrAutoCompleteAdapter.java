/*
 * RecyclerView adapter that shows autocomplete entities as rows, section headers, a nearby item
 * and recent rows. getItemViewType maps each entity type to a resource id used as the view type,
 * and onCreateViewHolder maps that id back to a view and holder. onBindViewHolder then casts the
 * holder by the entity's type, so the three mappings must stay in step or a cast fails. Data
 * arrives through setData, which replaces the list and redraws everything. The search tracker and
 * the search timing and market info helpers go to the holders that need them.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.modules.searchData.GetSearchTiming;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.view.AutoCompleteNearbyView;
import com.garraro.android.core.view.AutoCompleteRowView;
import com.garraro.android.core.view.AutoCompleteSectionHeaderView;
import com.garraro.android.core.view.ListViewHolders.AutoCompleteNearbyViewHolder;
import com.garraro.android.core.view.ListViewHolders.AutoCompleteRecentRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.AutoCompleteRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.AutoCompleteSectionHeaderViewHolder;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRecentEntity;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity;
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity;

import java.lang.reflect.Type;
import java.util.List;

@Deprecated
public class SolrAutoCompleteAdapter extends RecyclerView.Adapter {

    private final Context context;

    /**
     * Held by reference as passed to setData and returned as-is by getEntities; it is null until
     * setData runs, which getItemCount reports as zero items.
     */
    private List<AutoCompleteLegacyEntity> entities;

    /**
     * Passed to row, nearby and recent-row holders at bind time; section headers do not receive
     * it.
     */
    private boolean fromSearchBar;
    private final SearchBoxTracker searchBoxTracker;
    private String lastSearch;
    private static final Type expectedType = new TypeToken<ApiResponse<String>>() {}.getType();
    AppState appState = GenericEntryPointsKt.getDependency().getAppState();
    ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();
    /**
     * Resolved from the entry point when each adapter is created; getSearchTiming goes to row and
     * recent-row holders, and getSearchMarketInfo only to row holders.
     */
    GetSearchTiming getSearchTiming = GenericEntryPointsKt.getDependency().getGetSearchTiming();
    GetSearchMarketInfo getSearchMarketInfo = GenericEntryPointsKt.getDependency().getGetSearchMarketInfo();

    public SolrAutoCompleteAdapter(Context context, SearchBoxTracker searchBoxTracker) {
        this.context = context;
        context.getResources();
        this.searchBoxTracker = searchBoxTracker;
    }

    /**
     * Replaces both the list and the flag, then calls notifyDataSetChanged, so every visible
     * holder is rebound with the new flag.
     */
    public void setData(List<AutoCompleteLegacyEntity> entities, boolean fromSearchBar) {
        this.entities = entities;
        this.fromSearchBar = fromSearchBar;
        notifyDataSetChanged();
    }

    public List<AutoCompleteLegacyEntity> getEntities() {
        return entities;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder passed here was created for getItemViewType(position), so each branch's cast
        // matches the entity type it checks. The nearby branch only sets up listeners and reads
        // nothing from the entity.
        final AutoCompleteLegacyEntity entity = entities.get(position);
        AutoCompleteLegacyEntity.EntityType type = entity.getEntityType();

        if (type == AutoCompleteLegacyEntity.EntityType.ROW) {
            final AutoCompleteLegacyRowEntity autoCompleteRowEntity = (AutoCompleteLegacyRowEntity) entity;
            ((AutoCompleteRowViewHolder)holder).bind(autoCompleteRowEntity, fromSearchBar);
        } else if (type == AutoCompleteLegacyEntity.EntityType.SECTION_HEADER) {
            // Section headers also get the adapter position, along with their type and whether a
            // more button is needed.
            AutoCompleteLegacySectionEntity sectionEntity = (AutoCompleteLegacySectionEntity) entity;
            ((AutoCompleteSectionHeaderViewHolder) holder).bind(sectionEntity.getType(),
                    sectionEntity.getRequiresMoreButton(), position);
        } else if (type == AutoCompleteLegacyEntity.EntityType.NEARBY) {
            ((AutoCompleteNearbyViewHolder)holder).setUpListeners(fromSearchBar);
        } else if (type == AutoCompleteLegacyEntity.EntityType.RECENT_ROW) {
            AutoCompleteLegacyRecentEntity recentEntity = (AutoCompleteLegacyRecentEntity) entity;
            ((AutoCompleteRecentRowViewHolder)holder).bind(recentEntity, fromSearchBar);
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Row and recent-row types both use AutoCompleteRowView and differ only in the holder; the
        // recent-row holder gets no market info helper.
        if (viewType == R.id.auto_complete_row_type) {
            AutoCompleteRowView autoCompleteRowView = new AutoCompleteRowView(context);
            return new AutoCompleteRowViewHolder(autoCompleteRowView, searchBoxTracker, getSearchTiming, getSearchMarketInfo);
        } else if (viewType == R.id.auto_complete_section_header_type) {
            AutoCompleteSectionHeaderView autoCompleteSectionHeaderView = new AutoCompleteSectionHeaderView(context);
            return new AutoCompleteSectionHeaderViewHolder(autoCompleteSectionHeaderView);
        } else if (viewType == R.id.auto_complete_nearby_type) {
            AutoCompleteNearbyView autoCompleteNearbyView = new AutoCompleteNearbyView(context);
            return new AutoCompleteNearbyViewHolder(autoCompleteNearbyView);
        } else if (viewType == R.id.auto_complete_recent_row_type) {
            AutoCompleteRowView autoCompleteRowView = new AutoCompleteRowView(context);
            return new AutoCompleteRecentRowViewHolder(autoCompleteRowView, searchBoxTracker, getSearchTiming);
        }
        return null;
    }

    /**
     * Each entity type maps to one resource id used as its view type, and a type outside these
     * four gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        AutoCompleteLegacyEntity entity = entities.get(position);
        switch (entity.getEntityType()) {
            case ROW:
                return R.id.auto_complete_row_type;
            case SECTION_HEADER:
                return R.id.auto_complete_section_header_type;
            case NEARBY:
                return R.id.auto_complete_nearby_type;
            case RECENT_ROW:
                return R.id.auto_complete_recent_row_type;
        }
        return 0;
    }
}
