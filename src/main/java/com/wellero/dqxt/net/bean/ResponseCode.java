/*
 * Maps the result codes 0 to 4 to named constants and tests raw int codes against them.
 */
package com.wellero.dqxt.net.bean;

/**
 * 响应结果
 */

public enum ResponseCode {
    NO(0),YES(1), NOTONLINE(2), ERR(3), FIN(4);
    private final int value;

    ResponseCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


    public static boolean isSuccess(int val){
        return val==YES.getValue();
    }

    /**
     * Any value except 2 counts as logged in, so isLogin(5) and isLogin(-1) both return true.
     */
    public static boolean isLogin(int val){
        return val != NOTONLINE.getValue();

    }
}
