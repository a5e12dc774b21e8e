/*
 * Lists five settings, each pairing a title string resource with a code from 0 to 4; getList
 * returns them in code order, so each entry's list index equals its code.
 */
package com.wellero.dqxt.entity.type;

import com.wellero.dqxt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 应用程序设置
 */
public enum AppSetType {
    FLOW(R.string.title_flow, 0),
    TEMPERATURE(R.string.title_temperature, 1),
    PH(R.string.title_ph, 2),
    COD(R.string.title_cod, 3),
    RESIDUAL_CHLORINE(R.string.title_rc, 4);
    public final int nameResId;
    public final int type;

    public static ArrayList<AppSetType> getList() {
        List<AppSetType> functions = new ArrayList<>();
        functions.add(FLOW);
        functions.add(TEMPERATURE);
        functions.add(PH);
        functions.add(COD);
        functions.add(RESIDUAL_CHLORINE);
        // Each call returns a new list; the raw cast holds because the object built above is an
        // ArrayList.
        return (ArrayList) functions;
    }

    AppSetType(int nameResId, int type) {
        this.nameResId = nameResId;
        this.type = type;
    }
}
