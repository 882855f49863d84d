/*
 * Counts how often experiment goals are reached by matching analytics events against each goal's
 * stop events. addGoal registers a goal with a zero count in goalCounts and indexes it under each
 * of its stop events in eventMap. While an experiment is set, recordRiftEvent checks every indexed
 * event against the incoming RiftEvent and bumps the counts of the goals behind each match.
 * goalCounts and eventMap are only filled by addGoal and cleared together, so every goal reachable
 * from eventMap has a count to increment.
 */
package com.garraro.android.util;

import com.garraro.android.analytics.RiftEvent;
import com.garraro.android.analytics.RiftKeys;
import com.garraro.android.model.ExperimentEvent;
import com.garraro.android.model.ExperimentGoal;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.RefGoalMetEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RefTracker {

    /**
     * Insertion-ordered, so getGoalCounts lists goals in the order they were added; it returns
     * this live map itself.
     */
    private final Map<ExperimentGoal, Integer> goalCounts = new LinkedHashMap<ExperimentGoal, Integer>();
    private final Map<ExperimentEvent, Set<ExperimentGoal>> eventMap = new HashMap<ExperimentEvent, Set<ExperimentGoal>>();

    private Feature experiment;

    @Inject
    public RefTracker() {
    }

    public Feature getExperiment() {
        return experiment;
    }

    public void setExperiment(Feature feature) {
        // Reference comparison: switching to a different feature, including null, drops all goals
        // and counts, while setting the same one keeps them.
        if (experiment != feature) {
            clear();
        }
        experiment = feature;
    }

    public Map<ExperimentGoal, Integer> getGoalCounts() {
        return goalCounts;
    }

    public void addGoal(ExperimentGoal goal) {
        // Re-adding a goal resets its count to 0; the event sets are HashSets, so the goal is not
        // listed twice under the same event.
        goalCounts.put(goal, 0);
        for (ExperimentEvent event : goal.getStopEvents()) {
            if (eventMap.containsKey(event)) {
                eventMap.get(event).add(goal);
            } else {
                Set<ExperimentGoal> set = new HashSet<ExperimentGoal>(1);
                set.add(goal);
                eventMap.put(event, set);
            }
        }
    }

    public void resetCounts() {
        for (Map.Entry<ExperimentGoal, Integer> entry : goalCounts.entrySet()) {
            entry.setValue(0);
        }
    }

    public void clear() {
        goalCounts.clear();
        eventMap.clear();
    }

    public boolean isMonitoring() {
        return experiment != null;
    }


    public void recordRiftEvent(RiftEvent riftEvent) {
        if (!isMonitoring()) {
            return;
        }
        for (Map.Entry<ExperimentEvent, Set<ExperimentGoal>> entry : eventMap.entrySet()) {
            if (eventMatches(entry.getKey(), riftEvent)) {
                // Only the first goal visited in each matching event's set posts a
                // RefGoalMetEvent, and HashSet order decides which one that is; every goal in the
                // set is still counted. A goal listed under two events that both match is counted
                // twice.
                boolean showDialog = true;
                for (ExperimentGoal goal : entry.getValue()) {
                    if (showDialog) {
                        EventBusUtil.postEvent(new RefGoalMetEvent(goal.getName()));
                        showDialog = false;
                    }
                    goalCounts.put(goal, goalCounts.get(goal) + 1);
                }
            }
        }
    }

    private boolean eventMatches(ExperimentEvent experimentEvent, RiftEvent riftEvent) {
        Map<String, String> parameterMap = riftEvent.getParameterMap();
        // Action must match exactly; page, section and target go through isValueEqual, and each
        // extra param on the experiment event must appear with the same value in the event's
        // parameters.
        if (!parameterMap.get(RiftKeys.Action
                .getFieldName()).equals(experimentEvent.getAction())) {
            return false;
        }
        if (!isValueEqual(parameterMap.get(RiftKeys.Page
                .getFieldName()), experimentEvent.getPage())) {
            return false;
        }
        if (!isValueEqual(parameterMap.get(RiftKeys.Section
                .getFieldName()), experimentEvent.getSection())) {
            return false;
        }
        if (!isValueEqual(parameterMap.get(RiftKeys.Target
                .getFieldName()), experimentEvent.getTarget())) {
            return false;
        }
        if (experimentEvent.getParams() != null) {
            for (Map.Entry<String, String> entry : experimentEvent.getParams().entrySet()) {
                if (!riftEvent.getParameterMap().entrySet().contains(entry)) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isValueEqual(String checkMe, String matchWithMe) {
        // Both null matches, and equal strings match. Otherwise a non-null expected value matches
        // only through one of two markers: **EXPECT_NONEMPTY_VALUE** accepts any non-empty actual
        // value, and **EXPECT_NO_KEY_OR_KEY_WITH_EMPTY_VALUE** accepts null or empty. A null
        // expected value with a non-null actual value does not match.
        if (matchWithMe == null && checkMe == null) {
            return true;
        }
        if (matchWithMe != null && matchWithMe.equals(checkMe)) {
            return true;
        }
        if (matchWithMe != null && !StringUtil.isNullOrEmpty(checkMe)) {
            if (matchWithMe.equals("**EXPECT_NONEMPTY_VALUE**")) {
                return checkMe.length() > 0;
            } else {
                return false;
            }
        } else if (matchWithMe != null) {
            if (matchWithMe.equals("**EXPECT_NO_KEY_OR_KEY_WITH_EMPTY_VALUE**")) {
                return StringUtil.isNullOrEmpty(checkMe);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
