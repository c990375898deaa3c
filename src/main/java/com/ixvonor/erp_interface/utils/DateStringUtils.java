/*
 * Reformats date-time text: the part before T, a space, then the time up to its first dot,
 * dropping fractional seconds.
 */
package com.ixvonor.erp_interface.utils;

public class DateStringUtils {

    /**
     * "2024-05-01T08:30:00.000" 转为 "2024-05-01 08:30:00", 不含T原样返回
     */
    public static String localDateTimeStringToDateString(String dateString) {
        if (dateString == null || !dateString.contains("T")) {
            return dateString;
        }
        return dateString.split("T")[0] + " " + dateString.split("T")[1].split("\\.")[0];
    }
}
