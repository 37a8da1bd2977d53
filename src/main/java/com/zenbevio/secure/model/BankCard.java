package com.zenbevio.secure.model;

/** The bank card a payment or a card binding uses. */
public class BankCard {
    public String cardNo;
    public String holder;
    public String idNo;
    public String phone;
}
