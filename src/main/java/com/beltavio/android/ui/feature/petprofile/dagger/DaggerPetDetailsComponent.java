/*
 * Builds the object graph that fills a PetDetailsPresenter's database field. The Builder requires
 * a PetDetailsModule. initialize wraps the module's database factory in a caching provider and
 * hands that provider to the presenter's members injector, and inject uses that injector. Because
 * the provider caches its value, every presenter injected through one component instance gets the
 * same database object.
 */
package com.beltavio.android.ui.feature.petprofile.dagger;

import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase;
import com.beltavio.android.ui.feature.petprofile.presenter.PetDetailsPresenter;
import com.beltavio.android.ui.feature.petprofile.presenter.PetDetailsPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPetDetailsComponent implements PetDetailsComponent {
  private Provider<DatabaseServiceBase> provideDatabaseProvider;

  private MembersInjector<PetDetailsPresenter> petDetailsPresenterMembersInjector;

  /**
   * The constructor is private, so the Builder's build, with its module check, is the only way to
   * create a component.
   */
  private DaggerPetDetailsComponent(Builder builder) {  initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck.provider calls provideDatabase at most once per component, on the first get, and
    // returns that cached result on every later get.
    this.provideDatabaseProvider = DoubleCheck.provider(PetDetailsModule_ProvideDatabaseFactory.create(builder.petDetailsModule));
    // The injector shares the caching provider, so each inject call reuses the one database
    // instance.
    this.petDetailsPresenterMembersInjector = PetDetailsPresenter_MembersInjector.create(provideDatabaseProvider);
  }

  @Override
  public void inject(PetDetailsPresenter presenter) {
    petDetailsPresenterMembersInjector.injectMembers(presenter);
  }

  public static final class Builder {
    private PetDetailsModule petDetailsModule;

    private Builder() {
    }

    public PetDetailsComponent build() {
      // This fails only when the module was never set, because the setter below already rejects
      // null.
      if (petDetailsModule == null) {
        throw new IllegalStateException(PetDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPetDetailsComponent(this);
    }

    public Builder petDetailsModule(PetDetailsModule petDetailsModule) {
      // checkNotNull throws on null, so passing a null module fails here rather than at build.
      this.petDetailsModule = Preconditions.checkNotNull(petDetailsModule);
      return this;
    }
  }
}
