/*
 * Holds the tag, configuration, id and presenter class for one presenter, and can build a fresh
 * presenter from that class by reflection; subclasses decide how an existing presenter is bound
 * through bindPresenter.
 */
package com.telbelix.base.presenter;

import com.telbelix.base.MvpPresenter;
import com.telbelix.base.MvpView;

public abstract class PresenterHolder<Presenter extends MvpPresenter<? extends View>, View extends MvpView> {
    protected final String id;
    protected final String tag;
    protected final PresenterConfig config;
    protected final Class<? extends MvpPresenter<?>> presenterClass;

    protected PresenterHolder(String tag, PresenterConfig config, String id, Class<? extends MvpPresenter<?>> presenterClass) {
        this.tag = tag;
        this.config = config;
        this.id = id;
        this.presenterClass = presenterClass;
    }

    public String getName() {
        // A null tag falls back to the runtime subclass's simple name, so every holder has a
        // usable name.
        if (tag == null) {
            return getClass().getSimpleName();
        }
        return tag;
    }

    public abstract void bindPresenter(MvpPresenter presenter);

    public PresenterConfig getConfig() {
        return config;
    }

    public Class<? extends MvpPresenter<?>> getPresenterClass() {
        return presenterClass;
    }

    public MvpPresenter<?> createPresenter() {
        try {
            // Class.newInstance needs an accessible no-argument constructor; when instantiation or
            // access fails, the stack trace is printed and null is returned, so callers must
            // handle a null presenter.
            return presenterClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
