// Stand-in for DataFixerUpper's RecordCodecBuilder (one-field records).
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import java.util.function.BiConsumer;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Function<JsonObject, F> decoder, BiConsumer<O, JsonObject> encoder) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		var codec = builder.apply(new Instance<>());
		return new MapCodec<>() {
			public O decode(JsonObject json) { return codec.decoder.apply(json); }
			public void encode(O value, JsonObject json) { codec.encoder.accept(value, json); }
		};
	}
	/**
	 * Only one-field groups exist here; DataFixerUpper's group takes up to sixteen fields.
	 */
	public static final class Instance<O> { public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) { return new P1<>(f1); } }
	public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) { public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> constructor) { return new RecordCodecBuilder<>(json -> constructor.apply(f1.decoder.apply(json)), f1.encoder); } }
}
