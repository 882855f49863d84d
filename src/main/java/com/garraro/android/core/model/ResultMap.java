/*
 * Describes one photo in a results map by position, secure number, version, caption and upload
 * date. The class has no setters, so all fields are read-only to other code.
 */
package com.garraro.android.core.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Used for photos within the results map.
 */
public class ResultMap implements Serializable {

    private static final long serialVersionUID = 1L;

    private int position;

    private int secureNum;

    private String version;

    private String caption;
    /**
     * The getter is named getUploadedDate, while toString labels this field as uploaded_date.
     */
    private Date uploaded_date;

    public int getPosition() {
        return position;
    }

    public int getSecureNum() {
        return secureNum;
    }

    public String getVersion() {
        return version;
    }

    public String getCaption() {
        return caption;
    }

    public Date getUploadedDate() {
        return uploaded_date;
    }

    @Override
    public String toString() {
        return "ResultMap [position=" + position + ", secureNum=" + secureNum + ", version="
                + version + ", caption=" + caption + ", uploaded_date=" + uploaded_date + "]";
    }
}
