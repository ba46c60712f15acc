/*
 * Response envelope whose data is the list of transfer entries, each giving the holder's name, the
 * transaction time and the transaction id, all as strings.
 */
package com.pelnofen.topidol.bean;

import java.util.List;

/**
 * Transfer history of one owned item, one entry per holder.
 */
public class FlowLogBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String txTime;
        private String txId;

        public String getUserName() {
            return userName;
        }

        public String getTxTime() {
            return txTime;
        }

        public String getTxId() {
            return txId;
        }
    }
}
