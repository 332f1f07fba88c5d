// Stand-in for owo-lib's UI model parsing helpers, on org.w3c.dom.
package io.wispforest.owo.ui.parsing;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class UIParsing {
	@SuppressWarnings("unchecked")
	public static <T extends Node> List<T> allChildrenOfType(Element element, short type) {
		List<T> children = new ArrayList<>();
		for (int i = 0; i < element.getChildNodes().getLength(); i++) if (element.getChildNodes().item(i).getNodeType() == type) children.add((T) element.getChildNodes().item(i));
		return children;
	}
	public static void expectAttributes(Element element, String... attributes) { for (String attribute : attributes) if (!element.hasAttribute(attribute)) throw new UIModelParsingException("Element '" + element.getNodeName() + "' is missing attribute '" + attribute + "'"); }
	public static class_2960 parseIdentifier(Node node) {
		String id = node.getTextContent().strip();
		if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) throw new UIModelParsingException("Invalid identifier '" + id + "'");
		return class_2960.method_60654(id);
	}
	public static int parseUnsignedInt(Node node) {
		String value = node.getTextContent().strip();
		if (!value.matches("\\d+")) throw new UIModelParsingException("Invalid value '" + value + "', expected a positive integer");
		return Integer.parseInt(value);
	}
}
