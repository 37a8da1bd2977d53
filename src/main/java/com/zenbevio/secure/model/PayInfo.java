package com.zenbevio.secure.model;

/** The pay order and its session with the pay server, as the requests send and update it. */
public class PayInfo {
    public String orderNo;
    public String amount;
    public String userId;
    public String token;
    public String status;
    public String balance;
}
