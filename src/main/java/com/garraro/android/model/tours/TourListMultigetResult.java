/*
 * Bundles the responses of one multiget request: the v2 tour list, the v3 tours, and the agent for
 * the logged-in user. Each field's MultigetResponse annotation names the URI of its sub-request,
 * and the first two also name the payload class. The agent response names no payload class.
 */
package com.garraro.android.model.tours;

import com.garraro.android.model.MultigetResult;
import com.garraro.android.model.agent.AgentResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.MultigetResponse;

public class TourListMultigetResult extends MultigetResult {

	@MultigetResponse(objectGraphPayload = TourListSearchResult.class,
			uri = "/stingray/do/tourlist/v2/get")
	private ApiResponse<TourListSearchResult> tourListResult;

	@MultigetResponse(objectGraphPayload = ToursSearchResult.class,
			uri = "/stingray/do/tourlist/v3/tours/get")
	private ApiResponse<ToursSearchResult> toursResult;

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
