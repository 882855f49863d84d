/*
 * Keeps a WAF token current for an Android app. Each refresh round fetches a challenge, collects
 * signals, solves the challenge, posts a token request, parses the reply into a WAFToken and
 * records timing metrics along the way. When background refresh is on, the constructor starts a
 * self-rescheduling runnable; its completion handler stores the result, backs off on errors and
 * schedules the next run. fetchToken runs the same round synchronously with its own retry loop,
 * and createCallbackTask either answers a caller at once or queues its callback until the next
 * published result. The current result and the callback queue are shared between threads and
 * changed under the currentResult lock; internal steps are reached through dispatch, whose
 * selector is the sum of its first two integer keys.
 */
package com.amazonaws.waf.mobilesdk.refresh;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.exception.TokenRefreshException;
import com.amazonaws.waf.mobilesdk.publicmodel.Challenge;
import com.amazonaws.waf.mobilesdk.publicmodel.ChallengeData;
import com.amazonaws.waf.mobilesdk.publicmodel.Metrics;
import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.reflect.ReflectionCache;
import com.amazonaws.waf.mobilesdk.request.TokenRequest;
import com.amazonaws.waf.mobilesdk.serialization.ModelTypeAdapterFactory;
import com.amazonaws.waf.mobilesdk.signals.SignalCollector;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.stringdecoder.runtime.DecodeIndex;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TokenManager {
    // Counters that drive branch selection inside the string decoder.
    private static int decodeCounter;
    private static int decodeState = 1;
    // Counters that drive branch selection in the rest of the class.
    private static int branchCounter;
    /**
     * Character table that decodeString copies a window from; the static initializer fills it
     * through initCipherTable.
     */
    private static char[] cipherTable;
    /**
     * Log tag for every Log.e call in this class, also passed as the first argument of the
     * reflective two-string call at the end of requestToken.
     */
    private static final String TAG;
    private static int branchState;
    /**
     * The background refresh runnable. startBackgroundRefresh builds it once and
     * scheduleNextRefresh reschedules it after every round; it stays null when background refresh
     * is off.
     */
    private Runnable tokenExecutor;
    /**
     * Runs the background refresh runnable, first immediately and then after each computed delay.
     */
    private ScheduledExecutorService refreshTask;
    /**
     * Runs challenge fetches, so that the network call overlaps with signal collection in
     * refreshToken.
     */
    private ExecutorService requestExecutor;
    /**
     * Number of consecutive failed background rounds. It is the backoff exponent, it is compared
     * with the configured maximum, and onRefreshCompleted caps it at 1,000,000.
     */
    private int retryCount;
    /**
     * Set when the latest published result is an error reported at the retry limit;
     * createCallbackTask then answers new callers with that error instead of queueing them.
     */
    private boolean tokenFlag;
    /**
     * Lock object guarding tokenResult and pendingCallbacks in replaceResult, storeResult and
     * createCallbackTask; it holds no data itself.
     */
    private final Object currentResult;
    /**
     * Planned time of the next background refresh, read by refreshToken, isRefreshOverdue and
     * scheduleNextRefresh; it is null until setToken runs or a round completes.
     */
    private Timestamp scheduler;
    private Context context;
    private WAFConfiguration configuration;
    /**
     * Latest result that callers see; it starts as an empty TokenResult.Simple.
     */
    private TokenResult tokenResult;
    /**
     * Callbacks waiting for the next published result. createCallbackTask adds to it and
     * replaceResult drains it, both under the currentResult lock.
     */
    private List<WAFTokenResultCallback> pendingCallbacks;
    /**
     * Object built reflectively in the constructor. It receives the metric records (name, value,
     * unit) of the background rounds and supplies the list sent with every token request.
     */
    private Object tokenService;
    /**
     * Configured with ModelTypeAdapterFactory. It parses the challenge and token JSON and
     * serializes the TokenRequest.
     */
    private Gson gson;
    /**
     * Object built reflectively that performs the challenge fetch (URL only) and the token request
     * (URL plus JSON body); each call returns the response body as a String.
     */
    private Object httpClient;

    static {
        // cipherTable is filled here, before any code that calls decodeString can run.
        branchState = 1;
        initCipherTable();
        TAG = "valueOf";
        int step = branchCounter + 25;
        branchState = step % 128;
        int parity = step % 2;
    }

    // Routes to one of the implementations, chosen by an arithmetic combination of the three keys.
    public static Object dispatch(Object[] args, int left, int right, int seed) {
        // The expression reduces to left + right (mod 2^32) for every seed. Checked bit by bit
        // over all eight combinations of left, right and seed, (left | right) plus the fourth term
        // minus the fifth always equals left + right. The 366 terms therefore cancel 366 of the
        // 367 copies, and seed never matters. For example, -1720333392 and 1720333395 give 3.
        int inverted = ~right;
        int selector = left * 367 + right * 367 + (left | right) * -366 + (~(inverted | seed) | left) * -366
                + (~(left | inverted | seed) | ~(right | ~left)) * 366;
        // Selector 1 goes to parseToken(gson, json), 2 to storeResult(manager, result), 3 to
        // refreshToken(manager, metrics) and 4 to notifySuccess(manager, callback). Any other
        // value, including the 0 used by submitChallengeFetch, goes to fetchChallenge(manager).
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        return fetchChallenge(args);
                    }
                    return notifySuccess(args);
                }
                return refreshToken(args);
            }
            return storeResult(args);
        }
        return parseToken(args);
    }

    /**
     * Builds both executors, the metrics sink, Gson and the client before anything can run.
     * startBackgroundRefresh is called last because it hands another thread a runnable that reads
     * all of them.
     */
    public TokenManager(Context context, WAFConfiguration configuration) {
        try {
            ScheduledExecutorService scheduledService;
            try {
                // Every reflective lookup caches its Method or Constructor in
                // ReflectionCache.CACHE under an integer key. The class is resolved only when the
                // key is missing, and later lookups reuse the cached object.
                Object cached = ReflectionCache.CACHE.get(181401764);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.resolveClass(41 - Color.blue(0), 43 - (android.os.Process.myTid() >> 22),
                            (char) Color.green(0))).getMethod("values", null);
                    ReflectionCache.CACHE.put(181401764, cached);
                }
                scheduledService = (ScheduledExecutorService) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            refreshTask = scheduledService;
            ExecutorService executorService;
            try {
                Object cached = ReflectionCache.CACHE.get(736217744);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.resolveClass(41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            43 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("SDKError", null);
                    ReflectionCache.CACHE.put(736217744, cached);
                }
                executorService = (ExecutorService) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            requestExecutor = executorService;
            retryCount = 0;
            tokenFlag = false;
            // Created before any other thread can see this instance, because every locking method
            // synchronizes on it.
            currentResult = new Object();
            scheduler = null;
            this.context = context;
            this.configuration = configuration;
            tokenResult = new TokenResult.Simple();
            pendingCallbacks = new ArrayList<>();
            Object metricsInstance;
            try {
                Object cached = ReflectionCache.CACHE.get(1517078217);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask() + 276,
                            52 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (15546 - View.MeasureSpec.getMode(0))))
                            .getDeclaredConstructor(null);
                    ReflectionCache.CACHE.put(1517078217, cached);
                }
                // This metrics object is shared by every background round; fetchToken builds a
                // separate one per call using the same cached constructor key.
                metricsInstance = ((Constructor) cached).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tokenService = metricsInstance;
            gson = new GsonBuilder().registerTypeAdapterFactory(new ModelTypeAdapterFactory()).create();
            Object clientInstance;
            try {
                Object cached = ReflectionCache.CACHE.get(-1945144960);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask() + 85,
                            43 - Color.blue(0), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 49249)))
                            .getDeclaredConstructor(null);
                    ReflectionCache.CACHE.put(-1945144960, cached);
                }
                clientInstance = ((Constructor) cached).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            httpClient = clientInstance;
            // With background refresh off, no runnable is built and results come only from
            // fetchToken or setToken.
            if (configuration.isBackgroundRefreshEnabled()) {
                startBackgroundRefresh();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the stored result as it is, without taking the currentResult lock.
     */
    public final TokenResult getTokenResult() {
        int unused = 2 % 2;
        int step = branchState + 55;
        int counter = branchCounter = step % 128;
        int parity = step % 2;
        TokenResult result = tokenResult;
        int next = counter + 39;
        branchState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Builds the refresh runnable, keeps it in tokenExecutor for scheduleNextRefresh and runs it
     * once right away. Each run calls refreshToken with the shared tokenService metrics object and
     * passes the result to onRefreshCompleted. onRefreshCompleted schedules the same runnable
     * again, which forms the refresh loop.
     */
    private void startBackgroundRefresh() {
        int unused = 2 % 2;
        int step = branchCounter + 69;
        branchState = step % 128;
        if (step % 2 == 0) {
            Runnable runnable = tokenExecutor = () -> {
                int unusedTick = 2 % 2;
                int tick = branchState + 75;
                branchCounter = tick % 128;
                int tickParity = tick % 2;
                Object[] refreshArgs = new Object[2];
                Object metrics = this.tokenService;
                refreshArgs[0] = this;
                refreshArgs[1] = metrics;
                onRefreshCompleted((TokenResult) dispatch(refreshArgs, -1720333392, 1720333395, System.identityHashCode(this)));
                int afterTick = branchState + 47;
                branchCounter = afterTick % 128;
                int afterParity = afterTick % 2;
            };
            refreshTask.execute(runnable);
            ((Object) null).hashCode();
            throw null;
        }
        // The keys -1720333392 and 1720333395 sum to 3, so dispatch reaches refreshToken; the
        // identity-hash seed plays no part in that choice.
        Runnable runnable = tokenExecutor = () -> {
            int unusedTick = 2 % 2;
            int tick = branchState + 75;
            branchCounter = tick % 128;
            int tickParity = tick % 2;
            Object[] refreshArgs = new Object[2];
            Object metrics = this.tokenService;
            refreshArgs[0] = this;
            refreshArgs[1] = metrics;
            onRefreshCompleted((TokenResult) dispatch(refreshArgs, -1720333392, 1720333395, System.identityHashCode(this)));
            int afterTick = branchState + 47;
            branchCounter = afterTick % 128;
            int afterParity = afterTick % 2;
        };
        // execute starts the first round with no delay; later rounds go through schedule with a
        // computed delay.
        refreshTask.execute(runnable);
        int next = branchState + 33;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // One refresh round: collects signals, solves the challenge, requests a token and records timings.
    private static Object refreshToken(Object[] args) {
        try {
            TokenManager manager = (TokenManager) args[0];
            Object metrics = args[1];
            int unused = 2 % 2;
            // The previous result is kept so that every failure path can return its token together
            // with the new error.
            TokenResult current = manager.tokenResult;
            Object[] startArgs = new Object[1];
            // startTime is the REFRESH_STARTED_AT value and also the base for REFRESH_TOTAL_TIME
            // in the finally block.
            long startTime = System.currentTimeMillis();
            startArgs[0] = new Timestamp(startTime);
            Date nextRefresh = manager.scheduler;
            if (nextRefresh != null) {
                int step = branchState + 109;
                branchCounter = step % 128;
                int parity = step % 2;
                (new Object[1])[0] = startTime - nextRefresh.getTime();
            }
            Metrics.Name startName = Metrics.Name.REFRESH_STARTED_AT;
            double startValue = startTime;
            Metrics.Unit startUnit = Metrics.Unit.MILLISECONDS;
            // Records REFRESH_STARTED_AT in milliseconds through a cached reflective method taking
            // (Metrics.Name, double, Metrics.Unit). Every metric record in this class uses that
            // same cache key, -1357159651.
            try {
                Object[] metricArgs = new Object[3];
                metricArgs[2] = startUnit;
                metricArgs[1] = startValue;
                metricArgs[0] = startName;
                Object cached = ReflectionCache.CACHE.get(-1357159651);
                if (cached == null) {
                    int classKey = 275 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int classLength = TextUtils.indexOf("", '0', 0) + 53;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    cached = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                            (char) (15546 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))))
                            .getMethod("SDKError", Metrics.Name.class, double.class, Metrics.Unit.class);
                    ReflectionCache.CACHE.put(-1357159651, cached);
                }
                ((Method) cached).invoke(metrics, metricArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TokenResult refreshed;
            // The finally block records the end and total metrics on every exit from this block,
            // including the early return for an unavailable network and the error path.
            try {
                try {
                    // A null answer means the connection state could not be read; the round then
                    // goes on as if connected instead of failing.
                    Boolean connected = isNetworkConnected(manager.context);
                    if (connected != null) {
                        int step = branchState + 49;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        if (parity != 0) {
                            connected.booleanValue();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Offline: returns an error result that keeps the previous token and
                        // contacts no server; the finally metrics still run.
                        if (!connected) {
                            SDKError error = SDKError.NETWORK_UNAVAILABLE;
                            WAFToken token = current.getToken();
                            TokenResult.Simple unavailable = new TokenResult.Simple();
                            refreshed = unavailable;
                            unavailable.error = error;
                            unavailable.token = token;
                            return refreshed;
                        }
                    }
                    // The challenge fetch is started on requestExecutor first, so its network call
                    // overlaps with signal collection on this thread; future.get below waits for
                    // it.
                    Future<Challenge> future = manager.submitChallengeFetch();
                    long collectStart = System.currentTimeMillis();
                    List<Signal> signals = SignalCollector.collect(manager.context, manager.configuration);
                    Metrics.Name collectName = Metrics.Name.SIGNAL_COLLECTION_TIME;
                    // SIGNAL_COLLECTION_TIME covers only SignalCollector.collect, measured from
                    // collectStart.
                    double collectTime = System.currentTimeMillis() - collectStart;
                    Metrics.Unit collectUnit = Metrics.Unit.MILLISECONDS;
                    try {
                        Object[] metricArgs = new Object[3];
                        metricArgs[2] = collectUnit;
                        metricArgs[1] = collectTime;
                        metricArgs[0] = collectName;
                        Object cached = ReflectionCache.CACHE.get(-1357159651);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass(275 - TextUtils.getCapsMode("", 0, 0),
                                    (android.os.Process.myTid() >> 22) + 52,
                                    (char) (MotionEvent.axisFromString("") + 15547)))
                                    .getMethod("SDKError", Metrics.Name.class, double.class, Metrics.Unit.class);
                            ReflectionCache.CACHE.put(-1357159651, cached);
                        }
                        ((Method) cached).invoke(metrics, metricArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String encodedSignals;
                    // Turns the signal list into one String through a cached static reflective
                    // call. The same string is attached to the challenge and sent in the token
                    // request.
                    try {
                        Object[] serializeArgs = {signals};
                        Object cached = ReflectionCache.CACHE.get(1682019731);
                        if (cached == null) {
                            int classKey = 41 - View.MeasureSpec.getSize(0);
                            float minVolume = AudioTrack.getMinVolume();
                            cached = ((Class) ReflectionCache.resolveClass(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43,
                                    (char) TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("values", List.class);
                            ReflectionCache.CACHE.put(1682019731, cached);
                        }
                        encodedSignals = (String) ((Method) cached).invoke(null, serializeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Blocks until the fetch finishes. A failure in the fetch arrives wrapped in
                    // an ExecutionException and is handled by the catch below; one example is the
                    // TokenRefreshException raised for a null challenge.
                    Challenge challenge = future.get();
                    // Attached before solveChallenge is called, so the Challenge passed to the
                    // solver already carries the encoded signals.
                    challenge.setEncodedSignals(encodedSignals);
                    String solution = manager.solveChallenge(challenge);
                    Object[] timing = new Object[1];
                    long requestStart = System.currentTimeMillis();
                    // requestTime spans all of requestToken: building and serializing the request,
                    // the call to the server and the formatting step after it.
                    String response = manager.requestToken(challenge, signals, encodedSignals, solution);
                    long requestTime = System.currentTimeMillis() - requestStart;
                    timing[0] = requestTime;
                    // Calls a no-argument reflective method on the metrics object after the
                    // request and before TOKEN_REQUEST_TIME is recorded.
                    try {
                        Object cached = ReflectionCache.CACHE.get(-175766091);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass(274 - TextUtils.indexOf("", '0'),
                                    52 - (android.os.Process.myTid() >> 22),
                                    (char) (15546 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                    .getMethod("valueOf", null);
                            ReflectionCache.CACHE.put(-175766091, cached);
                        }
                        ((Method) cached).invoke(metrics, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Metrics.Name requestName = Metrics.Name.TOKEN_REQUEST_TIME;
                    double requestValue = requestTime;
                    Metrics.Unit requestUnit = Metrics.Unit.MILLISECONDS;
                    try {
                        Object[] metricArgs = new Object[3];
                        metricArgs[2] = requestUnit;
                        metricArgs[1] = requestValue;
                        metricArgs[0] = requestName;
                        Object cached = ReflectionCache.CACHE.get(-1357159651);
                        if (cached == null) {
                            int classKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 275;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            cached = ((Class) ReflectionCache.resolveClass(classKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51,
                                    (char) (TextUtils.getOffsetAfter("", 0) + 15546)))
                                    .getMethod("SDKError", Metrics.Name.class, double.class, Metrics.Unit.class);
                            ReflectionCache.CACHE.put(-1357159651, cached);
                        }
                        ((Method) cached).invoke(metrics, metricArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 649667856 plus -649667855 is 1, so dispatch runs parseToken, which parses
                    // the response JSON into a WAFToken with the manager's Gson.
                    WAFToken token = (WAFToken) dispatch(new Object[]{manager.gson, response},
                            649667856, -649667855, (int) System.currentTimeMillis());
                    // The new result is built from the parsed token and the configuration. It is
                    // only this method's return value; the caller decides where to store it.
                    current = TokenResult.fromToken(token, manager.configuration);
                    // When the configuration asks for it, the token is also written into the
                    // default CookieHandler's store.
                    if (manager.configuration.isSetTokenCookie()) {
                        int step = branchCounter + 69;
                        branchState = step % 128;
                        int parity = step % 2;
                        if (parity == 0) {
                            manager.storeTokenCookie(token);
                            throw null;
                        }
                        manager.storeTokenCookie(token);
                    }
                    refreshed = current;
                } catch (Exception e) {
                    SDKError error = SDKError.findFromException(e);
                    WAFToken token = current.getToken();
                    TokenResult.Simple failed = new TokenResult.Simple();
                    failed.error = error;
                    failed.token = token;
                    Log.e(TAG, "Exception occurred during token refresh", e);
                    refreshed = failed;
                }
            } finally {
                // endTime minus startTime gives REFRESH_TOTAL_TIME. For example, a round started
                // at t that ends at t+850 ms records 850.
                long endTime = System.currentTimeMillis();
                Metrics.Name endName = Metrics.Name.REFRESH_ENDED_AT;
                double endValue = endTime;
                Metrics.Unit endUnit = Metrics.Unit.MILLISECONDS;
                try {
                    Object[] metricArgs = new Object[3];
                    metricArgs[2] = endUnit;
                    metricArgs[1] = endValue;
                    metricArgs[0] = endName;
                    Object cached = ReflectionCache.CACHE.get(-1357159651);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(275 - View.resolveSizeAndState(0, 0, 0),
                                View.combineMeasuredStates(0, 0) + 52,
                                (char) (15546 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                .getMethod("SDKError", Metrics.Name.class, double.class, Metrics.Unit.class);
                        ReflectionCache.CACHE.put(-1357159651, cached);
                    }
                    ((Method) cached).invoke(metrics, metricArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long totalTime = endTime - startTime;
                Metrics.Name totalName = Metrics.Name.REFRESH_TOTAL_TIME;
                double totalValue = totalTime;
                Metrics.Unit totalUnit = Metrics.Unit.MILLISECONDS;
                try {
                    Object[] metricArgs = new Object[3];
                    metricArgs[2] = totalUnit;
                    metricArgs[1] = totalValue;
                    metricArgs[0] = totalName;
                    Object cached = ReflectionCache.CACHE.get(-1357159651);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(Color.argb(0, 0, 0, 0) + 275,
                                52 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15546)))
                                .getMethod("SDKError", Metrics.Name.class, double.class, Metrics.Unit.class);
                        ReflectionCache.CACHE.put(-1357159651, cached);
                    }
                    ((Method) cached).invoke(metrics, metricArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                (new Object[1])[0] = totalTime;
            }
            // Returns the result without storing it; onRefreshCompleted or fetchToken decides
            // where it goes.
            return refreshed;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string literal and stores the result in out[0].
    private static void decodeString(String text, boolean reverse, int[] params, Object[] out) {
        try {
            Object source = text;
            int unused = 2 % 2;
            int step = decodeState + 23;
            int counter = step % 128;
            decodeCounter = counter;
            int parity = step % 2;
            // A null text leaves source null, so bytes is null and the character-mixing pass below
            // is skipped.
            if (text != null) {
                counter += 95;
                decodeState = counter % 128;
                int textParity = counter % 2;
                source = text.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) source;
            DecodeIndex index = new DecodeIndex();
            // params holds, in order, the start offset in the table, the output length, the
            // character shift and the rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = TokenManager.cipherTable;
            // Each table character first goes through a cached static reflective int-to-char
            // function. The translated copy is used from here on, so cipherTable itself is never
            // changed.
            if (table != null) {
                int base = decodeCounter;
                int tableStep = base + 63;
                decodeState = tableStep % 128;
                int tableParity = tableStep % 2;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int copyStep = base + 83;
                decodeState = copyStep % 128;
                int copyParity = copyStep % 2;
                for (int position = 0; position < tableLength; position++) {
                    char original = table[position];
                    char charValue;
                    try {
                        Object[] charArgs = {(int) original};
                        Object cached = ReflectionCache.CACHE.get(1427506883);
                        if (cached == null) {
                            int classKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 275;
                            int classLength = ExpandableListView.getPackedPositionGroup(0L) + 52;
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                    (char) (15547 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                    .getMethod("", int.class);
                            ReflectionCache.CACHE.put(1427506883, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, charArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = charValue;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // Copies length characters starting at offset, so offset plus length must fit inside
            // the table.
            System.arraycopy(table, offset, chars, 0, length);
            // Each output character comes from the current character and the previous output
            // character (zero for the first) through one of two reflective two-int functions. The
            // byte at the same position chooses the function, so bytes must be at least length
            // long.
            if (bytes != null) {
                char[] mixed = new char[length];
                index.position = 0;
                char previous = '\0';
                while (index.position < length) {
                    int loopStep = decodeCounter + 19;
                    decodeState = loopStep % 128;
                    if (loopStep % 2 == 0 ? bytes[index.position] == 0 : bytes[index.position] == 1) {
                        int position = index.position;
                        char original = chars[index.position];
                        char charValue;
                        try {
                            Object[] charArgs = new Object[2];
                            charArgs[1] = (int) previous;
                            charArgs[0] = (int) original;
                            Object cached = ReflectionCache.CACHE.get(621031277);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.resolveClass(369
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 53,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.CACHE.put(621031277, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, charArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    } else {
                        int position = index.position;
                        char original = chars[index.position];
                        char charValue;
                        try {
                            Object[] charArgs = new Object[2];
                            charArgs[1] = (int) previous;
                            charArgs[0] = (int) original;
                            Object cached = ReflectionCache.CACHE.get(1994514222);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.resolveClass(Color.red(0) + 327,
                                        View.MeasureSpec.getMode(0) + 42,
                                        (char) (31341 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.CACHE.put(1994514222, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, charArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    }
                    // previous carries the chained value to the next position. index.position is
                    // not changed anywhere else in this loop, so the reflective call that receives
                    // index is what moves it forward.
                    previous = mixed[index.position];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = index;
                        indexArgs[0] = index;
                        Object cached = ReflectionCache.CACHE.get(-1846165460);
                        if (cached == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int classKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 368;
                            int classLength = 53 - Color.blue(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            cached = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.CACHE.put(-1846165460, cached);
                        }
                        ((Method) cached).invoke(null, indexArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = mixed;
            }
            if (rotation > 0) {
                int rotateStep = decodeState + 89;
                decodeCounter = rotateStep % 128;
                if (rotateStep % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length << rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length >>> rotation);
                } else {
                    // Rotates left by rotation places, moving the first rotation characters to the
                    // end. With length 5, rotation 2 and "abcde", split is 3: "ab" lands at
                    // positions 3 and 4 and "cde" at 0 to 2, giving "cdeab".
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            // Reversal comes after rotation, so the order matters: reversing "cdeab" gives
            // "baedc", which differs from reversing first and then rotating.
            if (reverse) {
                char[] reversed = new char[length];
                index.position = 0;
                while (index.position < length) {
                    reversed[index.position] = chars[length - index.position - 1];
                    index.position++;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every character, so 'd' minus 3 gives 'a'; the char cast
            // wraps results below zero modulo 65536.
            if (shift > 0) {
                int shiftStep = decodeCounter + 83;
                decodeState = shiftStep % 128;
                int shiftParity = shiftStep % 2;
                index.position = 0;
                while (index.position < length) {
                    chars[index.position] = (char) (chars[index.position] - params[2]);
                    index.position++;
                }
            }
            // The decoded string is returned through out[0], since the method itself returns
            // nothing.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Body of dispatch selector 1: args are the Gson instance and the token JSON, and Gson returns
     * null for a null JSON string.
     */
    private static Object parseToken(Object[] args) {
        Gson gson = (Gson) args[0];
        Object[] copy = new Object[1];
        String json = (String) args[1];
        copy[0] = json;
        int unused = 2 % 2;
        int step = branchCounter + 11;
        branchState = step % 128;
        int parity = step % 2;
        WAFToken token = gson.fromJson(json, WAFToken.class);
        int next = branchCounter + 51;
        branchState = next % 128;
        if (next % 2 == 0) {
            int fault = 38 / 0;
        }
        return token;
    }

    /**
     * Installs a token value supplied by the caller. It wraps the value in a WAFToken, stores the
     * derived result through dispatch selector 2 under the lock, and moves the planned refresh to
     * now plus the configured delay. pendingCallbacks is not drained, so queued callbacks wait for
     * the next published background result.
     */
    public final void setToken(String tokenValue) {
        int unused = 2 % 2;
        long currentTimeMillis = System.currentTimeMillis();
        // Converts seconds to milliseconds in long arithmetic; for example, a 300 second delay
        // gives 300000 ms.
        long delay = configuration.getTokenRefreshDelaySec() * 1000L;
        Object[] args = new Object[2];
        WAFToken token = new WAFToken(tokenValue);
        TokenResult.TokenBacked result = TokenResult.fromToken(token, configuration);
        // An already queued run is neither cancelled nor moved. This timestamp is what
        // isRefreshOverdue and refreshToken read next.
        scheduler = new Timestamp(currentTimeMillis + delay);
        args[0] = this;
        args[1] = result;
        dispatch(args, -844363833, 844363835, System.identityHashCode(this));
        if (configuration.isSetTokenCookie()) {
            int step = branchCounter + 63;
            branchState = step % 128;
            int parity = step % 2;
            storeTokenCookie(token);
            int next = branchState + 47;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                int filler = 4 % 3;
            }
        }
    }

    // Returns null when the network state cannot be read.
    private static Boolean isNetworkConnected(Context context) {
        int unused = 2 % 2;
        boolean connected;
        NetworkInfo activeNetworkInfo;
        try {
            // "connectivity" is the platform's connectivity service name. The SecurityException
            // catches cover the system refusing access to network state.
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
        // No active network counts as disconnected rather than unknown, so refreshToken stops with
        // NETWORK_UNAVAILABLE.
        if (activeNetworkInfo == null) {
            connected = false;
        } else {
            int step = branchState + 57;
            branchCounter = step % 128;
            int parity = step % 2;
            try {
                if (parity == 0) {
                    connected = activeNetworkInfo.isConnected();
                } else {
                    activeNetworkInfo.isConnected();
                    ((Object) null).hashCode();
                    throw null;
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        Boolean result = connected;
        int next = branchCounter + 53;
        branchState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Queues fetchChallenge on requestExecutor: the keys 193684528 and -193684528 sum to 0, which
     * goes to dispatch's default case. The returned Future yields the parsed Challenge or the
     * fetch's exception.
     */
    private Future<Challenge> submitChallengeFetch() {
        int unused = 2 % 2;
        int step = branchCounter + 87;
        branchState = step % 128;
        int parity = step % 2;
        ExecutorService executor = this.requestExecutor;
        if (parity == 0) {
            executor.submit(() -> (Challenge) dispatch(new Object[]{this},
                    193684528, -193684528, System.identityHashCode(this)));
            ((Object) null).hashCode();
            throw null;
        }
        return executor.submit(() -> (Challenge) dispatch(new Object[]{this},
                193684528, -193684528, System.identityHashCode(this)));
    }

    /**
     * Body of dispatch's default case, run on requestExecutor. It asks the client for the
     * integration URL's response, parses it as a Challenge and records CHALLENGE_FETCH_TIME on the
     * manager's tokenService, even when the round was started by fetchToken.
     */
    private static Object fetchChallenge(Object[] args) {
        try {
            TokenManager manager = (TokenManager) args[0];
            int unused = 2 % 2;
            int step = branchCounter + 117;
            branchState = step % 128;
            int parity = step % 2;
            long startTime = System.currentTimeMillis();
            Object client = manager.httpClient;
            URL applicationIntegrationURLObject = manager.configuration.getApplicationIntegrationURLObject();
            String response;
            try {
                Object[] getArgs = {applicationIntegrationURLObject};
                Object cached = ReflectionCache.CACHE.get(535722557);
                if (cached == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    cached = ((Class) ReflectionCache.resolveClass(85 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (Color.blue(0) + 49249))).getMethod("SDKError", URL.class);
                    ReflectionCache.CACHE.put(535722557, cached);
                }
                response = (String) ((Method) cached).invoke(client, getArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null response parses to null, which the check below turns into a
            // TokenRefreshException.
            Challenge challenge = manager.gson.fromJson(response, Challenge.class);
            // The elapsed time covers both the client call and the parsing.
            long elapsed = System.currentTimeMillis() - startTime;
            Object metrics = manager.tokenService;
            Metrics.Name name = Metrics.Name.CHALLENGE_FETCH_TIME;
            double value = elapsed;
            Metrics.Unit unit = Metrics.Unit.MILLISECONDS;
            try {
                Object[] metricArgs = new Object[3];
                metricArgs[2] = unit;
                metricArgs[1] = value;
                metricArgs[0] = name;
                Object cached = ReflectionCache.CACHE.get(-1357159651);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.resolveClass(275 - KeyEvent.keyCodeFromString(""),
                            52 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (15546 - (ViewConfiguration.getTapTimeout() >> 16))))
                            .getMethod("SDKError", Metrics.Name.class, double.class, Metrics.Unit.class);
                    ReflectionCache.CACHE.put(-1357159651, cached);
                }
                ((Method) cached).invoke(metrics, metricArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The fetch time is recorded before this check, so a failed parse still leaves a
            // CHALLENGE_FETCH_TIME entry.
            if (challenge == null) {
                throw new TokenRefreshException("Unable to retrieve get challenge object");
            }
            (new Object[1])[0] = elapsed;
            int next = branchState + 55;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                int fault = 19 / 0;
            }
            return challenge;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes the challenge to a static reflective solver that returns the solution String. The
     * duration is recorded as CHALLENGE_SOLVE_TIME on tokenService, not on a metrics object passed
     * in by fetchToken.
     */
    private String solveChallenge(Challenge challenge) throws Exception {
        try {
            int unused = 2 % 2;
            int step = branchState + 69;
            branchCounter = step % 128;
            int parity = step % 2;
            long startTime = System.currentTimeMillis();
            String solution;
            try {
                Object[] solveArgs = {challenge};
                Object cached = ReflectionCache.CACHE.get(-917969402);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0) + 171,
                            47 - android.os.Process.getGidForName(""),
                            (char) (41765 - ExpandableListView.getPackedPositionChild(0L))))
                            .getMethod("getValue", Challenge.class);
                    ReflectionCache.CACHE.put(-917969402, cached);
                }
                solution = (String) ((Method) cached).invoke(null, solveArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            Object metrics = this.tokenService;
            Metrics.Name name = Metrics.Name.CHALLENGE_SOLVE_TIME;
            double value = elapsed;
            Metrics.Unit unit = Metrics.Unit.MILLISECONDS;
            try {
                Object[] metricArgs = new Object[3];
                metricArgs[2] = unit;
                metricArgs[1] = value;
                metricArgs[0] = name;
                Object cached = ReflectionCache.CACHE.get(-1357159651);
                if (cached == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    cached = ((Class) ReflectionCache.resolveClass(275
                            - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 52,
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 15546)))
                            .getMethod("SDKError", Metrics.Name.class, double.class, Metrics.Unit.class);
                    ReflectionCache.CACHE.put(-1357159651, cached);
                }
                ((Method) cached).invoke(metrics, metricArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            (new Object[1])[0] = elapsed;
            int next = branchCounter + 41;
            branchState = next % 128;
            int nextParity = next % 2;
            return solution;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the token request and sends its JSON to the integration URL, returning the response
     * body. The request holds the challenge data, the solution, the signals in both forms, the
     * configured domain, the metric list read from tokenService and the current token's value
     * (null when there is none).
     */
    private String requestToken(Challenge challenge, List<Signal> signals, String encodedSignals,
            String solution) throws Exception {
        try {
            WAFToken currentToken = tokenResult.getToken();
            ChallengeData challengeData = challenge.getChallengeData();
            int[] params = {};
            Object[] decoded = new Object[1];
            // The fourth TokenRequest argument comes from decodeString and is interned.
            decodeString("", false, params, decoded);
            String decodedField = ((String) decoded[0]).intern();
            String domainName = configuration.getDomainName();
            String existingToken = currentToken == null ? null : currentToken.getValue();
            Object metrics = this.tokenService;
            List recordedMetrics;
            try {
                // Reads a List from tokenService through a no-argument reflective call; it becomes
                // the last TokenRequest argument.
                Object cached = ReflectionCache.CACHE.get(1381918245);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getEdgeSlop() >> 16) + 275,
                            52 - TextUtils.getTrimmedLength(""),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15546))).getMethod("SDKError", null);
                    ReflectionCache.CACHE.put(1381918245, cached);
                }
                recordedMetrics = (List) ((Method) cached).invoke(metrics, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TokenRequest request = new TokenRequest(challengeData, solution, encodedSignals, decodedField, domainName,
                    signals, existingToken, recordedMetrics);
            String body = gson.toJson(request);
            Object client = this.httpClient;
            URL applicationIntegrationURLObject = configuration.getApplicationIntegrationURLObject();
            String response;
            // The client call takes the URL and the JSON body and returns the response body as a
            // String.
            try {
                Object[] postArgs = new Object[2];
                postArgs[1] = body;
                postArgs[0] = applicationIntegrationURLObject;
                Object cached = ReflectionCache.CACHE.get(1505509804);
                if (cached == null) {
                    int classKey = 84 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    cached = ((Class) ReflectionCache.resolveClass(classKey,
                            43 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (49249 - TextUtils.getOffsetAfter("", 0))))
                            .getMethod("getValue", URL.class, String.class);
                    ReflectionCache.CACHE.put(1505509804, cached);
                }
                response = (String) ((Method) cached).invoke(client, postArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String tag = TAG;
            // The body is parsed again with JSONObject and indented by two spaces after the
            // request has been sent. A JSONException here therefore comes after the server call,
            // and refreshToken's catch turns it into an error result.
            String formattedBody = new JSONObject(body).toString(2);
            // The tag and the indented body go to a static reflective (String, String) method.
            try {
                Object[] logArgs = new Object[2];
                logArgs[1] = formattedBody;
                logArgs[0] = tag;
                Object cached = ReflectionCache.CACHE.get(1200390406);
                if (cached == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    cached = ((Class) ReflectionCache.resolveClass(42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43,
                            (char) View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("findFromException", String.class, String.class);
                    ReflectionCache.CACHE.put(1200390406, cached);
                }
                ((Method) cached).invoke(null, logArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return response;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stops both executors from accepting new tasks; nothing here clears the stored result or the
     * pending callbacks.
     */
    public final void shutdown() {
        int unused = 2 % 2;
        ScheduledExecutorService scheduledService = this.refreshTask;
        if (scheduledService != null) {
            int step = branchCounter + 77;
            branchState = step % 128;
            if (step % 2 == 0) {
                scheduledService.shutdown();
                throw null;
            }
            scheduledService.shutdown();
        }
        ExecutorService executor = this.requestExecutor;
        if (executor != null) {
            executor.shutdown();
            int step = branchState + 109;
            branchCounter = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * Completion step of every background round. From the result and retryCount it decides whether
     * callers are told, how long to wait and what the retry counters become, then reschedules the
     * runnable and records metrics. Failures below the limit are stored silently with growing
     * backoff; the failure that reaches the limit is published and sets tokenFlag; successes are
     * published and clear the counters.
     */
    private void onRefreshCompleted(TokenResult result) {
        int unused = 2 % 2;
        int step = branchState + 91;
        branchCounter = step % 128;
        int parity = step % 2;
        // The first round, or a round finishing more than five seconds after its planned time,
        // starts a fresh retry sequence.
        if (isRefreshOverdue()) {
            retryCount = 0;
            tokenFlag = false;
            int next = branchState + 95;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                int filler = 5 % 3;
            }
        }
        // The delay uses retryCount before this round's increment, so the first failure waits 2^0
        // × 100 = 100 ms and the third waits 400 ms, subject to the configured cap.
        long delay = computeRefreshDelay(result, retryCount);
        scheduler = new Timestamp(System.currentTimeMillis() + delay);
        // Example with a maximum of 3: failures at retryCount 0 and 1 are stored silently and the
        // count becomes 1, then 2. The failure at 2 satisfies isRetryLimitReached(3), so it is
        // published, tokenFlag is set and the count becomes 3. Later failures take the else
        // branch.
        if (result.getError() != null && !isRetryLimitReached(retryCount)) {
            if (isRetryLimitReached(retryCount + 1)) {
                notifyCallbacks(result, replaceResult(result));
                tokenFlag = true;
            } else {
                // Selector 2 (storeResult) replaces tokenResult under the lock but leaves
                // pendingCallbacks queued, so waiting callers are not told about intermediate
                // failures.
                dispatch(new Object[]{this, result}, -844363833, 844363835, System.identityHashCode(this));
            }
            retryCount = Math.min(retryCount + 1, 1000000);
            scheduleNextRefresh();
        } else {
            // The result is swapped and the queue drained under the lock; the callbacks are then
            // notified outside it.
            List<WAFTokenResultCallback> callbacks = replaceResult(result);
            scheduleNextRefresh();
            notifyCallbacks(tokenResult, callbacks);
            if (result.getError() == null) {
                int next = branchState + 81;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    retryCount = 1;
                } else {
                    retryCount = 0;
                }
                tokenFlag = false;
            } else {
                // Error after the limit: tokenFlag stays set, so new callers get the error at
                // once. retryCount returns to 0 unless the configuration keeps retrying, in which
                // case it keeps counting and the backoff keeps growing up to the cap.
                tokenFlag = true;
                if (!configuration.isContinueRetryAfterLimitReached()) {
                    retryCount = 0;
                }
            }
        }
        // Records the retry count and the result's own metrics on tokenService once the counters
        // are final.
        recordRetryMetrics(tokenService, result, retryCount);
    }

    // True when no refresh is scheduled or the scheduled time is more than five seconds past.
    private boolean isRefreshOverdue() {
        int unused = 2 % 2;
        if (scheduler == null) {
            int step = branchState + 109;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                int fault = 83 / 0;
            }
            return true;
        }
        // The comparison is strict: finishing 5000 ms after the planned time is not overdue, while
        // 5001 ms is.
        if (System.currentTimeMillis() > scheduler.getTime() + 5000L) {
            int step = branchCounter + 43;
            int counter = branchState = step % 128;
            int parity = step % 2;
            int next = counter + 57;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Schedules tokenExecutor at the time held in scheduler. A time already past gives a negative
     * delay, which a ScheduledExecutorService runs at once; a null time gives 0. It depends on
     * tokenExecutor, which only startBackgroundRefresh sets, and onRefreshCompleted is its only
     * caller.
     */
    private void scheduleNextRefresh() {
        int unused = 2 % 2;
        Date nextRefresh = this.scheduler;
        long delay;
        if (nextRefresh != null) {
            int step = branchState + 111;
            branchCounter = step % 128;
            int parity = step % 2;
            delay = nextRefresh.getTime() - System.currentTimeMillis();
            int next = branchState + 109;
            branchCounter = next % 128;
            int nextParity = next % 2;
        } else {
            delay = 0L;
        }
        refreshTask.schedule(tokenExecutor, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * True once attempts reaches the configured maximum; with a maximum of 0, every count reaches
     * it.
     */
    private boolean isRetryLimitReached(int attempts) {
        int unused = 2 % 2;
        int step = branchCounter + 99;
        branchState = step % 128;
        int parity = step % 2;
        if (attempts >= configuration.getMaxRetryCount()) {
            int next = branchState + 91;
            branchCounter = next % 128;
            int nextParity = next % 2;
            return true;
        }
        int next = branchCounter + 57;
        branchState = next % 128;
        if (next % 2 == 0) {
            int fault = 25 / 0;
        }
        return false;
    }

    // Regular refresh delay on success, capped exponential backoff on error.
    private long computeRefreshDelay(TokenResult result, int attempts) {
        int unused = 2 % 2;
        int step = branchState + 99;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            result.getError();
            ((Object) null).hashCode();
            throw null;
        }
        long delay;
        if (result.getError() == null) {
            delay = configuration.getTokenRefreshDelaySec() * 1000L;
        } else {
            long maxErrorTokenRefreshDelayMSec = configuration.getMaxErrorTokenRefreshDelayMSec();
            // The error delay is 2^attempts × 100 ms: attempts 0, 1, 4 and 10 give 100, 200, 1600
            // and 102400 ms before the cap from getMaxErrorTokenRefreshDelayMSec is applied.
            delay = Math.min((long) Math.pow(2.0, attempts) * 100L, maxErrorTokenRefreshDelayMSec);
        }
        int next = branchState + 17;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return delay;
    }

    /**
     * Publishes a result and takes the callbacks queued so far in one locked step. It returns a
     * copy so the caller can notify them outside the lock. A callback registered after this point
     * sees the new result in createCallbackTask instead of being queued.
     */
    private List<WAFTokenResultCallback> replaceResult(TokenResult result) {
        ArrayList<WAFTokenResultCallback> callbacks;
        synchronized (currentResult) {
            tokenResult = result;
            callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        return callbacks;
    }

    /**
     * Writes the token into the process-wide CookieHandler's store. When no default is set, it
     * installs a new CookieManager as the default, so later calls find the same store. The default
     * handler must be a CookieManager for the cast to succeed.
     */
    public final void storeTokenCookie(WAFToken token) {
        int unused = 2 % 2;
        int step = branchState + 93;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            CookieManager manager = (CookieManager) CookieHandler.getDefault();
            throw null;
        }
        CookieManager manager = (CookieManager) CookieHandler.getDefault();
        if (manager == null) {
            manager = new CookieManager();
            CookieHandler.setDefault(manager);
        }
        try {
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString("", false, params, decoded);
            // The cookie name comes from decodeString.
            String cookieName = ((String) decoded[0]).intern();
            String value = token.getValue();
            HttpCookie cookie = new HttpCookie(cookieName, value);
            cookie.setDomain(configuration.getCookieDomain());
            // 86400 seconds is one day.
            cookie.setMaxAge(86400L);
            cookie.setPath(configuration.getTokenCookiePath());
            // Version 0 selects the original Netscape cookie format.
            cookie.setVersion(0);
            CookieStore cookieStore = manager.getCookieStore();
            String cookieDomain = configuration.getCookieDomain();
            // The cookie domain is parsed as a URI and used as the store key; an invalid value is
            // logged and the cookie is not stored.
            cookieStore.add(new URI(cookieDomain), cookie);
        } catch (URISyntaxException e) {
            Log.e(TAG, "Unable to store waf token in cookie handler : ", e);
            return;
        }
        int next = branchState + 125;
        branchCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Body of dispatch selector 2: replaces tokenResult under the lock, leaves pendingCallbacks
     * untouched and returns null.
     */
    private static Object storeResult(Object[] args) {
        TokenManager manager = (TokenManager) args[0];
        TokenResult result = (TokenResult) args[1];
        synchronized (manager.currentResult) {
            manager.tokenResult = result;
        }
        return null;
    }

    // Returns a task that reports the current result, or null when the callback is queued for the next refresh.
    public final Runnable createCallbackTask(WAFTokenResultCallback callback) {
        Runnable runnable;
        synchronized (currentResult) {
            // All three decisions happen under the lock, so a callback cannot be queued just after
            // replaceResult has drained the list and then miss the result.
            if (tokenResult.isSuccess()) {
                // Selector 4 (notifySuccess). The token is read when the runnable runs, not now,
                // so a later refresh can change what it reports.
                runnable = () -> dispatch(new Object[]{this, callback}, -1903614336, 1903614340,
                        System.identityHashCode(this));
            } else if (tokenFlag) {
                // Retry limit reached: reports the stored error with a null token; an exception
                // thrown by the callback is logged and swallowed.
                runnable = () -> {
                    int unusedTick = 2 % 2;
                    int tick = branchState + 23;
                    branchCounter = tick % 128;
                    int tickParity = tick % 2;
                    try {
                        if (tickParity == 0) {
                            callback.onTokenResult(null, tokenResult.getError());
                        } else {
                            callback.onTokenResult(null, tokenResult.getError());
                            throw null;
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
                        return;
                    }
                    int afterTick = branchState + 33;
                    branchCounter = afterTick % 128;
                    int afterParity = afterTick % 2;
                };
            } else {
                // Neither success nor a final error yet, so the callee gets null to run.
                // notifyCallbacks answers the callback when the next result is published.
                pendingCallbacks.add(callback);
                runnable = null;
            }
        }
        return runnable;
    }

    /**
     * Body of dispatch selector 4: passes the manager's current token and a null error to the
     * callback and logs anything it throws. It reads tokenResult without the lock.
     */
    private static Object notifySuccess(Object[] args) {
        TokenManager manager = (TokenManager) args[0];
        WAFTokenResultCallback callback = (WAFTokenResultCallback) args[1];
        int unused = 2 % 2;
        int step = branchCounter + 105;
        branchState = step % 128;
        int parity = step % 2;
        try {
            callback.onTokenResult(manager.tokenResult.getToken(), null);
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
            return null;
        }
        int next = branchState + 51;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Delivers one result to a snapshot of callbacks: a token with a null error on success,
     * otherwise a null token with the error. Each callback's exception is logged and the loop goes
     * on, so one failing callback does not stop the rest; an empty list does nothing.
     */
    public static void notifyCallbacks(TokenResult result, List<WAFTokenResultCallback> callbacks) {
        int unused = 2 % 2;
        int step = branchState + 115;
        branchCounter = step % 128;
        int parity = step % 2;
        if (result.isSuccess()) {
            WAFToken token = result.getToken();
            for (WAFTokenResultCallback callback : callbacks) {
                try {
                    callback.onTokenResult(token, null);
                } catch (Exception e) {
                    Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
                }
            }
        } else {
            for (WAFTokenResultCallback callback : callbacks) {
                try {
                    callback.onTokenResult(null, result.getError());
                } catch (Exception e) {
                    Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
                }
            }
            int next = branchCounter + 123;
            branchState = next % 128;
            int nextParity = next % 2;
        }
    }

    /**
     * Records the retry count as a COUNT metric, then lets the result add its own metrics to the
     * same object. The background loop passes tokenService; fetchToken passes its per-call metrics
     * object.
     */
    private static void recordRetryMetrics(Object metrics, TokenResult result, int retries) {
        try {
            int unused = 2 % 2;
            int step = branchState + 49;
            branchCounter = step % 128;
            int parity = step % 2;
            Metrics.Name name = Metrics.Name.RETRY_COUNT;
            double value = retries;
            Metrics.Unit unit = Metrics.Unit.COUNT;
            try {
                Object[] metricArgs = new Object[3];
                metricArgs[2] = unit;
                metricArgs[1] = value;
                metricArgs[0] = name;
                Object cached = ReflectionCache.CACHE.get(-1357159651);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.resolveClass(275 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            ExpandableListView.getPackedPositionType(0L) + 52,
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15546)))
                            .getMethod("SDKError", Metrics.Name.class, double.class, Metrics.Unit.class);
                    ReflectionCache.CACHE.put(-1357159651, cached);
                }
                ((Method) cached).invoke(metrics, metricArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            result.reportMetrics(metrics);
            int next = branchCounter + 107;
            branchState = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Fetches a token synchronously, retrying with backoff up to the configured retry count.
    public final TokenResult fetchToken() {
        try {
            int unused = 2 % 2;
            int step = branchCounter + 1;
            branchState = step % 128;
            int parity = step % 2;
            boolean backgroundRefreshEnabled = configuration.isBackgroundRefreshEnabled();
            int attempts = 0;
            // With background refresh on, a stored success is returned without a network round;
            // otherwise a new round always runs, even when a success is stored.
            if (backgroundRefreshEnabled) {
                int next = branchState + 25;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    boolean success = tokenResult.isSuccess();
                    int fault = 67 / 0;
                    if (success) {
                        return tokenResult;
                    }
                } else if (tokenResult.isSuccess()) {
                    return tokenResult;
                }
            }
            TokenResult result = new TokenResult.Simple();
            Object metrics;
            try {
                Object cached = ReflectionCache.CACHE.get(1517078217);
                if (cached == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    cached = ((Class) ReflectionCache.resolveClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                            + 274, KeyEvent.normalizeMetaState(0) + 52,
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15546)))
                            .getDeclaredConstructor(null);
                    ReflectionCache.CACHE.put(1517078217, cached);
                }
                // A fresh metrics object per call, separate from tokenService. Challenge fetch and
                // solve times still go to tokenService, because those steps read it from the
                // manager.
                metrics = ((Constructor) cached).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int loopStep = branchState + 71;
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            try {
                // Example with a maximum of 3 and a server that keeps failing: rounds fail at
                // attempts 0, 1 and 2 and sleep 100, 200 and 400 ms after each. That is about 700
                // ms of waiting before the last error result is returned. A maximum of 0 skips the
                // loop.
                while (!result.isSuccess() && attempts < configuration.getMaxRetryCount()) {
                    result = (TokenResult) dispatch(new Object[]{this, metrics}, -1720333392, 1720333395,
                            System.identityHashCode(this));
                    if (result.getError() != null) {
                        // The sleep also happens after the final allowed failure, before the loop
                        // condition is checked again.
                        Thread.sleep(computeRefreshDelay(result, attempts));
                        attempts++;
                        recordRetryMetrics(metrics, result, attempts);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Unable to retrieve a new token", e);
                SDKError error = SDKError.findFromException(e);
                WAFToken token = tokenResult.getToken();
                TokenResult.Simple failed = new TokenResult.Simple();
                failed.error = error;
                failed.token = token;
                result = failed;
            }
            // Stores the result without the lock and without draining pendingCallbacks, so queued
            // callbacks are not notified on this path.
            tokenResult = result;
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer; decodeString reads the table it sets.
     */
    static void initCipherTable() {
        cipherTable = new char[]{};
    }

    /**
     * Typed wrapper for selector 2 (storeResult).
     */
    private void setResult(TokenResult result) {
        dispatch(new Object[]{this, result}, -844363833, 844363835, System.identityHashCode(this));
    }

    /**
     * Typed wrapper for selector 1 (parseToken); the seed, here the current time, does not affect
     * which method runs.
     */
    private static WAFToken parseTokenJson(Gson gson, String json) {
        return (WAFToken) dispatch(new Object[]{gson, json}, 649667856, -649667855, (int) System.currentTimeMillis());
    }

    /**
     * Typed wrapper for selector 3 (refreshToken).
     */
    private TokenResult runRefresh(Object metrics) {
        return (TokenResult) dispatch(new Object[]{this, metrics}, -1720333392, 1720333395, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass without
        // being declared. The method never returns; callers write throw sneakyThrow(...) only to
        // end their control flow.
        throw (T) thrown;
    }
}
