/*
 * Injects an ExpertFragment with an ExpertFragmentPresenter built from an ExpertModel, the
 * fragment's view and a page list helper. The Builder requires an ExpertFragmentModule and makes
 * an ExpertHttpModule if none was given. initialize stores both modules and caches the view
 * provider. Each inject builds a new presenter, a new model with a new account service, and a new
 * page list helper, then sets the presenter through the base-fragment member injector rather than
 * the activity one.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.ExpertFragmentModule;
import com.wellero.dqxt.injector.modules.fragment.ExpertFragmentModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertFragment;
import com.wellero.dqxt.ui.expert.contract.ExpertFragmentContract;
import com.wellero.dqxt.ui.expert.presenter.ExpertFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpertFragmentComponent implements ExpertFragmentComponent {
  /**
   * DoubleCheck-wrapped, so repeated injections through this component reuse the first view
   * produced.
   */
  private Provider<ExpertFragmentContract.View> provideViewProvider;

  /**
   * Kept alongside the view provider because providePageListHelper is called on it directly at
   * every injection.
   */
  private ExpertFragmentModule expertFragmentModule;

  private ExpertHttpModule expertHttpModule;

  private DaggerExpertFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Two-step chain: the account service, then the model, each null-checked with
   * NullPointerException on null; nothing is cached.
   */
  private ExpertModel getExpertModel() {  
    return Preconditions.checkNotNull(
        ExpertHttpModule_ProvideModelFactory.proxyProvideModel(expertHttpModule, Preconditions.checkNotNull(ExpertHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(expertHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ExpertFragmentPresenter getExpertFragmentPresenter() {  
    // The page list helper is not cached, so each presenter gets its own helper from the module,
    // and a null helper throws NullPointerException.
    return new ExpertFragmentPresenter(getExpertModel(), provideViewProvider.get(), Preconditions.checkNotNull(expertFragmentModule.providePageListHelper(), "Cannot return null from a non-@Nullable @Provides method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.expertHttpModule = builder.expertHttpModule;
    this.provideViewProvider = DoubleCheck.provider(ExpertFragmentModule_ProvideViewFactory.create(builder.expertFragmentModule));
    this.expertFragmentModule = builder.expertFragmentModule;
  }

  @Override
  public void inject(ExpertFragment expertFragment) {  
    injectExpertFragment(expertFragment);
  }

  private ExpertFragment injectExpertFragment(ExpertFragment instance) {  
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getExpertFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertFragmentModule expertFragmentModule;

    private ExpertHttpModule expertHttpModule;

    private Builder() {  
    }

    /**
     * ExpertFragmentModule has no default; calling build() without it throws IllegalStateException
     * naming that module's class.
     */
    public ExpertFragmentComponent build() {  
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      if (expertFragmentModule == null) {
        throw new IllegalStateException(ExpertFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpertFragmentComponent(this);
    }

    public Builder expertFragmentModule(ExpertFragmentModule expertFragmentModule) {  
      this.expertFragmentModule = Preconditions.checkNotNull(expertFragmentModule);
      return this;
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {  
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }
  }
}
