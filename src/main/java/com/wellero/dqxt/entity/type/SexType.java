/*
 * Maps codes 1 and 2 to the labels in str, matched by position in array().
 */
package com.wellero.dqxt.entity.type;

public enum  SexType {
    MAN(1),WOMAN(2);
    public static final String [] str = new String [] {"男","女"};

    private int value;

    public int getValue() {
        return value;
    }

    SexType(int v) {
        this.value = v;
    }

    public static String getStringByValue(Integer val) {
        String res = "";
        // The null check in the loop guard prevents unboxing null below; val=2 returns str[1],
        // while null or any other code returns an empty string.
        for (int i = 0; val != null && i < array().length; i++) {
            if (array()[i].getValue() == val) {
                res = str[i];
                break;
            }

        }
        return res;
    }

    public static SexType[] array() {
        return  new SexType[]{MAN,WOMAN};
    }
}
