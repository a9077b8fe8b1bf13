package com.gm.gemini.model;

/**
 * String resources that label units of measure.
 */
public interface UnitOfMeasureStringProvider {
    /**
     * The label for the unit with the given amount (singular or plural).
     */
    int getLabel(UnitOfMeasure unitOfMeasure, double value);

    int getSingularLabel(UnitOfMeasure unitOfMeasure);
}
