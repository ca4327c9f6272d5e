/*
 * Builds a map from two localized section titles to their lists of message strings taken from app
 * resources, then caches it in a static field. Every later call returns that same cached map.
 */
package com.torleto.dailycharge.model.entity;

import android.content.res.Resources;

import com.torleto.dailycharge.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/** 
 * Predefined refill reminder messages, grouped by title.
 */
public class RefillReminderMessages {

    private static HashMap<String, List<String>> messages;

    /**
     * The method is synchronized, so concurrent first calls build the map only once. The resources
     * argument is read on the first call only; later calls ignore it, so a change of locale is not
     * reflected.
     */
    public static synchronized HashMap<String, List<String>> getMessages(Resources resources) {
        if (messages == null) {
            // LinkedHashMap keeps insertion order, so iteration yields the related-messages
            // section before the general one.
            messages = new LinkedHashMap<String, List<String>>();
            messages.put(resources.getString(R.string.refill_related_messages),
                    Arrays.asList(resources.getStringArray(R.array.refill_related_messages)));
            messages.put(resources.getString(R.string.refill_general_messages),
                    Arrays.asList(resources.getStringArray(R.array.refill_general_messages)));
        }
        return messages;
    }
}
