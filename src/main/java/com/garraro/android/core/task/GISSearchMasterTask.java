package com.garraro.android.core.task;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.map.GISSearchMasterResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import redfin.search.protos.ApiResultCode;

/**
 * Runs the cluster search, the home search and an optional low-level solds search in parallel. It
 * delivers one combined result once all started searches have answered.
 */
public class GISSearchMasterTask implements SearchApiTask {

	private static final LatLngBounds downtownChicagoBounds;
	private static final LatLngBounds miamiBounds;
	private static final LatLngBounds downtownMiamiBounds;
	private static final List<LatLng> nycBounds;

	static {
		downtownChicagoBounds = LatLngBounds.builder()
			.include(new LatLng(41.911227, -87.652934))
			.include(new LatLng(41.852692, -87.607100))
			.build();

		downtownMiamiBounds = LatLngBounds.builder()
			.include(new LatLng(25.774750, -80.200567))
			.include(new LatLng(25.768721, -80.180955))
			.build();

		miamiBounds = LatLngBounds.builder()
			.include(new LatLng(25.815089, -80.208421))
			.include(new LatLng(25.757899, -80.103536))
			.build();

		// The first point is repeated at the end so the polygon ring is closed.
		nycBounds = Arrays.asList(
			new LatLng(40.865164, -73.942108),
			new LatLng(40.791386, -73.924599),
			new LatLng(40.709198, -73.975410),
			new LatLng(40.698788, -74.021416),
			new LatLng(40.865164, -73.942108)
		);
	}

	protected Gson gson = GenericEntryPointsKt.getDependency().getGson();
	protected DisplayUtil displayUtil = GenericEntryPointsKt.getDependency().getDisplayUtil();
	protected Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();
	protected GISPersonalizationUseCase gisPersonalizationUseCase = GenericEntryPointsKt.getDependency().getGisPersonalizationUseCase();
	protected GISClustersSearchTask clustersTask;
	protected ProtoHomeSearchTask homesTask;
	protected ProtoHomeSearchTask lowLevelSoldsTask;

	protected GISClusterSearchResultSet clusterResult = null;
	protected Throwable clusterException = null;
	protected GISHomeSearchResult homeSearchResult = null;
	protected Throwable homesException = null;
	protected GISHomeSearchResult lowLevelSoldsResult = null;
	protected Throwable lowLevelSoldsException = null;

	protected Callback<GISSearchMasterResult> masterCallback;

	private boolean mIsRunning;
	public static Integer overrideNumhomes = null;

	/**
	 * Construct a top-level GIS Search task of which use the {@link GISSearchMasterTask#execute()}
	 * over the separate cluster and home tasks.
	 *
	 * @param context The context for the task
	 * @param masterCallback Callback that gets both the cluster and home results
	 * @param searchParams Parameters for both the cluster and the home search
	 * @param lowLevelSoldsParams Parameters for the low level solds search, or null to skip it
	 */
	public GISSearchMasterTask(Context context, Callback<GISSearchMasterResult> masterCallback, BrokerageSearchParameters searchParams, BrokerageSearchParameters lowLevelSoldsParams) {
		// The home count is capped at the location maximum. For example, a request for 500 with a
		// maximum of 350 sends 350, and no request sends 350.
		int maxHomesForLocation = getMaxNumHomes(searchParams);
		Integer homesParamNumHomes = searchParams.get(SearchQueryParam.numHomes);
		int maxHomes = homesParamNumHomes != null ? Math.min(homesParamNumHomes,
			maxHomesForLocation) : maxHomesForLocation;
		searchParams.set(SearchQueryParam.numHomes, maxHomes);
		// When set and different from the capped value, the override replaces it outright, even
		// above the location maximum.
		if (overrideNumhomes != null && overrideNumhomes != searchParams.get(SearchQueryParam.numHomes)) {
			// We have a developer override here for number of homes
			searchParams.set(SearchQueryParam.numHomes, overrideNumhomes);
		}

		clustersTask = new GISClustersSearchTask(context, new Callback<GISClusterSearchResultSet>() {
			@Override
			public void handleCallback(GISClusterSearchResultSet callbackResult, Throwable t) {
				// All callbacks and the public methods share this object's lock, so result fields
				// are never written concurrently.
				synchronized(GISSearchMasterTask.this) {
					clusterResult = callbackResult;
					clusterException = t;

					tryCallMasterCallback();
				}
			}
		}, searchParams, displayUtil);

		homesTask = new ProtoHomeSearchTask(context, (wrappedResult, throwable) -> {
			synchronized (GISSearchMasterTask.this) {
				Throwable exception = throwable;

				// The payload is converted first. Any error then replaces it with an empty result,
				// flagged for out-of-area or a too-large viewport.
				if (wrappedResult != null) {
					homeSearchResult = GISHomeSearchResult.Companion.fromProtoResult(wrappedResult.getPayload());

					redfin.search.protos.Error error = wrappedResult.getError();
					if (error != null) {
						homeSearchResult = new GISHomeSearchResult();
						ApiResultCode apiResultCode = error.getApiResultCode();
						if (apiResultCode == ApiResultCode.OUT_OF_AREA) {
							homeSearchResult.setOutOfArea();
						} else if (apiResultCode == ApiResultCode.VIEWPORT_SIZE_TOO_LARGE) {
							homeSearchResult.setViewportTooLarge();
						} else if (exception == null) {
							exception = new IOException(error.getExceptionMessage());
						}
					}
				}
				homesException = exception;
				tryCallMasterCallback();
			}
		},  searchParams);

		// With no params the task stays null; tryCallMasterCallback and cancel both treat null as
		// "not requested".
		if (lowLevelSoldsParams == null) {
			lowLevelSoldsTask = null;
		} else {
			lowLevelSoldsTask =
				new ProtoHomeSearchTask(context, (wrappedResult, throwable) -> {
					synchronized (GISSearchMasterTask.this) {
						Throwable exception = throwable;

						if (wrappedResult != null) {
							lowLevelSoldsResult = GISHomeSearchResult.Companion.fromProtoResult(wrappedResult.getPayload());

							redfin.search.protos.Error error = wrappedResult.getError();
							if (error != null) {
								lowLevelSoldsResult = new GISHomeSearchResult();
								ApiResultCode apiResultCode = error.getApiResultCode();
								if (apiResultCode == ApiResultCode.OUT_OF_AREA) {
									lowLevelSoldsResult.setOutOfArea();
								} else if (apiResultCode == ApiResultCode.VIEWPORT_SIZE_TOO_LARGE) {
									lowLevelSoldsResult.setViewportTooLarge();
								} else if (exception == null) {
									exception = new IOException(error.getExceptionMessage());
								}
							}
						}
						lowLevelSoldsException = exception;
						tryCallMasterCallback();
					}
				}, lowLevelSoldsParams);
		}

		this.masterCallback = masterCallback;
	}

	/**
	 * Results are cleared before the tasks start, so an answer from an earlier run cannot complete
	 * this one. Callbacks take the same lock, so a callback delivered on another thread waits
	 * until mIsRunning is true.
	 */
	public synchronized void execute() {
		// reset the results because they may have come back before we called cancel()/execute(), and we should start from 0.
		lowLevelSoldsResult = null;
		lowLevelSoldsException = null;

		homeSearchResult = null;
		homesException = null;

		clusterResult = null;
		clusterException = null;

		clustersTask.execute();
		homesTask.execute();

		if (lowLevelSoldsTask != null) {
			lowLevelSoldsTask.execute();
		}
		mIsRunning = true;
	}

	/**
	 * Attempts to call the inner callback if there is already a result.
	 * Only calls the callback once the cluster task, the home task and, if present, the low level solds task
	 * have each returned a result or an exception. If the request has been cancelled this will not invoke the callback.
	 * <p>
	 * Passes a {@link GISSearchMasterResult} ( {@link GISClusterSearchResultSet}, {@link GISHomeSearchResult} )
	 * to the {@link Callback#handleCallback(Object, Throwable)} along with the home exception, or the cluster
	 * exception if there is no home exception.
	 */
	private synchronized void tryCallMasterCallback() {
		// Results that arrive while not running, or after delivery, are stored but never reported.
		if (masterCallback != null && mIsRunning) {
			// We should wait for both the cluster and home task callback to return before calling master.
			if ((clusterResult != null || clusterException != null)
				&& (homeSearchResult != null || homesException != null)) {
					// The low-level solds search is awaited only when it was created.
					if (lowLevelSoldsTask == null || lowLevelSoldsException != null || lowLevelSoldsResult != null) {
						// We have both cluster & home responses (each a result or an exception).
						Throwable exceptionThrown = null;
						if (clusterException != null) {
							// First: set the cluster exception.
							// Second: try and overwrite the exception with a home exception.
							exceptionThrown = clusterException;
						}
						// When both fail, the homes exception is reported and the cluster
						// exception is dropped.
						if (homesException != null) {
							// Give homes exception priority over the cluster exception.
							exceptionThrown = homesException;
						}
						// A solds failure never fails the master result; lowLevelSoldsResult may
						// then be null.
						if (lowLevelSoldsException != null) {
							// Log the exception but keep going
							Logger.exception(lowLevelSoldsException);
						}
						// Cleared before calling out, so each execute() delivers at most once.
						mIsRunning = false;

						GISSearchMasterResult masterResult =
							new GISSearchMasterResult(
								clusterResult, homeSearchResult, lowLevelSoldsResult);

						masterCallback.handleCallback(masterResult, exceptionThrown);
					}
			}

		}
	}

	public boolean isRunning() {
		return mIsRunning;
	}

	/**
	 * Attempts to clean up neccesary items created during the execution of {@link GISSearchMasterTask#execute()}.
	 */
	public synchronized void cancel() {
		if (mIsRunning) {
			mIsRunning = false;
			if (homesTask.isRunning()) {
				homesTask.cancel();
			}

			if (clustersTask.isRunning()) {
				clustersTask.cancel();
			}

			if (lowLevelSoldsTask != null && lowLevelSoldsTask.isRunning()) {
				lowLevelSoldsTask.cancel();
			}
		}
	}

	/**
	 * Location additions apply to the per-form-factor base. NYC instead returns a fixed value that
	 * ignores the base.
	 */
	private int getMaxNumHomes(BrokerageSearchParameters params) {
		int maxPossible;
		if (displayUtil.isTablet()) {
			maxPossible = gisPersonalizationUseCase.getGisNumberOfHomesParamTablet();
		} else {
			maxPossible = gisPersonalizationUseCase.getGisNumberOfHomesParam();
		}

		Double lat = params.get(SearchQueryParam.latitude);
		Double lng = params.get(SearchQueryParam.longitude);
		if (lat != null && lng != null) {
			LatLng searchCenter = new LatLng(lat, lng);
			if (downtownChicagoBounds.contains(searchCenter)) {
				maxPossible += gisPersonalizationUseCase.getGisAdditionalNumberOfHomesParamForChicago();
			} else if (downtownMiamiBounds.contains(searchCenter)) {
				maxPossible += gisPersonalizationUseCase.getGisAdditionalNumberOfHomesParamForMiamiDowntown();
			} else if (miamiBounds.contains(searchCenter)) {
				maxPossible += gisPersonalizationUseCase.getGisAdditionalNumberOfHomesParamForMiami();
			} else if (MapUtil.LatLngInPolygon(nycBounds, searchCenter)) {
				return displayUtil.isTablet() ?
					gisPersonalizationUseCase.getGisNumberOfHomesParamNYCTablet() :
					gisPersonalizationUseCase.getGisNumberOfHomesParamNYC();
			}
		}

		return maxPossible;
	}

	public ProtoHomeSearchTask getLowLevelSoldsTask() {
		return lowLevelSoldsTask;
	}

	public ProtoHomeSearchTask getHomeSearchTask() {
		return homesTask;
	}
}
