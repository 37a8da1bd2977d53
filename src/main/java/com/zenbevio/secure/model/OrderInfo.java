package com.zenbevio.secure.model;

/** An order as CardRequest and OrderRequest send it. */
public class OrderInfo {
    public String orderNo;
    public String amount;
    public String cardNo;
}
