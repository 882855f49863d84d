/*
 * Carries the server's reply to a seller consultation request as a mutable bean, filled field by
 * field through its setters. Every field uses a boxed type, so any flag or id reads as null when
 * the reply left it out. Callers should test the flags with Boolean.TRUE.equals rather than
 * unboxing them. The nested login and the disambiguation results give follow-up data next to the
 * routing outcome.
 */
package com.garraro.android.model;

import com.garraro.android.feature.solr.model.AutoCompleteData;

import javax.annotation.Nullable;

public class SellerConsultResult {

    private Boolean sellerConsultRouteSuccess;

    private Integer inquiryId;
    /**
     * Raw integer id of the threshold, not the enum; SellsideThreshold.getEnum turns it into a
     * constant, so 3 becomes ABOVE_DIRECT_MINIMUM and an unknown id becomes null.
     */
    private Integer sellsideThreshold;

    private Boolean matchedPartnerAgent;
    private Boolean inServiceRegion;
    private Boolean duplicateEmail;

    private Long agentRequestId;
    private Long dealId;

    /**
     * Filled only when the submitted address needs choosing among several matches; otherwise it
     * may stay null.
     */
    private AutoCompleteData disambigResults;

    @Nullable
    private Login login;

    @Nullable
    public Login getLogin() {
        return login;
    }

    public void setLogin(@Nullable Login login) {
        this.login = login;
    }

    /**
     * May return null when the field was absent, so unboxing straight into a boolean can throw.
     */
    public Boolean getSellerConsultRouteSuccess() {
        return sellerConsultRouteSuccess;
    }

    public void setSellerConsultRouteSuccess(Boolean sellerConsultRouteSuccess) {
        this.sellerConsultRouteSuccess = sellerConsultRouteSuccess;
    }

    public Integer getSellsideThreshold() {
        return sellsideThreshold;
    }

    public void setSellsideThreshold(Integer sellsideThreshold) {
        this.sellsideThreshold = sellsideThreshold;
    }

    public Boolean getMatchedPartnerAgent() {
        return matchedPartnerAgent;
    }

    public void setMatchedPartnerAgent(Boolean matchedPartnerAgent) {
        this.matchedPartnerAgent = matchedPartnerAgent;
    }

    public Boolean getInServiceRegion() {
        return inServiceRegion;
    }

    public void setInServiceRegion(Boolean inServiceRegion) {
        this.inServiceRegion = inServiceRegion;
    }

    public Boolean getDuplicateEmail() {
        return duplicateEmail;
    }

    public void setDuplicateEmail(Boolean duplicateEmail) {
        this.duplicateEmail = duplicateEmail;
    }

    public AutoCompleteData getDisambigResults() {
        return disambigResults;
    }

    public void setDisambigResults(AutoCompleteData disambigResults) {
        this.disambigResults = disambigResults;
    }

    public Long getAgentRequestId() {
        return agentRequestId;
    }

    public void setAgentRequestId(Long agentRequestId) {
        this.agentRequestId = agentRequestId;
    }

    public Long getDealId() {
        return dealId;
    }

    public void setDealId(Long dealId) {
        this.dealId = dealId;
    }

    public Integer getInquiryId() {
        return inquiryId;
    }
}
