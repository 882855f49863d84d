/*
 * Serializable tour dashboard response carrying upcoming and past tour requests, a banner flag,
 * incomplete compensation agreements, and brokerage disclosure forms keyed by a Long. The class
 * has no setters or constructor, so its fields are filled by deserialization. Any field may be
 * null when absent, including the boxed banner flag.
 */
package com.garraro.android.core.model.tours;

import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.entity.BrokerageDisclosureFormEntity;
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity.CompensationAgreementEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TourDashboardResult implements Serializable {

    private List<TourRequest> upcomingTours;
    private List<TourRequest> pastTours;
    private Boolean showBaaBanner;
    private List<CompensationAgreementEntity> incompleteCompensationAgreements;
    private Map<Long, BrokerageDisclosureFormEntity> brokerageDisclosureForms;

    public List<TourRequest> getUpcomingTours() {
        return upcomingTours;
    }

    public List<TourRequest> getPastTours() {
        return pastTours;
    }

    public Boolean getShowBaaBanner() {
        return showBaaBanner;
    }

    public List<CompensationAgreementEntity> getIncompleteCompensationAgreements() {
        return incompleteCompensationAgreements;
    }

    public Map<Long, BrokerageDisclosureFormEntity> getBrokerageDisclosureForms() {
        return brokerageDisclosureForms;
    }

}
