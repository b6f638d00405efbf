/*
 * Serializable holder of a push jump target: an int type and a URL, read through getters only.
 */
package com.galtarix.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * 推送跳转数据
 */
public class IntentDataBean implements Serializable {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
