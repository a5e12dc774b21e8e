/*
 * Supplies CommentFragment with a CommentPresenter built from a view taken from CommentModule and
 * a MediaModel backed by the MediaHttpModule live room service. The Builder requires CommentModule
 * and defaults MediaHttpModule, and initialize copies both into the fields the getters use.
 * Nothing is cached here, so each inject asks the module for the view again and builds a new
 * presenter and model.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.CommentModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideLiveRoomServiceFactory;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideMediaModelFactory;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.liveplayer.CommentFragment;
import com.wellero.dqxt.ui.media.presenter.CommentPresenter;

import dagger.internal.Preconditions;

public final class DaggerCommentComponent implements CommentComponent {
  private CommentModule commentModule;

  private MediaHttpModule mediaHttpModule;

  private DaggerCommentComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Chains two provider calls on mediaHttpModule: the live room service first, then the MediaModel
   * made from it. Either one returning null raises NullPointerException.
   */
  @SuppressWarnings("unchecked")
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

  /**
   * Calls commentModule.provideView() on every presenter build, without a DoubleCheck cache, and
   * rejects a null view.
   */
  @SuppressWarnings("unchecked")
  private CommentPresenter getCommentPresenter() {
    return new CommentPresenter(
        Preconditions.checkNotNull(
            commentModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getMediaModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.commentModule = builder.commentModule;

    this.mediaHttpModule = builder.mediaHttpModule;
  }

  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  private CommentFragment injectCommentFragment(CommentFragment instance) {
    MVPBaseFragment_MembersInjector.<CommentPresenter>injectMPresenter(
        instance, getCommentPresenter());
    return instance;
  }

  public static final class Builder {
    private CommentModule commentModule;

    private MediaHttpModule mediaHttpModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if commentModule(...) was never called. A missing
     * MediaHttpModule is replaced with a new instance, so callers may skip that setter.
     */
    public CommentComponent build() {
      if (commentModule == null) {
        throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
      }
      if (mediaHttpModule == null) {
        this.mediaHttpModule = new MediaHttpModule();
      }
      return new DaggerCommentComponent(this);
    }

    public Builder commentModule(CommentModule commentModule) {
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }

    /**
     * Passing null throws NullPointerException right away rather than falling back to the default
     * in build.
     */
    public Builder mediaHttpModule(MediaHttpModule mediaHttpModule) {
      this.mediaHttpModule = Preconditions.checkNotNull(mediaHttpModule);
      return this;
    }
  }
}
