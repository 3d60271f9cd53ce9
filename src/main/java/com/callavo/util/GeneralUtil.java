/*
 * Static helpers that format the current time as text and append lines to an error log file.
 */
package com.callavo.util;

import com.callavo.shared.ServerGlobal;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GeneralUtil {

    public static String getTime() {
        // HH is the 24-hour clock. A new formatter on each call avoids sharing SimpleDateFormat
        // across threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // Appends the lines to ErrorLog.txt under the app path.
    public static void writeLog(ArrayList<String> aLines) {
        // The true flag opens the file in append mode, so earlier entries are kept.
        try (PrintWriter l_writer = new PrintWriter(new FileWriter(ServerGlobal.getAppPath() + "ErrorLog.txt", true))) {
            for (String l_line : aLines) {
                l_writer.println(l_line);
            }
        } catch (IOException e) {
            // I/O failures are only printed, so callers never learn a write was lost.
            e.printStackTrace();
        }
    }
}
