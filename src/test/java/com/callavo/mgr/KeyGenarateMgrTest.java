/*
 * Tests key generation against an in-memory H2 database. The tests rewrite a config file that
 * ConnAdmin.getConn is given, and the class setup creates the table once. DB_CLOSE_DELAY=-1 keeps
 * the database alive between connections, and each call gets a new connection because
 * getKeyDataMgr closes it.
 */
package com.callavo.mgr;

import static org.junit.Assert.*;

import com.callavo.framework.ConnAdmin;
import com.callavo.framework.Result;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import org.junit.BeforeClass;
import org.junit.Test;

public class KeyGenarateMgrTest {

    // Four of the five lines; the password "sa" is encrypted as the README says.
    static final String LINES = "Driver:org.h2.Driver\nURL:jdbc:h2:mem:keys;DB_CLOSE_DELAY=-1\nUserName:sa\nPassword:zw/xG2m9l/o=\n";

    static void writeConfig(String aText) throws Exception {
        // The path is built from the mBanking360 environment variable with a backslash separator.
        Files.writeString(Paths.get(System.getenv("mBanking360") + "\\KeyTableConnectionConfig.txt"), aText);
    }

    @BeforeClass
    public static void createTable() throws Exception {
        writeConfig(LINES + "Schema:keys\n");
        try (Connection l_conn = ConnAdmin.getConn("001", "")) {
            // The consecutive-key test needs the script to start CCT at 0.
            l_conn.createStatement().execute("CREATE SCHEMA keys; SET SCHEMA keys; RUNSCRIPT FROM 'classpath:KeyTable.sql'");
        }
    }

    @Test
    public void givesConsecutiveKeys() throws Exception {
        Connection l_conn = ConnAdmin.getConn("001", "");
        // The counter goes from 0 to 1, giving "CCT1", and then adding 2 gives "CCT3".
        assertEquals("CCT1", KeyGenarateMgr.getKeyDataMgr(l_conn, "CCT", 1).getKeyString());
        assertTrue(l_conn.isClosed());
        Result l_res = KeyGenarateMgr.getKeyDataMgr(ConnAdmin.getConn("001", ""), "CCT", 2);
        assertEquals("CCT3", l_res.getKeyString());
        assertEquals("0000", l_res.getMsgCode());
        assertEquals("Success", l_res.getMsgDesc());
    }

    @Test
    public void failuresGive0014() throws Exception {
        // XYZ matches no row, so the update changes nothing.
        Result l_res = KeyGenarateMgr.getKeyDataMgr(ConnAdmin.getConn("001", ""), "XYZ", 1);
        assertEquals("0014", l_res.getMsgCode());
        assertEquals("", l_res.getKeyString());

        // Without the Schema line, getConn is expected to return null, which exercises the
        // null-connection branch.
        writeConfig(LINES);
        Connection l_conn = ConnAdmin.getConn("001", "");
        assertNull(l_conn);
        assertEquals("0014", KeyGenarateMgr.getKeyDataMgr(l_conn, "CCT", 1).getMsgCode());
        // Puts the Schema line back so later tests can connect.
        writeConfig(LINES + "Schema:keys\n");
    }
}
