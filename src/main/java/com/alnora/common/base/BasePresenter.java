package com.alnora.common.base;

/**
 * Marker type of every presenter: the screens get theirs from Dagger and call it directly.
 */
public interface BasePresenter {
}
