package com.xiaomi.gamecenter.sdk.account;

/**
 * Sign-in account types. Ordinals travel in intents and name the stored account and token files,
 * so the order stays.
 */
public enum AccountType {
    AccountType_WX,
    AccountType_QQ,
    AccountType_WB,
    AccountType_CAPTCHA,
    AccountType_LOCAL,
    AccountType_MI,
    AccountType_XIAOMIClOUD,
    AccountType_MITALK,
    AccountType_HY,
}
