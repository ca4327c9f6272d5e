/*
 * Gson exclusion strategy that drops any field annotated with SkipSerialization, whose runtime
 * retention lets getAnnotation find it; shouldSkipClass returns false, so no whole type is
 * excluded.
 */
package com.torleto.dailycharge.presenter.network.exclusion;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class AnnotationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(SkipSerialization.class) != null;
    }
    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }
}
