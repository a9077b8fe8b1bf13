/*
 * The single INSTANCE is the factory; every get() builds a new ParseJSONUtil, so no parser is
 * shared.
 */
package com.gm.plugin.owner_manual.model;

import unnamed.Factory;

public enum ParseJSONUtil_Factory implements Factory<ParseJSONUtil> {
   INSTANCE;

   public ParseJSONUtil get() {
      return new ParseJSONUtil();
   }

   public static Factory<ParseJSONUtil> create() {
      return INSTANCE;
   }
}
