package com.garraro.android.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper;
import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.databinding.SolrDisambigBinding;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SolrAutoCompleteAdapter;
import com.garraro.android.core.util.SolrLegacyUtil;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity;
import com.garraro.android.uikit.util.DisplayUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Dialog listing the autocomplete results of a search so the user can pick one.
 *
 * Non-Tablet: Displays with the edge-to-edge opt-out style and a recycler view
 * Tablet: Displays with the default dialog theme and a recycler view
 *
 */
@Deprecated
@AndroidEntryPoint
public class SolrSearchDisambiguationListFragment extends Hilt_SolrSearchDisambiguationListFragment {
    /**
     * Bundle keys shared by newInstance and onCreate. They are public and not final, so
     * reassigning one breaks reading arguments written under the old key.
     */
    public static String ARGUMENT_SOLR_DISAMBIG_DATA = "com.garraro.android.solrSearchDisambigData";
    public static String ARGUMENT_SOLR_ITEM_COUNT = "com.garraro.android.itemCount";
    public static String ARGUMENT_SOLR_SEARCH_STRING = "com.garraro.android.solrSearchString";

    @Inject
    protected DisplayUtil displayUtil;
    @Inject
    protected AppState appState;
    @Inject
    protected AutocompleteLegacyHelper autocompleteHelper;
    @Inject
    HomeSearchUseCase homeSearchUseCase;

    private List<AutoCompleteLegacyEntity> entities;
    private String searchString;
    private Integer itemCount;
    private SolrDisambigBinding binding;
    SolrAutoCompleteAdapter solrAutoCompleteAdapter;

    /**
     * Returns a SolrSearchDisambiguationListFragment containing the autocomplete info passed in.
     */
    public static SolrSearchDisambiguationListFragment newInstance(@NonNull AutoCompleteLegacyData suggestions,
                                                                   @NonNull String searchString,
                                                                   @Nullable String placeQueryJson){
        // Arguments go into a Bundle so the fragment can be recreated from them after a
        // configuration change or process death.
        final SolrSearchDisambiguationListFragment fragment = new SolrSearchDisambiguationListFragment();
        final Bundle args = new Bundle();
        // The cast fails with ClassCastException here unless convertToEntityList returns a
        // Serializable list.
        args.putSerializable(ARGUMENT_SOLR_DISAMBIG_DATA, (Serializable) SolrLegacyUtil.convertToEntityList(
                suggestions, searchString, placeQueryJson));
        args.putSerializable(ARGUMENT_SOLR_SEARCH_STRING,searchString);
        args.putSerializable(ARGUMENT_SOLR_ITEM_COUNT,SolrLegacyUtil.getItemCount(suggestions));
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Called to do initial creation of the fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, and onCreate comes before that, so this is
        // the place to choose a style. Phones use the edge-to-edge opt-out style; tablets keep the
        // current theme.
        if (!displayUtil.isTablet()) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RedfinOptOutEdgeToEdge);
        } else {
            setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        }

        // getArguments() is only non-null when the fragment was created through newInstance. The
        // cast is unchecked, so a wrong element type fails later, when the list is used.
        entities = (List<AutoCompleteLegacyEntity>) getArguments().getSerializable(
                ARGUMENT_SOLR_DISAMBIG_DATA);
        searchString = getArguments().getString(ARGUMENT_SOLR_SEARCH_STRING);
        // getInt returns 0 if the key is missing.
        itemCount = getArguments().getInt(ARGUMENT_SOLR_ITEM_COUNT);

        // Runs before the tracking params are built from the same entities.
        autocompleteHelper.setAutocompleteInfoToEntities(entities,
                itemCount,
                homeSearchUseCase.getLastUsedMarketName(),
                homeSearchUseCase.getLastUsedBusinessMarketId(),
                searchString);

        // The initial capacities 8 and 5 are sizing hints only. The maps still grow if more
        // entries are added.
        HashMap<String, String> riftParams = new HashMap<>(8);
        HashMap<String, String> faParams = new HashMap<>(5);

        RiftUtil.addSolrRiftParams(riftParams, faParams, searchString, searchString, requireContext(), entities, null, null,
                homeSearchUseCase.getLastUsedMarketName(), appState.getSearchParameters());
        // The same result-type counts, labeled "disambig", go into both the rift map and the fa
        // map.
        RiftUtil.addResultTypeCountRiftParams(riftParams,entities,"disambig");
        RiftUtil.addResultTypeCountRiftParams(faParams,entities,"disambig");

        // Runs in onCreate, so the impression is logged again each time the fragment is recreated.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("search_disambiguation")
                .params(riftParams)
                .faParamsOverride(faParams)
                .build());
    }

    /**
     * Called when all saved state has been restored into the view hierarchy of the fragment.
     * This can be used to do initialization based on saved state that you are letting the view hierarchy track itself,
     * such as whether check box widgets are currently checked.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Lets the user dismiss the list by tapping outside the dialog.
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = SolrDisambigBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned,
     * but before any saved state has been restored in to the view. This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = getActivity();
        // One tracker is shared by the close button and the adapter, so both report through the
        // same trackingController.
        final SearchBoxTracker searchBoxTracker = new SearchBoxTracker(trackingController);

        searchBoxTracker.disambigListImpression(itemCount,
                searchString, homeSearchUseCase.getLastUsedMarketName(),
                homeSearchUseCase.getLastUsedBusinessMarketId());

        binding.solrDisambigHeader.solrDisambigHeaderCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                // The market values and completion time are read when the button is clicked, not
                // when the view is created.
                searchBoxTracker.disambigCloseClick(
                        searchString, homeSearchUseCase.getLastUsedMarketName(),
                        homeSearchUseCase.getLastUsedBusinessMarketId(),
                        homeSearchUseCase.getSearchCompletionTime()
                );
                dismiss();
            }
        });
        binding.solrDisambigRecyclerView.setLayoutManager(new LinearLayoutManager(activity,
                RecyclerView.VERTICAL, false));
        solrAutoCompleteAdapter = new SolrAutoCompleteAdapter(activity, searchBoxTracker);
        // Data is set before the adapter is attached, so the first layout already shows the
        // entities.
        solrAutoCompleteAdapter.setData(entities, false);
        binding.solrDisambigRecyclerView.setAdapter(solrAutoCompleteAdapter);
    }
}
