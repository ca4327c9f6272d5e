/*
 * Supplies AppModule's Context, which is the Application itself, through the Factory interface and
 * throws NullPointerException if the module returns null.
 */
package com.torleto.dailycharge;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        // The assert is checked only when assertions are enabled; otherwise a null module surfaces
        // on the first get.
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(AppModule module) {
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
    public Object get() {
        return getContext();
    }
}
