/*
 * Dagger Factory for MainRepository: each get() obtains a MainRepositoryImpl from the stored
 * provider, passes it to RepositoryModule.provideMainScreenRepository, and returns that same
 * object cast to MainRepository.
 */
package com.app.di.providers;

import com.p4.p2p.selfcare.main.presenter.MainRepository;
import com.p4.p2p.selfcare.main.presenter.MainRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelfcareMainFactory implements Factory<MainRepository> {
  private final RepositoryModule module;

  private final Provider<MainRepositoryImpl> provider;

  public SelfcareMainFactory(RepositoryModule module, Provider<MainRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SelfcareMainFactory create(RepositoryModule module,
      Provider<MainRepositoryImpl> provider) {
    return new SelfcareMainFactory(module, provider);
  }

  @Override
  public MainRepository get() {
    MainRepositoryImpl selfcareMain = provider.get();
    module.provideMainScreenRepository(selfcareMain);
    // Throws NullPointerException with the @Provides message if the provider yielded null; by then
    // provideMainScreenRepository has already received it.
    return (MainRepository) Preconditions.checkNotNull(selfcareMain, "Cannot return null from a non-@Nullable @Provides method");
  }
}
