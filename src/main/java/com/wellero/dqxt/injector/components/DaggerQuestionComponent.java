/*
 * Supplies a QuestionFragment with a QuestionPresenter. The Builder requires a QuestionModule and
 * defaults a MediaHttpModule. initialize only copies both modules, so no providers are memoized.
 * Each inject asks the question module for its view and builds a media model from the live room
 * service. It then puts a new presenter on the fragment through MVPBaseFragment_MembersInjector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.QuestionModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideLiveRoomServiceFactory;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideMediaModelFactory;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.liveplayer.QuestionFragment;
import com.wellero.dqxt.ui.media.presenter.QuestionPresenter;

import dagger.internal.Preconditions;

public final class DaggerQuestionComponent implements QuestionComponent {
  /**
   * Kept as the module itself rather than a provider, so provideView is called again for every
   * presenter.
   */
  private QuestionModule questionModule;

  private MediaHttpModule mediaHttpModule;

  private DaggerQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The live room service from mediaHttpModule is passed into the media model provider. Either
   * returning null throws NullPointerException with this message.
   */
  private MediaModel getMediaModel() {
    return Preconditions.checkNotNull(
            MediaHttpModule_ProvideMediaModelFactory.proxyProvideMediaModel(
                    mediaHttpModule,
                    Preconditions.checkNotNull(
                            MediaHttpModule_ProvideLiveRoomServiceFactory.proxyProvideLiveRoomService(
                                    mediaHttpModule),
                            "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  private QuestionPresenter getQuestionPresenter() {
    // The view is null-checked here because it comes straight from provideView, without a factory
    // wrapper.
    return new QuestionPresenter(
            Preconditions.checkNotNull(
                    questionModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
            getMediaModel());
  }

  private void initialize(final Builder builder) {

    this.questionModule = builder.questionModule;

    this.mediaHttpModule = builder.mediaHttpModule;
  }

  @Override
  public void inject(QuestionFragment fragment) {
    injectQuestionFragment(fragment);
  }

  private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getQuestionPresenter());
    return instance;
  }

  public static final class Builder {
    private QuestionModule questionModule;

    private MediaHttpModule mediaHttpModule;

    private Builder() {}

    public QuestionComponent build() {
      // QuestionModule has no default, so build throws IllegalStateException naming the class if
      // it was never set.
      if (questionModule == null) {
        throw new IllegalStateException(QuestionModule.class.getCanonicalName() + " must be set");
      }
      if (mediaHttpModule == null) {
        this.mediaHttpModule = new MediaHttpModule();
      }
      return new DaggerQuestionComponent(this);
    }

    public Builder questionModule(QuestionModule questionModule) {
      this.questionModule = Preconditions.checkNotNull(questionModule);
      return this;
    }

    public Builder mediaHttpModule(MediaHttpModule mediaHttpModule) {
      // Rejects null at once, so only a real module or the default from build can reach the
      // component.
      this.mediaHttpModule = Preconditions.checkNotNull(mediaHttpModule);
      return this;
    }
  }
}
