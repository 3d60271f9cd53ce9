/*
 * Runs a manual check: opens a connection through ConnAdmin, asks KeyGenarateMgr for key data with
 * "CCT" and 1, and prints start and end times plus the result's key string, message code and
 * description.
 */
package com.fenreren.test;

import com.callavo.framework.ConnAdmin;
import com.callavo.framework.Result;
import com.callavo.mgr.KeyGenarateMgr;

import java.sql.Connection;
import java.util.Date;

public class Test {

    public static void main(String[] args){ 
        
        String userID 		= "001";
        String profileID 	= "";

        // conn is null if getConn failed, and it is passed on as is.
        Connection conn = ConnAdmin.getConn(userID, profileID);
        
        System.out.println("Start Time :" + new Date());
        Result  res = KeyGenarateMgr.getKeyDataMgr(conn, "CCT", 1);
        System.out.println("End Time :" + new Date());
        System.out.println(res.getKeyString());
        System.out.println(res.getMsgCode());
        System.out.println(res.getMsgDesc());
    }

}
