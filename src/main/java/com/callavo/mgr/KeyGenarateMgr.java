/*
 * Hands out keys from a counter table. The single method increments a counter row and reads it
 * back within one transaction, and reports success or failure through a Result instead of
 * throwing.
 */
package com.callavo.mgr;

import com.callavo.framework.ConnAdmin;
import com.callavo.framework.Result;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class KeyGenarateMgr {

    // Adds aCount to the aKeyType row of KeyTable in one transaction and returns the type followed by
    // the new value; closes aConn. Failures come back as msgCode 0014.
    public static Result getKeyDataMgr(Connection aConn, String aKeyType, int aCount) {
        Result l_res = new Result();
        // The table name is joined into the SQL text, while the type and count go in as bound
        // parameters.
        String l_table = ConnAdmin.schemaName + "KeyTable";
        // Try-with-resources closes the caller's connection on every path, so each call needs a
        // fresh connection.
        try (Connection l_conn = aConn) {
            // A null connection is reported through the catch block as a 0014 result rather than
            // raising a NullPointerException.
            if (l_conn == null) {
                throw new Exception("No database connection");
            }
            // Turning off auto-commit keeps the increment and the read-back in one transaction
            // until the commit below.
            l_conn.setAutoCommit(false);
            PreparedStatement l_update = l_conn.prepareStatement("UPDATE " + l_table + " SET KeyValue = KeyValue + ? WHERE KeyType = ?");
            l_update.setInt(1, aCount);
            l_update.setString(2, aKeyType);
            // Zero updated rows means no row exists for this type, and no row is created for it.
            if (l_update.executeUpdate() == 0) {
                throw new Exception("Unknown key type " + aKeyType);
            }
            PreparedStatement l_select = l_conn.prepareStatement("SELECT KeyValue FROM " + l_table + " WHERE KeyType = ?");
            l_select.setString(1, aKeyType);
            ResultSet l_rs = l_select.executeQuery();
            l_rs.next();
            long l_value = l_rs.getLong(1);
            l_conn.commit();
            // For example, type "CCT" with a stored value of 3 gives "CCT3".
            l_res.setKeyString(aKeyType + l_value);
            l_res.setMsgCode("0000");
            l_res.setMsgDesc("Success");
        } catch (Exception e) {
            // On failure keyString stays empty and the exception message becomes the description.
            l_res.setMsgCode("0014");
            l_res.setMsgDesc(e.getMessage());
        }
        return l_res;
    }
}
