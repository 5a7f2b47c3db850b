package com.tortavo.common.utils;

/**
 * description：格式化输出
 */
public class FormartUtil {
}
