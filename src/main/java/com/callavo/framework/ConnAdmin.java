/*
 * Opens a JDBC connection from settings read out of KeyTableConnectionConfig.txt, which ReadFile
 * finds under the mBanking360 environment variable path joined after the application path. The
 * first five lines give the driver class, URL, user name, an encrypted password that
 * DESedeEncryption decrypts before connecting, and a schema prefix kept in the shared static
 * schemaName. Any exception is logged when ServerGlobal allows it, and null is returned.
 */
package com.callavo.framework;

import com.callavo.shared.ServerGlobal;
import com.callavo.util.GeneralUtil;
import com.callavo.util.ReadFile;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;

import password.DESedeEncryption;

public class ConnAdmin {

	public static String servername = "";
	public static String port = "";
	public static String instance = "";
	public static String dbname = "";
	public static String dbUsr = "";
	public static String dbPwd = "";
	public static String connType = "";
	public static String schemaName = "";

	static String path = "";
	static String url = "";
	static DESedeEncryption myEncryptor;

	public static Connection getConn(String oId, String externalpath) {

		Connection ret = null;
		String driver = "";
		String url = "";
		String userID = "";
		String password = "";

		try {

			myEncryptor = new DESedeEncryption();
			// Config lines: Driver:, URL:, UserName:, Password: (encrypted), schema
			ArrayList<String> conn = ReadFile.readConnection(System.getenv("mBanking360") + "\\KeyTableConnectionConfig.txt");

			// An empty file skips parsing, so Class.forName receives an empty driver name and
			// throws into the catch.
			if (conn.size() > 0) {
				// Each value is the text after its label; a line lacking the label throws
				// ArrayIndexOutOfBoundsException, which ends in a null return.
				driver = conn.get(0).split("Driver:")[1];
				url = conn.get(1).split("URL:")[1];
				userID = conn.get(2).split("UserName:")[1];
				password = conn.get(3).split("Password:")[1];
				String schema[] = conn.get(4).split(":");
				// A schema line such as "Schema: dbo" sets schemaName to "dbo."; a blank value
				// leaves the earlier schemaName unchanged.
				if (schema.length > 1) {
					if (!schema[1].trim().equals("") && !schema[1].trim().equals(null))
						schemaName = schema[1].trim() + ".";
				}
			}

			Class.forName(driver);

			ret = DriverManager.getConnection(url, userID, myEncryptor.decrypt(password));

		} catch (Exception e) {
			if (ServerGlobal.isWriteLog()) {
				ArrayList<String> l_err = new ArrayList<>();
				l_err.add("");
				l_err.add("=============================================================================");
				l_err.add("Time :" + GeneralUtil.getTime());
				l_err.add("getConn function in ConnAdmin :" + e.toString());
				l_err.add("---------------------------------------------------------------------------");
				GeneralUtil.writeLog(l_err);
			}
		}
		return ret;
	}
}
