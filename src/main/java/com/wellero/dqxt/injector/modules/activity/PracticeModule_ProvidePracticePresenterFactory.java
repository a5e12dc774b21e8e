/*
 * Factory for Practicepresenter that delegates to its module and stores nothing itself, so each
 * get() builds a new presenter.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.train.Practicepresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeModule_ProvidePracticePresenterFactory implements Factory<Practicepresenter> {
    private final PracticeModule module;

    public PracticeModule_ProvidePracticePresenterFactory(PracticeModule module) {
        this.module = module;
    }

    @Override
    public Practicepresenter get() {
        // Each call runs providePracticePresenter, which constructs a fresh Practicepresenter; the
        // null check throws NullPointerException with this message if none comes back.
        return Preconditions.checkNotNull(this.module.providePracticePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Practicepresenter> create(PracticeModule module) {
        return new PracticeModule_ProvidePracticePresenterFactory(module);
    }
}
