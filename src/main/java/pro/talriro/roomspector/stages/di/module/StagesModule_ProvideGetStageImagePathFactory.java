/*
 * Supplies GetStageImagePath through the javax.inject Provider interface. Every get() returns a
 * new GetStageImagePathImpl, so callers never share an instance through this provider.
 */
package pro.talriro.roomspector.stages.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.stages.domain.stage.interactor.GetStageImagePath;

import pro.talriro.roomspector.stages.domain.stage.interactor.GetStageImagePathImpl;

public final class StagesModule_ProvideGetStageImagePathFactory implements Provider<GetStageImagePath> {
  public final StagesModule module;

  public StagesModule_ProvideGetStageImagePathFactory(StagesModule module) {
    this.module = module;
  }

  @Override
  public GetStageImagePath get() {
    // A null module is not caught at construction; it is caught only here, when an instance is
    // first requested.
    if (module == null) {
      throw new NullPointerException();
    }
    GetStageImagePathImpl impl = new GetStageImagePathImpl();
    // The message is used only if checkNotNull receives null.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
