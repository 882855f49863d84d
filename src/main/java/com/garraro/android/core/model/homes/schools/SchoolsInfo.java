/*
 * Holds a home's schools, grouped as elementary, middle, high and those serving this home, plus a
 * preview text for the section. Only getters are exposed, and nothing in the class assigns the
 * lists or the text.
 */
package com.garraro.android.core.model.homes.schools;

import java.util.List;

/**
 * Contains schools information for a home
 */
public class SchoolsInfo {

    private List<SchoolInfo> elementarySchools;

    private List<SchoolInfo> middleSchools;

    private List<SchoolInfo> highSchools;

    private List<SchoolInfo> servingThisHomeSchools;

    /**
     * Final and set to 0 here, and no method in the class changes it, so getTotalSchoolsServiced
     * returns 0 from this code rather than a count of the lists.
     */
    private final Integer totalSchoolsServiced = 0;

    private String sectionPreviewText;

    public List<SchoolInfo> getElementarySchools() {
        return elementarySchools;
    }

    public List<SchoolInfo> getMiddleSchools() {
        return middleSchools;
    }

    public List<SchoolInfo> getHighSchools() {
        return highSchools;
    }

    public List<SchoolInfo> getServingThisHomeSchools() {
        return servingThisHomeSchools;
    }

    public Integer getTotalSchoolsServiced() {
        return totalSchoolsServiced;
    }

    public String getSectionPreviewText() {
        return sectionPreviewText;
    }

}
