/*
 * Builds the JSON "SC" payloads and the argument arrays for installing, invoking and destroying a
 * contract. Each SC starts from newSmartContract, which fills in only type, name and version.
 * Install also packs the folder at path into a tar.gz and stores it Base64-encoded as the content.
 * Gson serializes each SC, and it is returned as UTF-8 bytes, while the invocation arguments are
 * built separately by make_Args_ParametersForCreateTransaction.
 */
package com.lorvomex.smartcontact;

import com.google.gson.Gson;
import com.java.tar.gz.GetByteOfPackedFileByPath;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * SmartContractDocker 构造合约安装、合约调用及合约销毁交易的 SC（json）与参数
 *
 */
public class SmartContractDocker {

	// 安装合约：path 文件夹打包为 tar.gz，Base64 后作为合约内容
	public byte[] make_sc_ParametersForInstallConstract(String name, String version, String path) throws IOException {
		// Fails early, with the path as the message, when the path is missing or is a plain file,
		// before any packing work starts.
		if (!new File(path).isDirectory()) {
			throw new FileNotFoundException(path);
		}
		SmartContract sc = newSmartContract(SmartContract.InstallSC, name, version);
		byte[] targz = new GetByteOfPackedFileByPath().getByteOfPackedFileByPath(path);
		sc.setContent(Base64.getEncoder().encodeToString(targz));
		return new Gson().toJson(sc).getBytes(StandardCharsets.UTF_8);
	}

	// 合约流程的 SC
	public byte[] make_sc_ParametersForCreateTransaction(String name, String version, String method, String... args) {
		return new Gson().toJson(newSmartContract(SmartContract.CreateTransaction, name, version)).getBytes(StandardCharsets.UTF_8);
	}

	// 合约流程的参数：第 0 个为方法名，其后依次为各参数
	public byte[][] make_Args_ParametersForCreateTransaction(String name, String version, String method, String... args) {
		// Slot 0 holds the method name, so method "init" with args "a" and "100" yields three
		// entries, and a call with no args yields an array of length one.
		byte[][] argsbytes = new byte[args.length + 1][];
		argsbytes[0] = method.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < args.length; i++) {
			argsbytes[i + 1] = args[i].getBytes(StandardCharsets.UTF_8);
		}
		return argsbytes;
	}

	// 销毁合约的 SC
	public byte[] deleteConstract(String name, String version) {
		return new Gson().toJson(newSmartContract(SmartContract.DestorySC, name, version)).getBytes(StandardCharsets.UTF_8);
	}

	private SmartContract newSmartContract(int type, String name, String version) {
		SmartContract sc = new SmartContract();
		sc.setType(type);
		sc.setName(name);
		sc.setVersion(version);
		return sc;
	}

}
