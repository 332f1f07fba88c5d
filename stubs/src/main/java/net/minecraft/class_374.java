// Stand-in for Minecraft 1.21's ToastManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
	public final List<class_368> toasts = new ArrayList<>();
	public void add(class_368 toast) { toasts.add(toast); }
}
