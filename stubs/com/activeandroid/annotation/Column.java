package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for ActiveAndroid's @Column (library not served): marks a Model field as a column.
 * A column may be unique on its own, or together with the other columns that name the same
 * unique group; the conflict action says what a row with a key already stored does (REPLACE: it
 * takes the place of the stored row).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    enum ConflictAction { ROLLBACK, ABORT, FAIL, IGNORE, REPLACE }

    String name();

    boolean unique() default false;

    ConflictAction onUniqueConflict() default ConflictAction.FAIL;

    /** Names of the unique groups the column belongs to. */
    String[] uniqueGroups() default {};

    /** Conflict action of each group named in uniqueGroups, in the same order. */
    ConflictAction[] onUniqueConflicts() default {};
}
