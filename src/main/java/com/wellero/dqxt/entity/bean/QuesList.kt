/*
 * Wraps a QuesBean list in a plain class, which compares by identity.
 */
package com.wellero.dqxt.entity.bean

class QuesList(val getTopThreeQuestionList: List<QuesBean>)
