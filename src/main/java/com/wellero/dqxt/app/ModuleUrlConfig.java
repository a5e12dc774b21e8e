/*
 * Shares one mutable holder of module URL strings, an integer list and counters; initialize()
 * creates it on the first call and returns that same object afterwards.
 */
package com.wellero.dqxt.app;

import java.util.ArrayList;
import java.util.List;

public class ModuleUrlConfig {
    private static ModuleUrlConfig moduleUrlConfig;

    public Integer used = null;
    public List<String> ModuleUrls = new ArrayList<>();
    public List<Integer> ModuleDisable = new ArrayList<>();
    public int modulesSize;

    public static ModuleUrlConfig initialize() {
        if (moduleUrlConfig == null)
            moduleUrlConfig = new ModuleUrlConfig();
        return moduleUrlConfig;
    }
}
