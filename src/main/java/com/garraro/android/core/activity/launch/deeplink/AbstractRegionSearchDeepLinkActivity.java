package com.garraro.android.core.activity.launch.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garraro.android.core.activity.HomeSearchActivityIntents;
import com.garraro.android.core.activity.launch.DeepLinkResult;
import com.garraro.android.core.domain.MapFilterPageDeepLinkUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.model.RegionId;
import com.garraro.android.core.model.RegionType;
import com.garraro.android.core.model.searchparams.RentalSearchParameters;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.core.repo.SearchParamsRepository;
import com.garraro.android.core.util.MultiRegionQueryParser;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.view.controller.SearchTypeFilter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Base class for region search deep links.
 * <p>
 * Parses the Uri path and emits a {@link DeepLinkResult} through {@link #getDeepLinkResult()}:
 * a DeepLinkResult.Success with an Intent for a rental saved search, a region search or a text search,
 * DeepLinkResult.FallbackToMap if loading the rental saved search fails,
 * or DeepLinkResult.FallbackToBrowser if the path does not match.
 */
public abstract class AbstractRegionSearchDeepLinkActivity extends Hilt_AbstractRegionSearchDeepLinkActivity {
    /**
     * Anything allowed right after the region part: end of path, a trailing slash,
     * /apartments-for-rent with an optional rest, /filter/..., a query-like "?..." or "!..." tail,
     * or the map-filter-page form. This suffix adds no capture group before the region groups.
     */
    private static final String REGION_PATH_PATTERN_SUFFIX_WITH_MFP
            = String.format("(?:$|/$|/apartments-for-rent(/.*)?|/filter/.*|\\?.*|!.*|%s)",
            MapFilterPageDeepLinkUseCase.MapFilterPageURITranslator.getMFPPattern());
    /**
     * Captures the saved search id up to the first comma. For example,
     * "/apartments-for-rent/filter/ss-id=123,foo" yields "123".
     */
    private static final String RENTAL_REGION_PATH_PATTERN_SUFFIX = "/apartments-for-rent/filter/ss-id=([^,]*).*";

    @Inject protected RentalSavedSearchUseCase rentalSavedSearchUseCase;
    @Inject protected SearchParamsRepository searchParamsRepository;
    @Inject protected InsertCurrentQueryUseCase insertCurrentQueryUseCase;

    /**
     * Subject emitting the result of the deep link parsing.
     */
    private final SingleSubject<DeepLinkResult> regionSearchSubject = SingleSubject.create();

    /**
     * Subscription to the single that emits the intent.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getUri();

        // Returns null when the path is missing or matches neither pattern. Otherwise it returns a
        // Single that emits the intent to launch.
        Single<Intent> deeplinkSingle = resolveRegionSearchDeeplink(uri);

        // if deeplinkSingle is null the link could not be resolved, so fall back to the browser
        if (deeplinkSingle == null) {
            regionSearchSubject.onSuccess(DeepLinkResult.FallbackToBrowser.INSTANCE);
            return;
        }

        // A successful intent reaches the subject here, and any error falls back to the map. On the
        // rental path, a failed load may already have pushed FallbackToMap from its doOnError.
        disposable = deeplinkSingle.subscribe((intent) -> regionSearchSubject.onSuccess(new DeepLinkResult.Success(intent)),
                e -> regionSearchSubject.onSuccess(DeepLinkResult.FallbackToMap.INSTANCE));
    }



    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    protected abstract RegionType getBaseRegionType();

    @Override
    public final Single<DeepLinkResult> getDeepLinkResult() {
        // hide() keeps callers from casting back to the subject and emitting into it.
        // SingleSubject replays its one value, so late subscribers still get the result.
        return this.regionSearchSubject.hide();
    }

    private Single<Intent> resolveRegionSearchDeeplink(Uri uri) {
        String uriPath = uri.getPath();
        if (uriPath == null) {
            return null;
        }

        // The rental pattern is tried first because the general suffix also accepts
        // /apartments-for-rent paths. Swapping the order would treat rental saved-search links as
        // plain region links. Group 3 is the ss-id only while getRegionPathPattern defines exactly
        // two groups.
        Matcher regionMatcher = Pattern.compile(getRegionPathPattern() + RENTAL_REGION_PATH_PATTERN_SUFFIX).matcher(uriPath);
        if (regionMatcher.find()) {
            String savedSearchId = regionMatcher.group(3);
            // The filter type is switched to FOR_RENT before the load starts, so it stays set even
            // if the load fails.
            searchParamsRepository.setSelectedSearchFilterType(SearchTypeFilter.FOR_RENT);

            if (savedSearchId != null) {
                Single<RentalSearchParameters> searchParametersSingle = rentalSavedSearchUseCase
                        .getRentalSavedSearch(savedSearchId)
                        .map(rentalSavedSearchUseCase::savedSearchWithFiltersToSearchParams)
                        .doOnSuccess(newParams -> {
                            rentalSavedSearchUseCase.setCurrentSavedSearchParams(newParams);
                            rentalSavedSearchUseCase.updateIsSavedSearchEditable();
                        });

                // The load and insert run on the io scheduler and the intent is delivered on the
                // main thread.
                return searchParametersSingle
                        .doOnError(e -> {
                            // on error, fall back to showing the region on the map
                            regionSearchSubject.onSuccess(DeepLinkResult.FallbackToMap.INSTANCE);
                        })
                        // the search screen shows the current query of the id it is handed, as the saved-search list
                        // runs a rental saved search (SavedSearchListActivity.runRentalSavedSearch)
                        .flatMap(params -> searchParamsRepository.insertSearchParams(params)
                                .andThen(AbstractDeepLinkActivityKtKt.rentalSavedSearchQueryId(insertCurrentQueryUseCase, params, savedSearchId)))
                        .subscribeOn(Schedulers.io())
                        .map(queryId -> HomeSearchActivityIntents.INSTANCE.intentForRentalSavedSearch(this, savedSearchId, _bouncer)
                                .putExtra(HomeSearchActivityIntents.EXTRA_SAVED_SEARCH_QUERY_ID, queryId))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        } else {
            regionMatcher = Pattern.compile(getRegionPathPattern() + REGION_PATH_PATTERN_SUFFIX_WITH_MFP).matcher(uriPath);
            if (!regionMatcher.find()) {
                return null;
            }
        }

        // group 1 is the region name, group 2 the region id
        String regionName = regionMatcher.group(1);
        // Group 2 must be decimal digits within int range, or Integer.valueOf throws
        // NumberFormatException.
        Integer regionId = Integer.valueOf(regionMatcher.group(2));

        // The two lists grow in step: index 0 is the base region from the path, followed by any
        // regions MultiRegionQueryParser finds.
        ArrayList<Long> regionIds = new ArrayList<>();
        ArrayList<Integer> regionTypes = new ArrayList<>();
        regionIds.add(regionId.longValue());
        regionTypes.add(getBaseRegionType().getId());
        MultiRegionQueryParser parser = new MultiRegionQueryParser(uri.getPath());
        for (RegionId region : parser.getRegionIds()) {
            regionIds.add(Long.valueOf(region.getId()));
            regionTypes.add(Integer.valueOf(region.getType()));
        }

        SearchFilterQueryParser searchFilterQueryParser = new SearchFilterQueryParser(uri.getPath());
        String searchFilterQuery = searchFilterQueryParser.getFilterQuery();

        // Any path containing "-for-rent" anywhere switches to FOR_RENT. This must happen before
        // the intent is built.
        if (uri.getPath().contains("-for-rent")) {
            searchParamsRepository.setSelectedSearchFilterType(SearchTypeFilter.FOR_RENT);
        }

        //Always use region search if region ids are present
        if (!regionIds.isEmpty() && (regionIds.size() == regionTypes.size())) {
            Intent intent = HomeSearchActivityIntents.intentForRegionSearch(
                    this,
                    regionName,
                    Util.toLongArray(regionIds),
                    Util.toIntArray(regionTypes),
                    searchFilterQuery,
                    _bouncer
            );
            return Single.just(intent);
        } else {
            // this means no region data exists so let's fallback to text search
            Intent intent = HomeSearchActivityIntents.intentForTextSearch(
                    this,
                    regionName,
                    searchFilterQuery,
                    _bouncer
            );
            return Single.just(intent);
        }
    }

    protected abstract String getRegionPathPattern();

}
