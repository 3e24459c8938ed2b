/*
 * Supplies TimerController through the javax.inject Provider interface. Every get() builds a new
 * TimerControllerImpl, so any timer state stays separate per call.
 */
package pro.talriro.roomspector.stages.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pro.talriro.roomspector.stages.domain.stage.timer.TimerController;

import pro.talriro.roomspector.stages.domain.stage.timer.TimerControllerImpl;

public final class StagesModule_ProvideTimerControllerFactory implements Provider<TimerController> {
  public final StagesModule module;

  public StagesModule_ProvideTimerControllerFactory(StagesModule module) {
    this.module = module;
  }

  @Override
  public TimerController get() {
    // A null module given to the constructor fails here, on the first request for a controller.
    if (module == null) {
      throw new NullPointerException();
    }
    TimerControllerImpl impl = new TimerControllerImpl();
    // Dagger's checkNotNull passes impl through unchanged when it is not null.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
