/*
 * Unchecked exception that carries a numeric result state and a message; getCode and getMessage
 * return the values passed to the constructor.
 */
package com.obvitec.ruht.utils.retrofit;

/**
 * 异常类
 */

public class APIException extends RuntimeException {
    public int resultstate;
    public String message;

    public APIException(int resultstate, String message) {
        this.resultstate = resultstate;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return resultstate;
    }
}
