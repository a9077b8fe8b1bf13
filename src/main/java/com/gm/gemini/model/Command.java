package com.gm.gemini.model;

/**
 * A command a vehicle supports, by name, and whether it needs a privileged (PIN) session.
 */
public interface Command extends ModelBaseIface {
    String getName();

    boolean isPrivilegedSessionRequired();
}
