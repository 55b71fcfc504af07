package com.jalsatra.flank.entity;

/**
 * The envelope of every answer: code 200 is success, 400 a refusal whose message is shown, 401 a lost session.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public boolean isOk() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
