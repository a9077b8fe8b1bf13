package com.gm.plugin.owner_manual.enums;

/**
 * How a manual is delivered: a ZIP of HTML pages with a JSON index, or one PDF file.
 */
public enum FileType {
    ZIP,
    PDF
}
