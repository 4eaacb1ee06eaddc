/*
 * Builds, hashes, signs and submits transactions that store data or install, call and destroy
 * contracts. Each public operation ends in one of the two invokeTransaction overloads. That
 * overload stamps the current time and version 3 and hashes a byte array built from the payload,
 * using the YAML-configured hash type. It signs that hash with the configured crypt type,
 * assembles a protobuf Transaction and passes it to Client.creatNewTransaction. Results come back
 * as a list with the peer's BlockchainBool at index 0 and the Transaction at index 1. The _format
 * variants return a Gson-serialized Status instead, with state 400 and the exception message on
 * failure.
 */
package com.lorvomex.smartcontact;

import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.security.cipher.sm.Util;
import com.lorvomex.bitstream.GenerateByteArray;
import com.lorvomex.format.StoreFormat;
import com.lorvomex.resultDescription.Status;
import com.lorvomex.sdk.Client;
import com.lorvomex.setoption.ChooseCryptType;
import com.lorvomex.setoption.ChooseHashType;
import com.lorvomex.yaml.YamlLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import peer.PeerOuterClass;
import peer.PeerOuterClass.BlockchainBool;

import transaction.TransactionOuterClass;
import transaction.TransactionOuterClass.TXInput;
import transaction.TransactionOuterClass.TXOutput;
import transaction.TransactionOuterClass.Transaction;
import transaction.TransactionOuterClass.TransactionHeader;

/**
 * SmartContract 此类包含构造交易所需的字段，提供交易、存证、合约安装、合约调用及合约销毁接口
 * 
 *
 */
public class SmartContract{
	public static Log log = LogFactory.getLog(SmartContract.class);
	/**
	 * The instance fields form the store payload: Gson writes them under these exact names and, by
	 * default, omits any that are null.
	 */
	public String Name; //合约名
	public String Content; //合约内容
	public String Version; //合约版本
	public int Type;  //交易类型
	
	/**
	 * Transaction-type codes. Because they are static, Gson leaves them out when it serializes an
	 * instance.
	 */
	static int DestorySC=0;
	static int InstallSC=1;
	static int CreateTransaction=2;
	public static int Store=4;
	
	/**
	 * Submits a transaction with no inputs or outputs. The hashed bytes cover sc, the timestamp,
	 * version 3 and args. The header then carries the same timestamp and version, so its values
	 * match what was hashed. Exceptions from hashing, signing or the client propagate to the
	 * caller.
	 */
	public List<Object> invokeTransaction(byte[] sc ,byte[][]args) throws Exception {
		int blockchainversion=3;//区块链的版本
		//（一）相关参数的获取/产生
		//1.时间戳
	   	Date date = new Date();  
		   String timestampstr=String.valueOf(date.getTime());
		   log.info("时间戳:"+timestampstr);
		   // Converting to a string and parsing it back yields the same millisecond value that
		   // getTime returned.
		   long  timestamp=Long.parseLong(timestampstr);
	   	//2.由SC，时间戳，区块链版本，args构造待哈希的字节数组
	    GenerateByteArray generateByteArray=new GenerateByteArray();
        byte[] associatedArray= generateByteArray.generateByteArray(sc,timestamp,blockchainversion,args);
        Base64.Encoder encoder = Base64.getEncoder();  
		
	   	//2.将生成的相关参数加入header的protor，再加入protor message，生成交易
	    TransactionOuterClass.TransactionHeader.Builder hdbuilder=TransactionHeader.newBuilder();
	    hdbuilder.setVersion(blockchainversion);
	    hdbuilder.setTimestamp(timestamp);
	  //3.读取yaml配置以确定哈希，加密类型
    	String hashtype=YamlLoader.getYamlLoader().getHashtype();
    	log.info("哈希类型:"+hashtype);
    	String crypttype=YamlLoader.getYamlLoader().getCrypttype();
    	log.info("加密类型:"+crypttype);
	  //4.选择哈希算法生成哈希
    	ChooseHashType chooseHashType=new ChooseHashType();
    	// Hashing comes before signing because the signature is computed over hashbytes, not over
    	// associatedArray.
    	byte[] hashbytes = chooseHashType.selectHashType(hashtype,associatedArray);	
    	//5.选择加密算法生成签名
    	ChooseCryptType chooseCryptType=new ChooseCryptType();
    	byte[] signbytes = chooseCryptType.selectCryptType(crypttype,hashbytes);	
	    // The header holds only the digest and the signature. The raw sc and args go into the
	    // transaction body below.
	    hdbuilder.setTransactionHash(ByteString.copyFrom(hashbytes));//将哈希加入TxHash
		hdbuilder.setTransactionSign(ByteString.copyFrom(signbytes));//将签名加入TxSign
		//6.build生成protor的message
		 TransactionHeader txhd=hdbuilder.build();
		 TransactionOuterClass.Transaction.Builder txbuild=TransactionOuterClass.Transaction.newBuilder();
		 txbuild.setHeader(txhd);
			//2.将原始数据加入protor
		 txbuild.setSmartContract(ByteString.copyFrom(sc));
		{
			// Each argument becomes a repeated SmartContractArgs entry in array order, and an
			// empty args array adds none.
			for(int i=0;i<args.length;i++)
			{
				ByteString b=ByteString.copyFrom(args[i]);
				txbuild.addSmartContractArgs(b);	
				log.info("--args--");
			}
		}

		 //6.build生成protor的message
		 TransactionOuterClass.Transaction tx=txbuild.build();
		 log.info("-----------------------------交易业务接口哈希-----------------------------------");
		 //哈希的base64格式
		 encoder = Base64.getEncoder();  
		// The Base64 form of the header hash is used only for the log line.
		String txencodedText = encoder.encodeToString((tx.getHeader().getTransactionHash().toByteArray()));
		log.info("交易哈希base64格式:"+txencodedText);
		//(四)创建客户端
    	Client client=new Client();
    	//6.交易接口，接受交易，返回交易状态ok
    	PeerOuterClass.BlockchainBool respBool=client.creatNewTransaction(tx);
		// Callers cast the entries by position, so the reply must stay at index 0 and the
		// transaction at index 1.
		List<Object>list=new ArrayList<Object>();
		list.add(0,respBool);
		list.add(1,tx);
		return list;
	}
	/**
	 * Follows the same flow as the two-argument overload, but the inputs and outputs are also fed
	 * into the hashed bytes. Here hashing and signing run before the header builder is created,
	 * and the YAML hash and crypt types are read without being logged.
	 */
	public List<Object> invokeTransaction(byte[] sc ,byte[][]args,TXInput[] inputs,TXOutput[] outputs) throws Exception {
		int blockchainversion=3;//区块链的版本
		//（一）相关参数的获取/产生
		//1.时间戳
	   	Date date = new Date();  
		   String timestampstr=String.valueOf(date.getTime());
		   log.info("时间戳:"+timestampstr);
		   long  timestamp=Long.parseLong(timestampstr);
	   	//2.由SC，时间戳，区块链版本，args，TxInput，TxOutput构造待哈希的字节数组
	    GenerateByteArray generateByteArray=new GenerateByteArray();
        byte[] associatedArray= generateByteArray.generateByteArray(sc,timestamp,blockchainversion,args,inputs,outputs);
        
        Base64.Encoder encoder = Base64.getEncoder();  
  
    	ChooseHashType chooseHashType=new ChooseHashType();
    	byte[] hashbytes = chooseHashType.selectHashType(YamlLoader.getYamlLoader().getHashtype(),associatedArray);	
    	ChooseCryptType chooseCryptType=new ChooseCryptType();
    	byte[] signbytes=chooseCryptType.selectCryptType(YamlLoader.getYamlLoader().getCrypttype(),hashbytes);
	   	//2.将生成的相关参数加入header的protor，再加入protor message，生成交易
	    TransactionHeader.Builder hdbuilder=TransactionHeader.newBuilder();
//	    2.1.获取版本号
	    hdbuilder.setVersion(blockchainversion);
//	    2.2.时间戳
	    hdbuilder.setTimestamp(timestamp);
//		4.初始化交易哈希
	    hdbuilder.setTransactionHash(ByteString.copyFrom(hashbytes));
//	  5.初始化交易的签名
		hdbuilder.setTransactionSign(ByteString.copyFrom(signbytes));
		//6.build生成protor的message
		 TransactionHeader txhd=hdbuilder.build();
		 Transaction.Builder txbuild=Transaction.newBuilder();
		 txbuild.setHeader(txhd);
			//2.将原始数据加入protor
		 txbuild.setSmartContract(ByteString.copyFrom(sc));
		{
			for(int i=0;i<args.length;i++)
			{
				ByteString b=ByteString.copyFrom(args[i]);
				txbuild.addSmartContractArgs(b);	
				log.info("--args--");
			}
		}
		{
			// Inputs and then outputs are appended after args in array order. Empty arrays add
			// nothing.
			for(int i=0;i<inputs.length;i++)
			{
				txbuild.addTxInput(inputs[i]);//addVin
				log.info("--Vin--");
			}
		}
		{
			for(int i=0;i<outputs.length;i++)
			{
				txbuild.addTxOutput(outputs[i]);
				log.info("--Vout--");
			}
		}	
		//6.build生成protor的message
		 Transaction tx=txbuild.build();
		 log.info("-----------------------------交易业务接口哈希-----------------------------------");
		 //哈希的base64格式
		 encoder = Base64.getEncoder();  
		String txencodedText = encoder.encodeToString((tx.getHeader().getTransactionHash().toByteArray()));
		log.info("交易哈希base64格式:"+txencodedText);
		//(四)创建客户端
    	Client client=new Client();
    	//6.交易接口，接受交易，返回交易状态ok
    	PeerOuterClass.BlockchainBool respBool=client.creatNewTransaction(tx);
		List<Object>list=new ArrayList<Object>();
		list.add(0,respBool);
		list.add(1,tx);
		return list;
	}
	
//	获取数据存证结果	
	public List<Object> store(byte[] any) throws Exception {
		SmartContract smartContract=new SmartContract();
		 smartContract.setType(Store);//存证类型
		 Gson gson=new Gson();  
		   String str = gson.toJson(smartContract);  
		   System.out.println(str); 
		   // getBytes encodes the JSON with the platform default charset.
		   byte[]sbytes=str.getBytes();
//		   2.参数输入(参数类型为二位的字节数组)
		   byte[][]args_dyadicbytes={any};//合约流程的参数为any的字节数组
	  List<Object> list=invokeTransaction(sbytes, args_dyadicbytes);
	  //获取存证是否成功
	  PeerOuterClass.BlockchainBool blockchainBool=(BlockchainBool) list.get(0);
	    log.info("存证交易是否成功："+blockchainBool.getOk());
		Transaction tx=(Transaction) list.get(1);
		//获取存证返回的hash值
		  byte[] hashdatabytes=tx.getHeader().getTransactionHash().toByteArray();
		    Base64.Encoder encoder = Base64.getEncoder();  
		String encodedText = encoder.encodeToString(hashdatabytes);
	    log.info("存证哈希base64格式:"+encodedText);
	
		return list;
	}
	/**
	 * Works like store(byte[]) but goes through the overload that also hashes the given inputs and
	 * outputs and attaches them to the transaction.
	 */
	public List<Object> store(byte[] any,int duplicatePolicyByTime,TXInput[] inputs,TXOutput[] outputs) throws Exception {
		SmartContract smartContract=new SmartContract();
		 smartContract.setType(Store);
		 Gson gson=new Gson();  
		   String str = gson.toJson(smartContract);  
		   System.out.println(str); 
		   byte[]sbytes=str.getBytes();//sc的字节数组
//		   2.参数输入(参数类型为二位的字节数组)
		   byte[][]args_dyadicbytes={any};//合约流程的参数为any的字节数组
	  List<Object> list=invokeTransaction(sbytes, args_dyadicbytes,inputs,outputs);
	  //获取存证是否成功
	  BlockchainBool blockchainBool=(BlockchainBool) list.get(0);
	    log.info("存证交易是否成功："+blockchainBool.getOk());
		Transaction tx=(Transaction) list.get(1);
//		获取存证返回的hash值
		  byte[] hashdatabytes=tx.getHeader().getTransactionHash().toByteArray();
		    Base64.Encoder encoder = Base64.getEncoder();  
		String encodedText = encoder.encodeToString(hashdatabytes);
	    log.info("存证哈希base64格式:"+encodedText);
		return list;
	}
	/**
	 * Returns JSON instead of throwing. On success it returns a Status whose data is a StoreFormat
	 * holding the peer's OK flag and the Base64 transaction hash as Figure. Any exception from
	 * submission becomes a Status with state 400 and the exception message.
	 */
	public String store_format(byte[] any,int duplicatePolicyByTime,TXInput[] inputs,TXOutput[] outputs) {
		SmartContract smartContract=new SmartContract();
		smartContract.setType(Store);
		 Gson gson=new Gson();  
		   String str = gson.toJson(smartContract); 
		   System.out.println(str); 
		   byte[]sbytes=str.getBytes();//sc的字节数组
//		   2.参数输入(参数类型为二位的字节数组)
		   byte[][]args_dyadicbytes={any};//合约流程的参数为any的字节数组
		   try {
			    List<Object> list=invokeTransaction(sbytes, args_dyadicbytes,inputs,outputs);
//			    获取存证是否成功
			    BlockchainBool blockchainBool=(BlockchainBool) list.get(0);
			    log.info("存证交易是否成功："+blockchainBool.getOk());
				Transaction tx=(Transaction) list.get(1);
//				获取存证返回的hash值
				byte[] hashdatabytes=tx.getHeader().getTransactionHash().toByteArray();
			    Base64.Encoder encoder = Base64.getEncoder();  
			    String encodedText = encoder.encodeToString(hashdatabytes);
			    log.info("存证哈希base64格式:"+encodedText);
			    StoreFormat storeFormat=new StoreFormat();
			    storeFormat.OK=blockchainBool.getOk();
			    storeFormat.Figure=encodedText;
				Status status=new Status();
				// A failure while filling or serializing the status is reported on the same Status
				// object, with state 400 and the exception message.
				try {
					status.setData(storeFormat);
					return gson.toJson(status);
				} catch (Exception e) {
					e.printStackTrace();
				    status.setState(400);
				    status.setMessage(e.getMessage());
					return gson.toJson(status);
				}
		    } catch (Exception e1) {
			    e1.printStackTrace();
			    Status status=new Status();
				status.setState(400);
				status.setMessage(e1.getMessage());
				return gson.toJson(status);
		    }
	   
	}
	
	//	获取安装智能合约结果
	public List<Object> installSmartContract(String name,String version,String path) throws Exception {
		//安装合约
		SmartContractDocker smartContractDocker=new SmartContractDocker();
		byte[] sc=smartContractDocker.make_sc_ParametersForInstallConstract(name, version, path);//安装合约
		byte[][] emptyarray={};//合约参数
	//	3.定义合约的Vin和Vout
		TXInput[] txInputs={};
		TXOutput[] txOutput={};
				//7.发布合约类型的交易
		List<Object> list=invokeTransaction(sc, emptyarray, txInputs, txOutput);
		//获取合约安装是否成功
		PeerOuterClass.BlockchainBool blockchainBool=(BlockchainBool) list.get(0);
		log.info("合约安装是否成功："+blockchainBool.getOk());
				//获取合约hash值
		Transaction tx=(Transaction) list.get(1);
		 byte[] hashdatabytes=tx.getHeader().getTransactionHash().toByteArray();
		 Base64.Encoder encoder = Base64.getEncoder();  
		String encodedText = encoder.encodeToString(hashdatabytes);
		log.info("合约安装哈希base64格式:"+encodedText);
		//8.返回交易结果
		return list;


	}
	/**
	 * The outer catch handles only the IOException from building the install sc, because the inner
	 * catch absorbs every exception raised while submitting. Both failure paths return a state-400
	 * Status, and success puts the Base64 transaction hash in data.
	 */
	public String installSmartContract_format(String name,String version,String path) {
		SmartContractDocker smartContractDocker=new SmartContractDocker();
		byte[] sc;
		try {
			sc = smartContractDocker.make_sc_ParametersForInstallConstract(name, version, path);
			byte[][] emptyarray={};//合约参数
		//	3.定义合约的Vin和Vout
			TXInput[] txInputs={};
			TXOutput[] txOutput={};
					//7.发布合约类型的交易
			try {
				List<Object> list=invokeTransaction(sc, emptyarray, txInputs, txOutput);
			//获取合约安装是否成功
				PeerOuterClass.BlockchainBool blockchainBool=(BlockchainBool) list.get(0);
				log.info("合约安装是否成功："+blockchainBool.getOk());
						//获取合约hash值
				Transaction tx=(Transaction) list.get(1);
				 byte[] hashdatabytes=tx.getHeader().getTransactionHash().toByteArray();
				 Base64.Encoder encoder = Base64.getEncoder();  
				String encodedText = encoder.encodeToString(hashdatabytes);
				log.info("合约安装哈希base64格式:"+encodedText);
			//	8.得到hash值
				Gson gson=new Gson();
				Status status=new Status();
				status.setData(encodedText);
				return gson.toJson(status);
			} catch (Exception e) {
				e.printStackTrace();
				Gson gson=new Gson();
				Status status=new Status();
				status.setState(400);
				status.setMessage(e.getMessage());
				return gson.toJson(status);
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			Gson gson=new Gson();
			Status status=new Status();
			status.setState(400);
			status.setMessage(e1.getMessage());
			return gson.toJson(status);
		}

	}
//	获取合约流程返回结果	
	public List<Object> createNewTransactionByContract(String name,String version,String method,String... args) throws Exception {
		//1.获得合约流程的sc
		SmartContractDocker smartContractDocker=new SmartContractDocker();
		byte[] scbytes=smartContractDocker.make_sc_ParametersForCreateTransaction(name, version, method, args);//合约流程
		//2.参数输入(参数类型为二位的字节数组)
		byte[][] argsbytes=smartContractDocker.make_Args_ParametersForCreateTransaction(name, version, method,args);//合约流程的参数
		SmartContract smartContract=new SmartContract();
		//3.定义合约的Vin和Vout
			TXInput[] txInputs={};
			TXOutput[] txOutput={};
				//7.发布合约类型的交易
		List<Object> list=smartContract.invokeTransaction(scbytes, argsbytes, txInputs, txOutput);
//		获取合约流程是否成功
		PeerOuterClass.BlockchainBool blockchainBool=(BlockchainBool) list.get(0);
		log.info("合约交易是否成功："+blockchainBool.getOk());
				//获取合约hash值
		Transaction tx=(Transaction) list.get(1);
		 byte[] hashdatabytes=tx.getHeader().getTransactionHash().toByteArray();
		 Base64.Encoder encoder = Base64.getEncoder();  
		String encodedText64 = encoder.encodeToString(hashdatabytes);
		log.info("合约交易哈希base64格式:"+encodedText64);
		//16进制
		String hexText16=Util.getHexString(hashdatabytes);
		log.info("合约交易哈希16进制格式:"+hexText16);
		list.add(2, encodedText64);
		return list;

	}
	/**
	 * Building sc and args happens outside the try, so any runtime exception from those two calls
	 * propagates instead of becoming a 400 Status. Only the submission and the handling of its
	 * result are caught, and success returns a Status whose data is the Base64 transaction hash.
	 */
	public String createNewTransactionByContract_format(String name,String version,String method,String... args) {
		//4.获得合约流程的sc
		SmartContractDocker smartContractDocker=new SmartContractDocker();
		byte[] scbytes=smartContractDocker.make_sc_ParametersForCreateTransaction(name, version, method, args);//合约流程
		//2.参数输入(参数类型为二位的字节数组)
		byte[][] argsbytes=smartContractDocker.make_Args_ParametersForCreateTransaction(name, version, method,args);//合约流程的参数
		SmartContract smartContract=new SmartContract();
			//11.定义合约的Vin和Vout
			TXInput[] txInputs={};
			TXOutput[] txOutput={};
				//12.发布合约类型的交易
	        try {
			    List<Object> list=smartContract.invokeTransaction(scbytes, argsbytes, txInputs, txOutput);
	    //		获取合约流程是否成功
		    PeerOuterClass.BlockchainBool blockchainBool=(BlockchainBool) list.get(0);
		    log.info("合约交易是否成功："+blockchainBool.getOk());
				//获取合约hash值
		    Transaction tx=(Transaction) list.get(1);
		    byte[] hashdatabytes=tx.getHeader().getTransactionHash().toByteArray();
		    Base64.Encoder encoder = Base64.getEncoder();  
		    String encodedText64 = encoder.encodeToString(hashdatabytes);
		    log.info("合约交易哈希base64格式:"+encodedText64);
		//    16进制
		    String hexText16=Util.getHexString(hashdatabytes);
		    log.info("合约交易哈希16进制格式:"+hexText16);
		    list.add(2, encodedText64);
		    Gson gson=new Gson();
			Status status=new Status();
			status.setData(encodedText64);
			return gson.toJson(status);
		} catch (Exception e) {
			e.printStackTrace();
			Gson gson=new Gson();
			Status status=new Status();
			status.setState(400);
			status.setMessage(e.getMessage());
			return gson.toJson(status);
		}
	}
//		获取销毁合约交易结果
	public List<Object> destroyContract(String name,String version) throws Exception {
		//销毁合约
		SmartContractDocker smartContractDocker=new SmartContractDocker();
		byte[] destroysc=smartContractDocker.deleteConstract(name, version);//销毁合约
		byte[][] emptyarray={};//合约参数
	//	3.定义合约的Vin和Vout
		TXInput[] inputs={};
		TXOutput[] outputs={};
				//7.发布合约类型的交易
		List<Object> list=invokeTransaction(destroysc, emptyarray, inputs, outputs);
		//获取合约是否销毁成功
		PeerOuterClass.BlockchainBool blockchainBool=(BlockchainBool) list.get(0);
		log.info("销毁是否成功："+blockchainBool.getOk());
		return list;
	}
	
	public static void main(String[] args)  {
	}
	
	
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getVersion() {
		return Version;
	}
	public void setVersion(String version) {
		Version = version;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	
}
