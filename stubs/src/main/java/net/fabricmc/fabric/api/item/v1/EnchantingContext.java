// Stand-in for Fabric API's enchanting context.
package net.fabricmc.fabric.api.item.v1;

public enum EnchantingContext { PRIMARY, ACCEPTABLE }
