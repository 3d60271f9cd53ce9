package com.callavo.shared;

public class ServerGlobal {

    // Prefix of every file path; empty, so paths stand as they are given.
    public static String getAppPath() {
        return "";
    }

    public static boolean isWriteLog() {
        return true;
    }
}
