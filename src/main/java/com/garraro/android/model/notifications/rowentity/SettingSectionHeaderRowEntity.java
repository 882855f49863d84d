/*
 * Row that carries only a heading string for a section of the notification settings list, reported
 * as SECTION_TITLE.
 */
package com.garraro.android.model.notifications.rowentity;

public class SettingSectionHeaderRowEntity implements NotificationSettingRowEntity {

    private final String sectionTitle;

    public SettingSectionHeaderRowEntity(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.SECTION_TITLE;
    }
}
