/*
 * The envelope every backend answer comes in: a result code (1 means success), a message and the
 * data. A Java bean so that callers can use both getCode()/isSuccess() and code/isSuccess.
 */
package com.selvetra.zhucaiapp.network;

public class Result<T> {
    private int code;
    private String message;
    private T data;
    /** Extra values some answers carry beside the data (e.g. picturePath, activityText, bannerUrl). */
    private Object map;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public Object getMap() {
        return map;
    }

    public void setMap(Object map) {
        this.map = map;
    }
}
