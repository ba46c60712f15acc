/*
 * Response envelope whose payload, read through getData(), holds the server time and the flag on
 * loading the local database.
 */
package com.pelnofen.topidol.bean;

public class AppInfo extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Server clock in seconds since the epoch.
         */
        private long serverTime;
        private boolean allowLoadLocalDB;

        public long getServerTime() {
            return serverTime;
        }

        public boolean isAllowLoadLocalDB() {
            return allowLoadLocalDB;
        }
    }
}
