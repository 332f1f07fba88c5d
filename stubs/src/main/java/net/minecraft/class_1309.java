// Stand-in for Minecraft 1.21's LivingEntity: health, attributes, hands, and a death that drops loot.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	private final Map<class_6880<Double>, double[]> attributes = new HashMap<>();
	private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
	private float health;
	public class_1309(class_1299<?> type, class_1937 world) { super(type, world); health = method_6063(); }
	public float method_6032() { return health; }
	/**
	 * Only the upper bound is applied here, while Minecraft also clamps at zero, so a negative
	 * value stays negative.
	 */
	public void method_6033(float health) { this.health = Math.min(health, method_6063()); }
	public float method_6063() { return (float) method_45325(class_5134.field_23716); }
	private double[] attribute(class_6880<Double> attribute) { return attributes.computeIfAbsent(attribute, a -> new double[] {a.comp_349(), 0}); }
	public double method_45325(class_6880<Double> attribute) { return attribute(attribute)[0] + attribute(attribute)[1]; }
	public double method_45326(class_6880<Double> attribute) { return attribute(attribute)[0]; }
	public void setBaseValue(class_6880<Double> attribute, double value) { attribute(attribute)[0] = value; }
	public void addModifier(class_6880<Double> attribute, double amount) { attribute(attribute)[1] += amount; }
	public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
	public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
	public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
	public void method_6078(class_1282 source) { health = 0; dropLoot(source, source.method_5529() instanceof class_1657); }
	/**
	 * Empty in this stub, so death drops no loot.
	 */
	protected void dropLoot(class_1282 source, boolean causedByPlayer) {}
}
