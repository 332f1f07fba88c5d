// Stand-in for owo-lib's horizontal alignment.
package io.wispforest.owo.ui.core;

public enum HorizontalAlignment { CENTER }
