/*
 * Models one event for the experiments framework as a page, section, target and action, plus a map
 * of extra params. Two events count as the same when all five values match, with null fields
 * matching only null.
 */
package com.garraro.android.core.model;

import java.util.Map;

/**
 * Describes an event used by the experiments framework.
 */
public class ExperimentEvent {

    private String page;
    private String section;
    private String target;
    private String action;
    /**
     * Extra key/value details. This map takes part in both equals and hashCode.
     */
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

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Keeps the caller's map reference as is. Changing the map, or calling this, after the event
     * is stored in a hash-based collection changes its hash, so the event can no longer be found
     * there.
     */
    public void setParams(final Map<String, String> params) {
        this.params = params;
    }

    /**
     * Events are equal when their page, section, target, action and params all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExperimentEvent that = (ExperimentEvent) o;

        // Null-safe comparison. A null field equals only a null field.
        if (page != null ? !page.equals(that.page) : that.page != null) return false;
        if (section != null ? !section.equals(that.section) : that.section != null)
            return false;
        if (target != null ? !target.equals(that.target) : that.target != null) return false;
        if (action != null ? !action.equals(that.action) : that.action != null) return false;
        return params != null ? params.equals(that.params) : that.params == null;

    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, with the usual 31 multiplier, so
        // equal events always hash alike. Null fields add 0.
        int result = page != null ? page.hashCode() : 0;
        result = 31 * result + (section != null ? section.hashCode() : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        return result;
    }
}
