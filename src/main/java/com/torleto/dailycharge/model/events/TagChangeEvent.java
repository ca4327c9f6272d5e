/*
 * Event carrying one string value; TagChangeNotifier.postCleared sends it with null.
 */
package com.torleto.dailycharge.model.events;

public class TagChangeEvent extends BaseEvent2
{
  private String value;


  public TagChangeEvent(String value)
  {
    this.value = value;
  }


  public String getValue()
  {
    return value;
  }
}
