// Stand-in for owo-lib's UI model parsing error.
package io.wispforest.owo.ui.parsing;

public class UIModelParsingException extends RuntimeException {
	public UIModelParsingException(String message) { super(message); }
}
