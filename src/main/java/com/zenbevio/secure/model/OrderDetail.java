package com.zenbevio.secure.model;

/** An order as the pay server describes it. */
public class OrderDetail {
    public String orderNo;
    public String amount;
    public String name;
    public String status;
}
