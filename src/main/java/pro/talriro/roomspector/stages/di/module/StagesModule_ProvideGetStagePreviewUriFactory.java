/*
 * Supplies GetStagePreviewUri through the javax.inject Provider interface. Each get() builds a
 * separate GetStagePreviewUriImpl, and the held module is consulted only for its null check.
 */
package pro.talriro.roomspector.stages.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.stages.domain.stage.interactor.GetStagePreviewUri;

import pro.talriro.roomspector.stages.domain.stage.interactor.GetStagePreviewUriImpl;

public final class StagesModule_ProvideGetStagePreviewUriFactory implements Provider<GetStagePreviewUri> {
  /**
   * This is public and final, but nothing here reads it except the null guard in get().
   */
  public final StagesModule module;

  public StagesModule_ProvideGetStagePreviewUriFactory(StagesModule module) {
    this.module = module;
  }

  @Override
  public GetStagePreviewUri get() {
    if (module == null) {
      throw new NullPointerException();
    }
    GetStagePreviewUriImpl impl = new GetStagePreviewUriImpl();
    // Dagger's checkNotNull returns impl itself, or throws with this message.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
