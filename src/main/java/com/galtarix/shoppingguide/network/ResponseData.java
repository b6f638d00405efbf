/*
 * Generic wrapper whose data field holds the decoded payload of a response.
 */
package com.galtarix.shoppingguide.network;

/**
 * 接口返回的 data
 */
public class ResponseData<T> {
    private T data;

    public T getData() {
        return data;
    }
}
