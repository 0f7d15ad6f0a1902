/*
 * Holds one name/value pair for display; Key names its two fields and is used as the field part of
 * ObjectPropertyAdapter style keys.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.objectproperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ObjectProperty {

    @Getter
    private String name;
    @Getter
    private String value;

    public static class Key {
        public static final String NAME = "name";
        public static final String VALUE = "value";
    }
}
