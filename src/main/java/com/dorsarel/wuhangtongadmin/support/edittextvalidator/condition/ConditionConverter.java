/*
 * Maps each ETCondition to a predicate over the field's text: IS_EMPTY matches zero-length text,
 * IS_BLANK also matches whitespace only; the default branch returns null, which ETValidator treats
 * as passing.
 */
package com.dorsarel.wuhangtongadmin.support.edittextvalidator.condition;

import android.text.Editable;

import org.apache.commons.lang3.StringUtils;

public class ConditionConverter {

    public static ConditionValidate<Editable> toValidate(ETCondition condition) {
        switch (condition) {
            case IS_EMPTY: return (editable) -> StringUtils.isEmpty(editable.toString());
            case IS_BLANK: return (editable) -> StringUtils.isBlank(editable.toString());

            default: return null;
        }
    }

}
