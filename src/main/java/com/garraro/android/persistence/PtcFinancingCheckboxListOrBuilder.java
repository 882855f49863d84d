/*
 * Read access that PtcFinancingCheckboxList and its Builder share to the repeated checkbox
 * preference entries, by index, count or whole list.
 */
package com.garraro.android.persistence;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PtcFinancingCheckboxListOrBuilder extends MessageLiteOrBuilder {
    PtcFinancingCheckboxPreference getCheckboxList(int i);

    int getCheckboxListCount();

    List<PtcFinancingCheckboxPreference> getCheckboxListList();
}
