/*
 * Reads a value of type U for a search query parameter from a Uri.
 */
package com.garraro.android.util;

import android.net.Uri;

import com.garraro.android.model.searchparams.SearchQueryParam;

public interface ParamParser<U> {
    U parse(Uri uri, SearchQueryParam<U> queryParam);
}
