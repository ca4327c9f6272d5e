/*
 * Stores a list of strings in one column by joining the elements with a fixed separator, and
 * splits that value back into a list; null maps to null in both directions.
 */
package com.torleto.dailycharge.model.entity.converter;

import java.util.Arrays;
import java.util.List;

public class StringConverter {

  private static final String SEPARATOR = "separator228";

  public String convertToDatabaseValue(List<String> valueList) {
    if (valueList == null) {
      return null;
    }

    StringBuilder card = new StringBuilder();
    boolean first = true;
    // The separator goes only between elements, never at either end, so a one-element list is
    // stored as that element alone.
    for (String answer : valueList) {
      if (!first) {
        card.append(SEPARATOR);
      }
      first = false;
      card.append(answer);
    }
    return card.toString();
  }

  public List<String> convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) {
      return null;
    } else if (databaseValue.isEmpty()) {
      return Arrays.<String>asList();
    } else {
      // A limit of -1 keeps trailing empty strings, so an empty last element survives the round
      // trip. The result is the fixed-size list from Arrays.asList.
      return Arrays.asList(databaseValue.split(SEPARATOR, -1));
    }
  }

}
