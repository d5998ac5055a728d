/*
 * Supplies a DatabaseServiceBase by calling the module's provideDatabase on every get and refusing
 * to return null.
 */
package com.beltavio.android.ui.feature.petprofile.dagger;

import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetDetailsModule_ProvideDatabaseFactory implements Factory<DatabaseServiceBase> {
  private final PetDetailsModule module;

  public PetDetailsModule_ProvideDatabaseFactory(PetDetailsModule module) {  
    this.module = module;
  }

  @Override
  public DatabaseServiceBase get() {  
    // No caching happens here, so each get calls provideDatabase again. The component adds caching
    // by wrapping this factory in DoubleCheck.
    return Preconditions.checkNotNull(module.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseServiceBase> create(PetDetailsModule module) {  
    return new PetDetailsModule_ProvideDatabaseFactory(module);
  }
}
