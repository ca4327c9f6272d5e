package com.torleto.dailycharge;

import android.content.Context;

import b.a.a_2;

/**
 * Supplies the application Context from AppModule. A null from the module becomes a
 * NullPointerException.
 */
public final class ContextFactory implements a_2 {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static a_2<Context> create(AppModule module) {
        return new ContextFactory(module);
    }

    public Context getContext() {
        Context provided = module.provideContext();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    @Override
    public Object b() {
        return getContext();
    }
}
