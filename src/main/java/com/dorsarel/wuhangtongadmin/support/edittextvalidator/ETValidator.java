package com.dorsarel.wuhangtongadmin.support.edittextvalidator;

import android.text.Editable;
import android.widget.EditText;

import com.dorsarel.wuhangtongadmin.support.edittextvalidator.condition.ConditionConverter;
import com.dorsarel.wuhangtongadmin.support.edittextvalidator.condition.ConditionValidate;
import com.dorsarel.wuhangtongadmin.support.edittextvalidator.condition.ETCondition;

public class ETValidator {

    public static boolean invalid(EditText editText, ETCondition eTCondition, String errMsg) {
        return !valid(editText, eTCondition, errMsg);
    }

    public static boolean valid(EditText editText, ETCondition eTCondition, String errMsg) {
        if (editText == null) {
            return true;
        }

        ConditionValidate<Editable> validate = ConditionConverter.toValidate(eTCondition);
        if (validate == null) {
            return true;
        }

        if (validate.test(editText.getText())) {
            editText.requestFocus();
            editText.setError(errMsg);
            return false;
        } else {
            return true;
        }
    }

}
