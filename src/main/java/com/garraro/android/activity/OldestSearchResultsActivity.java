package com.garraro.android.activity;

import com.garraro.android.core.activity.AbstractSearchResultsActivity;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.AbstractMappableHomeResultSet;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.util.executeSearchUtils.BaseExecuteSearchUtil;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.core.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.SearchResultsDisplayUtil;

/**
 * The oldest result lists (recommendations, favorites, notes and photos, tours) on the current results base: their
 * homes come in one request that the screen's doRequest makes, and show on the map and in the home card list.
 */
public abstract class OldestSearchResultsActivity<JsonResult extends AbstractMappableHomeResultSet<CorgiHome>>
        extends AbstractSearchResultsActivity<CorgiHome, JsonResult> {

    /** The search util of one request: its first search is the screen's doRequest. */
    protected class OneRequestSearchUtil extends BaseExecuteSearchUtil<CorgiHome, JsonResult> {
        protected OneRequestSearchUtil() {
            init(OldestSearchResultsActivity.this, OldestSearchResultsActivity.this);
        }

        @Override
        protected void executeInitialRequest() {
            doRequest();
        }
    }

    @Override
    protected ExecuteSearchUtil initializeExecuteSearchUtil() {
        return new OneRequestSearchUtil();
    }

    @Override
    protected ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 mobileConfigV2) {
        FlashlightMapDisplayUtil<?, ?> mapDisplayUtil = new FlashlightMapDisplayUtil<>(this, displayUtil);
        HomeCardListDisplayUtil<?, ?> listDisplayUtil = new HomeCardListDisplayUtil<>(this, getLifecycle(), getExecuteSearchUtil(), this, this, displayUtil, mobileConfigV2);
        return new SearchResultsDisplayUtil(mapDisplayUtil, listDisplayUtil);
    }
}
