package com.garraro.android.activity.launch.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.activity.HomeSearchActivityIntents;
import com.garraro.android.activity.launch.DeepLinkResult;
import com.garraro.android.domain.MapFilterPageDeepLinkUseCase;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.model.RegionId;
import com.garraro.android.model.RegionType;
import com.garraro.android.util.MultiRegionQueryParser;
import com.garraro.android.util.Util;
import com.garraro.android.view.controller.SearchTypeFilter;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/** Base activity for deep linked region/map search pages. */
@AndroidEntryPoint
public abstract class AbstractRegionSearchDeepLinkActivity
    extends Hilt_AbstractRegionSearchDeepLinkActivity {

 /**
  * Matches rental saved search links placed under a region path, e.g.
  * <region path>/apartments-for-rent/filter/ss-id=...,
  * and captures the saved search id.
  */
  private static final String RENTAL_REGION_PATH_PATTERN_SUFFIX =
      "/apartments-for-rent/filter/ss-id=([^,]*).*";

  /**
   * Captures region link formats regardless of pathing style.
   * See {@link #getRegionPathPattern}.
   *
   * The suffix allows the path to end after the region, or to go on with a trailing slash,
   * a filter query, a query string, a '!' suffix or a map filter page path.
   */
  private static final String REGION_PATH_PATTERN_SUFFIX_WITH_MFP =
      "(?:$|/$|/filter/.*|\\?.*|!.*|"
          + MapFilterPageDeepLinkUseCase.MapFilterPageURITranslator.getMFPPattern() + ")";

  @Inject protected SearchParamsUseCase searchParamsUseCase;
  @Inject protected RentalSavedSearchUseCase rentalSavedSearchUseCase;
  @Inject protected StatsDUseCase statsDUseCase;
  /**
   * The subject caches its single result, so a subscriber arriving after resolution still receives
   * it.
   */
  private final SingleSubject<DeepLinkResult> regionSearchSubject = SingleSubject.create();
  private Disposable disposable;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The tracker starts before resolution so the timing covers the saved search lookup.
    statsDUseCase.startTracker(new StatsTracker.MapSearch(), Instant.now());
    Single<Intent> intentSingle = resolveRegionSearchDeeplink(getUri());
    // A null result means the path wasn't recognized, and the link is handed back to the browser.
    if (intentSingle == null) {
      regionSearchSubject.onSuccess(DeepLinkResult.FallbackToBrowser.INSTANCE);
    } else {
      // Only the first success reaches the subject. A SingleSubject accepts one terminal value.
      disposable = intentSingle.subscribe(
          intent -> regionSearchSubject.onSuccess(new DeepLinkResult.Success(intent)),
          throwable -> regionSearchSubject.onSuccess(DeepLinkResult.FallbackToBrowser.INSTANCE));
    }
  }

  @Override
  protected void onDestroy() {
    if (disposable != null) {
      disposable.dispose();
    }
    super.onDestroy();
  }

  @NonNull
  @Override
  public final Single<DeepLinkResult> getDeepLinkResult() {
    // hide() exposes only the Single, so callers can't push results into the subject.
    return regionSearchSubject.hide();
  }

  @Nullable
  private Single<Intent> resolveRegionSearchDeeplink(@NonNull Uri uri) {
    // getPath() is null for URIs without a hierarchical path; those fall back to the browser.
    if (uri.getPath() == null) {
      return null;
    }

    Matcher matcher =
        Pattern.compile(getRegionPathPattern() + RENTAL_REGION_PATH_PATTERN_SUFFIX).matcher(uri.getPath());
    // find() rather than matches(), so the pattern can match anywhere in the path. The rental
    // pattern is tried first because the general suffix also accepts "/filter/..." paths and would
    // otherwise take rental saved search links as plain region links.
    if (matcher.find()) {
      // Groups 1 and 2 come from the subclass's region pattern (display name and region id), so
      // the saved search id captured by the rental suffix is group 3.
      String id = matcher.group(3);
      // This is set as soon as the rental pattern matches, whether or not an id was captured.
      searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_RENT);
      if (id != null) {
        // The saved search's params are loaded, stored as current and inserted before the intent
        // is emitted. The search screen therefore opens with the rental filters already in place.
        // The work runs on the io scheduler and the result is delivered on the main thread.
        return rentalSavedSearchUseCase.getRentalSavedSearch(id)
            .map(rentalSavedSearchUseCase::savedSearchWithFiltersToSearchParams)
            .doOnSuccess(searchParams -> {
              rentalSavedSearchUseCase.setCurrentSavedSearchParams(searchParams);
              rentalSavedSearchUseCase.updateIsSavedSearchEditable();
            })
            .flatMapCompletable(searchParamsUseCase::insertSearchParameters)
            .subscribeOn(Schedulers.io())
            .andThen(Single.just(HomeSearchActivityIntents.INSTANCE.intentForRentalSavedSearch(this, id)))
            .observeOn(AndroidSchedulers.mainThread());
      }
    } else {
      matcher =
          Pattern.compile(getRegionPathPattern() + REGION_PATH_PATTERN_SUFFIX_WITH_MFP).matcher(uri.getPath());
      if (!matcher.find()) {
        return null;
      }
    }

    // Reached either after the general pattern matched, or after the rental pattern matched
    // without an id. Either way groups 1 and 2 come from the matcher that last succeeded.
    String displayName = matcher.group(1);
    // The subclass pattern must capture only digits in group 2, otherwise Integer.valueOf throws
    // NumberFormatException.
    Integer redfinId = Integer.valueOf(matcher.group(2));
    ArrayList<Long> regionIds = new ArrayList<>();
    ArrayList<Integer> regionTypes = new ArrayList<>();
    // ids and types are paired by index. For example, base region 1234 plus two regions from the
    // multi-region query gives three ids and three types, with the base region first.
    regionIds.add(redfinId.longValue());
    regionTypes.add(getBaseRegionType().getId());

    // This adds support for multi-region searches.
    MultiRegionQueryParser multiQueryParser = new MultiRegionQueryParser(uri.getPath());
    for (RegionId region : multiQueryParser.getRegionIds()) {
      regionIds.add(Long.valueOf(region.getId()));
      regionTypes.add(Integer.valueOf(region.getType()));
    }

    String filterQuery = new SearchFilterQueryParser(uri.getPath()).getFilterQuery();
    // This is a substring check on the whole path, so any "-for-rent" anywhere in it, such as
    // "/apartments-for-rent/", selects the for-rent filter.
    if (uri.getPath().contains("-for-rent")) {
      searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_RENT);
    }
    Intent intent;
    // Text search is the fallback when ids and types can't be paired one-to-one.
    if (regionIds.isEmpty() || regionIds.size() != regionTypes.size()) {
      intent = HomeSearchActivityIntents.intentForTextSearch(this, displayName, filterQuery);
    } else {
      intent = HomeSearchActivityIntents.intentForRegionSearch(this, displayName, Util.toLongArray(regionIds),
          Util.toIntArray(regionTypes), filterQuery);
    }
    return Single.just(intent);
  }

  /* The region path pattern should capture the display name as its first group
   * and the region id as its second group.
   */
  @NonNull
  protected abstract String getRegionPathPattern();

  /**
   * This type is paired with the region id captured in group 2 of the region path pattern.
   */
  @NonNull
  protected abstract RegionType getBaseRegionType();
}
