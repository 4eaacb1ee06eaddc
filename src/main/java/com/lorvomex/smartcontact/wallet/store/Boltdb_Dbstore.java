/*
 * Keeps a wallet's chain state in six LevelDB stores, each opened lazily on first use and held in
 * a static field shared by all instances: current block height, confirmed transactions, pending
 * transactions, unspent outputs, duplicate fingerprints and registered token types. saveNewTx
 * stores a pending transaction and deletes the outputs it spends from the unspent store. saveBlock
 * later records the height, deletes spent outputs, adds each new output under a "hash_index" key
 * with the owner's pubkey hash as value, and moves each transaction from pending to confirmed.
 * findUTXOSet and findAllUTXO scan the unspent store and resolve each key through getTx to check
 * owner and token type.
 */
package com.lorvomex.smartcontact.wallet.store;

import block.BlockOuterClass;

import com.google.gson.Gson;
import com.lorvomex.bitstream.BitStream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.iq80.leveldb.DB;
import org.iq80.leveldb.DBIterator;
import org.iq80.leveldb.ReadOptions;
import org.iq80.leveldb.Snapshot;

import transaction.TransactionOuterClass;

public class Boltdb_Dbstore {
    /**
     * Opened at most once per process: the synchronized getter creates it on first call and every
     * later call reuses it.
     */
    static  DB bucket_block=null;
    public static synchronized DB getConn_bucket_block() {
        if(bucket_block==null)
        {
            try {
                LevDBConnector conet  = new LevDBConnector();
                bucket_block=conet.creatDB("F://leveldata//bucket_block");
            } catch (IOException e) {
                // An open failure surfaces as an unchecked exception; the field stays null, so the
                // next call tries again.
                throw new UncheckedIOException(e);
            }
        }
        return bucket_block;
    }
    /**
     * Confirmed transactions, stored by saveBlock as TxView JSON under the bytes of the
     * transaction's hash string.
     */
    static  DB bucket_finish=null;
    public static synchronized DB getConn_bucket_finish() {
        if(bucket_finish==null)
        {
            try {
                LevDBConnector conet  = new LevDBConnector();
                bucket_finish=conet.creatDB("F://leveldata//bucket_finish");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return bucket_finish;
    }
    /**
     * Pending transactions, stored by saveNewTx as TxWrapper JSON under the base64 transaction
     * hash.
     */
    static  DB bucket_unfinish=null;
    public static synchronized DB getConn_bucket_unfinish() {
        if(bucket_unfinish==null)
        {
            try {
                LevDBConnector conet  = new LevDBConnector();
                bucket_unfinish=conet.creatDB("F://leveldata//bucket_unfinish");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return bucket_unfinish;
    }
    /**
     * Unspent outputs: key "base64txid_index", value the owning pubkey hash.
     */
    static  DB bucket_utxo=null;
    public static synchronized DB getConn_bucket_utxo() {
        if(bucket_utxo==null)
        {
            try {
                LevDBConnector conet  = new LevDBConnector();
                bucket_utxo=conet.creatDB("F://leveldata//bucket_utxo");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return bucket_utxo;
    }
    /**
     * Duplicate records: key is the MD5 of a transaction fingerprint, value BizObj JSON.
     */
    static  DB bucket_duplicate=null;
    public static synchronized DB getConn_bucket_duplicate() {
        if(bucket_duplicate==null)
        {
            try {
                LevDBConnector conet  = new LevDBConnector();
                bucket_duplicate=conet.creatDB("F://leveldata//bucket_duplicate");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return bucket_duplicate;
    }
    /**
     * Registered token types, each stored with the value "true".
     */
    static  DB bucket_toketype=null;
    public static synchronized DB getConn_bucket_toketype() {
        if(bucket_toketype==null)
        {
            try {
                LevDBConnector conet  = new LevDBConnector();
                bucket_toketype=conet.creatDB("F://leveldata//bucket_toketype");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return bucket_toketype;
    }
    /**
     * Decodes four bytes as big-endian, bytes[0] most significant; masking with 0xFF stops sign
     * extension, e.g. {0,0,1,0x80} gives 256+128=384. Fewer than four bytes throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int byteArrayToInt(byte[] bytes) {
        return   bytes[3] & 0xFF |
                (bytes[2] & 0xFF) << 8 |
                (bytes[1] & 0xFF) << 16|
                (bytes[ 0] & 0xFF) << 24;
    }
    /**
     * Inverse of byteArrayToInt: 384 becomes {0,0,1,0x80}.
     */
    public static byte[] intToByteArray(int i) {
        byte[] result = new byte[4];
        result[0] = (byte)((i >> 24) & 0xFF);
        result[1] = (byte)((i >> 16) & 0xFF);
        result[2] = (byte)((i >> 8) & 0xFF);
        result[3] = (byte)(i & 0xFF);
        return result;
    }
    /**
     * ByteBuffer defaults to big-endian, so the result is 8 bytes, most significant first.
     */
    public static byte[] longToBytes(long x) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(0, x);
        return buffer.array();
    }
    /**
     * Reads the first 8 bytes as big-endian; a shorter array throws BufferUnderflowException.
     */
    public static long bytesToLong(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getLong();
    }

    /**
     * saveBlock writes the height under this fixed key as 8 big-endian bytes; a store with no
     * height yet reports 0.
     */
    public long  getLocalBlockHeight() throws IOException {
        byte[] key_blockheight="currentblockheight".getBytes();
        DB levelDB = getConn_bucket_block();
        OperateLeveldbRead operateLeveldbRead=new OperateLeveldbRead();
        byte[] r= operateLeveldbRead.read(levelDB,key_blockheight);

        if (r==null){
            return 0;
        }
        long v=bytesToLong(r);
        return v;
    }

    /**
     * Returns true and records the transaction when its fingerprint is accepted, false to reject
     * it as a duplicate. With policy 0x01 any existing record rejects; with 0x00 a record created
     * before the current time rejects; any other policy ignores an existing record. On acceptance
     * the record is overwritten with this transaction's base64 hash and the current time.
     */
    public boolean duplicateCheck(TransactionOuterClass.Transaction tran, byte policy) throws Exception {
        Storer storer = new Storer();
        byte[] bizData=storer.calcTxFingerprint(tran);
        // MD5 gives a fixed 16-byte key whatever the fingerprint length.
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(bizData);//置入欲计算MD5的数据
        byte[] bizHash=md5.digest();
        DB levelDB = getConn_bucket_duplicate();
        OperateLeveldbRead operateLeveldbRead=new OperateLeveldbRead();
        byte[] val= operateLeveldbRead.read(levelDB,bizHash);

        BizObj bizObj = new BizObj();
        Gson gson = new Gson();
        if (val != null && val.length > 0) {//查到该Key
            // The parsed record is reused below, so an accepted transaction updates it rather than
            // writing a fresh object.
            bizObj = gson.fromJson(new String(val), BizObj.class);

            switch (policy) {
                case 0x00:
                    if (bizObj.getCreatedAt() < new Date().getTime()) {
                        return false;
                    }
                    break;

                case 0x01:
                    return false;//无时间限制，防重约束生效
                default:
                    break;
            }
        }
        String txId = Base64.getEncoder().encodeToString(tran.getHeader().getTransactionHash().toByteArray());
        bizObj.setTxId(txId);
        long longTime = new Date().getTime();
        bizObj.setCreatedAt(longTime);
        bizData=gson.toJson(bizObj).getBytes();
        OperateLeveldbStore.store(levelDB, bizHash,bizData);
        return true;
    }

    /**
     * True when the type has no stored value, false when a non-empty value already exists for it.
     */
    public boolean checkTokenType(byte[] typ) throws IOException {
        DB levelDB = getConn_bucket_toketype();
        OperateLeveldbRead operateLeveldbRead=new OperateLeveldbRead();
        byte[] val= operateLeveldbRead.read(levelDB,typ);

        if (val != null && val.length > 0) {//有重复了
            return false;
        }
        return true;
    }

    public boolean saveTokenType(byte[] typ) throws IOException {
        DB levelDB = getConn_bucket_toketype();
        OperateLeveldbStore.store(levelDB,typ,"true".getBytes());
        return true;
    }

    /**
     * Wraps the raw protobuf bytes with the local block height, retry count 0 and creation time,
     * stores it as pending, then deletes the unspent entries its inputs consume so they cannot be
     * selected again. The empty map means no outputs are added here; saveBlock adds them.
     */
    public boolean saveNewTx(TransactionOuterClass.Transaction tran) throws IOException {
        long nowT = new Date().getTime();
        Gson gson = new Gson();
        TxWrapper txWrapper=new TxWrapper();
        txWrapper.setTx(tran.toByteArray());
        txWrapper.setBlockH(getLocalBlockHeight());
        txWrapper.setRetry(0);
        txWrapper.setCreatedAt(new Date().getTime());
        String data=gson.toJson(txWrapper);
        // Each key takes the utxo-store form, e.g. input txid encoding to "AAEC" with vout 1 gives
        // "AAEC_1".
        byte[][] stxo=new byte[tran.getTxInputList().size()][];
        for (int i = 0; i < tran.getTxInputList().size(); i++)
        {
            stxo[i]=(Base64.getEncoder().encodeToString(tran.getTxInputList().get(i).getTxId().toByteArray())+"_"+tran.getTxInputList().get(i).getVout()).getBytes();
        }
        String hash= Base64.getEncoder().encodeToString(tran.getHeader().getTransactionHash().toByteArray());
        DB levelDB = getConn_bucket_unfinish();
        // A false return stops here, before the unspent store is touched.
        if (false==OperateLeveldbStore.store(levelDB,hash.getBytes(), data.getBytes())){
            return false;
        }
        if (false==saveUtxo(stxo,new HashMap<String ,byte[]>())){
            return false;
        }
        return true;
    }
    /**
     * Deletes spent keys first, then writes new ones; each operation commits on its own, so a
     * false return leaves earlier changes in place. Also points the static bucket_utxo field at
     * the shared connection.
     */
    public boolean saveUtxo(byte[][] stxo, Map<String,byte[]> utxo) throws IOException {
        bucket_utxo=getConn_bucket_utxo();
        OperateLeveldbDelete operateLeveldbDelete = new OperateLeveldbDelete();
        for ( byte[]  xo: stxo){
            if (false==operateLeveldbDelete.delete(bucket_utxo,xo)){
                return false;
            }
        }
        for( Map.Entry<String,byte[]> entry  :utxo.entrySet()){
            if (false==OperateLeveldbStore.store(bucket_utxo,entry.getKey().getBytes(),entry.getValue())){
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the block height first, then for each transaction removes its spent inputs, adds its
     * outputs, stores it as confirmed and deletes its pending record. Any false return stops with
     * earlier writes kept.
     */
    public boolean saveBlock(BlockOuterClass.Block block1, ArrayList<TxView > trans) throws IOException {
        System.out.println("3333333333333333333333333333333333333333333");
        bucket_block=getConn_bucket_block();
        bucket_finish=getConn_bucket_finish();
        bucket_unfinish=getConn_bucket_unfinish();
        byte[] key_blockheight="currentblockheight".getBytes();
        if (false==OperateLeveldbStore.store( bucket_block,key_blockheight,longToBytes(block1.getHeader().getHeight()))){
            return false;
        }
        byte[][] stxo=null;
        // each transaction of the block is processed
        for (TxView tran : trans) {
            Map<String ,byte[]> utxo=new HashMap<String ,byte[]>();
            byte[] txID=tran.getHash().getBytes();
            OperateLeveldbDelete operateLeveldbDelete = new OperateLeveldbDelete();
            stxo=new byte[tran.getVin().size()][];
            System.out.println("tran.getVin().size()"+tran.getVin().size());
            for (int i = 0; i <tran.getVin().size();i++ ) {
                // Input txid bytes are base64-encoded so the key matches the form saveNewTx
                // deletes and findUTXOSet splits.
                String str=Base64.getEncoder().encodeToString(tran.getVin().get(i).getTxId())+"_"+String.valueOf(tran.getVin().get(i).getVout());
                stxo[i]=str.getBytes();
            }
            for (int i = 0; i <tran.getVout().size();i++ ) {
                // The hash is already a string; e.g. hash "q1w=" and its second output give
                // "q1w=_1".
                String str=tran.getHash()+"_"+String.valueOf(i);
                // Storing the owner's pubkey hash as value lets scans filter by owner without
                // parsing keys.
                utxo.put(str,tran.getVout().get(i).getPubkeyHash());
            }
            System.out.println("11111111111111111111111111111111111111111111111111111111111");

            if (false==saveUtxo(stxo,utxo)){
                return false;
            }
            if (false==OperateLeveldbStore.store(bucket_finish,txID,new Gson().toJson(tran).getBytes())){
                return false;
            }
            // Removing the pending record by the same hash string makes the transaction no longer
            // returned by FetchUnfinishTx.
            if (false==operateLeveldbDelete.delete(bucket_unfinish,txID)){
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a per-token target from tokenList, then scans the unspent store under a snapshot so
     * writes during the scan do not change what it sees. Entries are skipped when owned by someone
     * else, when their transaction is not confirmed, or when their token is not requested or
     * already covered. Each chosen output becomes an input; accumulate's outputs are appended and
     * a positive leftover becomes change to the sender. The scan stops once every token type is
     * covered.
     */
    public TxInputTxOutputSet findUTXOSet(byte[] fromAddrHash, TokenTransferList tokenList) throws Exception {
        ArrayList<Tx_Input> inputs=new ArrayList<Tx_Input>();
        ArrayList<Tx_Output> outputs=new ArrayList<Tx_Output>();
        TokenAmount tokens=new TokenAmount();
        Iterator<TokenTransfer> listItter=tokenList.getTlist().iterator();
        while ( listItter.hasNext()){
            TokenTransfer tt=listItter.next();
            TokenAddrAmt tokenAddrAmt=new TokenAddrAmt();
            tokenAddrAmt.setPubHash(tt.getPubkeyHash());
            tokenAddrAmt.setAmount(tt.getAmount());
            tokens.append(tt.getTokenType(),tokenAddrAmt);
        }
        DB levelDB=getConn_bucket_utxo();
        final Snapshot snapshot = levelDB.getSnapshot();
        ReadOptions readOptions = new ReadOptions();
        // A full scan does not fill the block cache.
        readOptions.fillCache(false);
        readOptions.snapshot(snapshot);
        DBIterator iterator = levelDB.iterator(readOptions);
        while (iterator.hasNext()){
            Map.Entry<byte[], byte[]> item =iterator.next();
            // The cheap value comparison filters most entries before the getTx lookup.
            if (!Arrays.equals(fromAddrHash,item.getValue())){
                continue;
            }
            String splitAddress=new String(item.getKey());
            // Standard base64 has no "_", so the split gives the hash in array[0] and the output
            // index in array[1].
            String[] array = splitAddress.split("\\_");
            TxView tran=getTx(array[0].getBytes());
            if (tran==null){
                continue;
            }
            int index=Integer.valueOf(array[1]) ;
            // Confirms ownership against the stored transaction, not only the index value.
            if (!Arrays.equals(fromAddrHash,tran.getVout().get(index).getPubkeyHash())){
                continue;
            }
            if (!tokenList.has(tran.getVout().get(index).getTokenType())){
                continue;
            }
            if(tokens.isTypeDone(tran.getVout().get(index).getTokenType())){
                continue;
            }
            // The stored hash is base64 text; decoding recovers the raw txid bytes the input
            // needs.
            byte[] txid= Base64.getDecoder().decode(tran.Hash);

            Tx_Input txInput=new Tx_Input();
            txInput.setTxId(txid);
            txInput.setVout(index);
            inputs.add(txInput);
            ResultOfAccumulate resultOfAccumulate= tokens.accumulate(tran.getVout().get(index).getTokenType(),tran.getVout().get(index).getValue());
            outputs.addAll(resultOfAccumulate.getOutputArrayList());
            if (resultOfAccumulate.getAmt()>0){
                // change back to the sender
                Tx_Output txOutput=new Tx_Output();
                txOutput.setValue(resultOfAccumulate.getAmt());
                txOutput.setPubkeyHash(fromAddrHash);
                txOutput.setTokenType(tran.getVout().get(index).getTokenType());
                outputs.add(txOutput);
            }
            if (tokens.isDone()){
                break;
            }
        }iterator.close();
        snapshot.close();
       // Outputs sharing token type and pubkey hash are merged into one.
       if (tokens.isDone()){
           TxInputTxOutputSet txInputTxOutputSet=new TxInputTxOutputSet();
           txInputTxOutputSet.setTxInputArrayList(inputs);
           Storer storer=new Storer();
           txInputTxOutputSet.setTxOutputArrayList(storer.mergeUTXO(outputs));
           return txInputTxOutputSet;
       }
        // An empty set, with no lists assigned, is returned when the sender's outputs cannot cover
        // every requested amount.
        TxInputTxOutputSet txInputTxOutputSet=new TxInputTxOutputSet();
        return txInputTxOutputSet;
    }

    /**
     * Lists every unspent output owned by addrHash; an empty tokenType matches any type, otherwise
     * only that type.
     */
    public ArrayList<Tx_Output> findAllUTXO(byte[] addrHash, byte[] tokenType) throws Exception {
        ArrayList<Tx_Output> outputs=new ArrayList<Tx_Output>();
        DB levelDB=getConn_bucket_utxo();
        final Snapshot snapshot = levelDB.getSnapshot();
        ReadOptions readOptions = new ReadOptions();
        readOptions.fillCache(false);
        readOptions.snapshot(snapshot);
        DBIterator iterator = levelDB.iterator(readOptions);
        while (iterator.hasNext()){
            Map.Entry<byte[], byte[]> item =iterator.next();
            if (!Arrays.equals(addrHash,item.getValue())){
                continue;
            }
            String sk=new String(item.getKey());
            String[] array = sk.split("\\_");
            TxView tran=getTx(array[0].getBytes());
            if (tran==null){
                continue;
            }
            int index=Integer.valueOf(array[1]);
            if (!Arrays.equals(addrHash,tran.getVout().get(index).getPubkeyHash())){
                continue;
            }
            if (tokenType.length > 0) {
                if (!Arrays.equals(tran.getVout().get(index).getTokenType(),tokenType)){
                    continue;
                }
            }
            outputs.add( tran.getVout().get(index));
        }
        iterator.close();
        snapshot.close();
        return outputs;
    }

    /**
     * Looks up the confirmed store by the hash string's bytes; returns null when the key is
     * absent, empty, or its JSON parses to null.
     */
    public TxView getTx(byte[] txid) throws Exception {
        DB levelDB=getConn_bucket_finish();
        OperateLeveldbRead operateLeveldbRead=new OperateLeveldbRead();
        byte[] v= operateLeveldbRead.read(levelDB,txid);
        if (v == null || v.length <= 0) {//未查到该Key
            return null;
        }

        Gson gson = new Gson();
        if(gson.fromJson(new String(v), TxView.class) == null){
            return null;
        }
        return gson.fromJson(new String(v), TxView.class);
    }

    /**
     * Returns pending transactions created at or before cutoff, in milliseconds since the epoch,
     * in key order; e.g. cutoff set to one minute ago returns those pending for over a minute.
     */
    public ArrayList<TransactionOuterClass.Transaction> FetchUnfinishTx(long cutoff) throws Exception {
        ArrayList<TransactionOuterClass.Transaction> list = new ArrayList<TransactionOuterClass.Transaction>();
        DB levelDB=getConn_bucket_unfinish();
        final Snapshot snapshot = levelDB.getSnapshot();
        ReadOptions readOptions = new ReadOptions();
        readOptions.fillCache(false);
        readOptions.snapshot(snapshot);
        DBIterator iterator = levelDB.iterator(readOptions);
        iterator.seekToFirst();
        while (iterator.hasNext()){
            Map.Entry<byte[], byte[]> item =iterator.next();
            Gson gson = new Gson();
            TxWrapper wrap=gson.fromJson(new String(item.getValue()),TxWrapper.class);
            // Only strictly newer entries are skipped, so one created exactly at cutoff is
            // included.
            if (wrap.getCreatedAt()>cutoff) {
                continue;
            }
            TransactionOuterClass.Transaction tran=TransactionOuterClass.Transaction.parseFrom(wrap.getTx());

            if (tran!=null) {
                list.add(tran);
            }
        }
        iterator.close();
        snapshot.close();
        return list;
    }

    /**
     * True when the confirmed store holds a non-empty value for txid, which must be in the
     * hash-string byte form saveBlock uses.
     */
    public boolean isInChain(byte[] txid) throws Exception {
        DB levelDB = getConn_bucket_finish();
        boolean has=false;
        OperateLeveldbRead operateLeveldbRead=new OperateLeveldbRead();
        byte[] val= operateLeveldbRead.read(levelDB,txid);
        if (val != null && val.length > 0) { //ok, 查到该Key
            has=true;
        }
        return has;
    }
}
