/*
 * Shows a mixed autocomplete list of rows, section headers, a nearby item and recent rows in a
 * RecyclerView. Each entity's EntityType maps to a resource ID used as the view type.
 * onCreateViewHolder builds the matching view and holder for that ID, and onBindViewHolder casts
 * both the entity and the holder by the same type, so the three type checks must stay in step.
 * setData replaces the whole list and the fromSearchBar flag, which is handed to every row, nearby
 * and recent holder when it is bound.
 */
package com.garraro.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.R;
import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.feature.solr.model.AutoCompleteEntity;
import com.garraro.android.feature.solr.model.AutoCompleteRecentEntity;
import com.garraro.android.feature.solr.model.AutoCompleteRowEntity;
import com.garraro.android.feature.solr.model.AutoCompleteSectionEntity;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.view.AutoCompleteNearbyView;
import com.garraro.android.view.AutoCompleteRowView;
import com.garraro.android.view.AutoCompleteSectionHeaderView;
import com.garraro.android.view.ListViewHolders.AutoCompleteNearbyViewHolder;
import com.garraro.android.view.ListViewHolders.AutoCompleteRecentRowViewHolder;
import com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder;
import com.garraro.android.view.ListViewHolders.AutoCompleteSectionHeaderViewHolder;

import java.lang.reflect.Type;
import java.util.List;

public class SolrAutoCompleteAdapter extends RecyclerView.Adapter {
    private static final Type expectedType = new TypeToken<ApiResponse<String>>() {}.getType();

    private List<AutoCompleteEntity> entities;
    private final Context context;
    private final Resources resources;
    private final SearchBoxTracker searchBoxTracker;
    AppState appState = GenericEntryPointsKt.getDependency().getAppState();
    ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();

    HomeSearchUseCase homeSearchUseCase = GenericEntryPointsKt.getDependency().getHomeSearchUseCase();
    private String lastSearch;

    private boolean fromSearchBar;

    public SolrAutoCompleteAdapter(Context context, SearchBoxTracker searchBoxTracker) {
        this.context = context;
        this.resources = context.getResources();
        this.searchBoxTracker = searchBoxTracker;
    }

    /**
     * The list is stored by reference, and notifyDataSetChanged redraws every item. If the caller
     * changes that list later without calling this again, the view goes out of date.
     */
    public void setData(List<AutoCompleteEntity> data, boolean fromSearchBar) {
        this.entities = data;
        this.fromSearchBar = fromSearchBar;
        notifyDataSetChanged();
    }

    public List<AutoCompleteEntity> getEntities() {
        return entities;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast below relies on getItemViewType having chosen the holder class for this same
        // entity. A mismatch would throw ClassCastException.
        AutoCompleteEntity entity = entities.get(position);
        AutoCompleteEntity.EntityType entityType = entity.getEntityType();
        if (entityType == AutoCompleteEntity.EntityType.ROW) {
            AutoCompleteRowEntity row = ((AutoCompleteRowEntity) entity);
            AutoCompleteRowViewHolder viewHolder = (AutoCompleteRowViewHolder) holder;
            viewHolder.bind(row, fromSearchBar);
        } else if (entityType == AutoCompleteEntity.EntityType.SECTION_HEADER) {
            AutoCompleteSectionEntity section = ((AutoCompleteSectionEntity) entity);
            AutoCompleteSectionHeaderViewHolder viewHolder = (AutoCompleteSectionHeaderViewHolder) holder;
            // Headers also receive their adapter position, along with the section type and whether
            // a more button is needed.
            viewHolder.bind(section.getType(), section.getRequiresMoreButton(), position);
        } else if (entityType == AutoCompleteEntity.EntityType.NEARBY) {
            // The nearby item has no entity data to bind. Only its listeners are set up, using the
            // fromSearchBar flag.
            AutoCompleteNearbyViewHolder viewHolder = (AutoCompleteNearbyViewHolder) holder;
            viewHolder.setUpListeners(fromSearchBar);
        } else if (entityType == AutoCompleteEntity.EntityType.RECENT_ROW) {
            // Recent rows reuse AutoCompleteRowView but have their own holder class, which binds
            // the recent entity.
            AutoCompleteRecentRowViewHolder viewHolder = (AutoCompleteRecentRowViewHolder) holder;
            AutoCompleteRecentEntity recentEntity = (AutoCompleteRecentEntity) entity;
            viewHolder.bind(recentEntity, fromSearchBar);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as empty, so the adapter can be
        // attached before data arrives.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        if (position == R.id.auto_complete_row_type) {
            final AutoCompleteRowView autoCompleteRowView = new AutoCompleteRowView(context);
            return new AutoCompleteRowViewHolder(autoCompleteRowView,
                    searchBoxTracker, homeSearchUseCase);
        } else if (position == R.id.auto_complete_section_header_type) {
            final AutoCompleteSectionHeaderView sectionHeaderView = new AutoCompleteSectionHeaderView(context);
            return new AutoCompleteSectionHeaderViewHolder(sectionHeaderView);
        } else if (position == R.id.auto_complete_nearby_type) {
            final AutoCompleteNearbyView nearbyView = new AutoCompleteNearbyView(context);
            return new AutoCompleteNearbyViewHolder(nearbyView);
        } else if (position == R.id.auto_complete_recent_row_type) {
            final AutoCompleteRowView autoCompleteRowView = new AutoCompleteRowView(context);
            return new AutoCompleteRecentRowViewHolder(autoCompleteRowView,
                    searchBoxTracker, homeSearchUseCase);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Resource IDs work as view-type values because they are distinct ints that cannot collide
        // with each other.
        AutoCompleteEntity.EntityType entityType = entities.get(position).getEntityType();

            switch(entityType) {
                case ROW:
                    return R.id.auto_complete_row_type;
                case SECTION_HEADER:
                    return R.id.auto_complete_section_header_type;
                case NEARBY:
                    return R.id.auto_complete_nearby_type;
                case RECENT_ROW:
                    return R.id.auto_complete_recent_row_type;
            }

        // Reached only when the switch matches none of the four cases.
        return 0;
    }
}
