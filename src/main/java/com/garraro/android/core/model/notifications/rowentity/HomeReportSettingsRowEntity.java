/*
 * Represents one home report entry in the notification settings list. Its id and name are fixed at
 * construction, the active flag can be toggled, and the row always reports HOME_REPORT as its
 * entity type.
 */
package com.garraro.android.core.model.notifications.rowentity;

public class HomeReportSettingsRowEntity implements NotificationSettingRowEntity {

    private final long epostcardId;
    private final String name;
    private boolean isActive;

    public HomeReportSettingsRowEntity(long epostcardId, String name, boolean isActive) {
        this.epostcardId = epostcardId;
        this.name = name;
        this.isActive = isActive;
    }

    @SuppressWarnings("unused")
    public long getEpostcardId() {
        return epostcardId;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Only the active flag changes after construction.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.HOME_REPORT;
    }
}
