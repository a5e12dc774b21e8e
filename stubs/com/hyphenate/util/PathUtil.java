// Stand-in for the Hyphenate IM SDK's PathUtil (com.hyphenate.util): the folder chat images are kept
// in, under the app's files folder once EMClient is initialised.
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public File getImagePath() {
        Context context = EMClient.getInstance().getContext();
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, "hyphenate/image");
        dir.mkdirs();
        return dir;
    }
}
