/*
 * Keeps a local Boltdb_Dbstore in step with the chain and answers wallet queries against it,
 * holding a hex key pair, a local block height and two queues. The newWallet overloads load keys
 * from PEM files, seed the height from the store, or both, and two of them start sync_better on a
 * background executor. sync_better fetches blocks one height at a time through Client, and
 * doSyncBlock_better turns each block's transactions into TxView records with convertTx before
 * saving them with the block. Balance and UTXO queries look up outputs by the double hash of a
 * public key from WalletUtxo, and each also submits a task that takes one item from readyChan.
 */
package com.lorvomex.smartcontact.wallet;

import block.BlockOuterClass;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.protobuf.ByteString;
import com.security.cipher.sm.ParseEncryptionKey;
import com.security.cipher.sm.SM2SignAndVerify;
import com.security.cipher.sm.Util;
import com.lorvomex.sdk.Client;
import com.lorvomex.sdk.SDK_LorvomexSDK_WalletSDK;
import com.lorvomex.smartcontact.SmartContract;
import com.lorvomex.smartcontact.wallet.store.Boltdb_Dbstore;
import com.lorvomex.smartcontact.wallet.store.TokenTransfer;
import com.lorvomex.smartcontact.wallet.store.TokenTransferList;
import com.lorvomex.smartcontact.wallet.store.TxInputTxOutputSet;
import com.lorvomex.smartcontact.wallet.store.TxView;
import com.lorvomex.smartcontact.wallet.store.Tx_Input;
import com.lorvomex.smartcontact.wallet.store.Tx_Output;

import io.grpc.StatusRuntimeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import peer.Chaincode;
import peer.PeerOuterClass;

import transaction.TransactionOuterClass;

/*
 * Wallet represents wallet information
 */
public class  Wallet  extends Thread{
  /**
   * Last block height applied locally; the sync loops always request height + 1 and raise this by
   * one only after that block is saved.
   */
  long height;
  String prikeyHex;
  String  pubkeyHex;
  /**
   * Queue of TxView values shared through getNotifyQ and setNotifyQ.
   */
  LinkedBlockingQueue<TxView> notifyQ=new LinkedBlockingQueue<>();
  /**
   * Each call to findUTXOSet, calcBalance or fetchBalance submits a task that blocks on take()
   * here, so each such call consumes one Integer once one is put.
   */
  LinkedBlockingQueue<Integer> readyChan=new LinkedBlockingQueue<>();
  SDK_LorvomexSDK_WalletSDK lorvomexSDK_Wallet;


    public void setReadyChan(LinkedBlockingQueue<Integer> readyChan) {
        this.readyChan = readyChan;
    }

    public LinkedBlockingQueue<TxView> getNotifyQ() {
        return notifyQ;
    }

    public void setNotifyQ(LinkedBlockingQueue<TxView> notifyQ) {
        this.notifyQ = notifyQ;
    }

    public SDK_LorvomexSDK_WalletSDK getLorvomexSDK_Wallet() {
        return lorvomexSDK_Wallet;
    }

    public void setLorvomexSDK_Wallet(SDK_LorvomexSDK_WalletSDK lorvomexSDK_Wallet) {
        this.lorvomexSDK_Wallet = lorvomexSDK_Wallet;
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public String getPrikeyHex() {
        return prikeyHex;
    }

    public void setPrikeyHex(String prikeyHex) {
        this.prikeyHex = prikeyHex;
    }

    public String getPubkeyHex() {
        return pubkeyHex;
    }

    public void setPubkeyHex(String pubkeyHex) {
        this.pubkeyHex = pubkeyHex;
    }

    public LinkedBlockingQueue getReadyChan(){
        return readyChan;
    }

    /**
     * Builds a separate Wallet holding only the two hex keys; it gets no SDK, keeps its
     * field-initialised queues and starts no sync thread.
     */
    public Wallet newWallet(String privPath,String pubPath) throws Exception{
        Wallet w=new Wallet();
        Option_WalletOption wOpt=new Option_WalletOption();

        byte[] priv_pwd = null;
        if(wOpt.getPrivateKeyPwd()!=""){
            priv_pwd=wOpt.getPrivateKeyPwd().getBytes();
        }
        //得到私钥byte[]
        ParseEncryptionKey parseEncryptionKey=new ParseEncryptionKey();
        // The PEM file is read to bytes first, and those bytes are then parsed into the raw
        // private key bytes, which are stored as hex.
        byte[] derPriv = parseEncryptionKey.readKeyFromPem(privPath);
        byte[] privBytes =parseEncryptionKey.readPrivateKey(derPriv);
        String privHex = Util.byteToHex(privBytes);
        w.setPrikeyHex(privHex);
        //得到公钥byte[]
        byte[] derPubk = parseEncryptionKey.readKeyFromPem(pubPath);
        byte[] pbkBytes = parseEncryptionKey.readPublicKey(derPubk);
        String pbkHex = Util.byteToHex(pbkBytes);
        // The public key hex is printed to standard output.
        System.out.println("pbk:" + pbkHex);
        w.setPubkeyHex(pbkHex);

        return w;
    }

        /*
	    newWallet is used to create wallet object
	*/

    public Wallet newWallet(SDK_LorvomexSDK_WalletSDK lorvomexSDK_Wallet,String privPath, String pubPath,Boltdb_Dbstore boltdb_Dbstore,Option_WalletOption wOpt)throws Exception{
        // Returns a new Wallet, not this one, with the SDK set and a fresh readyChan; the caller
        // gets it back before the background sync has done any work.
        Wallet w=new Wallet();

        w.setLorvomexSDK_Wallet(lorvomexSDK_Wallet);
        LinkedBlockingQueue<Integer> lbq=new LinkedBlockingQueue<>();
        w.setReadyChan(lbq);

        byte[] priv_pwd = null;

        if(wOpt.getPrivateKeyPwd()!=""){
            priv_pwd=wOpt.getPrivateKeyPwd().getBytes();
        }
        //得到私钥byte[]
        ParseEncryptionKey parseEncryptionKey=new ParseEncryptionKey();
        byte[] derPriv = parseEncryptionKey.readKeyFromPem(privPath);
        byte[] privBytes =parseEncryptionKey.readPrivateKey(derPriv);
        String privHex = Util.byteToHex(privBytes);
        w.setPrikeyHex(privHex);
        //得到公钥byte[]
        byte[] derPubk = parseEncryptionKey.readKeyFromPem(pubPath);
        byte[] pbkBytes = parseEncryptionKey.readPublicKey(derPubk);
        String pbkHex = Util.byteToHex(pbkBytes);
        System.out.println("pbk:" + pbkHex);
        w.setPubkeyHex(pbkHex);

        // Starting from the store's own height lets sync resume at the next block instead of from
        // the beginning.
        w.setHeight(boltdb_Dbstore.getLocalBlockHeight());
        // sync_better(3000) runs on a pool worker with a 3000 ms poll interval; shutdown() only
        // refuses new tasks, so the running sync loop, which never returns normally, keeps its
        // thread.
        ExecutorService executorService=  Executors.newCachedThreadPool();
        executorService.submit(() -> {
            try {
                w.sync_better(3000);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        executorService.shutdown();

        return w;
    }

    /**
     * Unlike the other overloads this mutates and returns this: it replaces readyChan, resets
     * height from the store and starts syncing this same object, without shutting the executor
     * down.
     */
    public Wallet  newWallet(Boltdb_Dbstore boltdb_Dbstore)throws Exception{
        LinkedBlockingQueue<Integer> lbq=new LinkedBlockingQueue<>();
        setReadyChan(lbq);

        this.setHeight(boltdb_Dbstore.getLocalBlockHeight());
        ExecutorService executorService=  Executors.newCachedThreadPool();
        executorService.submit(() -> {
            try {
               sync_better(3000);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        return this;
    }

    /*
	    duplicate check
	*/
    public boolean duplicateCheck (TransactionOuterClass.Transaction tx,byte policy) throws Exception{
        // Each store helper opens its own Boltdb_Dbstore and returns that store's answer; policy
        // is passed through unchanged.
        Boltdb_Dbstore boltdb_Dbstore=new Boltdb_Dbstore();
        boolean b= boltdb_Dbstore.duplicateCheck(tx,policy);
        return b;
    }

    /*
	    checkTokenType check token type is exist!
	*/
    public boolean checkTokenType(byte[] typ)throws IOException{
        Boltdb_Dbstore boltdb_Dbstore=new Boltdb_Dbstore();
        boolean b= boltdb_Dbstore.checkTokenType(typ);
        return b;
    }

    /*
	    saveTokenType save token type!
	*/
    public boolean saveTokenType(byte[] typ)throws  IOException{
        Boltdb_Dbstore boltdb_Dbstore=new Boltdb_Dbstore();
        boolean b=boltdb_Dbstore.saveTokenType(typ);
        return b;
    }

    /*
	    saveNewTx saves the certain transaction
	*/
    public boolean saveNewTx( TransactionOuterClass.Transaction tx)throws IOException{
        Boltdb_Dbstore boltdb_Dbstore=new Boltdb_Dbstore();
        boolean b=boltdb_Dbstore.saveNewTx(tx);
        return b;
    }

    /*
	    getUnfinishTx fetch  transaction which is unfinished
	*/
    public ArrayList<TxView> getUnfinishTx( TransactionOuterClass.Transaction tx)throws Exception{
        // The tx argument does not affect the result; the list holds every unfinished transaction
        // the store returns, in store order, each converted with convertTx.
        ArrayList<TxView> txViewarrayList =new  ArrayList<TxView>();
        Boltdb_Dbstore boltdb_Dbstore=new Boltdb_Dbstore();
        // The cutoff passed to the store is the current time in epoch milliseconds.
        long t =(new Date()).getTime();
        ArrayList<TransactionOuterClass.Transaction> arrayList=boltdb_Dbstore.FetchUnfinishTx(t);
        for (TransactionOuterClass.Transaction  transaction1 :arrayList) {
            txViewarrayList.add(convertTx(transaction1));
        }
        return txViewarrayList;
    }
    /**
     * Copies header fields, every input and every output into a TxView, then decodes the
     * smart-contract bytes as a JSON SmartContract and fills the contract fields by its type.
     */
    public TxView convertTx(TransactionOuterClass.Transaction tx ){
        TxView  view=new TxView();
        view.setVersion( tx.getHeader().getVersion());
        view.setTimestamp(tx.getHeader().getTimestamp());
        // The hash is stored with standard Base64, the same encoding doSyncBlock_better uses for
        // transaction ids.
        view.setHash(Base64.getEncoder().encodeToString(tx.getHeader().getTransactionHash().toByteArray()));
        for (int i=0;i<tx.getTxInputList().size();i++){
            Tx_Input txInput=new Tx_Input();
            txInput.setTxId(tx.getTxInput(i).getTxId().toByteArray());
            txInput.setVout(  tx.getTxInput(i).getVout());
            txInput.setPubkey(  tx.getTxInput(i).getPubkey().toByteArray());
            txInput.setSignture( tx.getTxInput(i).getSignture().toByteArray());
            view.getVin().add(txInput);
        }
        for(int i=0;i<tx.getTxOutputList().size();i++){
            Tx_Output txOutput=new  Tx_Output();
            txOutput.setValue(   tx.getTxOutput(i).getValue());
            txOutput.setTokenType(  tx.getTxOutput(i).getTokenType().toByteArray());
            txOutput.setPubkeyHash( tx.getTxOutput(i).getPubkeyHash().toByteArray());
            view.getVout().add(txOutput);
        }
        // Parsing  SmartContractFromLedger
        Gson gson=new Gson();
        // The contract bytes are decoded with the platform default charset before JSON parsing.
        String jsonArr =new String(tx.getSmartContract().toByteArray());
        SmartContract sc=gson.fromJson(jsonArr,SmartContract.class);
        view.setTxType( sc.getType());
        // Cases 0 and 1 have no break and fall through into case 2, so types 0, 1 and 2 all end
        // with name, version and the method and argument mapping; a type outside 0 to 3 leaves
        // only txType set.
        switch ( sc.getType()){
            case 0:
                view.setScName(sc.getName());
                view.setScVersion(sc.getVersion());
            case 1:
                view.setScName(sc.getName());
                view.setScVersion(sc.getVersion());
            case 2:
                view.setScName(sc.getName());
                view.setScVersion(sc.getVersion());
                if(tx.getSmartContractArgsList().size()>0){
                    // Argument 0 is the method name; each later argument i goes into scArgs under
                    // "arg" + i, as a map when it parses as a JSON object and as the raw UTF-8
                    // string otherwise. Example: arguments ["transfer", "{\"a\":1}", "abc"] give
                    // method "transfer", arg1 = {a=1.0} (Gson reads numbers as Double) and arg2 =
                    // "abc".
                    view.setScMethod(tx.getSmartContractArgs(0).toStringUtf8());
                    Map<String,Object> scArgsMap=new HashMap<>();
                    view.setScArgs(scArgsMap);
                    for (int i=1;i<tx.getSmartContractArgsList().size();i++){
                        String scArgsString=String.format("arg%d",i);
                        try{
                            Map<String,Object> obj=new Gson().fromJson(tx.getSmartContractArgs(i).toStringUtf8(),new TypeToken<HashMap<String,Object>>(){}.getType());
                            scArgsMap.put(scArgsString,obj);
                        }catch (JsonSyntaxException e){
                            scArgsMap.put(scArgsString,tx.getSmartContractArgs(i).toStringUtf8());
                        }
                    }
                }
                break;
            case 3:
                // Type 3 is labelled "STORE" and carries no contract name or version from the
                // JSON.
                view.setScName("STORE");
                if(tx.getSmartContractArgsList().size()>0){
                    Gson gsonScArgs=new Gson();
                    Map<String,Object> map = new HashMap<>();
                    view.setScArgs(map);
                    try{
                        // The parsed map is discarded; the parse only decides the form of "data":
                        // raw bytes when argument 0 is a JSON object, the UTF-8 string when it is
                        // not.
                        gsonScArgs.fromJson(tx.getSmartContractArgs(0).toStringUtf8(),new TypeToken<HashMap<String,Object>>(){}.getType());
                        map.put("data",tx.getSmartContractArgs(0).toByteArray());
                    }catch (JsonSyntaxException e){
                        map.put("data",tx.getSmartContractArgs(0).toStringUtf8());
                    }
                }
                if(tx.getRecordsList().size()>0){
                    Gson gsonResult=new Gson();
                    // Record 0 is decoded as Result; its status, message and changed key-values go
                    // onto the view, and its response field is turned back into a string and
                    // parsed as a Chaincode.Response to fill scResult.
                    if(gsonResult.fromJson(tx.getRecords(0).toStringUtf8(),Result.class).getClass()==Result.class){
                        Result result =gsonResult.fromJson(tx.getRecords(0).toStringUtf8(),Result.class);
                        view.setErrCode(result.getStatus());
                        view.setErrMsg(result.getMessage());
                        view.setSCWrites(result.getChangedKv());
                        Chaincode.Response resp=gsonResult.fromJson(result.getResponse().toString(), Chaincode.Response.class);
                        view.getScResult().setStatus(resp.getStatus());
                        view.getScResult().setMessage(resp.getMessage());
                        view.getScResult().setPayload(resp.getPayload().toStringUtf8());
                    }
                }
                break;
        }
        return view;
    }


    /*
        Sync  update the block information in the database by querying the height of the most recent block
	*/
    public void sync_better(long d)throws  IOException,InterruptedException{
        // A new Client is created for each sync run; the first phase reads the node height once
        // and applies blocks until the local height passes it or a block fails.
        Client client=new Client();
        try {
       PeerOuterClass.BlockchainNumber  blockHeight = client.blockchainGetHeight();
        // Example: local height 10 and node height 12 fetch 11 and 12; height is then 12, which
        // still satisfies the condition, so 13 is requested and the loop ends when that reports
        // failure.
        while (getHeight() <= blockHeight.getNumber() ) {
            long h=getHeight()+1;
            if (!doSyncBlock_better(h)){
                break;
            }else {
                long height=getHeight();
                setHeight(height+1);
            }
        }
        } catch (StatusRuntimeException e) {
            // A gRPC error in the first phase is only printed, and polling starts anyway.
            e.printStackTrace();
        }
        // Second phase: forever sleep d milliseconds, then apply consecutive blocks until the
        // first failure; a gRPC error counts as failure and is retried after the next sleep. An
        // IOException is not caught in either phase and ends the sync task.
        while (true){
        Thread.sleep(d);
        while (true){
            long h = getHeight() + 1;
            boolean flag;
            try {
                flag = doSyncBlock_better(h);
            } catch (StatusRuntimeException e) {
                e.printStackTrace();
                flag = false;
            }
            if(!flag){
                System.out.println("Sync block failed");
                break;
            }else {
                System.out.println("Sync block successfully!\\n");
                long height =getHeight();
                setHeight(height+1);
            }
        }
        }
    }

    /**
     * Fetches the block at height h; returns false when the node reports it missing, otherwise
     * saves it with converted views of all its transactions and returns the store's result.
     */
    public boolean doSyncBlock_better(long h) throws  IOException{
        Client client=new Client();
        System.out.println("高度"+h);
        ArrayList<Object> list =client.blockchainGetBlockByHeight_better(h);
        // Element 0 of the returned list is the found flag as a Boolean and element 1 is the
        // Block; the Block is read only after the flag is true.
        System.out.println("高度为"+h+"是否能查到"+(boolean)list.get(0));
        if(!(boolean)list.get(0)){
            return  false;
        }
        BlockOuterClass.Block block1 =(BlockOuterClass.Block)list.get(1);
        Gson gson=new Gson();
        String json;
        // The JSON form of the block is used only for printing.
        json=gson.toJson(block1);
        System.out.println(json);
        ArrayList<TxView> txs=new ArrayList<>();
        Base64.Encoder encoder=Base64.getEncoder();

        for (ByteString txid : block1.getTxsList()) {
            String str= encoder.encodeToString(txid.toByteArray());
            System.out.println("交易哈希++++++++++++++++++++："+str);
            // Each transaction id is Base64-encoded and fetched with its own RPC, so a block of n
            // transactions costs n calls.
            TransactionOuterClass.Transaction tx=client.blockchainGetTransaction(str);
            TxView newTx=convertTx(tx);
            txs.add(newTx);

        }
        Boltdb_Dbstore boltdb=new Boltdb_Dbstore();
       // A false save result stops the caller's loop without advancing height, so the same block
       // is requested again on the next round.
       boolean r= boltdb.saveBlock(block1,txs);

        return  r;
    }


    /*
    findUTXOSet find all TXInput And TXOutput of the public key hash
        @param publicKeyHex        transaction initiator's public key
        @param privateKeyHex       transaction initiator's private key
        @param token               Token type to transfer
        @return                    Map of TxInput and TxOutput of all currently available tokens
         */
    public TxInputTxOutputSet findUTXOSet(String publicKeyHex,String privateKeyHex,TokenTransferList token)throws  Exception{
        // The readyChan task runs on its own thread; this method carries on without waiting for
        // it.
        ExecutorService executorService =Executors.newCachedThreadPool();
        executorService.submit(()->{
            try {
                readyChan();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        byte[] data   =Util.hexStringToBytes(publicKeyHex);
        // The sender's UTXOs are keyed by the double hash of its raw public key bytes.
        byte[] fromAddrHash =WalletUtxo.hashPubKey(data);
        TxInputTxOutputSet txInputTxOutputSet=new TxInputTxOutputSet();
        // If any transfer is addressed to the sender's own key hash, an empty set is returned and
        // the store is not queried.
        for (TokenTransfer i :token.getTlist()){
            if (Arrays.equals(fromAddrHash,i.getPubkeyHash())){
                return  txInputTxOutputSet;
            }
        }
        Boltdb_Dbstore boltdb=new Boltdb_Dbstore();
        TxInputTxOutputSet r =boltdb.findUTXOSet(fromAddrHash,token);
        // Inputs are signed only when the store found both inputs and outputs; otherwise a fresh
        // empty set is returned instead of the partial result.
        if ((r.getTxInputArrayList().size()>0)&&(r.getTxOutputArrayList().size()>0)){
            //利用私钥公钥进行签名
            for (Tx_Input inputs_i:r.getTxInputArrayList()){
               inputs_i.setPubkey(data);
               SM2SignAndVerify sm2SignAndVerify=new SM2SignAndVerify();
               // Every input gets the same public key and a signature computed over the public key
               // bytes, so all inputs carry a signature of the same message.
               byte[]  sign = sm2SignAndVerify.sm2_Sign(data,privateKeyHex);
               inputs_i.setSignture(sign);
            }
            return  r;
        }
        return  txInputTxOutputSet;
    }

    /**
     * Blocks until an Integer is available and discards it.
     */
    public void  readyChan()throws IOException, InterruptedException {
          this.readyChan.take();
    }

    //CalcBalance 计算公钥公钥哈希的总结余，以及各个token类型Map
     public TokenBalance calcBalance(String pubkeyHex,byte[] tokenType) throws Exception{
         // Submits the same readyChan-consuming task as findUTXOSet and carries on without
         // waiting.
         ExecutorService executorService =Executors.newCachedThreadPool();
         executorService.submit(()->{
           try {
               readyChan();
           } catch (InterruptedException e) {
               e.printStackTrace();
           } catch (IOException e) {
               e.printStackTrace();
           }
       });
           TokenBalance bal=new TokenBalance();
           HashMap<String, Long> hashMap=new HashMap<>();
           bal.setDetail(hashMap);
           Boltdb_Dbstore boltdb=new Boltdb_Dbstore();
           byte[] pubkey  =Util.hexStringToBytes(pubkeyHex);
           // The hex key is double-hashed before the store lookup; the tokenType argument is
           // passed to the store unchanged.
           ArrayList<Tx_Output> outputs=boltdb.findAllUTXO(WalletUtxo.hashPubKey(pubkey),tokenType);
           for (Tx_Output outputs_i:outputs){
                // total sums every output value, and detail groups the same values by token type
                // decoded with the default charset. Example: outputs (A, 5), (B, 3), (A, 2) give
                // total 10 and detail {A=7, B=3}; no outputs give an empty detail and
                // TokenBalance's initial total.
                long total= bal.getTotal()+outputs_i.getValue();
                bal.setTotal(total);
               String tokenTypeStr=new String(outputs_i.getTokenType());
               HashMap<String ,Long> hm=bal.getDetail();
               boolean has=hm.containsKey(tokenTypeStr);
                if (has){
                    long v=hm.get(tokenTypeStr);
                    hm.put(tokenTypeStr,v+outputs_i.getValue());
                }else{
                    hm.put(tokenTypeStr,outputs_i.getValue());
                }
           }

        return  bal;
    }


    /*
    FetchBalance fetch the  balance of the public key hash.
	*/
    public TokenBalance fetchBalance(byte[] pubHash,byte[] tokenType) throws Exception{
        // Same as calcBalance, except the caller supplies the public key hash directly, so no
        // hashing is done here.
        ExecutorService executorService =Executors.newCachedThreadPool();
        executorService.submit(()->{
            try {
                readyChan();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        TokenBalance bal=new TokenBalance();
        HashMap<String, Long> hashMap=new HashMap<>();
        bal.setDetail(hashMap);
        Boltdb_Dbstore boltdb=new Boltdb_Dbstore();
        ArrayList<Tx_Output> outputs=boltdb.findAllUTXO(pubHash,tokenType);
        for (Tx_Output outputs_i:outputs){
            long total= bal.getTotal()+outputs_i.getValue();
            bal.setTotal(total);
            String tokenTypeStr=new String(outputs_i.getTokenType());
            HashMap<String ,Long> hm=bal.getDetail();
            boolean has=hm.containsKey(tokenTypeStr);
            if (has){
                long v=hm.get(tokenTypeStr);
                hm.put(tokenTypeStr,v+outputs_i.getValue());
            }else{
                hm.put(tokenTypeStr,outputs_i.getValue());
            }
        }
        return  bal;
    }




    }
