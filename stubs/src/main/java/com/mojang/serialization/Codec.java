// Stand-in for DataFixerUpper's Codec, on Gson's JSON tree.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {
		public Boolean decode(JsonElement json) { return json.getAsBoolean(); }
		public JsonElement encode(Boolean value) { return new JsonPrimitive(value); }
	};
	A decode(JsonElement json);
	JsonElement encode(A value);
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>() {
			// A missing key throws here, where DataFixerUpper's field codec gives an error
			// DataResult.
			public A decode(JsonObject json) { if (!json.has(name)) throw new IllegalArgumentException("No key " + name + " in " + json); return Codec.this.decode(json.get(name)); }
			public void encode(A value, JsonObject json) { json.add(name, Codec.this.encode(value)); }
		};
	}
}
