/*
 * Plain mutable bean holding five transaction values as strings: version, timestamp, hash,
 * signature and bigNumString. Fields start as null, and each setter stores its argument without
 * checks or conversion, so the string format is whatever the caller chose.
 */
package com.lorvomex.entity.go;

public class StringOfTransaction {

    private String versionString;
    
    private String timestampString;
    
    private String transactionHashString;

    private String transactionSignString;

    /**
     * Kept as a String, so this class enforces no numeric range on it.
     */
    private String bigNumString;

    public String getVersionString() {
        return versionString;
    }

    public void setVersionString(String versionString) {
        this.versionString = versionString;
    }

    public String getTimestampString() {
        return timestampString;
    }

    public void setTimestampString(String timestampString) {
        this.timestampString = timestampString;
    }

    public String getTransactionHashString() {
        return transactionHashString;
    }

    public void setTransactionHashString(String transactionHashString) {
        this.transactionHashString = transactionHashString;
    }

    public String getTransactionSignString() {
        return transactionSignString;
    }

    public void setTransactionSignString(String transactionSignString) {
        this.transactionSignString = transactionSignString;
    }

    public String getBigNumString() {
        return bigNumString;
    }

    public void setBigNumString(String bigNumString) {
        this.bigNumString = bigNumString;
    }
}
