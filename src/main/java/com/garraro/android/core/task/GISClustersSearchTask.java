package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.net.ApiException;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

/**
 * Uses communication between the client and the server to  retrieve a
 * {@link GISClusterSearchResultSet} model representing a cluster search given {@link BrokerageSearchParameters}.
 */
@Deprecated
public class GISClustersSearchTask extends GetApiResponsePayloadTask<GISClusterSearchResultSet> implements SearchApiTask {

	/**
	 * Cached process-wide after the first computation. Because the field is public, a value
	 * assigned elsewhere is used instead of the computed one.
	 */
	public static Double clusterBreakRatioThreshold;

	public GISClustersSearchTask(Context context, Callback<GISClusterSearchResultSet> taskCallback, String geoJsonUrl) {
		super(context, taskCallback, Uri.parse(geoJsonUrl), new TypeToken<ApiResponse<GISClusterSearchResultSet>>(){}.getType());
	}

	/**
	 * @param context the context used to create this request.
	 * @param callback returns the resulting Cluster search results on creation or throws on failure.
	 * @param params {@link BrokerageSearchParameters} used to fetch the provided results.
	 * @param displayUtil used to calculate if the client is using a tablet form factor.
	 */
	public GISClustersSearchTask(Context context, Callback<GISClusterSearchResultSet> callback, BrokerageSearchParameters params, DisplayUtil displayUtil) {
		// The query string comes from params; only the path is replaced, and the threshold is
		// added as an extra parameter.
		super(context, callback, new TypeToken<ApiResponse<GISClusterSearchResultSet>>(){}.getType());
		uri = params.toQueryString()
				.buildUpon()
				.path("/stingray/mobile/v2/gis-cluster-mobile")
				.appendQueryParameter("clusterBreakRatioThreshold", getClusterBreakRatioThreshold(displayUtil).toString())
				.build();
	}

	/**
	 * @param util the helper class used to determine if the app is on tablet or phone form factor.
	 * @return the cluster break ratio threshold sent to the backend, cached after the first call.
	 */
	private static Double getClusterBreakRatioThreshold(DisplayUtil util) {
		// Once set, the form factor is not checked again. The first DisplayUtil to be asked
		// decides the value for every later task.
		if (clusterBreakRatioThreshold != null) {
			return clusterBreakRatioThreshold;
		}

		// Tablets send 0.15 and phones send 0.17.
		if (util.isTablet()) {
			clusterBreakRatioThreshold = 0.15;
		} else {
			clusterBreakRatioThreshold = 0.17;
		}

		return clusterBreakRatioThreshold;
	}

	@Override
	public GISClusterSearchResultSet call() throws Exception {
		// Only ApiException is handled; any other exception propagates unchanged.
		try {
			if (uri != null) {
				Logger.d("GISClustersSearchTask", "Performing cluster search - " + uri);
			}
			return super.call();
		} catch (ApiException e) {
			// clusters
			GISClusterSearchResultSet results = new GISClusterSearchResultSet();
			// Both recoverable codes return a result whose clusters are an empty array, never
			// null.
			results.setClustersToEmptyArray();

			// The code may arrive either as the search exception code or as the error code. The
			// error code can be null, so both are checked.
			if (e.getSearchExceptionCode() == ApiResponse.Code.OUT_OF_AREA.getId() || (e.getErrorCode() != null && e.getErrorCode().getId() ==  ApiResponse.Code.OUT_OF_AREA.getId())) {
				results.setOutOfArea();
				return results;
			} else if (e.getSearchExceptionCode() == ApiResponse.Code.VIEWPORT_SIZE_TOO_LARGE.getId() || (e.getErrorCode() != null && e.getErrorCode().getId() ==  ApiResponse.Code.VIEWPORT_SIZE_TOO_LARGE.getId())) {
				results.setViewportTooLarge();
				return results;
			} else {
				// Any other API error is rethrown unchanged.
				throw e;
			}
		}
	}
}
