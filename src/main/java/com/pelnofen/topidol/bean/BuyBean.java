package com.pelnofen.topidol.bean;

/**
 * Response of a purchase: the new order. payType 0 with payPrice 0 means the order needs no
 * payment step.
 */
public class BuyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int payType;
        private double payPrice;
        private String payPrepay;

        public int getId() {
            return id;
        }

        public int getPayType() {
            return payType;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public String getPayPrepay() {
            return payPrepay;
        }
    }
}
