/*
 * Resolves one listing URL to a protobuf home search result and exposes the MobileConfig embedded
 * in that result. The constructor fixes the URI, and the two overrides supply the decoder and the
 * config extraction.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.Parser;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.core.Callback;

import redfin.search.protos.MobileHomeSearchResultWrapper;
import redfin.search.protos.mobileconfig.MobileConfig;

public class GISProtoSingleHomeSearchTask extends GetProtoMessageWithMobileConfigTask<MobileHomeSearchResultWrapper> {

	public GISProtoSingleHomeSearchTask(Context context, Callback<ProtoApiResponseWrapper<MobileHomeSearchResultWrapper>> callback,
	                                    String listingUrl) {
		super(context, callback);
		// Uri.Builder encodes listing_url, so a full URL can be passed as it is.
		uri = new Uri.Builder()
			.path("/stingray/mobile/v1/protoListingResolver")
			.appendQueryParameter("listing_url", listingUrl)
			.appendQueryParameter("past_sale_ok", "true") // hit the endpoint so it returns past sales too
			.build();
	}

	@Override
	protected Parser<MobileHomeSearchResultWrapper> getParserForMessageType() {
		return MobileHomeSearchResultWrapper.parser();
	}

	@Override
	public MobileConfig getMobileConfig(MobileHomeSearchResultWrapper result) {
		// Reads the nested config. Protobuf message getters return the default instance for an
		// unset field, not null.
		return result.getMobileConfig();
	}
}
