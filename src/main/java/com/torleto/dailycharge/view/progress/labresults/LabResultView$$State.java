/*
 * Stands between the presenter and its views: each LabResultView call is wrapped in a command
 * object, passed to every attached view and noted in that view's own set of applied commands.
 * Every command here uses SkipStrategy, so the shared command queue keeps none of them, and a call
 * made while no view is attached is dropped rather than replayed later.
 */
package com.torleto.dailycharge.view.progress.labresults;

import java.util.Set;

/**
 * Records the commands sent to {@link com.torleto.dailycharge.view.progress.labresults.LabResultView}
 * and applies them to every attached view.
 */
public class LabResultView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<com.torleto.dailycharge.view.progress.labresults.LabResultView> implements com.torleto.dailycharge.view.progress.labresults.LabResultView{

    /**
     * Queue of commands kept for views that attach later; each command's strategy decides, in
     * beforeApply and afterApply, what stays in it.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<com.torleto.dailycharge.view.progress.labresults.LabResultView> stateHolder = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    @Override
    public void closeView() {
        com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new CloseViewCommand();
        // beforeApply runs even when no view is attached, so the strategy sees every call.
        stateHolder.beforeApply(currentState);

        // mViews comes from the base class; with no attached view both the loop and afterApply are
        // skipped.
        if(mViews != null && !mViews.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : mViews){
                // Recording the command for the view before calling it marks it as already applied
                // to that view.
                getCurrentState(view).add(currentState);
                view.closeView();
            }

            stateHolder.afterApply(currentState);
        }
    }
    /**
     * Replays closeView when the queue reapplies commands to a view.
     */
    public class CloseViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        CloseViewCommand() {
            // The name and strategy class let the queue identify this command and decide where it
            // goes.
            super("closeView", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.closeView();

            // apply records itself too, so a replayed command counts as applied to that view.
            LabResultView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void showOverlayHint() {
        // A new command object is built for each call, so every call is a separate entry.
        com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new ShowOverlayHintCommand();
        stateHolder.beforeApply(currentState);

        if(mViews != null && !mViews.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : mViews){
                getCurrentState(view).add(currentState);
                view.showOverlayHint();
            }

            stateHolder.afterApply(currentState);
        }
    }
    public class ShowOverlayHintCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        ShowOverlayHintCommand() {
            super("showOverlayHint", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.showOverlayHint();

            LabResultView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void bindLabResult(com.torleto.dailycharge.model.entity.LabResult labResult) {
        // The argument is captured in the command so that a replay passes the same result.
        com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new BindLabResultCommand(labResult);
        stateHolder.beforeApply(currentState);

        if(mViews != null && !mViews.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : mViews){
                getCurrentState(view).add(currentState);
                view.bindLabResult(labResult);
            }

            stateHolder.afterApply(currentState);
        }
    }
    public class BindLabResultCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        public final com.torleto.dailycharge.model.entity.LabResult labResult;
        BindLabResultCommand(com.torleto.dailycharge.model.entity.LabResult labResult) {
            super("bindLabResult", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.labResult = labResult;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.bindLabResult(labResult);

            LabResultView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    /**
     * An empty queue means there is nothing to replay; otherwise reapply skips the commands
     * already in viewStates for that view.
     */
    @Override
    public void restoreState(com.torleto.dailycharge.view.progress.labresults.LabResultView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView>> viewStates) {
        if(stateHolder.isEmpty())
            return;

        stateHolder.reapply(view, viewStates);
    }

    @Override
    public void enableSaveAction(boolean enable) {
        // Same pattern as closeView, with the flag kept in the command.
        com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new EnableSaveActionCommand(enable);
        stateHolder.beforeApply(currentState);

        if(mViews != null && !mViews.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : mViews){
                getCurrentState(view).add(currentState);
                view.enableSaveAction(enable);
            }

            stateHolder.afterApply(currentState);
        }
    }
    /**
     * Carries the flag so that a replayed call restores the same enabled state.
     */
    public class EnableSaveActionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        public final boolean enable;
        EnableSaveActionCommand(boolean enable) {
            super("enableSaveAction", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.enableSaveAction(enable);

            LabResultView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void setResult(String labfillId) {
        // labfillId is passed on unchanged; LabResultActivity decides what an empty id means.
        com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new SetResultCommand(labfillId);
        stateHolder.beforeApply(currentState);

        if(mViews != null && !mViews.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : mViews){
                getCurrentState(view).add(currentState);
                view.setResult(labfillId);
            }

            stateHolder.afterApply(currentState);
        }
    }
    /**
     * Carries the id so that a replay passes the same value.
     */
    public class SetResultCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        public final String labfillId;
        SetResultCommand(String labfillId) {
            super("setResult", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.labfillId = labfillId;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.setResult(labfillId);

            LabResultView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void enableDeleteAction(boolean enable) {
        // Mirrors enableSaveAction for the delete item.
        com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new EnableDeleteActionCommand(enable);
        stateHolder.beforeApply(currentState);

        if(mViews != null && !mViews.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : mViews){
                getCurrentState(view).add(currentState);
                view.enableDeleteAction(enable);
            }

            stateHolder.afterApply(currentState);
        }
    }
    public class EnableDeleteActionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        public final boolean enable;
        EnableDeleteActionCommand(boolean enable) {
            super("enableDeleteAction", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            // Replay sets the delete item to the captured flag.
            mvpView.enableDeleteAction(enable);

            LabResultView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

}
