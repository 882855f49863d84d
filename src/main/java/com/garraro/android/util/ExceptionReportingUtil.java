/*
 * Reports exceptions in two ways: a fire-and-forget GET to a click-tracking endpoint sent from a
 * background thread, and, for severe errors, a modal dialog that offers an email report.
 * showSevereExceptionDialog sends the tracking report first and then shows the dialog; choosing
 * Report builds a send intent holding a prompt, the stack trace and device info. The nested thread
 * builds its request URI in its constructor on the caller's thread and makes the network call only
 * in run. Failures while reporting are logged together with the original exception instead of
 * being thrown.
 */
package com.garraro.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;

import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiClient;
import com.garraro.org.apache.http.client.methods.HttpGet;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;

public class ExceptionReportingUtil {

	public static void showSevereExceptionDialog(final Exception e, final Context c, final AppState appState, final ApiClient apiClient) {
		
		try {
			// The tracking report goes out before the dialog is built, so it is sent even when
			// building or showing the dialog throws; that throw is caught below.
			reportExceptionToClickTracker(e, apiClient);
			
			// Not cancelable, so back or an outside touch cannot dismiss it; the user must choose
			// Cancel, which does nothing more, or Report.
			new AlertDialog.Builder(c)
			.setTitle("Severe Error, Please Report")
			.setCancelable(false)
			.setMessage("A severe error occurred. Please help us solve this problem " +
						"by reporting it and telling us what you were doing before it happened.")
			.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) { }
			})
			.setPositiveButton("Report", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					launchReportEmail(e, c, appState);
				}
			})
			.show();
		}
		catch (Exception ex) {
			Log.e("redfin", "Tried to show dialog for exception, but caught another exception", ex);
			Log.e("redfin", "Original exception: ", e);
		}
	}
	

    public static void reportExceptionToClickTracker(final Exception e, final ApiClient apiClient) {
    	// Delegates with an empty extra value.
    	reportExceptionToClickTracker(e, "", apiClient);
    }

    public static void reportExceptionToClickTracker(final Exception e, final String extra, final ApiClient apiClient) {

		try {
			// start runs the request on a new thread so the caller is not blocked; an exception
			// while building the URI in the constructor is caught here.
			new ClickTrackerTask(e, extra, apiClient).start();
		}
		catch (Exception ex) {
			Log.e("redfin", "Tried to report exception, but caught another exception", ex);
			Log.e("redfin", "Original exception: ", e);
		}
	}

	private static void launchReportEmail(Exception e, Context c,
			AppState appState) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("plain/text");
		intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "error.reports@app.example" });

		Date d = new Date();
		intent.putExtra(
				Intent.EXTRA_SUBJECT,
				"Redfin Android Application - Severe Error Report -- "
						+ DateFormat.format("MMM d, yyyy hh:mm:ss aa", d));

		// Body order: a blank area for the user's account of events, a separator, the full stack
		// trace, then device info.
		StringBuffer sb = new StringBuffer();
		Writer writer = new StringWriter();
		PrintWriter pw = new PrintWriter(writer);
		e.printStackTrace(pw);

		sb.append("What were you doing before this error?\n\n\n\n");
		sb.append(" ----------\n\n");
		sb.append(writer.toString());
		sb.append("\n\n");
		sb.append(Util.getDeviceInfoForEmail(c, appState));

		intent.putExtra(android.content.Intent.EXTRA_TEXT, sb.toString());
		
		c.startActivity(intent);
	}

	/**
	 * A one-shot thread: the constructor builds the tracking URI and GET request, and run sends it
	 * and discards the reply.
	 */
	private static class ClickTrackerTask extends Thread {
		private ApiClient apiClient;
		private HttpGet request;
		
		public ClickTrackerTask(Exception e, String extra, ApiClient apiClient) {
			this.apiClient = apiClient;
			
			StackTraceElement[] stackTrace = e.getStackTrace();
			
	    	final Uri.Builder uriBuilder = new Uri.Builder().path("/stingray/clicktracker.jsp")
					                                  .appendQueryParameter("androidException", e.getClass().getName())
					                                  .appendQueryParameter("msg", e.getMessage())
					                                  .appendQueryParameter("extra", extra);
	    	if (stackTrace != null) {
		    	if (stackTrace.length > 0) {
		    		// stackTop is the innermost frame; stackTopRedfin is the first frame, scanning
		    		// from the innermost, whose class name contains the marker checked below, so
		    		// app code is found beneath library frames.
		    		uriBuilder.appendQueryParameter("stackTop", stackTrace[0].toString());
		    	}
		    	
		    	for (StackTraceElement ste : stackTrace) {
		    		if (ste.getClassName().contains("redfin")) {
		    			 uriBuilder.appendQueryParameter("stackTopRedfin", ste.toString());
		    			 break;
		    		}
		    	}
	    	}
	    	
	    	Uri uri = uriBuilder.build();
	    	// The path-only URI is passed through fixLegacyUri before the GET is built from it.
	    	uri = apiClient.fixLegacyUri(uri);
	    	request = new HttpGet(uri.toString());			
		}
		
		public void run() {
			try {
				// The response is ignored, and errors are only logged, since nothing waits on this
				// thread.
				apiClient.getLegacyResponseIgnoringResult(request);
			}
			catch (Exception e) {
				Log.e("redfin", "Tried to report error to clicktracker, but got an exception", e);
			}
		}
	}
}
