/*
 * Each tour status has a fixed id and four flags: scheduled, closed, submitted and cancelled.
 * Checked constant by constant, exactly one of scheduled, closed and submitted is true for each
 * status. Cancelled is true only for CANCELLED, CUSTOMER_CANCELLED and AGENT_CANCELLED, all of
 * which are also closed, while COMPLETED is closed but not cancelled.
 */
package com.garraro.android.model.tours;

import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * This enum type represents the state of a TourRequest.
 */
public enum TourStatus implements IntegerIdentifiable {
    SUBMITTED(1, false, false, true, false),
    SCHEDULED(2, true, false, false, false),
    COMPLETED(3, false, true, false, false),
    CANCELLED(4, false, true, false, true),
    FIRST_CALL(5, false, false, true, false),
    SECOND_CALL(6, false, false, true, false),
    COMMUNICATING(7, false, false, true, false),
    READY_TO_SCHEDULE(8, false, false, true, false),
    ON_HOLD(9, false, false, true, false),
    WAITING_PREAPPROVAL(10, false, false, true, false),
    ESCALATED(11, false, false, true, false),
    AWAITING_CAPACITY(12, false, false, true, false),
    BIN_WAITING_PREAPPROVAL(13, true, false, false, false),
    SCHEDULED_UNCONFIRMED(14, true, false, false, false),
    BIN_FIRST_CALL(15, true, false, false, false),
    BIN_SECOND_CALL(16, true, false, false, false),
    SCHEDULING_SHOWINGS(17, true, false, false, false),
    CUSTOMER_CANCELLED(18, false, true, false, true),
    AGENT_SCHEDULING(19, false, false, true, false),
    AGENT_CANCELLED(20, false, true, false, true);

    private final int id;
    private final boolean isScheduled;
    private final boolean isSubmitted;
    private final boolean isClosed;
    private final boolean isCancelled;

    /**
     * The parameter order is scheduled, closed, submitted, cancelled, which differs from the field
     * order; for example, COMPLETED(3, false, true, false, false) sets isClosed. Read new
     * constants against this order.
     */
    TourStatus(int id, boolean isScheduled, boolean isClosed, boolean isSubmitted, boolean isCancelled) {
        this.id = id;
        this.isScheduled = isScheduled;
        this.isSubmitted = isSubmitted;
        this.isClosed = isClosed;
        this.isCancelled = isCancelled;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Each getter boxes a primitive field, so it never returns null.
     */
    public Boolean isSubmitted() {
        return isSubmitted;
    }

    public Boolean isScheduled() {
        return isScheduled;
    }

    public Boolean isClosed() {
        return isClosed;
    }

    public Boolean isCancelled() {
        return isCancelled;
    }

}
