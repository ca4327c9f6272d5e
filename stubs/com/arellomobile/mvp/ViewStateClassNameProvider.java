/*
 * Stand-in for the ViewStateClassNameProvider of older Moxy releases (Moxy 1.4.6 lacks it). Each
 * presenter's generated X$$ViewStateClassNameProvider passes the name of its view-state class to this
 * constructor; getViewStateClassName hands it back. It does not load or create the view state.
 */
package com.arellomobile.mvp;

public abstract class ViewStateClassNameProvider {
    private final String viewStateClassName;

    protected ViewStateClassNameProvider(String viewStateClassName) {
        this.viewStateClassName = viewStateClassName;
    }

    public String getViewStateClassName() {
        return viewStateClassName;
    }
}
