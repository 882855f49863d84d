/*
 * Plain data holder for the outcome of a seller consultation request, filled in through its
 * setters and read back through its getters, with no logic of its own. Boolean and number fields
 * are wrapper types, so each one may be null when it was never set, separately from true, false or
 * zero.
 */
package com.garraro.android.core.model;

import com.garraro.android.feature.solr.model.AutoCompleteLegacyData;

import javax.annotation.Nullable;

public class SellerConsultResult {

    private Boolean sellerConsultRouteSuccess;
    /**
     * Raw threshold id; SellsideThreshold.getEnum turns it into a constant and returns null for an
     * unknown or null id.
     */
    private Integer sellsideThreshold;
    private Boolean matchedPartnerAgent;
    private Boolean inServiceRegion;
    private Boolean duplicateEmail;
    /**
     * Candidate matches kept in the legacy autocomplete shape, for the case where a single match
     * could not be picked.
     */
    private AutoCompleteLegacyData disambigResults;
    private Long agentRequestId;
    private Long dealId;
    private Integer inquiryId;

    /**
     * May be null, which the annotation states for the field, the getter and the setter alike.
     */
    @Nullable
    private Login login;

    @Nullable
    public Login getLogin() {
        return login;
    }

    public void setLogin(@Nullable Login login) {
        this.login = login;
    }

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

    public AutoCompleteLegacyData getDisambigResults() {
        return disambigResults;
    }

    public void setDisambigResults(AutoCompleteLegacyData disambigResults) {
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
