package com.branerio.app.minus.domain.usecase;

import okhttp3.Dispatcher;

/**
 * Only stores the dependency it is given. It has no behavior of its own.
 */
public final class ClearEarlyFinishStateUseCase {
    public final Dispatcher periodManager;

    public ClearEarlyFinishStateUseCase(Dispatcher periodManager) {
        this.periodManager = periodManager;
    }
}
