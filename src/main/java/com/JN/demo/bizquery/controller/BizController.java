/*
 * JSON endpoints under /bizquery that find customers by name and summarize one customer's recent
 * activity. The detail endpoint derives a yyyyMMdd cutoff date from the time parameter and passes
 * it, with the customer number, to several BizService lookups. It returns each date formatted as
 * yyyy-MM-dd, or "0" when a lookup yielded nothing. Both endpoints wrap their payload in R as a
 * success or an error.
 */
package com.JN.demo.bizquery.controller;

import com.JN.common.R;
import com.JN.demo.bizquery.dto.BizDto;
import com.JN.demo.bizquery.service.BizService;
import com.JN.utils.StringUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务查询控制器
 */
@RestController
@RequestMapping("/bizquery")
public class BizController {
    private static final Logger log = LoggerFactory.getLogger(BizController.class);
    @Autowired
    BizService bizService;


    /**
     * 根据名称查询客户
     *
     * @param name 查询名称
     * @return 客户列表
     */
    @PostMapping("list" )
    public R<List<BizDto>> queryBizList(@RequestParam("name") String name) {
        log.info("开始调用sql----------------------");
        log.info(name);
        log.info(String.valueOf(bizService==null));
        List<BizDto> resultList = bizService.queryBizListByName(name);
        // size() is called directly, so queryBizListByName must return a list rather than null. An
        // empty list becomes an error response instead of an empty success.
        if (resultList.size() == 0) {
            return R.error("您查询的客户并未与本公司发生业务关系，查询结果为空！");
        } else {
            return R.success(resultList);
        }
    }

    /**
     * Builds a map of six values for one customer. The employeeId parameter is used only in the
     * log entry and does not affect any query.
     */
    @PostMapping("detail")
    public R<Map<String,String>> queryBizDetail(@RequestParam("kunnr") String kunnr,
                                                @RequestParam("name") String name,
                                                @RequestParam("time") String time,
                                                @RequestParam("employeeId") String employeeId) {
        LocalDate currentDate = LocalDate.now();
        LocalDate manipulatedDate;

        // 根据参数选择日期操作
        switch (time) {
            // time selects the lookback. "1", "2" or "3" give today minus that many years, and any
            // other value, including an empty string, uses today itself. For example, "2" gives
            // the date two years before today.
            case "1":
                manipulatedDate = currentDate.minusYears(1);
                break;
            case "2":
                manipulatedDate = currentDate.minusYears(2);
                break;
            case "3":
                manipulatedDate = currentDate.minusYears(3);
                break;
            default:
                manipulatedDate = currentDate;
                break;
        }

        // 将修改后的日期格式化为 'yyyyMMdd' 格式
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
        // Produces a compact 8-digit string with a zero-padded month and day and no separators.
        String yearAgoFormat = manipulatedDate.format(formatter);
        // Each lookup falls back to "0" when it returns null. The quotation lookup is keyed on
        // name and the bid lookup takes no cutoff, while the other four use kunnr and the cutoff.
        String latestShippingDate = StringUtils.getDefaultIfNull(bizService.queryLatestShippingDate(kunnr, yearAgoFormat),"0");
        String latestOrderDate = StringUtils.getDefaultIfNull(bizService.queryLatestOrderDate(kunnr,yearAgoFormat),"0");
        String latestQuotationDate = StringUtils.getDefaultIfNull(bizService.queryLatestQuotationDate(name),"0");
        String salespersonCount = StringUtils.getDefaultIfNull(bizService.querySalespersonCount(kunnr,yearAgoFormat),"0");
        String latestContractDate = StringUtils.getDefaultIfNull(bizService.queryLatestContractDate(kunnr,yearAgoFormat),"0");
        String latestBidDate = StringUtils.getDefaultIfNull(bizService.queryLatestBidDate(kunnr),"0");
        Map<String,String> resultMap = new HashMap<>();
        // "0" passes through unchanged. Any other value is reformatted to yyyy-MM-dd by
        // StringUtils.formatDateString, so only real results are reformatted.
        resultMap.put("latestShippingDate",
                ("0".equals(latestShippingDate)) ?latestShippingDate : StringUtils.formatDateString(latestShippingDate,"yyyy-MM-dd"));
        resultMap.put("latestOrderDate",
                ("0".equals(latestOrderDate)) ? latestOrderDate : StringUtils.formatDateString(latestOrderDate,"yyyy-MM-dd"));
        resultMap.put("latestQuotationDate",
                ("0".equals(latestQuotationDate)) ? latestQuotationDate : StringUtils.formatDateString(latestQuotationDate,"yyyy-MM-dd"));
        // This value is a count, so it is stored as returned, without date formatting.
        resultMap.put("salespersonCount",salespersonCount);
        resultMap.put("latestContractDate",
                ("0".equals(latestContractDate)) ? latestContractDate : StringUtils.formatDateString(latestContractDate,"yyyy-MM-dd"));
        resultMap.put("latestBidDate",
                ("0".equals(latestBidDate)) ? latestBidDate : StringUtils.formatDateString(latestBidDate,"yyyy-MM-dd"));

        // 记录日志
        log.info("开始记录日志信息: {}","工号为："+employeeId+"的用户查询的客户名称为："+name);
        return R.success(resultMap);
    }



}
