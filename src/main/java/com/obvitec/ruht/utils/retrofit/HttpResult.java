/*
 * Generic response envelope holding a numeric result state, a message, a type tag and a payload
 * named outbo, which getDatasource and setDatasource read and write.
 */
package com.obvitec.ruht.utils.retrofit;

/**
 * 返回数据类型
 */

public class HttpResult<T> {
    private int resultstate;
    private String message;
    public String resulttype;
    private T outbo;

    /**
     * 成功返回true 否则返回false
     *
     * @return
     */
    public boolean isSuccess() {
        // Only state 0 counts as success, matching Constant.SUCCESS; any other value is a failure.
        return resultstate == 0;
    }

    /**
     * 获取返回码
     *
     * @return
     */
    public int getResultstate() {
        return resultstate;
    }

    public void setResultstate(int resultstate) {
        this.resultstate = resultstate;
    }

    /**
     * 获取返回的数据实体
     *
     * @return
     */
    public T getDatasource() {
        return outbo;
    }

    public void setDatasource(T datasource) {
        this.outbo = datasource;
    }

    /**
     * 获取返回结果描述
     *
     * @return
     */
    public String getMessage() {
        return message;
    }

    public String getMSG() {
        // Puts the type tag in brackets before the message, so tag "x" and message "m" give
        // "[x]m", and a null tag gives "[null]m".
        return "[" + resulttype + "]" + message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return message;
    }

}
