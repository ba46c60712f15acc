/*
 * Models the list of items the user owns: BaseBean's common part plus one serializable DataBean
 * per item. Only getters are declared, so the fields keep their defaults unless they are filled
 * from outside.
 */
package com.pelnofen.topidol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's owned items. An item's id is the id of the order that holds it.
 */
public class ProductListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String productName;
        private String iconUrl;
        private String payTime;
        /**
         * The flow, transaction, lock and hold states are bare int codes; each reads 0 when not
         * filled, which can't be told apart from a real 0.
         */
        private int flowType;
        private int txStatus;
        private int lockStatus;
        private int holdType;
        /**
         * Null when not filled; String is serializable, like every other field here.
         */
        private String receiverUserName;

        public int getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPayTime() {
            return payTime;
        }

        public int getFlowType() {
            return flowType;
        }

        public int getTxStatus() {
            return txStatus;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public int getHoldType() {
            return holdType;
        }

        public String getReceiverUserName() {
            return receiverUserName;
        }
    }
}
