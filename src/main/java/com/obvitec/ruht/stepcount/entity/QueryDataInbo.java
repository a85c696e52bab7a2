/*
 * Request body for the history query: a lower and an upper yyyy-MM-dd date plus a boolean flag,
 * which the step screen sets to true.
 */
package com.obvitec.ruht.stepcount.entity;

/**
 * 获取云平台历史统计数据接口POST
 *
 */
public class QueryDataInbo {
    private String dateLower;// 起始日期
    private String dateUpper;// 结束日期
    private Boolean isStepCount;

    public String getDateLower() {
        return dateLower;
    }

    public void setDateLower(String dateLower) {
        this.dateLower = dateLower;
    }

    public String getDateUpper() {
        return dateUpper;
    }

    public void setDateUpper(String dateUpper) {
        this.dateUpper = dateUpper;
    }

    /**
     * The getter and setter drop the "is" prefix of the field name. Serializers that work through
     * accessors may therefore expose this property as stepCount.
     */
    public Boolean getStepCount() {
        return isStepCount;
    }

    public void setStepCount(Boolean stepCount) {
        isStepCount = stepCount;
    }
}
