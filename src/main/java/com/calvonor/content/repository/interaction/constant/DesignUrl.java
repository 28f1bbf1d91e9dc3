/*
 * Relative paths for designer, company, case, lessList feed and wish list requests, kept as
 * compile-time string constants.
 */
package com.calvonor.content.repository.interaction.constant;

public interface DesignUrl {
    String designerInfo = "/c/content/designer/info";
    String companyInfo = "/c/content/company/info";
    String caseList = "/c/content/case/list";
    String feedLessList = "/c/content/feed/lessList";
    String wishList = "/c/content/wish/list";
}
