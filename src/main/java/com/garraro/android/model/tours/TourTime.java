/*
 * Serializable model of one tour time: a date kept as epoch milliseconds and an availability type
 * kept as an integer id, plus optional agent, priority, duration, batch and unavailable-item
 * details. Getters turn the raw date and id into Instant and enum form, and setters turn them
 * back, so the stored fields keep the same shape as the JSON keys named in SerializedName.
 */
package com.garraro.android.model.tours;

import com.google.gson.annotations.SerializedName;
import com.garraro.android.util.EnumHelper;

import j$.time.Instant;

import java.io.Serializable;
import java.util.List;

public class TourTime implements Serializable {
    @SerializedName("date") private Long _date;
    @SerializedName("availabilityType") private int _availabilityType;
    private List<Long> binUnavailableCartItemIds;
    private BinAgent binAgent;
    private Integer binPriorityType;
    private Integer binTourDuration;
    private String binBatchName;
    private Integer binBatchNum;


    public List<Long> getBinUnavailableCartItemIds() {
        return binUnavailableCartItemIds;
    }

    public BinAgent getBinAgent() {
        return binAgent;
    }

    /**
     * Requires _date to be non-null, because the Long is unboxed when passed to ofEpochMilli;
     * TourDay.getDate checks for null first, this getter does not.
     */
    public Instant getDate() {
        return Instant.ofEpochMilli(_date);
    }

    /**
     * Looks the enum up by the stored integer id, which is 0 when the field was never set.
     */
    public TourTimeAvailabilityType getAvailabilityType() {
        return EnumHelper.getEnum(TourTimeAvailabilityType.class, _availabilityType);
    }

    public void setDate(Long date) {
        this._date = date;
    }

    /**
     * Stores only the enum's id, the same integer form that getAvailabilityType reads back; the
     * argument must not be null.
     */
    public void setAvailabilityType(TourTimeAvailabilityType availabilityType) {
        this._availabilityType = availabilityType.getId();
    }

    public void setBinAgent(BinAgent binAgent) {
        this.binAgent = binAgent;
    }

    public Integer getBinPriorityType() {
        return binPriorityType;
    }

    public void setBinPriorityType(Integer binPriorityType) {
        this.binPriorityType = binPriorityType;
    }

    public Integer getBinTourDuration() {
        return binTourDuration;
    }

    public void setBinTourDuration(Integer binTourDuration) {
        this.binTourDuration = binTourDuration;
    }

    public String getBinBatchName() {
        return binBatchName;
    }

    public void setBinBatchName(String batchName) {
        this.binBatchName = batchName;
    }

    public Integer getBinBatchNum() {
        return binBatchNum;
    }

    public void setBinBatchNum(Integer batchNum) {
        this.binBatchNum = batchNum;
    }
}
