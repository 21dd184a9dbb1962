package com.lanvedor.web.dual.app.scanner.utils;

/**
 * The file names of the scripts bundled in the assets, by their short key: "wwjs" is the advanced
 * web script, which carries its version header. Any other key is taken as a file name already.
 */
public final class AssetNames {
    private AssetNames() {
    }

    public static String resolve(String key) {
        // The constant comes first, so a null key does not throw and is returned as it is.
        if ("wwjs".equals(key)) {
            return "advanced_whatsweb.js";
        }
        return key;
    }
}
