// Stand-in for the banner library's ImageLoader (com.youth.banner.loader): makes the view of one page
// and shows the page's image (a path, URL, resource id or any object the subclass knows) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
