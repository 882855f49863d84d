package com.garraro.android.util;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.garraro.android.guice.Callback;
import com.garraro.android.model.AppState;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.task.ClickTrackerTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Guice keeps one instance, so startedExperiments is shared by every caller and each experiment
 * starts at most once for it.
 */
@Singleton
public class ABTestController {

    private Context context;
    private Bouncer bouncer;
    private AppState appState;
    private List<ABTestExperiment> startedExperiments;
    private Callback<Object> blankCallback;

    @Inject
    public ABTestController(Context context, Bouncer bouncer, AppState appState) {

        this.context = context;
        this.bouncer = bouncer;
        this.appState = appState;

        // ClickTrackerTask needs a callback; this one ignores both result and exception, so send
        // outcomes never reach this class.
        blankCallback = new Callback<Object>() {
            @Override
            public void handleCallback(Object result, Exception exception) { }
        };

        if (startedExperiments == null) {
            startedExperiments = new ArrayList<ABTestExperiment>();
        }
    }

    /**
     * Start tracking an experiment in ClickTracker.
     * Should be called when a mobile app user is exposed to a variant, or what would be a variant if it were implemented
     * @param experiment The experiment to start
     */
    public void startExperiment(ABTestExperiment experiment) {
        Feature feature = experiment.getFeature();
        // Starting needs a feature the bouncer has switched on. A repeat call sends no events,
        // because contains compares by the experiment's equals.
        if (feature != null && bouncer.isOn(feature) && ! startedExperiments.contains(experiment)) {
            // One start event goes out per target. An experiment with no targets is still recorded
            // as started but sends nothing.
            recordClicktrackerInitSuccess(experiment);
            startedExperiments.add(experiment);
        }
        else {
            Log.w("redfin", "Experiment was not started because initialization did not complete successfully");
        }
    }

    /**
     * Stop tracking an experiment in ClickTracker. Should be called when a goal is completed by an app user
     * @param experiment    The experiment instance to complete
     * @param targetToComplete  The id of the target that has been completed
     */
    public void completedGoal(ABTestExperiment experiment, String targetToComplete) {
        // A goal counts only for a started experiment with a non-null variant. The experiment
        // stays in the list, so each completion sends another stop event.
        if (getVariantForExperiment(experiment) != null && startedExperiments.contains(experiment)) {
            recordClicktrackerSuccess(experiment, targetToComplete);
        }
        else {
            Log.w("redfin", "Experiment was not ended because specified variant does not exist or it wasn't started");
        }
    }

    /**
     * Record the ClickTracker "stop" call when a goal has been completed
     * @param experiment  The experiment instance to complete
     * @param targetToComplete  The id of the target that has been completed
     */
    private void recordClicktrackerSuccess(ABTestExperiment experiment, String targetToComplete) {
        if (targetExists(experiment, targetToComplete)) {
            callForActionAndTarget(experiment, targetToComplete, "stop");
        }
        else {
            Log.w("redfin", "Experiment was not ended because specified target does not exist");
        }
    }

    /**
     * Record the ClickTracker "start" call when an experiment is initialized
     * @param experiment    The experiment instance to start
     */
    private void recordClicktrackerInitSuccess(ABTestExperiment experiment) {
        for (String target : experiment.getTargets()) {
            callForActionAndTarget(experiment, target, "start");
        }
    }

    /**
     * Record the ClickTracker call for an experiment
     * @param experiment    The experiment to view
     * @param targetToComplete  The target of the experiment to mark
     * @param action    The action to call on the experiment ("start" or "stop")
     */
    private void callForActionAndTarget(ABTestExperiment experiment, String targetToComplete, String action) {
        // A new task is built for every event, one per start target or stop.
        ClickTrackerTask taskToUse = new ClickTrackerTask(context, blankCallback);
        Feature experimentFeature = experiment.getFeature();

        Map<String, String> newParams = new HashMap<String, String>();
        newParams.put("action", action);
        newParams.put("target", targetToComplete);
        newParams.put("category", experiment.getCategory());
        newParams.put("testingPlatform", "RedfinBouncer");
        // The feature was checked non-null when the experiment was started, and stops only follow
        // a started experiment.
        newParams.put("experimentId", experimentFeature.getId().toString());
        newParams.put("experimentName", experimentFeature.getName());
        // The browser-id cookie ties the events of one experiment instance together.
        newParams.put("experimentInstanceId", appState.getCookie("RF_BROWSER_ID"));
        newParams.put("cohortId", getVariantForExperiment(experiment));
        taskToUse.setParams(newParams);

        // Send errors are logged and reported, not thrown, so one failing target does not stop the
        // start events for the rest.
        try {
            taskToUse.execute();
        }
        catch (Exception ex) {
            logError("Exception occured while sending " + action + " event for the experiment", ex);
        }
    }

    /**
     * Check if a target to mark has been defined on the experiment instance
     * @param experiment    The experiment to check the targets against
     * @param targetToTrack The target to check
     * @return  Whether or not the experiment has the specified target
     */
    private boolean targetExists(ABTestExperiment experiment, String targetToTrack) {
        for (String target : experiment.getTargets()) {
            // This is an exact, case-sensitive match against the experiment's own target list.
            if (target.equals(targetToTrack)) {
                return true;
            }
        }

        return false;
    }

    /**
     * This logs locally and also sends the exception to Crashlytics as a non-fatal report.
     */
    private void logError(String error, Exception e) {
        Log.e("redfin", error, e);
        Crashlytics.logException(e);
    }

    /**
     * Get the variant assigned to an app user for a given experiment
     * @param experiment    The experiment to retrieve for
     * @return  The variant assigned to the user
     */
    public String getVariantForExperiment(ABTestExperiment experiment) {
        return bouncer.getVariantForExperiment(experiment.getFeature());
    }
}
