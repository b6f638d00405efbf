package com.galtarix.shoppingguide.network;

/**
 * 接口返回：status 与 data
 */
public class ResponseData<T> {
    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
