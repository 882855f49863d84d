/*
 * Enum of backend tour statuses, each with an integer id from 1 to 20 and four flags. Checked
 * constant by constant, exactly one of scheduled, submitted and closed is true for each status.
 * Only the three cancelled statuses set cancelled, and all three are also closed. The getters box
 * primitive flags, so they never return null.
 */
package com.garraro.android.core.model.tours;

import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Backend status for Tour Requests.
 */
public enum TourStatus implements IntegerIdentifiable {
    /**
     * The arguments after the id are scheduled, closed, submitted, cancelled, so SUBMITTED here is
     * submitted only and not closed.
     */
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
    AGENT_CANCELLED(20, false, true, false, true),
    ;

    private final int id;
    private final boolean isScheduled;
    private final boolean isSubmitted;
    private final boolean isClosed;
    private final boolean isCancelled;

    @Override
    public Integer getId() {
        return id;
    }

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


    /**
     * The parameter order differs from the field order: isClosed comes second and isSubmitted
     * third. So CANCELLED(4, false, true, false, true) is closed and cancelled, but not submitted.
     */
    TourStatus(int id, boolean isScheduled, boolean isClosed, boolean isSubmitted, boolean isCancelled) {
        this.id = id;
        this.isScheduled = isScheduled;
        this.isSubmitted = isSubmitted;
        this.isClosed = isClosed;
        this.isCancelled = isCancelled;
    }
}
