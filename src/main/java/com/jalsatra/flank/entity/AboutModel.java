/*
 * Holds two text addresses, one for an agreement and one for a policy, each null until its setter
 * is called and returned unchanged.
 */
package com.jalsatra.flank.entity;

public class AboutModel {

    private String agreementUrl;
    private String policyUrl;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }
}
