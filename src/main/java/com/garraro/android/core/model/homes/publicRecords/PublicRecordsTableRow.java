package com.garraro.android.core.model.homes.publicRecords;

/**
 * One row of the public facts table: a label and its display value.
 */
public class PublicRecordsTableRow {
    private final String header;
    private final String content;

    public PublicRecordsTableRow(String header, String content) {
        this.header = header;
        this.content = content;
    }

    public String getHeader() {
        return header;
    }

    public String getContent() {
        return content;
    }
}
