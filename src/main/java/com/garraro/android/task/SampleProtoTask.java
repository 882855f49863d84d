/*
 * Fetches a Sample protobuf message from the debug endpoint and hands it to the callback inside a
 * ProtoApiResponseWrapper. getParserForMessageType supplies the Sample parser that the base class
 * needs to decode the message.
 */
package com.garraro.android.task;

import com.garraro.android.core.task.GetProtoMessageTask;
import android.content.Context;
import android.net.Uri;

import com.google.protobuf.Parser;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.core.Callback;

import redfin.search.protos.Sample;

public class SampleProtoTask extends GetProtoMessageTask<Sample> {

	public SampleProtoTask(Context context, Callback<ProtoApiResponseWrapper<Sample>> callback) {
		super(context, callback);
		this.uri = new Uri.Builder()
				.path("/stingray/debug/sampleProtobuf")
				.build();
	}

	@Override
	protected Parser<Sample> getParserForMessageType() {
		return Sample.parser();
	}
}
