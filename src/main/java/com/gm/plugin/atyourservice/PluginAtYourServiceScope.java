package com.gm.plugin.atyourservice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marks the objects of which the At Your Service component keeps one instance.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PluginAtYourServiceScope {
}
