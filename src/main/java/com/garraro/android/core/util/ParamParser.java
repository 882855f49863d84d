package com.garraro.android.core.util;

import android.net.Uri;

import com.garraro.android.core.model.searchparams.SearchQueryParam;

/**
 * Parses a search parameter from a query
 *
 * @param <U> - the search parameter type
 */
public interface ParamParser<U> {

    /**
     * Parse the parameter from the query.
     */
    U parse(Uri uri, SearchQueryParam<U> param);
}
