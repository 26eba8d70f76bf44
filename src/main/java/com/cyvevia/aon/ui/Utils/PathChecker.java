/*
 * Reports whether a file name contains a forward slash; an empty or null name gives false.
 */
package com.cyvevia.aon.ui.Utils;

public class PathChecker {
    public static boolean containsPathSeparator(String fileName) {
        return invokeLogic(fileName);
    }

    private static boolean invokeLogic(String droFileName) {
        boolean status = false;
        try {
            // A null name throws on isEmpty, and the catch block returns false.
            if(!droFileName.isEmpty() ) {
                status=droFileName.contains("/");
            }
        }catch(Exception e) {
            return status;
        }
        return status;
    }
}
