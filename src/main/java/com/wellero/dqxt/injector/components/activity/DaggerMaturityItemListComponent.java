/*
 * Gives a MaturityItemListActivity its MaturityItemListPresenter, which combines the view held by
 * MaturityItemListModule and a MaturityModel built by MaturityHttpModule. The Builder needs the
 * list module and creates a default MaturityHttpModule if none is given. build() then copies both
 * into the component through initialize. The view goes through a caching provider and is shared by
 * every presenter this component makes, while the model and service are rebuilt on each inject.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MaturityItemListModule;
import com.wellero.dqxt.injector.modules.activity.MaturityItemListModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityItemListActivity;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityItemListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMaturityItemListComponent implements MaturityItemListComponent {
  /**
   * DoubleCheck keeps the first value the module returns. For example, after three inject calls
   * the module's view method has run once, but the service and model have each been built three
   * times.
   */
  private Provider<MaturityItemListActivity> provideViewProvider;

  private MaturityHttpModule maturityHttpModule;

  private DaggerMaturityItemListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two steps: get the service from maturityHttpModule, then give it to the same module to make
   * the model. checkNotNull on each step turns a null result into a NullPointerException carrying
   * the message shown.
   */
  private MaturityModel getMaturityModel() {
    return Preconditions.checkNotNull(
        MaturityHttpModule_ProvideMaturityModelFactory.proxyProvideMaturityModel(
            maturityHttpModule,
            Preconditions.checkNotNull(
                MaturityHttpModule_ProvideMaturityServiceFactory.proxyProvideMaturityService(
                    maturityHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MaturityItemListPresenter getMaturityItemListPresenter() {
    // The view argument is the cached one, and the model is built afresh for this presenter only.
    return new MaturityItemListPresenter(provideViewProvider.get(), getMaturityModel());
  }

  private void initialize(final Builder builder) {
    // The factory is bound to the module here, but the module's view method is not called until
    // the first get().
    this.provideViewProvider =
        DoubleCheck.provider(
            MaturityItemListModule_ProvideViewFactory.create(builder.maturityItemListModule));
    this.maturityHttpModule = builder.maturityHttpModule;
  }

  @Override
  public void inject(MaturityItemListActivity maturityItemListActivity) {
    injectMaturityItemListActivity(maturityItemListActivity);
  }

  private MaturityItemListActivity injectMaturityItemListActivity(
      MaturityItemListActivity instance) {
    // Assigns mPresenter on the base activity. Code that reads mPresenter must run after inject.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMaturityItemListPresenter());
    return instance;
  }

  public static final class Builder {
    private MaturityItemListModule maturityItemListModule;

    private MaturityHttpModule maturityHttpModule;

    private Builder() {}

    public MaturityItemListComponent build() {
      // A missing list module throws IllegalStateException, because nothing else can give the
      // view. The http module falls back to a new default.
      if (maturityItemListModule == null) {
        throw new IllegalStateException(
            MaturityItemListModule.class.getCanonicalName() + " must be set");
      }
      if (maturityHttpModule == null) {
        this.maturityHttpModule = new MaturityHttpModule();
      }
      return new DaggerMaturityItemListComponent(this);
    }

    public Builder maturityItemListModule(MaturityItemListModule maturityItemListModule) {
      // Fails fast with NullPointerException on null, so build() only catches a setter that was
      // never called.
      this.maturityItemListModule = Preconditions.checkNotNull(maturityItemListModule);
      return this;
    }

    public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
      this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
      return this;
    }
  }
}
