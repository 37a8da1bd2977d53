package com.zenbevio.secure.model;

/** The result of a payment: the server's code, message and pay status. */
public class PayResult {
    public String retCode;
    public String retMsg;
    public String status;
}
