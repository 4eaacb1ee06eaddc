/*
 * Builds every argument that GenerateByteArray.generateByteArray takes: contract bytes, a
 * timestamp, a version, a two-dimensional records array, two TXInputs and two TXOutputs. It calls
 * that method once and prints the returned bytes both as Base64 and as a decimal list. Unlike the
 * BitStream test, no counts or streams are prepared here, and the plain arrays are passed as they
 * are.
 */
package com.lorvomex.bitstream;

import com.google.protobuf.ByteString;

import java.util.Arrays;
import java.util.Base64;

import transaction.TransactionOuterClass;

public class testInterface {

    /**
     * The contract bytes are the ASCII characters of encodedText, not a Base64 decoding of it; the
     * three records hold 2, 3 and 4 bytes, the timestamp is 111 and the version is 3.
     */
    public static void main(String[] args) {
        /************SmartContract的测试************/
        String encodedText = "MTIzNDU2YWJj";
        // 使用 getBytes() 方法将字符串转换为字节数组
        byte[] scBytes = encodedText.getBytes();

        // 测试time
        long timestamp = 111;
        // 测试version
        int version = 3;

        // 测试Records
        byte[][] args_array2 = {
                {1, 2},
                {1, 2, 3},
                {1, 2, 3, 4}
        };

        /*********构建TxInput********/
        TransactionOuterClass.TXInput.Builder txInputBuilder1 = TransactionOuterClass.TXInput.newBuilder();
        // 1. 构建第一个TxInput
        byte[] signture = "signture".getBytes();
        txInputBuilder1.setSignture(ByteString.copyFrom(signture));
        byte[] pubkey = "pubkey".getBytes();
        txInputBuilder1.setPubkey(ByteString.copyFrom(pubkey));
        byte[] txId = "txId".getBytes();
        txInputBuilder1.setTxId(ByteString.copyFrom(txId));
        txInputBuilder1.setVout(10);
        TransactionOuterClass.TXInput in1 = txInputBuilder1.build();

        // 2. 构建第二个TxInput
        TransactionOuterClass.TXInput.Builder txInputBuilder2= TransactionOuterClass.TXInput.newBuilder();
        // The second input repeats each first-input string twice, so its lengths are 16, 12 and 8
        // bytes, with vout 30.
        byte[] signture2 = "signturesignture".getBytes();
        txInputBuilder2.setSignture(ByteString.copyFrom(signture2));
        byte[] pubkey2 = "pubkeypubkey".getBytes();
        txInputBuilder2.setPubkey(ByteString.copyFrom(pubkey2));
        byte[] txId2 = "txIdtxId".getBytes();
        txInputBuilder2.setTxId(ByteString.copyFrom(txId2));
        txInputBuilder2.setVout(30);
        TransactionOuterClass.TXInput in2 = txInputBuilder2.build();

        // 3. 将两个Input放入到数组
        TransactionOuterClass.TXInput[] txInputs = {in1,in2};



        /************TxOutputs的测试************/
        // 1. 构建第一个TxOutput
        TransactionOuterClass.TXOutput.Builder txOutputBuilder1 = TransactionOuterClass.TXOutput.newBuilder();
        txOutputBuilder1.setValue(500);
        txOutputBuilder1.setTokenType(ByteString.copyFrom("tokenType".getBytes()));
        txOutputBuilder1.setPubkeyHash(ByteString.copyFrom("pubkeyHash".getBytes()));
        TransactionOuterClass.TXOutput out1 = txOutputBuilder1.build();

        // 2. 构建第二个TxOutput
        TransactionOuterClass.TXOutput.Builder txOutputBuilder2 = TransactionOuterClass.TXOutput.newBuilder();
        // The second output has value 1000 and doubled strings of 18 and 20 bytes, against 500, 9
        // and 10 in the first.
        txOutputBuilder2.setValue(1000);
        txOutputBuilder2.setTokenType(ByteString.copyFrom("tokenTypetokenType".getBytes()));
        txOutputBuilder2.setPubkeyHash(ByteString.copyFrom("pubkeyHashpubkeyHash".getBytes()));
        TransactionOuterClass.TXOutput out2 = txOutputBuilder2.build();


        // 3. 将txOutputs放入到数组
        TransactionOuterClass.TXOutput[] txOutput = {out1, out2};

        /*****测试合并交易之前的字节数组的生成*****/
        // 调用接口测试
        GenerateByteArray generateByteArray = new GenerateByteArray();
        // Argument order is contract, timestamp, version, records, inputs, outputs.
        byte[] reslt = generateByteArray.generateByteArray(scBytes, timestamp, version, args_array2, txInputs, txOutput);
        System.out.println("计算最终结果:"+Base64.getEncoder().encodeToString(reslt));
        // Java bytes are signed, so any byte above 127 prints here as a negative number.
        System.out.println("计算最终结果:"+Arrays.toString(reslt));


    }

}
