/*
 * Sends a list of Rift analytics events to an Amazon SQS queue in batches, as a background task.
 * sendRiftEventsToSqs checks a feature flag and the access key, secret key and queue URL from
 * AnalyticsUseCase. It then stamps each event's parameters with the browser-id cookie and the
 * current login id, serializes them to JSON with Gson, and posts them ten at a time. All instances
 * share one static SQS client, which is rebuilt under a class lock only when the credentials
 * change. Send failures are logged, not thrown.
 */
package com.garraro.android.core.task;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sqs.AmazonSQSClient;
import com.amazonaws.services.sqs.model.SendMessageBatchRequest;
import com.amazonaws.services.sqs.model.SendMessageBatchRequestEntry;
import com.amazonaws.services.sqs.model.SendMessageBatchResult;
import com.google.gson.Gson;
import com.garraro.android.core.analytics.RiftEvent;
import com.garraro.android.core.domain.AnalyticsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.task.core.AbstractParallelAsyncTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * This task will collect the all the parameters belongs to a rift event and send them to the SQS queue.
 */
public class RiftSQSTask extends AbstractParallelAsyncTask<Object> {
    /**
     * Keys added to every event's JSON, overwriting any same-named parameter the event already
     * carries.
     */
    public static final String RIFT_BROWSER_ID = "rf";
    public static final String RIFT_LOGIN = "l";

    /**
     * Entries per SendMessageBatch call; SQS accepts at most ten entries per batch.
     */
    public static final int RIFT_SQS_BATCH_SIZE = 10;

    private static final String LOG_TAG = "RiftSQSTask";
    private static final String RIFT_SQS_CONFIG_KEY_PREFIX = "USWest2RIFTToSQS";
    private static final Region RIFT_SQS_SERVICE_REGION = Region.getRegion(Regions.US_WEST_2);

    private static final int SQS_CONNECTION_TIMEOUT_IN_MILLISECONDS = 1000;
    private static final int SQS_SOCKET_TIMEOUT_IN_MILLISECONDS = 1000;

    /**
     * Shared by all instances; volatile so the unlocked fast path in getSQSClient sees writes made
     * under the class lock.
     */
    private static volatile AmazonSQSClient sqsAsyncClient;
    // cache what is the current client identifier in use
    private static volatile String curClientIdentifier;

    /**
     * Held by reference, and each event's parameter map is copied before stamping.
     */
    private final List<RiftEvent> riftEvents;
    LoginManager loginManager;
    Bouncer bouncer;

    AppState appState;
    Gson gson;
    AnalyticsUseCase analyticsUseCase;
    PersistentCookieStore persistentCookieStore;

    public RiftSQSTask(
            Context context,
            List< RiftEvent > riftEvents,
            LoginManager loginManager,
            Bouncer bouncer,
            AppState appState,
            Gson gson,
            AnalyticsUseCase analyticsUseCase,
            PersistentCookieStore persistentCookieStore
    ) {
        super(context, new DoNothingCallback(true));
        this.riftEvents = riftEvents;
        this.loginManager = loginManager;
        this.bouncer = bouncer;
        this.appState = appState;
        this.gson = gson;
        this.analyticsUseCase = analyticsUseCase;
        this.persistentCookieStore = persistentCookieStore;
    }

    @Override
    public Boolean call() throws Exception {
        sendRiftEventsToSqs();
        return true;
    }

    public void sendRiftEventsToSqs() {

        // With the feature off, no credentials are read and nothing is sent.
        if (!shouldSendEventsToSQS()) {
            return;
        }

        // Get the RIFT SQS aws credentials
        String rAccessKey = getRiftSQSAccessKey();
        String rSecretKey = getRiftSQSSecretKey();
        String rQueueUrl = getRiftSQSQueueUrl();

        // A null or empty value in any of the three ends the run quietly, before a client is
        // built.
        if (rAccessKey == null || rAccessKey.isEmpty() || rSecretKey == null || rSecretKey.isEmpty() || rQueueUrl == null || rQueueUrl.isEmpty()){
            // credential values are invalid, skip sendMessageBatch call to prevent exceptions
            return;
        }

        AmazonSQSClient client = getSQSClient(rAccessKey, rSecretKey);

        // Read once per run, so every event in this task gets the same rf and l values.
        String rfBrowserId = getBrowserId();
        Long loginId = getLoginId();

        // loop for all events
        for (int i = 0; i < riftEvents.size();) {

            List<SendMessageBatchRequestEntry> msgEntries = new ArrayList<>();
            // loop for each batch tuples (10) in a single batch
            for (int batchTimes = 0; i < riftEvents.size() && batchTimes < RIFT_SQS_BATCH_SIZE; )
            {
                RiftEvent riftEvent = riftEvents.get(i);

                // Copied so the event's own map stays unchanged.
                Map<String, String> params = new HashMap<String, String>(riftEvent.getParameterMap());

                // add rf
                if (rfBrowserId != null) {
                    params.put(RIFT_BROWSER_ID, rfBrowserId);
                }

                // add login id if logged in
                if (loginId != null) {
                    params.put(RIFT_LOGIN, String.valueOf(loginId));
                }

                String msgStr = gson.toJson(params);
                // Entry ids run "0" to "9" within each batch, keeping them unique per request as
                // SQS requires.
                SendMessageBatchRequestEntry currentEvent = new SendMessageBatchRequestEntry(String.valueOf(batchTimes), msgStr);
                currentEvent.setDelaySeconds(0);
                msgEntries.add(currentEvent);

                i++;
                batchTimes++;
            }

            // send the event to SQS
            if (msgEntries.size() > 0){
                try {
                    // Per-entry failures come back in the result rather than as an exception, and
                    // both paths only log, so later batches are still sent.
                    SendMessageBatchResult result = client.sendMessageBatch(new SendMessageBatchRequest(rQueueUrl, msgEntries));
                    if (!result.getFailed().isEmpty()) {
                        Logger.exception(LOG_TAG, "Failed to send the Rift to SQS." + result, null, false);
                    }
                } catch (Exception e) {
                    Logger.exception(LOG_TAG, "Failed to send the Rift to SQS.", e, false);
                }
            }

        }
    }

    protected AmazonSQSClient getSQSClient(String rAccessKey, String rSecretKey) {

        // The identifier joins the prefix with both keys, so a change to either credential forces
        // a new client.
        String curIdentifier = getSQSClientIdentifier(rAccessKey, rSecretKey);
        // The volatile fields are copied to locals so the check and the returned client come from
        // one read of each.
        String rClientIdentifier = curClientIdentifier;
        AmazonSQSClient client = sqsAsyncClient;

        if (client != null && curIdentifier.equals(rClientIdentifier)) {
            return client;
        } else {
            // The fields are read again under the lock so threads racing with the same credentials
            // build the client only once.
            synchronized (RiftSQSTask.class) {
                rClientIdentifier = curClientIdentifier;
                client = sqsAsyncClient;
                if (client == null || !curIdentifier.equals(rClientIdentifier)) {
                    BasicAWSCredentials sqsCredentials = new BasicAWSCredentials(rAccessKey, rSecretKey);
                    ClientConfiguration clientConfiguration = new ClientConfiguration();
                    // Both timeouts are one second, so an unreachable queue fails fast and the
                    // send loop logs the failure.
                    clientConfiguration.setConnectionTimeout(SQS_CONNECTION_TIMEOUT_IN_MILLISECONDS);
                    clientConfiguration.setSocketTimeout(SQS_SOCKET_TIMEOUT_IN_MILLISECONDS);
                    client = new AmazonSQSClient(sqsCredentials, clientConfiguration);
                    client.setRegion(RIFT_SQS_SERVICE_REGION);
                    sqsAsyncClient = client;
                    curClientIdentifier = curIdentifier;
                }
                return client;
            }
        }
    }

    protected String getBrowserId() {
        // A null result leaves rf off every event.
        return this.persistentCookieStore.getCookie("RF_BROWSER_ID");
    }

    protected Long getLoginId() {
        Long result = null;

        Login currentLogin = loginManager.getCurrentLogin();
        // With no current login, the result stays null and the l key is left out.
        if (currentLogin != null) {
            result = currentLogin.getLoginId();
        }

        return result;
    }

    protected String getRiftSQSAccessKey() {
        return this.analyticsUseCase.getRiftSQSAccessKey();
    }

    protected String getRiftSQSSecretKey() {
        return this.analyticsUseCase.getRiftSQSSecretKey();
    }

    protected String getRiftSQSQueueUrl() {
        return this.analyticsUseCase.getRiftSQSQueueUrl();
    }

    protected boolean shouldSendEventsToSQS() {
        return bouncer.isOn(Feature.RIFT_ANDROID_TO_SQS);
    }

    private static String getSQSClientIdentifier(String rAccessKey, String rSecretKey) {
        return RIFT_SQS_CONFIG_KEY_PREFIX + rAccessKey + rSecretKey;
    }
}
