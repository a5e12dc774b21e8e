/*
 * Caps a bitmap so neither side exceeds the limit from EGLUtils.getMaxTextureEgl14(). The
 * oversized side is scaled down to that limit and the other side is scaled in proportion. It
 * returns the scaled copy, or the input when no branch matches.
 */
package com.alnora.common.utils.imagesize;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * 图片大小重新限制
 */

public class ImageSizeChange {
    public Bitmap chage(Bitmap bm) {
        int MaxTexture = EGLUtils.getMaxTextureEgl14();
        Log.e("getWidth()bp", "getWidth() :" + bm.getWidth() + ", getHeight() : " + bm.getHeight());
            // Only the width is over the limit. The height uses integer division, which truncates;
            // e.g. 8000x3000 with a limit of 4096 gives 4096x1536.
            if (bm.getWidth()>MaxTexture && bm.getHeight()<MaxTexture){
                 Log.e("getWidth()bp", "getWidth() : "+MaxTexture+" , getHeight() : "+ bm.getHeight()*MaxTexture / bm.getWidth());
                 bm = Bitmap.createScaledBitmap(bm, MaxTexture, bm.getHeight()*MaxTexture/bm.getWidth(), true);
             }else if (bm.getWidth()<MaxTexture && bm.getHeight()>MaxTexture){
                // Only the height is over the limit. The width is scaled in double arithmetic and
                // rounded by adding 0.5 before the int cast.
                Log.e("getWidth()bp", "getWidth() : "+ (int) (bm.getWidth()*1.0 *MaxTexture/ bm.getHeight()+0.5)+", getHeight() : "+ MaxTexture);
                bm = Bitmap.createScaledBitmap(bm, (int) (bm.getWidth()*1.0 *MaxTexture/ bm.getHeight()+0.5), MaxTexture, true);
             }else if (bm.getWidth()>MaxTexture && bm.getHeight()>MaxTexture){
                // Both sides are over, so the longer side is pinned to the limit. A square goes to
                // the else branch.
                if (bm.getWidth()>bm.getHeight()){
                    Log.e("getWidth()bp", "getWidth() : "+ MaxTexture+" , getHeight() : "+ (int) (bm.getHeight()*1.0 *MaxTexture/ bm.getWidth()+0.5));
                    bm = Bitmap.createScaledBitmap(bm, MaxTexture, (int) (bm.getHeight()*1.0 *MaxTexture/ bm.getWidth()+0.5), true);
                }else{
                Log.e("getWidth()bp", "getWidth() : "+ (int) (bm.getWidth()*1.0 *MaxTexture/ bm.getHeight()+0.5)+" , getHeight() : "+ MaxTexture);
                bm = Bitmap.createScaledBitmap(bm, (int) (bm.getWidth()*1.0 *MaxTexture/ bm.getHeight()+0.5), MaxTexture, true);
                }
            }
        return bm;
    }
}
