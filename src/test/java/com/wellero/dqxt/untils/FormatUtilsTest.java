/*
 * Checks FormatUtils' display strings: fees in yuan with two decimals, byte sizes in the largest
 * unit that reaches 1, durations as a clock, and durations in Chinese unit words.
 */
package com.wellero.dqxt.untils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The texts the price, file and video rows show.
 */
public class FormatUtilsTest {

    @Test
    public void feeHasTwoDecimals() {
        assertEquals("¥12.50", FormatUtils.setFee(12.5));
        assertEquals("¥0.00", FormatUtils.setFee(0));
    }

    @Test
    public void sizeTakesTheLargestUnitFromOneOn() {
        assertEquals("512B", FormatUtils.setBtoKB(512));
        assertEquals("1.00KB", FormatUtils.setBtoKB(1024));
        // 1572864 is 1.5 × 1048576, so it shows as megabytes.
        assertEquals("1.50MB", FormatUtils.setBtoKB(1572864));
        // Integer.MAX_VALUE is 2147483647 bytes, which is 1.9999999991 × 1073741824; rounded to
        // two decimals, that gives 2.00GB.
        assertEquals("2.00GB", FormatUtils.setBtoKB(Integer.MAX_VALUE));
    }

    @Test
    public void durationsAsClockAndInWords() {
        assertEquals("01:15", FormatUtils.secToTime(75));
        // 3725 s is 1 h 2 min 5 s. Hours appear only when there are any, as the 75 s case above
        // shows.
        assertEquals("01:02:05", FormatUtils.secToTime(3725));
        assertEquals("40秒", FormatUtils.setCwTime(40));
        assertEquals("1分15秒", FormatUtils.setCwTime(75));
        // 3605 s keeps its zero minutes, as 0分.
        assertEquals("1小时0分5秒", FormatUtils.setCwTime(3605));
    }
}
