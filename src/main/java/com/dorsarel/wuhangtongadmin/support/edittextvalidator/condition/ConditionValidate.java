/*
 * A predicate that can be combined: and and or short-circuit from left to right, negate flips the
 * result, and isEqual matches by equals or, for a null target, matches only null values.
 */
package com.dorsarel.wuhangtongadmin.support.edittextvalidator.condition;

import java.util.Objects;

@FunctionalInterface
public interface ConditionValidate<T> {
    boolean test(T value);

    default ConditionValidate<T> and(ConditionValidate<? super T> other) {
        // A null operand is rejected when the predicates are combined, not later at test time.
        Objects.requireNonNull(other);
        return (value) -> this.test(value) && other.test(value);
    }

    default ConditionValidate<T> negate() {
        return (value) -> !this.test(value);
    }

    default ConditionValidate<T> or(ConditionValidate<? super T> other) {
        Objects.requireNonNull(other);
        return (value) -> this.test(value) || other.test(value);
    }

    static <T> ConditionValidate<T> isEqual(Object target) {
        return null == target ? (value) -> value == null : target::equals;
    }

}
