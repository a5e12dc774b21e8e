/*
 * Hands out one shared string-to-string map, created on the first call and returned unchanged
 * afterwards.
 */
package com.wellero.dqxt.untils;

import java.util.HashMap;

public class MsgMap {
    private static HashMap<String,String> msgMap;
    public static HashMap<String,String> initialize(){
        if (msgMap == null) {
            msgMap = new HashMap<>();
        }
        return msgMap;
    }
}
