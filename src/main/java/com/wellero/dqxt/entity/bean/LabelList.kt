/*
 * Wraps an ArrayList of LabelBean entries in a single read-only labellist property.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

class LabelList(val labellist : ArrayList<LabelBean>)
