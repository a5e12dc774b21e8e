/*
 * Builds a MenuSelectPresenter and hands it to a MenuSelectActivity. The Builder requires a
 * MenuSelectModule and creates NewsHttpModule and BannerModule instances when they are not
 * supplied. On inject the view comes straight from MenuSelectModule.provideView and the
 * HomeNewsModel from the news module's provider fed by a news service and a banner service; the
 * presenter then goes to MVPBaseActivity_MembersInjector.injectMPresenter. Nothing is memoized, so
 * every inject repeats each provide call.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MenuSelectModule;
import com.wellero.dqxt.injector.modules.http.BannerModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.MenuSelectActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;
import com.wellero.dqxt.ui.home.presenter.MenuSelectPresenter;

import dagger.internal.Preconditions;

public final class DaggerMenuSelectComponent implements MenuSelectComponent {
    /**
     * Used directly: provideView runs again each time a presenter is built, since no caching
     * provider wraps it.
     */
    private MenuSelectModule menuSelectModule;

    private NewsHttpModule newsHttpModule;

    private BannerModule bannerModule;

    private DaggerMenuSelectComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Requests the news service, then the banner service, checking each for null, and hands both
     * to provideNewsModel, whose result is checked too; any null throws NullPointerException.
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
     * The view is provided and null-checked before getHomeNewsModel runs, because Java evaluates
     * arguments left to right.
     */
    private MenuSelectPresenter getMenuSelectPresenter() {
        return new MenuSelectPresenter(
                Preconditions.checkNotNull(
                        menuSelectModule.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method"),
                getHomeNewsModel());
    }

    /**
     * Copies the three modules, all guaranteed non-null by build.
     */
    private void initialize(final Builder builder) {

        this.menuSelectModule = builder.menuSelectModule;

        this.newsHttpModule = builder.newsHttpModule;

        this.bannerModule = builder.bannerModule;
    }

    /**
     * Every call builds another presenter and passes it to injectMPresenter.
     */
    @Override
    public void inject(MenuSelectActivity activity) {
        injectMenuSelectActivity(activity);
    }

    private MenuSelectActivity injectMenuSelectActivity(MenuSelectActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMenuSelectPresenter());
        return instance;
    }

    public static final class Builder {
        private MenuSelectModule menuSelectModule;

        private NewsHttpModule newsHttpModule;

        private BannerModule bannerModule;

        private Builder() {
        }

        /**
         * The select module has no default, so leaving it unset throws IllegalStateException with
         * its class name; missing news or banner modules are created here.
         */
        public MenuSelectComponent build() {
            if (menuSelectModule == null) {
                throw new IllegalStateException(
                        MenuSelectModule.class.getCanonicalName() + " must be set");
            }
            if (newsHttpModule == null) {
                this.newsHttpModule = new NewsHttpModule();
            }
            if (bannerModule == null) {
                this.bannerModule = new BannerModule();
            }
            return new DaggerMenuSelectComponent(this);
        }

        /**
         * Rejects null with NullPointerException at once; returns this builder.
         */
        public Builder menuSelectModule(MenuSelectModule menuSelectModule) {
            this.menuSelectModule = Preconditions.checkNotNull(menuSelectModule);
            return this;
        }

        /**
         * Optional override of the news module; null is rejected.
         */
        public Builder newsHttpModule(NewsHttpModule newsHttpModule) {
            this.newsHttpModule = Preconditions.checkNotNull(newsHttpModule);
            return this;
        }

        /**
         * Optional override of the banner module; null is rejected.
         */
        public Builder bannerModule(BannerModule bannerModule) {
            this.bannerModule = Preconditions.checkNotNull(bannerModule);
            return this;
        }
    }
}
