/*
 * Enum of two applicability kinds, each pairing an integer code with a display label; the
 * companion maps codes back to constants.
 */
package com.wellero.dqxt.entity.type

import java.util.Arrays
import java.util.Collections

enum class PlanFromType {

    FROMCOMPANY(2, "企业适用"),
    FROMUSER(1, "个人适用");

    var type: Int = 0
    var text: String

    private constructor(type: Int, text: String) {
        this.type = type
        this.text = text
    }

    companion object {
        /**
         * Lists FROMUSER before FROMCOMPANY, the reverse of declaration order, and cannot be
         * modified.
         */
        val arrayList = Collections.unmodifiableList(Arrays.asList(FROMUSER, FROMCOMPANY))

        /**
         * Looks up by code: get(1) gives FROMUSER, get(2) gives FROMCOMPANY, and any other value
         * gives null.
         */
        operator fun get(type: Int): PlanFromType? {
            return if (type == FROMUSER.type) {
                FROMUSER
            } else if (type == FROMCOMPANY.type) {

                FROMCOMPANY
            } else
                null
        }
    }
}
