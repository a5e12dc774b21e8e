/*
 * Answers whether a region id is in a fixed set filled once when the class loads.
 */
package com.wellero.dqxt.untils;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    private static List<Integer> reginList = new ArrayList<>();
    public static boolean isHaveMap(int reginId){
        // List lookup boxes the id and compares by value, so a linear scan over 13 entries.
        return reginList.contains(reginId);
    }
    // 有地图的地区 id
    static {
        reginList.add(975);
        reginList.add(938);
        reginList.add(1007);
        reginList.add(1021);
        reginList.add(1022);
        reginList.add(1023);
        reginList.add(1024);
        reginList.add(1025);
        reginList.add(1026);
        reginList.add(1027);
        reginList.add(1028);
        reginList.add(1029);
        reginList.add(2842);
    }
}
