/*
 * Bundles three API responses from one multiget call. Each field's MultigetResponse annotation
 * names the endpoint whose response fills that field.
 */
package com.garraro.android.core.model.tours;

import com.garraro.android.core.model.MultigetResult;
import com.garraro.android.core.model.agent.AgentResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.MultigetResponse;

public class TourListMultigetResult extends MultigetResult {
	/**
	 * objectGraphPayload names the class that the response payload is parsed into.
	 */
	@MultigetResponse(uri = "/stingray/do/tourlist/v2/get",
			objectGraphPayload = TourListSearchResult.class)
	private ApiResponse<TourListSearchResult> tourListResult;

	@MultigetResponse(uri = "/stingray/do/tourlist/v3/tours/get",
			objectGraphPayload = ToursSearchResult.class)
	private ApiResponse<ToursSearchResult> toursResult;

	/**
	 * Unlike the other two entries, this one gives no objectGraphPayload.
	 */
	@MultigetResponse(uri = "/stingray/do/api-get-agent-for-login")
	private ApiResponse<AgentResult> agentResult;

	public ApiResponse<AgentResult> getAgentResult() {
		return agentResult;
	}

	public ApiResponse<TourListSearchResult> getTourListResult() {
		return tourListResult;
	}

	public ApiResponse<ToursSearchResult> getToursResult() {
		return toursResult;
	}
}
