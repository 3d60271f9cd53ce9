/*
 * Holds the outcome of a key request: the generated key, a message code and a description. Each
 * field starts as an empty string, so a getter returns null only after a setter is given null.
 */
package com.callavo.framework;

public class Result {

    private String keyString = "";
    private String msgCode = "";
    private String msgDesc = "";

    public String getKeyString() {
        return keyString;
    }

    public void setKeyString(String keyString) {
        this.keyString = keyString;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }
}
