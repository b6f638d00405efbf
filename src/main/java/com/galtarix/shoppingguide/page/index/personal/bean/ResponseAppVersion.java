/*
 * Latest release as returned by the version endpoint; the personal presenter compares its code
 * with the installed build and shows its name and notice.
 */
package com.galtarix.shoppingguide.page.index.personal.bean;

/**
 * 最新版本：版本号、版本码、提示、安装包地址
 */
public class ResponseAppVersion {
    private String name;
    private int code;
    private String notice;
    private String url;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getNotice() {
        return notice;
    }

    public String getUrl() {
        return url;
    }
}
