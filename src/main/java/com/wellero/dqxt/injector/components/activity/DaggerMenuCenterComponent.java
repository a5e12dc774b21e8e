/*
 * Builds a MenuCenterPresenter and hands it to a MenuCenterActivity. The Builder must get a
 * MenuCenterModule; NewsHttpModule and BannerModule are optional and become new instances when
 * unset. On inject the presenter receives the view from MenuCenterModule.provideView and a
 * HomeNewsModel made from a news service and a banner service, then goes to
 * MVPBaseActivity_MembersInjector.injectMPresenter. No provider memoizes anything, so each inject
 * calls every provide method again.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MenuCenterModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.home.presenter.MenuCenterPresenter;

import dagger.internal.Preconditions;

public final class DaggerMenuCenterComponent implements MenuCenterComponent {
    /**
     * Held directly, not through a memoizing provider, so provideView is called on every presenter
     * build.
     */
    private MenuCenterModule menuCenterModule;

    private NewsHttpModule newsHttpModule;

    private BannerModule bannerModule;

    private DaggerMenuCenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Provides the news service, then the banner service, null-checking each, and passes both to
     * the news module's model provider, whose result is checked as well; any null throws
     * NullPointerException.
     */
    private HomeNewsModel getHomeNewsModel() {
        return Preconditions.checkNotNull(
                newsHttpModule.provideNewsModel(
                        Preconditions.checkNotNull(
                                newsHttpModule.provideNewsService(),
                                "Cannot return null from a non-@Nullable @Provides method"),
                        Preconditions.checkNotNull(
                                bannerModule.provideBannerService(),
                                "Cannot return null from a non-@Nullable @Provides method")),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments evaluate left to right, so a null view throws NullPointerException before any
     * service or model is requested.
     */
    private MenuCenterPresenter getMenuCenterPresenter() {
        return new MenuCenterPresenter(
                Preconditions.checkNotNull(
                        menuCenterModule.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method"),
                getHomeNewsModel());
    }

    /**
     * Copies all three modules; build has already made sure none of them is null.
     */
    private void initialize(final Builder builder) {

        this.menuCenterModule = builder.menuCenterModule;

        this.newsHttpModule = builder.newsHttpModule;

        this.bannerModule = builder.bannerModule;
    }

    /**
     * Each call builds a new presenter and passes it to injectMPresenter.
     */
    @Override
    public void inject(MenuCenterActivity activity) {
        injectMenuCenterActivity(activity);
    }

    private MenuCenterActivity injectMenuCenterActivity(MenuCenterActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMenuCenterPresenter());
        return instance;
    }

    public static final class Builder {
        private MenuCenterModule menuCenterModule;

        private NewsHttpModule newsHttpModule;

        private BannerModule bannerModule;

        private Builder() {
        }

        /**
         * Only MenuCenterModule is mandatory, and its absence throws IllegalStateException naming
         * its class; the news and banner modules are created here when unset.
         */
        public MenuCenterComponent build() {
            if (menuCenterModule == null) {
                throw new IllegalStateException(
                        MenuCenterModule.class.getCanonicalName() + " must be set");
            }
            if (newsHttpModule == null) {
                this.newsHttpModule = new NewsHttpModule();
            }
            if (bannerModule == null) {
                this.bannerModule = new BannerModule();
            }
            return new DaggerMenuCenterComponent(this);
        }

        /**
         * Null throws NullPointerException immediately; returns the builder for chaining.
         */
        public Builder menuCenterModule(MenuCenterModule menuCenterModule) {
            this.menuCenterModule = Preconditions.checkNotNull(menuCenterModule);
            return this;
        }

        /**
         * Optional; replaces the default news module, rejecting null.
         */
        public Builder newsHttpModule(NewsHttpModule newsHttpModule) {
            this.newsHttpModule = Preconditions.checkNotNull(newsHttpModule);
            return this;
        }

        /**
         * Optional; replaces the default banner module, rejecting null.
         */
        public Builder bannerModule(BannerModule bannerModule) {
            this.bannerModule = Preconditions.checkNotNull(bannerModule);
            return this;
        }
    }
}
