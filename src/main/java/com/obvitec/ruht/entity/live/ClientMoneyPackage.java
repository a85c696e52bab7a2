/*
 * Mutable record of one client's purchase of a money package, plus the payment details shown once
 * it is paid. Each reference is carried twice: as an id string and as the loaded Client or
 * MoneyPackage object. The setters never keep the two in step. No method computes or checks
 * anything, so callers own every rule, such as how usedAmount relates to moneyAmount.
 */
package com.obvitec.ruht.entity.live;

import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.MoneyPackage;

import java.math.BigDecimal;

public class ClientMoneyPackage {
    private String id;

    private String clientId;

    private Client client;

    private String moneyPackageId;

    private MoneyPackage moneyPackage;

    /**
     * Boolean wrapper, so it may be null as well as true or false; unboxing it directly in a
     * condition throws when it is null.
     */
    private Boolean payed;////充值

    /**
     * Float is binary floating point, so amounts like 0.1 are not held exactly; dealmoney below
     * keeps an exact BigDecimal.
     */
    private Float payMoney;

    private Integer moneyAmount;///充值金额

    /**
     * Integer wrapper like moneyAmount. Both may be null until set, so arithmetic such as
     * moneyAmount minus usedAmount needs null checks first.
     */
    private Integer usedAmount;////已使用数量

    //支付完成后，显示的信息
    private String dealcode;///订单单号
    private BigDecimal dealmoney;
    /**
     * dealdatetime and paydatetime are plain strings, so no date format is enforced or parsed
     * here.
     */
    private String dealdatetime;
    private PayModelEnum paymodel;//支付模式（alipay支付宝、wechatpay微信、init 开始）
    private String paydealserial;
    private String paydatetime;//支付有效时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public String getMoneyPackageId() {
        return moneyPackageId;
    }

    public void setMoneyPackageId(String moneyPackageId) {
        this.moneyPackageId = moneyPackageId;
    }

    public MoneyPackage getMoneyPackage() {
        return moneyPackage;
    }

    public void setMoneyPackage(MoneyPackage moneyPackage) {
        this.moneyPackage = moneyPackage;
    }

    public Boolean getPayed() {
        return payed;
    }

    public void setPayed(Boolean payed) {
        this.payed = payed;
    }

    public Float getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Float payMoney) {
        this.payMoney = payMoney;
    }

    public Integer getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(Integer moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public Integer getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(Integer usedAmount) {
        this.usedAmount = usedAmount;
    }

    public String getDealcode() {
        return dealcode;
    }

    public void setDealcode(String dealcode) {
        this.dealcode = dealcode;
    }

    public BigDecimal getDealmoney() {
        return dealmoney;
    }

    public void setDealmoney(BigDecimal dealmoney) {
        this.dealmoney = dealmoney;
    }

    public String getDealdatetime() {
        return dealdatetime;
    }

    public void setDealdatetime(String dealdatetime) {
        this.dealdatetime = dealdatetime;
    }

    public PayModelEnum getPaymodel() {
        return paymodel;
    }

    public void setPaymodel(PayModelEnum paymodel) {
        this.paymodel = paymodel;
    }

    public String getPaydealserial() {
        return paydealserial;
    }

    public void setPaydealserial(String paydealserial) {
        this.paydealserial = paydealserial;
    }

    public String getPaydatetime() {
        return paydatetime;
    }

    public void setPaydatetime(String paydatetime) {
        this.paydatetime = paydatetime;
    }
}
