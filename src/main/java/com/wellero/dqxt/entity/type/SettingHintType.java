/*
 * Pairs each of five settings with a hint string resource and a unit string resource; getList
 * returns them in declaration order, the same order as AppSetType.getList.
 */
package com.wellero.dqxt.entity.type;

import com.wellero.dqxt.R;

import java.util.ArrayList;
import java.util.List;

public enum SettingHintType {
    FLOW(R.string.hint_flow, R.string.unit_flow),
    TEMPERATURE(R.string.hint_temperature, R.string.unit_temperature),
    /**
     * PH and RESIDUAL_CHLORINE use their title strings as hints, the same ids AppSetType uses for
     * their names.
     */
    PH(R.string.title_ph, R.string.unit_ph),
    COD(R.string.hint_cod, R.string.unit_cod),
    RESIDUAL_CHLORINE(R.string.title_rc, R.string.unit_rc);
    public final int hintResId;
    public final int TextResId;

    public static ArrayList<SettingHintType> getList() {
        List<SettingHintType> functions = new ArrayList<>();
        functions.add(FLOW);
        functions.add(TEMPERATURE);
        functions.add(PH);
        functions.add(COD);
        functions.add(RESIDUAL_CHLORINE);
        return (ArrayList) functions;
    }

    SettingHintType(int nameResId, int iconResId) {
        this.hintResId = nameResId;
        this.TextResId = iconResId;
    }
}
