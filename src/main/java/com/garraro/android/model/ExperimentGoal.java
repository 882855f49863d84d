/*
 * Names a goal tied to a list of stop events, with optional start events and an experiment id.
 * Identity rests on the name alone, so goals with the same name are equal whatever their events.
 */
package com.garraro.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ExperimentGoal {
    
    private final String name;
    
    private final List<ExperimentEvent> stopEvents;
    
    private List<ExperimentEvent> startEvents;
    
    private String experimentId;
    
    public ExperimentGoal(String name, List<ExperimentEvent> stopEvents) {
        this.name = name;
        this.stopEvents = stopEvents;
    }
    
    public String getName() {
        return name;
    }
    
    public List<ExperimentEvent> getStopEvents() {
        return stopEvents;
    }
    
    @Nullable
    public List<ExperimentEvent> getStartEvents() {
        return startEvents;
    }
    
    @NonNull
    public String getExperimentId() {
        return experimentId;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        ExperimentGoal goal = (ExperimentGoal) o;
        
        // Only name is compared; name must be non-null, since both equals and hashCode call
        // methods on it.
        return name.equals(goal.name);
        
    }
    
    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
