/*
 * Generic reply envelope that Gson fills through its fields. Only getters exist, so instances come
 * from parsing, and data carries the payload typed per request.
 */
package com.welnetec.shoppingguide.net;

/**
 * 接口通用返回：status为0表示成功
 */
public class ApiResponse<T> {
    private int status;
    private String msg;
    private T data;
    private int page;
    private int total;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
