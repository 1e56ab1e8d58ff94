/*
 * Static helpers that default null strings and reformat date strings written in either of two
 * input layouts.
 */
package com.JN.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Optional;

public class StringUtils {
    public static String getDefaultIfNull(String value, String defaultValue) {
        // Only null triggers the default; any non-null string, even an empty one, is returned as
        // is.
        return Optional.ofNullable(value).orElse(defaultValue);
    }

    public static String formatDateString(String dateTimeString, String pattern) {
        try {
            // 解析原始格式
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            // Text that fails to parse with the full timestamp layout falls through to the compact
            // eight-digit layout below.
            Date parsedDate = inputFormat.parse(dateTimeString);

            // 格式化为目标格式
            SimpleDateFormat outputFormat = new SimpleDateFormat(pattern);
            return outputFormat.format(parsedDate);
        } catch (ParseException e) {
            // 解析失败，尝试其他格式
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
                Date parsedDate = inputFormat.parse(dateTimeString);

                // 格式化为目标格式
                SimpleDateFormat outputFormat = new SimpleDateFormat(pattern);
                return outputFormat.format(parsedDate);
            } catch (ParseException ex) {
                // 处理第二次解析异常
                ex.printStackTrace();
                // When neither layout parses, the trace is printed and this fixed marker is
                // returned instead of an exception, so callers must check for it.
                return "解析失败";
            }
        }
    }
}
