/*
 * Plain data holder for one RULE_PARAMETER row: a name/value pair of strings linked to a condition
 * through a string conditionId, plus a nullable Long id. RuleParameterDao fills the id in after
 * insert and uses conditionId to load all parameters of one condition.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;

/**
 * Entity mapped to table "RULE_PARAMETER": one named parameter of a RuleCondition.
 */
public class RuleParameter {

    /**
     * The id and conditionId fields carry the SkipSerialization marker, while name and value do
     * not.
     */
    @SkipSerialization
    private Long id;
    /**
     * Holds the string id of the owning condition. RuleParameterDao matches it exactly when
     * loading a condition's parameters.
     */
    @SkipSerialization
    private String conditionId;
    private String name;
    private String value;

    public RuleParameter() {
    }

    public RuleParameter(Long id, String conditionId, String name, String value) {
        this.id = id;
        this.conditionId = conditionId;
        this.name = name;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConditionId() {
        return conditionId;
    }

    public void setConditionId(String conditionId) {
        this.conditionId = conditionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
