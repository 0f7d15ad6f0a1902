/*
 * Checks an EditText against an ETCondition that describes failing text: valid turns the condition
 * into a predicate through ConditionConverter and, when it matches, focuses the field, shows
 * errMsg as its error and returns false; invalid is its negation.
 */
package com.dorsarel.wuhangtongadmin.support.edittextvalidator;

import android.text.Editable;
import android.widget.EditText;

import com.dorsarel.wuhangtongadmin.support.edittextvalidator.condition.ConditionConverter;
import com.dorsarel.wuhangtongadmin.support.edittextvalidator.condition.ConditionValidate;
import com.dorsarel.wuhangtongadmin.support.edittextvalidator.condition.ETCondition;

public class ETValidator {

    public static boolean invalid(EditText editText, ETCondition condition, String errMsg) {
        return !valid(editText, condition, errMsg);
    }

    public static boolean valid(EditText editText, ETCondition condition, String errMsg) {
        // A null field or a condition without a predicate counts as valid, so such checks never
        // block.
        if (editText == null) {
            return true;
        }

        ConditionValidate<Editable> validate = ConditionConverter.toValidate(condition);
        if (validate == null) {
            return true;
        }

        // The predicate is true for bad input, so a match means reject.
        if (validate.test(editText.getText())) {
            editText.requestFocus();
            editText.setError(errMsg);
            return false;
        } else {
            return true;
        }
    }

}
