// Stand-in for owo-lib's draw context.
package io.wispforest.owo.ui.core;

import net.minecraft.class_332;

public class OwoUIDrawContext extends class_332 {}
