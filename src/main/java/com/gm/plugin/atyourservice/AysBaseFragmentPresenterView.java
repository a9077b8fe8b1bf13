package com.gm.plugin.atyourservice;

/**
 * The view of an At Your Service screen presenter; each screen's view extends it.
 */
public interface AysBaseFragmentPresenterView {
}
