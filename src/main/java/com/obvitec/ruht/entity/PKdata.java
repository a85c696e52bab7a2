/*
 * Pairs two per-side snapshots, one for the initiating client and one for the accepting client.
 * Each side holds an ispkmain flag, a client id, kcal and pkval ints, and a pktime. Both sides are
 * plain getter and setter beans with no logic, and the only difference between them is that the
 * initiating side types pktime as a String while the accepting side types it as an Object.
 */
package com.obvitec.ruht.entity;

public class PKdata {

    /**
     * Both side references are null until set and are stored without copying, so edits to a
     * returned bean change this object.
     */
    private InitiateClientBean initiateClient;
    private AcceptClientBean acceptClient;

    public InitiateClientBean getInitiateClient() {
        return initiateClient;
    }

    public void setInitiateClient(InitiateClientBean initiateClient) {
        this.initiateClient = initiateClient;
    }

    public AcceptClientBean getAcceptClient() {
        return acceptClient;
    }

    public void setAcceptClient(AcceptClientBean acceptClient) {
        this.acceptClient = acceptClient;
    }

    public static class InitiateClientBean {
        /**
         * Defaults to false, so a side whose flag was never set reads the same as one explicitly
         * set to false.
         */
        private boolean ispkmain;
        private String clientid;
        /**
         * kcal and pkval read 0 when unset, so a zero value can't be told apart from a missing
         * one.
         */
        private int kcal;
        private int pkval;
        private String pktime;

        public boolean isIspkmain() {
            return ispkmain;
        }

        public void setIspkmain(boolean ispkmain) {
            this.ispkmain = ispkmain;
        }

        public String getClientid() {
            return clientid;
        }

        public void setClientid(String clientid) {
            this.clientid = clientid;
        }

        public int getKcal() {
            return kcal;
        }

        public void setKcal(int kcal) {
            this.kcal = kcal;
        }

        public int getPkval() {
            return pkval;
        }

        public void setPkval(int pkval) {
            this.pkval = pkval;
        }

        public String getPktime() {
            return pktime;
        }

        public void setPktime(String pktime) {
            this.pktime = pktime;
        }
    }

    public static class AcceptClientBean {
        private boolean ispkmain;
        private String clientid;
        /**
         * Same defaults as the initiating side: 0 when unset, with no range check on negative
         * values.
         */
        private int kcal;
        private int pkval;
        private Object pktime;

        public boolean isIspkmain() {
            return ispkmain;
        }

        public void setIspkmain(boolean ispkmain) {
            this.ispkmain = ispkmain;
        }

        public String getClientid() {
            return clientid;
        }

        public void setClientid(String clientid) {
            this.clientid = clientid;
        }

        public int getKcal() {
            return kcal;
        }

        public void setKcal(int kcal) {
            this.kcal = kcal;
        }

        public int getPkval() {
            return pkval;
        }

        public void setPkval(int pkval) {
            this.pkval = pkval;
        }

        public Object getPktime() {
            return pktime;
        }

        public void setPktime(Object pktime) {
            this.pktime = pktime;
        }
    }
}
