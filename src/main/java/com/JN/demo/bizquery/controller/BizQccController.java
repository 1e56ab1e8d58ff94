/*
 * Returns a company's insured headcount by name, with a database cache in front of an external
 * HTTP API. A cached row that is less than one month old is parsed directly. Otherwise the API is
 * called with Token and Timespan headers, and its raw JSON is inserted or updated by name and then
 * returned parsed. The key, secret and URL come from file.properties, and insuredCountMap extracts
 * Result.Data.InsuredCount on both paths.
 */
package com.JN.demo.bizquery.controller;

import com.JN.API.qichacha.QccApiUntils;
import com.JN.common.R;
import com.JN.demo.bizquery.entity.QccInfo;
import com.JN.demo.bizquery.service.QccInfoService;
import com.JN.utils.HttpHelper;
import com.JN.utils.JSONHelper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.methods.HttpHead;
import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/qcc")
@PropertySource("classpath:/file.properties")
public class BizQccController {

    // 自定义日志处理器
    private static final Logger log = LoggerFactory.getLogger(BizQccController.class);

    @Autowired
    private QccInfoService qccInfoService;

    @Value("${Qcc_Key}")
    private String Qcc_Key;

    @Value("${Qcc_SecretKey}")
    private String Qcc_SecretKey;

    @Value("${Qcc_Url}")
    private String Qcc_Url;

    @PostMapping
    public R<Map<String, String>> queryCompanyInfo(@RequestParam("name") String name) throws JSONException {
        /**
         * 1. 查询到的持保人信息将会存在数据库中，一个月之后过期，需要重新查询。
         * 2. 存在返回最新的数据，不存在的时候新建
         */

        // 根据名称在数据库里面查询数据
        LambdaQueryWrapper<QccInfo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(QccInfo::getName, name);
        QccInfo qccInfo = qccInfoService.getOne(queryWrapper);
        // A cache hit needs an existing row whose updateTime is within one month. getOne is used,
        // so names are expected to be unique in the table, and stored rows must have updateTime
        // set because isExpiredOneMonth calls plus on it directly.
        if (!(qccInfo == null) && (!isExpiredOneMonth(qccInfo.getUpdateTime()))) {
            return R.success(insuredCountMap(qccInfo.getQccJson()));
        }
        else{
            // With a null or empty name, the query string stays "searchKey=" with no value.
            String paramStr = "searchKey=";
            String status = "";

            // 如果name 不为空
            if (name != null && !name.isEmpty()) {
                paramStr += name;

            }

            try {
                // 设置Header的请求头
                HttpHead reqHeader = new HttpHead();
                // Element 0 is sent as Token and element 1 as Timespan. The HttpHead object only
                // collects the headers and is never executed itself.
                String[] autherHeader = QccApiUntils.RandomAuthentHeader(Qcc_Key, Qcc_SecretKey);
                reqHeader.setHeader("Token", autherHeader[0]);
                reqHeader.setHeader("Timespan", autherHeader[1]);
                log.info("Request query headers： {}", reqHeader);

                // 查询的uri
                String reqUri = Qcc_Url.concat("?key=").concat(Qcc_Key).concat("&").concat(paramStr);

                // 返回结果
                String tokenJson = HttpHelper.httpGet(reqUri, reqHeader.getAllHeaders());
                log.info("tokenJson: {}", tokenJson);
                // Parsing runs before saving, so if parsing throws, the response is not stored.
                Map<String, String> insuredCount = insuredCountMap(tokenJson);

                // 保存在数据库中
                QccInfo qccInfoSave = new QccInfo();
                qccInfoSave.setQccJson(tokenJson);
                // When nothing was cached, a new row is inserted with the name. An expired row is
                // updated in place by name rather than duplicated.
                if(qccInfo == null){
                    qccInfoSave.setName(name);
                    qccInfoService.save(qccInfoSave);
                } else{
                    LambdaUpdateWrapper<QccInfo> updateWrapper = new LambdaUpdateWrapper<>();
                    updateWrapper.eq(QccInfo::getName,name);
                    qccInfoService.update(qccInfoSave,updateWrapper);
                }
                return R.success(insuredCount);
            } catch (Exception e) {
                // Any failure in signing, the HTTP call, parsing or saving is logged and turned
                // into the error response below instead of propagating.
                log.error("Qcc query failed", e);
            }
            return R.error("参保人数查询失败！");
        }
    }

    // 检查qccInfo的updateTime字段是否超出一个月
    public boolean isExpiredOneMonth(LocalDateTime updateTime) {
        // 在已有的updateTime基础上加一个月的时间，返回一个新的LocalDateTime对象。
        LocalDateTime oneMonthLater = updateTime.plus(1, ChronoUnit.MONTHS);
        // Adding a month clamps to the last valid day, so day 31 plus one month becomes day 30 in
        // a 30-day month. isAfter is strict, so a row exactly one month old is not yet expired.
        LocalDateTime now = LocalDateTime.now();
        // 当前时间在oneMonthLater表示的时间之后即为过期
        return now.isAfter(oneMonthLater);
    }


    // 持保人信息处理
    public Map<String, String> insuredCountMap(String tokenJson) throws JSONException {
        // Walks Result, then Data, then InsuredCount, with each call taking the previous call's
        // output. The returned map holds that single value under the key insuredCount.
        String result = JSONHelper.formartJson(tokenJson, "Result");

        String data = JSONHelper.formartJson(result, "Data");

        String insuredCount = JSONHelper.formartJson(data, "InsuredCount");

        Map<String, String> resultMap = new HashMap<>();
        resultMap.put("insuredCount", insuredCount);
        return resultMap;
    }
}
