// Stand-in for the Sandpay SDK's order (not served by any registry), written from the app's calls;
// none of it is the vendor's code. Only the member that the app reads.
package com.pay.paytypelibrary.base;

public class OrderInfo {

    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }
}
