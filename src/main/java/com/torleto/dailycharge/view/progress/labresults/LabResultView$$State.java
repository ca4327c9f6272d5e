package com.torleto.dailycharge.view.progress.labresults;

import java.util.Set;

/**
 * Records the commands sent to {@link com.torleto.dailycharge.view.progress.labresults.LabResultView}
 * and applies them to every attached view.
 */
public class LabResultView$$State extends com.a.a.b.a_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> implements com.torleto.dailycharge.view.progress.labresults.LabResultView{

    /**
     * Every command is handed to stateHolder before any view sees it, so it is recorded even when
     * no view is attached.
     */
    private com.a.a.b.c_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> stateHolder = new com.a.a.b.c_2<>();

    @Override
    public void closeView() {
        com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new CloseViewCommand();
        stateHolder.a(currentState);

        // With no view attached nothing is invoked and stateHolder.b is skipped. The command was
        // still recorded above.
        if(a != null && !a.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : a){
                // Each attached view gets the command in its own set as well as the call itself.
                d(view).add(currentState);
                view.closeView();
            }

            stateHolder.b(currentState);
        }
    }
    public class CloseViewCommand extends com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        CloseViewCommand() {
            super("closeView", com.a.a.b.a.d_2.class);
        }

        @Override
        public void a(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.closeView();

            // Replaying keeps the same bookkeeping as a live call: the view method runs, then the
            // view's set gets this command.
            LabResultView$$State.this.d(mvpView).add(this);
        }
    }

    @Override
    public void showOverlayHint() {
        com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new ShowOverlayHintCommand();
        stateHolder.a(currentState);

        if(a != null && !a.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : a){
                d(view).add(currentState);
                view.showOverlayHint();
            }

            stateHolder.b(currentState);
        }
    }
    public class ShowOverlayHintCommand extends com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        ShowOverlayHintCommand() {
            super("showOverlayHint", com.a.a.b.a.d_2.class);
        }

        @Override
        public void a(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.showOverlayHint();

            LabResultView$$State.this.d(mvpView).add(this);
        }
    }

    @Override
    public void bindLabResult(com.torleto.dailycharge.model.entity.LabResult labResult) {
        // Each call makes a new command carrying its own argument, so earlier commands keep their
        // values.
        com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new BindLabResultCommand(labResult);
        stateHolder.a(currentState);

        if(a != null && !a.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : a){
                d(view).add(currentState);
                view.bindLabResult(labResult);
            }

            stateHolder.b(currentState);
        }
    }
    public class BindLabResultCommand extends com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        public final com.torleto.dailycharge.model.entity.LabResult labResult;
        BindLabResultCommand(com.torleto.dailycharge.model.entity.LabResult labResult) {
            super("bindLabResult", com.a.a.b.a.d_2.class);
            // Keeps the reference as passed. Null is stored as is, and the activity ignores it.
            this.labResult = labResult;
        }

        @Override
        public void a(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.bindLabResult(labResult);

            LabResultView$$State.this.d(mvpView).add(this);
        }
    }

    @Override
    public void a(com.torleto.dailycharge.view.progress.labresults.LabResultView view, Set<com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView>> viewStates) {
        if(stateHolder.a())
            return;

        stateHolder.a(view, viewStates);
    }

    @Override
    public void enableSaveAction(boolean enable) {
        com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new EnableSaveActionCommand(enable);
        stateHolder.a(currentState);

        if(a != null && !a.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : a){
                d(view).add(currentState);
                view.enableSaveAction(enable);
            }

            stateHolder.b(currentState);
        }
    }
    public class EnableSaveActionCommand extends com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        public final boolean enable;
        EnableSaveActionCommand(boolean enable) {
            super("enableSaveAction", com.a.a.b.a.d_2.class);
            this.enable = enable;
        }

        @Override
        public void a(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.enableSaveAction(enable);

            LabResultView$$State.this.d(mvpView).add(this);
        }
    }

    @Override
    public void setResult(String labfillId) {
        com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new SetResultCommand(labfillId);
        stateHolder.a(currentState);

        if(a != null && !a.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : a){
                d(view).add(currentState);
                view.setResult(labfillId);
            }

            stateHolder.b(currentState);
        }
    }
    public class SetResultCommand extends com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        public final String labfillId;
        SetResultCommand(String labfillId) {
            super("setResult", com.a.a.b.a.d_2.class);
            // The id is kept as given, empty or null included.
            this.labfillId = labfillId;
        }

        @Override
        public void a(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.setResult(labfillId);

            LabResultView$$State.this.d(mvpView).add(this);
        }
    }

    @Override
    public void enableDeleteAction(boolean enable) {
        com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> currentState = new EnableDeleteActionCommand(enable);
        stateHolder.a(currentState);

        if(a != null && !a.isEmpty()){
            for(com.torleto.dailycharge.view.progress.labresults.LabResultView view : a){
                d(view).add(currentState);
                view.enableDeleteAction(enable);
            }

            stateHolder.b(currentState);
        }
    }
    public class EnableDeleteActionCommand extends com.a.a.b.b_2<com.torleto.dailycharge.view.progress.labresults.LabResultView> {

        public final boolean enable;
        EnableDeleteActionCommand(boolean enable) {
            super("enableDeleteAction", com.a.a.b.a.d_2.class);
            this.enable = enable;
        }

        @Override
        public void a(com.torleto.dailycharge.view.progress.labresults.LabResultView mvpView) {
            mvpView.enableDeleteAction(enable);

            LabResultView$$State.this.d(mvpView).add(this);
        }
    }

}
