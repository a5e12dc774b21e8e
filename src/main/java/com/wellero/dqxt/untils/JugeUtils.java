/*
 * Returns true only for the SYSADMIN, HR and PLATFORM role values from RoleType; every other
 * integer yields false.
 */
package com.wellero.dqxt.untils;

import com.wellero.dqxt.entity.type.RoleType;

public class JugeUtils {
    public static boolean  hasPermission(int role){
        if (role== RoleType.SYSADMIN.getValue() || role==RoleType.HR.getValue() ||role==RoleType.PLATFORM.getValue())
            return true;
        return false;
    }
}
