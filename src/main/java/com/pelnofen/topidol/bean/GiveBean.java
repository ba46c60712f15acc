package com.pelnofen.topidol.bean;

/**
 * Response of a transfer request: the new transfer order and the prepay data to pay its fee.
 */
public class GiveBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String payPrepay;

        public int getId() {
            return id;
        }

        public String getPayPrepay() {
            return payPrepay;
        }
    }
}
