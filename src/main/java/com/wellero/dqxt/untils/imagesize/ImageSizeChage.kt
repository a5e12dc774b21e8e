/*
 * Shrinks a bitmap so that neither side exceeds the limit returned by
 * EGLUtils.getMaxTextureEgl14(), keeping its aspect ratio, and returns bitmaps within that limit
 * unchanged.
 */
package com.wellero.dqxt.untils.imagesize

import android.graphics.Bitmap
import android.util.Log
import com.alnora.common.utils.imagesize.EGLUtils

class ImageSizeChage {
    fun ChageImageSize(bm: Bitmap): Bitmap {
        val maxWidth = EGLUtils.getMaxTextureEgl14()
        var bm: Bitmap = bm
        Log.e("widthbp", "width : "+bm.width+" , height : "+bm.height)
        // When only one side is too large, that side becomes maxWidth and the other scales by the
        // same ratio with integer division. For example, with a limit of 4096, an 8000x3000 bitmap
        // becomes 4096x1536.
        if (bm.width > maxWidth && bm.height < maxWidth){
            bm = Bitmap.createScaledBitmap(bm,maxWidth,bm.height * maxWidth / bm.width,true)
        } else if (bm.width < maxWidth && bm.height > maxWidth){
            bm = Bitmap.createScaledBitmap(bm,bm.width * maxWidth /bm.height,maxWidth,true)
        } else if (bm.width > maxWidth && bm.height > maxWidth) {
            // Both sides are too large, so the longer side is clamped to maxWidth, which keeps the
            // shorter side below the limit as well.
            bm = if (bm.width > bm.height) Bitmap.createScaledBitmap(bm,maxWidth,bm.height * maxWidth / bm.width,true)
                 else Bitmap.createScaledBitmap(bm,bm.width * maxWidth /bm.height,maxWidth,true)
        }
        return bm
    }
}
