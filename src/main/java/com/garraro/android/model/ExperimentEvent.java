/*
 * Describes one tracked event by page, section, target and action, plus an optional map of string
 * parameters, and gives it value semantics. Two events are equal exactly when all five fields
 * match, with null matching only null, and hashCode mixes the same five fields so equal events
 * hash alike in sets and maps.
 */
package com.garraro.android.model;

import androidx.annotation.Nullable;

import java.util.Map;

public class ExperimentEvent {
    
    private String page;
    private String section;
    private String target;
    private String action;
    private Map<String, String> params;
    
    public String getPage() {
        return page;
    }
    
    public String getSection() {
        return section;
    }
    
    public String getTarget() {
        return target;
    }
    
    public String getAction() {
        return action;
    }
    
    @Nullable
    public Map<String, String> getParams() {
        return params;
    }
    
    /**
     * Because params takes part in equals and hashCode, replacing it while the event is held in a
     * hash-based collection changes its hash.
     */
    public void setParams(@Nullable Map<String, String> params) {
        this.params = params;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test, rather than instanceof, means an instance of a subclass never equals
        // a plain ExperimentEvent.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        ExperimentEvent that = (ExperimentEvent) o;
        
        if (page != null ? !page.equals(that.page) : that.page != null) {
            return false;
        }
        if (section != null ? !section.equals(that.section) : that.section != null) {
            return false;
        }
        if (target != null ? !target.equals(that.target) : that.target != null) {
            return false;
        }
        if (action != null ? !action.equals(that.action) : that.action != null) {
            return false;
        }
        return params != null ? params.equals(that.params) : that.params == null;
        
    }
    
    @Override
    public int hashCode() {
        int result = page != null ? page.hashCode() : 0;
        result = 31 * result + (section != null ? section.hashCode() : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        return result;
    }
}
