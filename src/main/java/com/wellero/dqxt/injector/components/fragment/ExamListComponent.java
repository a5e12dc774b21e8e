/*
 * Marked @PerFragment, this Dagger component combines ExamListModule and ExamHttpModule to fill
 * the dependencies of an ExamListFragment passed to inject.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.ExamListModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.exam.ExamListFragment;

import dagger.Component;

@PerFragment
@Component(modules = {ExamListModule.class, ExamHttpModule.class})
public interface ExamListComponent {
    void inject(ExamListFragment fragment);
}
