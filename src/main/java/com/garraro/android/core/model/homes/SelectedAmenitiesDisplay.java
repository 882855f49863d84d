/*
 * Pairs a header and a content string, both fixed at construction, with an optional link and an
 * optional display level. The four constructors cover every mix of those two optional values.
 * Whichever value a constructor omits stays null, so getUrl and getDisplayLevel can return null.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.model.DisplayLevel;

public class SelectedAmenitiesDisplay {
    /**
     * This field is not final because two of the constructors leave it unset.
     */
    private DisplayLevel displayLevel;
    private final String header;
    private final String content;
    private String url;

    public SelectedAmenitiesDisplay(String header, String content) {
        this.header = header;
        this.content = content;
    }

    public SelectedAmenitiesDisplay(String header, String content, String url) {
        this.header = header;
        this.content = content;
        this.url = url;
    }

    public SelectedAmenitiesDisplay(String header, String content, DisplayLevel displayLevel) {
        this.header = header;
        this.content = content;
        this.displayLevel = displayLevel;
    }

    public SelectedAmenitiesDisplay(String header, String content, String url, DisplayLevel displayLevel) {
        this.header = header;
        this.content = content;
        this.url = url;
        this.displayLevel = displayLevel;
    }

    public String getHeader() {
        return header;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }


    public DisplayLevel getDisplayLevel() {
        return displayLevel;
    }

}
