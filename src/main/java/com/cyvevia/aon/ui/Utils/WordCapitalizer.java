/*
 * Title-cases each word: its first letter is upper-cased and the rest lower-cased, and all other
 * characters stay in place.
 */
package com.cyvevia.aon.ui.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordCapitalizer {
    public static String capitalize(final String line) {
        // Matches case-insensitively and treats é and á as letters, so "mARY ann" becomes "Mary
        // Ann"; digits and spaces end a word.
        String PCASE_REGEX = "([a-z-éá])([a-z-éá]*)";
        Pattern p = Pattern.compile(PCASE_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(line);
        StringBuffer sb = new StringBuffer();
        while(m.find()){
            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(
                    2).toLowerCase());
        }
        return m.appendTail(sb).toString();
    }
}
