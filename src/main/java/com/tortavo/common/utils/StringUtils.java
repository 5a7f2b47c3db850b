package com.tortavo.common.utils;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * null, blank and the text "null" count as empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s.trim());
    }

    /**
     * Empty (see isEmpty) gives 0, anything else is parsed; non-numeric text throws.
     */
    public static double removeNullToDouble(String s) {
        return isEmpty(s) ? 0 : Double.parseDouble(s.trim());
    }

    /**
     * The short place name for list rows, from a location name "省 市 区": the city when there is
     * one, else the first part. For example "江苏省 南京市 鼓楼区" gives "南京市". Empty input is
     * returned as it is.
     */
    public static String getArea(String locationName) {
        if (isEmpty(locationName)) {
            return locationName;
        }
        String[] parts = locationName.trim().split("\\s+");
        return parts.length > 1 ? parts[1] : parts[0];
    }
}
