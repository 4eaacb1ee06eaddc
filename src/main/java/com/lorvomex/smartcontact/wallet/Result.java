package com.lorvomex.smartcontact.wallet;

import com.google.gson.JsonElement;

import java.util.Map;

/*
 * Result is the execution result of a transaction recorded on the chain
 */
public class Result {
    int status;
    String message;
    Map<String, String> changedKv;
    // kept as JSON, toString() gives the JSON text of the chaincode response
    JsonElement response;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getChangedKv() {
        return changedKv;
    }

    public JsonElement getResponse() {
        return response;
    }
}
