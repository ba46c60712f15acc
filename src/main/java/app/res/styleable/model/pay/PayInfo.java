package app.res.styleable.model.pay;

import java.io.Serializable;

/**
 * The order handed to ShanDeUPPayActivity: its id, the paying user and the server's prepay data.
 */
public class PayInfo implements Serializable {
    private int id;
    private int uid;
    private String payPrepay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setPayPrepay(String payPrepay) {
        this.payPrepay = payPrepay;
    }

    /**
     * The prepay data the pay SDKs take (the UnionPay tn or the cashier's order string).
     */
    public String getPayData() {
        return payPrepay;
    }
}
