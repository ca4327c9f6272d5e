/*
 * Event carrying one string value; TextChangeNotifier.postCleared sends it with null.
 */
package com.torleto.dailycharge.model.events;

public class TextChangeEvent extends BaseEvent2
{
  private String value;


  public TextChangeEvent(String value)
  {
    this.value = value;
  }


  public String getValue()
  {
    return value;
  }
}
