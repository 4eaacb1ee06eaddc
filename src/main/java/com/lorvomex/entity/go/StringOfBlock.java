/*
 * Holds block header fields as text, as filled by ConvertBlockToString: version, height and
 * timestamp in decimal, and the four hashes in standard Base64. Each field stays null until its
 * setter runs, and the setters store the string as given, without checks.
 */
package com.lorvomex.entity.go;

public class StringOfBlock {

    /**
     * Decimal form of the header's int version, so 3 becomes "3".
     */
    private String versionString;

    private String heightString;

    private String timestampString;

    /**
     * Base64 of the raw hash bytes, not hexadecimal, so compare it only with strings encoded the
     * same way.
     */
    private String blockHashString;

    private String previousHashString;

    private String worldStateRootString;

    private String transactionRootString;

    public String getVersionString() {
        return versionString;
    }

    public void setVersionString(String versionString) {
        this.versionString = versionString;
    }

    public String getHeightString() {
        return heightString;
    }

    public void setHeightString(String heightString) {
        this.heightString = heightString;
    }

    public String getTimestampString() {
        return timestampString;
    }

    public void setTimestampString(String timestampString) {
        this.timestampString = timestampString;
    }

    public String getBlockHashString() {
        return blockHashString;
    }

    public void setBlockHashString(String blockHashString) {
        this.blockHashString = blockHashString;
    }

    public String getPreviousHashString() {
        return previousHashString;
    }

    public void setPreviousHashString(String previousHashString) {
        this.previousHashString = previousHashString;
    }

    public String getWorldStateRootString() {
        return worldStateRootString;
    }

    public void setWorldStateRootString(String worldStateRootString) {
        this.worldStateRootString = worldStateRootString;
    }

    public String getTransactionRootString() {
        return transactionRootString;
    }

    public void setTransactionRootString(String transactionRootString) {
        this.transactionRootString = transactionRootString;
    }
}
