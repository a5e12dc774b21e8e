/*
 * Supplies QuestionPresenter instances to Dagger from a fragment provider and a MediaModel
 * provider, both read again on each get().
 */
package com.wellero.dqxt.ui.media.presenter;

import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.liveplayer.QuestionFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final Provider<QuestionFragment> viewProvider;
  private final Provider<MediaModel> modelProvider;

  public QuestionPresenter_Factory(
      Provider<QuestionFragment> viewProvider, Provider<MediaModel> modelProvider) {  
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Each get() creates a new presenter, which binds another PageListHelper to the fragment's
   * recycler view.
   */
  @Override
  public QuestionPresenter get() {  
    return new QuestionPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<QuestionPresenter> create(
      Provider<QuestionFragment> viewProvider, Provider<MediaModel> modelProvider) {  
    return new QuestionPresenter_Factory(viewProvider, modelProvider);
  }
}
