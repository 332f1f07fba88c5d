// Stand-in for owo-lib's UI component.
package io.wispforest.owo.ui.core;

public interface Component {}
