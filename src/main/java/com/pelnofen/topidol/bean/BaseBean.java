package com.pelnofen.topidol.bean;

/**
 * Envelope shared by every response: the result code and the server's message. Which code means
 * success is decided by ResultUtils.isSuccess.
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
