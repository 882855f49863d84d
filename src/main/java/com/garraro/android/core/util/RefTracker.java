package com.garraro.android.core.util;

import com.garraro.android.core.analytics.RiftEvent;
import com.garraro.android.core.analytics.RiftKeys;
import com.garraro.android.core.model.ExperimentEvent;
import com.garraro.android.core.model.ExperimentGoal;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.RefGoalMetEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class for tracking whether or not and what goals are met for specific referred_events/experiments.
 */
@Singleton
public class RefTracker {

    private Feature experiment;
    /**
     * LinkedHashMap keeps goals in the order they were added when iterated.
     */
    private final Map<ExperimentGoal, Integer> goalCounts = new LinkedHashMap<>();
    /**
     * Maps each stop event to every goal that lists it.
     */
    private final Map<ExperimentEvent, Set<ExperimentGoal>> eventMap = new HashMap<>();

    @Inject
    public RefTracker() {
    }

    /**
     * Gets the current experiment being tracked.
     */
    public Feature getExperiment() {
        return experiment;
    }

    /**
     * Sets the current experiment being tracked. If the experiment is being changed then this will
     * clear the goal counts and events.
     */
    public void setExperiment(Feature experiment) {
        // Compares by reference. Setting the same instance keeps the counts, and setting null
        // clears them.
        if (this.experiment != experiment) {
            clear();
        }
        this.experiment = experiment;
    }

    /**
     * Gets the map of goals to counts associated with the current experiment.
     */
    public Map<ExperimentGoal, Integer> getGoalCounts() {
        // Returns the internal map itself, so callers see live counts and their changes affect it.
        return goalCounts;
    }

    /**
     * Adds a goal to the current experiment.
     */
    public void addGoal(ExperimentGoal goal) {
        // Add it to the goal counts and events map
        goalCounts.put(goal, 0);
        for (ExperimentEvent event : goal.getStopEvents()) {
            if (eventMap.containsKey(event)) {
                eventMap.get(event).add(goal);
            } else {
                // Initialize the storage for the goal
                Set<ExperimentGoal> goals = new HashSet<>(1);
                goals.add(goal);
                eventMap.put(event, goals);
            }
        }
    }

    /**
     * Resets the goal counts. (This is different from clearing which completely erases them.)
     */
    public void resetCounts() {
        for (Map.Entry<ExperimentGoal, Integer> entry : goalCounts.entrySet()) {
            entry.setValue(0);
        }
    }

    /**
     * Clears all of the goal counts and all associated events. (This is different from reset counts which
     * just reverts all of the counts to zero.)
     */
    public void clear() {
        goalCounts.clear();
        eventMap.clear();
    }

    /**
     * Returns a boolean indicating if we are currently monitoring an experiment.
     */
    public boolean isMonitoring() {
        return experiment != null;
    }

    /**
     * Records a rift event and if it triggers a stop event for a goal in an experiment, then increments
     * the count for that goal.
     */
    public void recordRiftEvent(RiftEvent event) {
        if (!isMonitoring()) {
            return;
        }

        for (Map.Entry<ExperimentEvent, Set<ExperimentGoal>> entry : eventMap.entrySet()) {
            if (eventMatches(entry.getKey(), event)) {
                // Increment all of the registered goals
                boolean firstGoal = true;
                for (ExperimentGoal goal : entry.getValue()) {
                    if (firstGoal) {
                        // Post the goal met event
                        EventBusUtil.postEvent(new RefGoalMetEvent(goal.getName()));
                        firstGoal = false;
                    }
                    // Every goal in eventMap has a count, because addGoal and clear always update
                    // both maps together.
                    goalCounts.put(goal, goalCounts.get(goal) + 1);
                }
            }
        }
    }

    /**
     * Compares whether a given experiment event has the same action/page/section/target as a
     * default rift event and checks whether all of the parameters contain the same keys and
     * or values.
     */
    private boolean eventMatches(ExperimentEvent experimentEvent, RiftEvent defaultEvent) {
        // The rift event must carry an action value, since it is dereferenced directly.
        Map<String, String> defaultEventMap = defaultEvent.getParameterMap();
        // Check that the fields are the same
        if (defaultEventMap.get(RiftKeys.Action.getFieldName()).equals(experimentEvent.getAction()) &&
                isValueEqual(defaultEventMap.get(RiftKeys.Page.getFieldName()), experimentEvent.getPage()) &&
                isValueEqual(defaultEventMap.get(RiftKeys.Section.getFieldName()), experimentEvent.getSection()) &&
                isValueEqual(defaultEventMap.get(RiftKeys.Target.getFieldName()), experimentEvent.getTarget())) {

            // Now just check the parameters
            if (experimentEvent.getParams() != null) {
                for (Map.Entry<String, String> entry : experimentEvent.getParams().entrySet()) {
                    // Each experiment parameter key and value must appear in the rift event. Extra
                    // rift parameters are ignored.
                    if (!defaultEvent.getParameterMap().entrySet().contains(entry)) {
                        return false;
                    }
                }
            }

            // All experiment parameters are present, or there are none to check.
            return true;
        }

        // And if the fields didn't match then return false.
        return false;
    }

    /**
     * Matches when both values are null or equal. The sentinel "**EXPECT_NONEMPTY_VALUE**" matches
     * any non-empty value, e.g. "home" but not "". The sentinel
     * "**EXPECT_NO_KEY_OR_KEY_WITH_EMPTY_VALUE**" matches a null or empty value.
     */
    private boolean isValueEqual(String defaultEventValue, String experimentEventField) {
        if ((experimentEventField == null && defaultEventValue == null) ||
                (experimentEventField != null && experimentEventField.equals(defaultEventValue))) {
            return true;
        } else if (experimentEventField != null && !StringUtil.isNullOrEmpty(defaultEventValue)) {
            return experimentEventField.equals("**EXPECT_NONEMPTY_VALUE**") && defaultEventValue.length() > 0;
        }
        else {
            return experimentEventField != null && experimentEventField.equals("**EXPECT_NO_KEY_OR_KEY_WITH_EMPTY_VALUE**") &&
                    StringUtil.isNullOrEmpty(defaultEventValue);
        }
    }
}
