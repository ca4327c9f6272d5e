package com.torleto.dailycharge.view.progress.labresults;

import com.a.a.g_2;
import com.torleto.dailycharge.model.entity.LabResult;

public interface LabResultView extends g_2 {

  void closeView();

  void showOverlayHint();

  void bindLabResult(LabResult labResult);

  void enableSaveAction(boolean enable);

  /**
   * Receives the id of the saved result. An empty id is left off the returned result.
   */
  void setResult(String labfillId);

  void enableDeleteAction(boolean enable);
}
