/*
 * Injects an ExpertMoreMsgActivity with an ExpertMoreMsgPresenter built from an ExpertDetailModel
 * and the view. The Builder defaults ExpertDetailHttpModule and requires an ExpertMoreMsgMoudle.
 * initialize caches both the expert service and the view behind DoubleCheck. Each inject makes a
 * new detail model from the cached service, pairs it with the cached view, and sets the presenter
 * through the base-activity member injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExpertMoreMsgMoudle;
import com.wellero.dqxt.injector.modules.activity.ExpertMoreMsgMoudle_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ExpertDetailHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertDetailHttpModule_ProvideServiceFactory;
import com.wellero.dqxt.net.model.ExpertDetailModel;
import com.wellero.dqxt.net.service.ExpertService;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;
import com.wellero.dqxt.ui.expert.contract.ExpertMoreMsgContract;
import com.wellero.dqxt.ui.expert.presenter.ExpertMoreMsgPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpertMoreMsgComponent implements ExpertMoreMsgComponent {
  /**
   * Cached, so every presenter made by this component receives the same view object.
   */
  private Provider<ExpertMoreMsgContract.View> provideViewProvider;

  /**
   * The service is created at most once per component and reused by every model built afterwards.
   */
  private Provider<ExpertService> provideServiceProvider;

  private ExpertDetailHttpModule expertDetailHttpModule;

  private DaggerExpertMoreMsgComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The module's provideModel is called directly with the cached service. Only the model is new
   * each time, and a null one throws NullPointerException.
   */
  private ExpertDetailModel getExpertDetailModel() {  
    return Preconditions.checkNotNull(
        expertDetailHttpModule.provideModel(provideServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ExpertMoreMsgPresenter getExpertMoreMsgPresenter() {  
    return new ExpertMoreMsgPresenter(getExpertDetailModel(), provideViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.provideServiceProvider = DoubleCheck.provider(ExpertDetailHttpModule_ProvideServiceFactory.create(builder.expertDetailHttpModule));
    this.expertDetailHttpModule = builder.expertDetailHttpModule;
    // The ExpertMoreMsgMoudle is read only here, so the component keeps no field for it; its sole
    // use is inside the view factory.
    this.provideViewProvider = DoubleCheck.provider(ExpertMoreMsgMoudle_ProvideViewFactory.create(builder.expertMoreMsgMoudle));
  }

  @Override
  public void inject(ExpertMoreMsgActivity expertMoreMsgActivity) {  
    injectExpertMoreMsgActivity(expertMoreMsgActivity);
  }

  private ExpertMoreMsgActivity injectExpertMoreMsgActivity(ExpertMoreMsgActivity instance) {  
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getExpertMoreMsgPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertMoreMsgMoudle expertMoreMsgMoudle;

    private ExpertDetailHttpModule expertDetailHttpModule;

    private Builder() {  
    }

    /**
     * The HTTP default is set before the required-module check. Without expertMoreMsgMoudle,
     * build() throws IllegalStateException naming that class.
     */
    public ExpertMoreMsgComponent build() {  
      if (expertDetailHttpModule == null) {
        this.expertDetailHttpModule = new ExpertDetailHttpModule();
      }
      if (expertMoreMsgMoudle == null) {
        throw new IllegalStateException(ExpertMoreMsgMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpertMoreMsgComponent(this);
    }

    public Builder expertMoreMsgMoudle(ExpertMoreMsgMoudle expertMoreMsgMoudle) {  
      this.expertMoreMsgMoudle = Preconditions.checkNotNull(expertMoreMsgMoudle);
      return this;
    }

    public Builder expertDetailHttpModule(ExpertDetailHttpModule expertDetailHttpModule) {  
      this.expertDetailHttpModule = Preconditions.checkNotNull(expertDetailHttpModule);
      return this;
    }
  }
}
