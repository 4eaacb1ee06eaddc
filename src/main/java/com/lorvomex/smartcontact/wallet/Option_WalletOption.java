package com.lorvomex.smartcontact.wallet;

/*
 * Option_WalletOption holds the options used to create a wallet
 */
public class Option_WalletOption {
    String privateKeyPwd = "";

    public String getPrivateKeyPwd() {
        return privateKeyPwd;
    }

    public void setPrivateKeyPwd(String privateKeyPwd) {
        this.privateKeyPwd = privateKeyPwd;
    }
}
