/*
 * Reads a text file into a list of its lines, with ServerGlobal.getAppPath() prefixed to the given
 * path.
 */
package com.callavo.util;

import com.callavo.shared.ServerGlobal;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

public class ReadFile {

    public static ArrayList<String> readConnection(String aFilePath) throws Exception {
        ArrayList<String> l_result = new ArrayList<>();
        try {
            
            // Lines keep file order without terminators, and an empty file gives an empty list.
            BufferedReader l_BufferedReader = new BufferedReader(new FileReader(ServerGlobal.getAppPath()+aFilePath));
            String l_str = "";
            while ((l_str = l_BufferedReader.readLine()) != null) {
                l_result.add(l_str);
            }
            
            l_BufferedReader.close();
            return l_result;
        } catch (Exception e) {
            // Errors are rethrown unchanged, so a missing file reaches the caller's catch.
            throw e;
        }

    }
}
