/*
 * Supplies GetSectionImageUri through the javax.inject Provider interface. Each get() call builds
 * a new GetSectionImageUriImpl, and the stored module is only checked for null.
 */
package pro.talriro.roomspector.stages.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionImageUri;

import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionImageUriImpl;

public final class StagesModule_ProvideGetSectionImageUriFactory implements Provider<GetSectionImageUri> {
  public final StagesModule module;

  public StagesModule_ProvideGetSectionImageUriFactory(StagesModule module) {
    this.module = module;
  }

  @Override
  public GetSectionImageUri get() {
    // The constructor accepts a null module, so that failure surfaces here, as a bare
    // NullPointerException on the first get().
    if (module == null) {
      throw new NullPointerException();
    }
    GetSectionImageUriImpl impl = new GetSectionImageUriImpl();
    // Dagger's checkNotNull hands impl back unchanged when it is non-null.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
