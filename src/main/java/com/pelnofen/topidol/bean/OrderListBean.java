/*
 * Models an order list response: BaseBean's shared part plus one DataBean per order. Only getters
 * are declared, so every field stays at its default (0 or null) unless it is filled from outside,
 * for example by reflection.
 */
package com.pelnofen.topidol.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrderListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int buyType;
        private String payPrepay;
        private String iconUrl;
        private String productName;
        /**
         * BigDecimal keeps the amount's exact decimal digits; the field is null when not filled.
         */
        private BigDecimal payPrice;
        /**
         * 0 while unpaid.
         */
        private int payStatus;

        public int getId() {
            return id;
        }

        public int getBuyType() {
            return buyType;
        }

        public String getPayPrepay() {
            return payPrepay;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getProductName() {
            return productName;
        }

        public BigDecimal getPayPrice() {
            return payPrice;
        }

        public int getPayStatus() {
            return payStatus;
        }
    }
}
