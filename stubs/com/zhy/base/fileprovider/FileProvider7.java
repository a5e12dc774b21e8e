// Stand-in for FileProvider7 (com.zhy.base.fileprovider), written from this app's calls: the Uri to hand
// a file to another app: a content Uri from the support FileProvider registered under
// "<package>.android7.fileprovider" (paths in res/xml/fileprovider7_paths.xml) from Android 7 on,
// a file Uri before.
package com.zhy.base.fileprovider;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileProvider7 {
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
