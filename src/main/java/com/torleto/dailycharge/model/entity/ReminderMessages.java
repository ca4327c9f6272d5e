package com.torleto.dailycharge.model.entity;

import android.content.res.Resources;

import com.torleto.dailycharge.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Entity class used to hold all Reminder Messages content
 */
public class ReminderMessages {

    /**
     * Reminder Messages Categories contents
     */
    private static HashMap<String, List<String>> messages;

    /**
     * Creates a singleton instance of all Reminder Messages content
     *
     * @param resources the standard Android resources class used in order to access static sources
     * @return a mapping between all message category to the list of its textual content
     */
    public static synchronized HashMap<String, List<String>> getMessages(Resources resources) {

        // Create the singleton instance of Reminder Messages
        if (messages == null) {
            // LinkedHashMap used instead of HashMap, to ensure the insertion order is preserved
            messages = new LinkedHashMap<>();
            // Built only on the first call, from that call's Resources. Later calls return the
            // same map and ignore their argument. Each category title is a key, so two equal
            // titles would leave only the later list. The lists come from Arrays.asList and have a
            // fixed size.
            messages.put(resources.getString(R.string.reminder_messages_general),
                    Arrays.asList(resources.getStringArray(R.array.reminder_messages_general)));
            messages.put(resources.getString(R.string.reminder_messages_health_related),
                    Arrays.asList(resources.getStringArray(R.array.reminder_messages_health_related)));
            messages.put(resources.getString(R.string.reminder_messages_encouraging),
                    Arrays.asList(resources.getStringArray(R.array.reminder_messages_encouraging)));
            messages.put(resources.getString(R.string.reminder_messages_sassy),
                    Arrays.asList(resources.getStringArray(R.array.reminder_messages_sassy)));
            messages.put(resources.getString(R.string.reminder_messages_random),
                    Arrays.asList(resources.getStringArray(R.array.reminder_messages_random)));
        }
        // All callers share this one map instance.
        return messages;
    }
}
