/*
 * Carries alert frequencies for a saved search, identified in one of two ways. The id constructor
 * leaves name and query null, and the name-and-query constructor leaves id null.
 */
package com.garraro.android.core.model;

/**
 * Use getId for existing saved searches, otherwise, use getName and getSavedSearchQuery.
 */
public class SavedSearchAlertSetting extends AlertSetting {

    private Long id;
    private String name;
    private String savedSearchQuery;

    public SavedSearchAlertSetting(Long id, AlertsFrequencyType mobileFreq,
            AlertsFrequencyType emailFreq) {
        // Passes null as the third AlertSetting argument, the same as the recommendations settings
        // subclass does.
        super(mobileFreq, emailFreq, null);
        this.id = id;
    }

    public SavedSearchAlertSetting(String name, String savedSearchQuery,
            AlertsFrequencyType mobileFreq, AlertsFrequencyType emailFreq) {
        super(mobileFreq, emailFreq, null);
        this.name = name;
        this.savedSearchQuery = savedSearchQuery;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSavedSearchQuery() {
        return savedSearchQuery;
    }
}
