/*
 * Defines the customer lookup and latest-activity queries, taking customer number, name and start
 * time as plain strings.
 */
package com.JN.demo.bizquery.service;

import com.JN.demo.bizquery.dto.BizDto;

import java.util.List;

public interface BizService {
    List<BizDto> queryBizListByName(String name);

    String queryLatestShippingDate(String kunnr, String time);

    String queryLatestOrderDate(String kunnr, String time);

    String querySalespersonCount(String kunnr, String time);

    String queryLatestQuotationDate(String name);

    String queryLatestContractDate(String kunnr, String time);

    String queryLatestBidDate(String kunnr);
}
