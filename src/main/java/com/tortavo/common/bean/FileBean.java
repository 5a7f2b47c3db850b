/*
 * Holds the one value an upload returns: the address of the stored file.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 上传文件的返回：文件的访问地址
 */
public class FileBean extends BaseBean {
    // 文件地址（http://）
    private String path;

    public String getPath() {
        return path;
    }
}
