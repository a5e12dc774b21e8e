// Stand-in for Anko (org.jetbrains.anko), written from this app's calls: typed view lookup and
// property-style setters for text colour, image resource and background colour.
package org.jetbrains.anko

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The view with this id in the activity's content, cast to T; throws if there is none. */
inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

/** The view with this id under this view, cast to T; throws if there is none. */
inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/**
 * Anko gives this property no usable getter; this stub reads a colour background, else 0.
 */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

/** Write-only: an ImageView does not keep the id of the resource it shows. */
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource has no getter")
    set(value) = setImageResource(value)
