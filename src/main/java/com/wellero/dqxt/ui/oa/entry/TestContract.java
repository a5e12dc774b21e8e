package com.wellero.dqxt.ui.oa.entry;

/**
 * A contact entry held by OAContactFragment.CurrentTest.
 */
public class TestContract {
}
