/*
 * Turns a protobuf Block's header into a StringOfBlock. Version, height and timestamp become
 * decimal text through String.valueOf. The block, previous, world-state-root and transaction-root
 * hashes become standard Base64 strings. Each convertstring call starts a new StringOfBlock, fills
 * it and returns it, and the instance field stringOfBlock is left pointing at that latest result.
 */
package com.lorvomex.entity.go;

import block.BlockOuterClass;

import java.util.Base64;

public class ConvertBlockToString {

    private String cversionString;

    private String cheightString;

    private String ctimestampString;

    private String cblockHashString;

    private String cpreviousHashString;

    private String cworldStateRootString;

    private String ctransactionRootString;

    StringOfBlock stringOfBlock = new StringOfBlock();
    
    Base64.Encoder encoder = Base64.getEncoder();

    public StringOfBlock convertstring(BlockOuterClass.Block b) {
        // Because each call creates a new object, a result returned earlier is not altered by a
        // later conversion.
        stringOfBlock = new StringOfBlock();

        int version = b.getHeader().getVersion();
        cversionString = String.valueOf(version);
        stringOfBlock.setVersionString(cversionString);

        // Height is a long, so its decimal text can run to 19 digits or carry a minus sign.
        long height = b.getHeader().getHeight();
        cheightString = String.valueOf(height);
        stringOfBlock.setHeightString(cheightString);

        long timestamp = b.getHeader().getTimestamp();
        ctimestampString = String.valueOf(timestamp);
        stringOfBlock.setTimestampString(ctimestampString);

        // Standard Base64 with padding: a 32-byte hash, for example, gives 44 characters ending in
        // one '='.
        byte[] resultofblockHash = b.getHeader().getBlockHash().toByteArray();
        String cblockHashString = encoder.encodeToString(resultofblockHash);
        stringOfBlock.setBlockHashString(cblockHashString);

        byte[] resultofpreviousHash = b.getHeader().getPreviousHash().toByteArray();
        String cpreviousHashString = encoder.encodeToString(resultofpreviousHash);
        stringOfBlock.setPreviousHashString(cpreviousHashString);

        byte[] resultofworldStateRoot = b.getHeader().getWorldStateRoot().toByteArray();
        String cworldStateRootString = encoder.encodeToString(resultofworldStateRoot);
        stringOfBlock.setWorldStateRootString(cworldStateRootString);

        byte[] resultoftransactionRoot = b.getHeader().getTransactionRoot().toByteArray();
        String ctransactionRootString = encoder.encodeToString(resultoftransactionRoot);
        stringOfBlock.setTransactionRootString(ctransactionRootString);

        return stringOfBlock;
    }
}
