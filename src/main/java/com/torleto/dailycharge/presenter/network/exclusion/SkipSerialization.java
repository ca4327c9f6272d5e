package com.torleto.dailycharge.presenter.network.exclusion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Fields carrying this annotation are skipped by AnnotationExclusionStrategy.
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SkipSerialization { }
