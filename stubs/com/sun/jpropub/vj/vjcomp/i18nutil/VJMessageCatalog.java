package com.sun.jpropub.vj.vjcomp.i18nutil;

import java.util.ResourceBundle;

/**
 * Stand-in for the builder's message catalog: the text of a key comes from the resource bundle
 * named by the key's part before the first dot, and is the key itself where there is none.
 */
public class VJMessageCatalog {
    public static String getMessage(String key) {
        try {
            return ResourceBundle.getBundle(key.substring(0, key.indexOf('.'))).getString(key);
        } catch (Exception e) {
            return key;
        }
    }
}
