/*
 * A display item with a header and content, plus an optional url and DisplayLevel. The four
 * constructors cover every combination of those two optional values. Header and content are final
 * and set by every constructor. url and displayLevel stay null when the chosen constructor omits
 * them, and with no setters nothing changes after construction.
 */
package com.garraro.android.model.homes;

import com.garraro.android.model.DisplayLevel;

public class SelectedAmenitiesDisplay {


    private final String header;
    private final String content;
    /**
     * Not final because some constructors never assign them, and Java requires a final field to be
     * assigned in every constructor.
     */
    private String url;
    private DisplayLevel displayLevel;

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

    /**
     * Null unless built with one of the two constructors that take a url.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Null when built with a constructor that takes no DisplayLevel, so callers must handle null.
     */
    public DisplayLevel getDisplayLevel() {
        return displayLevel;
    }

}
