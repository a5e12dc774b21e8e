package com.alnora.common.base;

import com.google.gson.Gson;

/**
 * Marker type of every presenter: the screens get theirs from Dagger and call it directly.
 */
public interface BasePresenter {
    /** The presenters read the server's bodies with it. */
    Gson gson = new Gson();
}
