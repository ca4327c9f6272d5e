/*
 * Event carrying one string value; NoteChangeNotifier.postCleared sends it with null.
 */
package com.torleto.dailycharge.model.events;

public class NoteChangeEvent extends BaseEvent2
{
  private String value;


  public NoteChangeEvent(String value)
  {
    this.value = value;
  }


  public String getValue()
  {
    return value;
  }
}
