/*
 * Commands the lab result presenter sends its screen: close, show the hint, show a result, toggle
 * save or delete, return a result.
 */
package com.torleto.dailycharge.view.progress.labresults;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.model.entity.LabResult;

public interface LabResultView extends MvpView {

  void closeView();

  void showOverlayHint();

  void bindLabResult(LabResult labResult);

  void enableSaveAction(boolean enable);

  void setResult(String labfillId);

  void enableDeleteAction(boolean enable);
}
