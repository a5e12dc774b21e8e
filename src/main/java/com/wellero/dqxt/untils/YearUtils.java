/*
 * Supplies year strings for pickers: the previous year, and the years from 2016 through the
 * current one. Both are computed on first use and cached for the life of the process.
 */
package com.wellero.dqxt.untils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * <年份转换工具类>
 */

public class YearUtils {

    private static String[] yearList = null;
    private static String preYear = null;
    public static String getPreYear() {
        // Computed once, so the value does not roll over if the process stays alive across a new
        // year.
        if(preYear == null){
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -1);
            preYear = cal.get(Calendar.YEAR)+"";
        }
        return  preYear;
    }
    /**
     * 获得的年份列表
     */
    public static String[] getYearList() {

        if(yearList == null){
            Calendar cal = Calendar.getInstance();
            List<Integer> list = new ArrayList<>();
            // Walks back one year at a time down to 2016 inclusive; if the clock is earlier than
            // 2016 the list stays empty.
            while(cal.get(Calendar.YEAR)>=2016) {
                list.add(cal.get(Calendar.YEAR));
                cal.add(Calendar.YEAR, -1);
            }
            // Reversing gives ascending order, so with the current year 2016+N the array holds N+1
            // entries starting at "2016".
            Collections.reverse(list);
            String[] yearList = new String[list.size()];
            for (int i = 0;i < list.size();i++){
                yearList[i] = list.get(i)+"";
            }
            // The local array shadows the field, so the static field must be assigned explicitly
            // for the cache to take effect.
            YearUtils.yearList = yearList;
        }
        return yearList;
    }
}
