/*
 * Forwards each customer query to BizMapper, first escaping every value that the mapper splices
 * into openquery text. The quotation and bid queries are bound with #{}, so their arguments pass
 * through unchanged. A null input stays null, and the mapper's result is returned as is.
 */
package com.JN.demo.bizquery.service.impl;

import com.JN.demo.bizquery.dto.BizDto;
import com.JN.demo.bizquery.mapper.BizMapper;
import com.JN.demo.bizquery.service.BizService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BizServiceImpl implements BizService {

    @Autowired
    BizMapper bizMapper;

    /**
     * Values are placed inside a quoted literal of the query passed to openquery,
     * which is itself a quoted literal, so each single quote is doubled twice.
     */
    private static String openQueryLiteral(String value) {
        // For example, A'B becomes A''''B; the outer statement reads that as A''B, and the inner
        // query reads it as A'B.
        return value == null ? null : value.replace("'", "''''");
    }

    @Override
    public List<BizDto> queryBizListByName(String name) {
        return bizMapper.queryBizListByName(openQueryLiteral(name));
    }

    @Override
    public String queryLatestShippingDate(String kunnr, String time) {
        return bizMapper.queryLatestShippingDate(openQueryLiteral(kunnr), openQueryLiteral(time));
    }

    @Override
    public String queryLatestOrderDate(String kunnr, String time) {
        return bizMapper.queryLatestOrderDate(openQueryLiteral(kunnr), openQueryLiteral(time));
    }

    @Override
    public String querySalespersonCount(String kunnr, String time) {
        return bizMapper.querySalespersonCount(openQueryLiteral(kunnr), openQueryLiteral(time));
    }

    @Override
    public String queryLatestQuotationDate(String name) {
        // This value is bound as a parameter rather than spliced into openquery text, so no quote
        // doubling is applied.
        return bizMapper.queryLatestQuotationDate(name);
    }

    @Override
    public String queryLatestContractDate(String kunnr, String time) {
        return bizMapper.queryLatestContractDate(openQueryLiteral(kunnr), openQueryLiteral(time));
    }

    @Override
    public String queryLatestBidDate(String kunnr) {
        return bizMapper.queryLatestBidDate(kunnr);
    }

}
