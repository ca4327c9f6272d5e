/*
 * Presenter for the full celebration screen. The constructor stores a session manager and a points
 * repository. When the celebration ends, it sends the view state a command to show the points
 * screen.
 */
package com.torleto.dailycharge.presenter.celebration;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.celebration.FullCelebrationView;

@InjectViewState
public class FullCelebrationPresenter extends MvpPresenter<FullCelebrationView> {


    private PointsRepository pointsRepository;
    private SessionManager sessionManager;


    /**
     * Package-private, so instances are made from inside this package, as
     * FullCelebrationPresenterProviderFactory does with provider-supplied arguments.
     */
    FullCelebrationPresenter(SessionManager sessionManager, PointsRepository pointsRepository) {
        this.sessionManager = sessionManager;
        this.pointsRepository = pointsRepository;

    }

        /**
     * Action triggered when celebration view is finished.
     */
    public void onCelebrationFinished() {
        getViewState().showPointsScreen();
    }

}
