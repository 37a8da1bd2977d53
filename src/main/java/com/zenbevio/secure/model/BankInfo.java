package com.zenbevio.secure.model;

/** The bank behind a card number, as the pay server names it. */
public class BankInfo {
    public String bankCode;
    public String bankName;
    public String cardType;
}
