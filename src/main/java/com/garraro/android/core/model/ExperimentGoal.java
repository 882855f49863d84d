/*
 * Holds a named experimentation goal together with its lists of start and stop events and an
 * experiment id. Identity rests on the name alone, so two goals with different event lists but the
 * same name are equal.
 */
package com.garraro.android.core.model;

import java.util.List;

/**
 * Describes a goal for experimentation, made of start and stop events.
 */
public class ExperimentGoal {

    private List<ExperimentEvent> startEvents;
    private final List<ExperimentEvent> stopEvents;
    private final String name;
    private String experimentId;

    /**
     * The stop-event list reference is stored directly. The name must be non-null, because equals
     * and hashCode dereference it.
     */
    public ExperimentGoal(final String name,
                          final List<ExperimentEvent> stopEvents) {
        this.name = name;

        this.stopEvents = stopEvents;
    }

    public String getName() {
        return name;
    }

    public List<ExperimentEvent> getStopEvents() {
        return stopEvents;
    }

    public List<ExperimentEvent> getStartEvents() {
        return startEvents;
    }

    public String getExperimentId() {
        return experimentId;
    }

    /**
     * Goals are equal when their names match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExperimentGoal that = (ExperimentGoal) o;

        // Only the name is compared, so event lists and experiment id do not affect equality.
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
