// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.Resources;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderGetter<T> {
    private static final Map<Identifier, Registry<?>> ROOT = new HashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();
    private final Map<TagKey<T>, List<Identifier>> dataTags = new HashMap<>();
    // data registries read missing entries from data/<ns>/<folder>/<path>.json
    private final Function<com.google.gson.JsonElement, T> dataReader;

    public Registry(ResourceKey<? extends Registry<T>> key) { this(key, null); }

    public Registry(ResourceKey<? extends Registry<T>> key, Function<com.google.gson.JsonElement, T> dataReader) {
        this.key = key;
        this.dataReader = dataReader;
        ROOT.put(key.location(), this);
    }

    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) { return byLocation(key.location()); }

    @SuppressWarnings("unchecked")
    static <T> Registry<T> byLocation(Identifier location) {
        Registry<T> registry = (Registry<T>) ROOT.get(location);
        if (registry == null) throw new IllegalStateException("Missing registry " + location);
        return registry;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public Holder.Reference<T> register(Identifier id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
        byId.put(id, holder);
        byValue.put(value, id);
        return holder;
    }

    public Identifier getKey(T value) { return byValue.get(value); }

    /**
     * A miss in a data registry is read from disk and registered on first lookup, whereas
     * Minecraft loads every data entry when resources reload.
     */
    public T getValue(Identifier id) {
        Holder.Reference<T> holder = byId.get(id);
        if (holder == null && dataReader != null) {
            com.google.gson.JsonElement json = Resources.readJson("data", key.location().getPath(), id);
            if (json != null) return register(id, dataReader.apply(json)).value();
        }
        return holder == null ? null : holder.value();
    }

    public Optional<Holder.Reference<T>> get(ResourceKey<T> resourceKey) {
        return getValue(resourceKey.location()) == null ? Optional.empty() : Optional.of(byId.get(resourceKey.location()));
    }

    public Holder.Reference<T> getOrThrow(ResourceKey<T> resourceKey) {
        return get(resourceKey).orElseThrow(() -> new IllegalStateException("Missing " + resourceKey.location() + " in " + key.location()));
    }

    public Codec<T> byNameCodec() {
        return Identifier.CODEC.xmap(id -> {
            T value = getValue(id);
            if (value == null) throw new IllegalArgumentException("Unknown " + key.location().getPath() + " " + id);
            return value;
        }, this::getKey);
    }

    public Set<Identifier> keySet() { return byId.keySet(); }

    /**
     * There is no set order here, unlike Minecraft's registries, which iterate in registration
     * order.
     */
    public Collection<T> values() { return byValue.keySet(); }

    @SafeVarargs
    public final void tag(TagKey<T> tag, T... values) {
        tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(java.util.List.of(values));
    }

    public boolean isTagged(TagKey<T> tag, T value) { return tagged(tag).contains(value); }

    @Override
    public HolderSet<T> getOrThrow(TagKey<T> tag) {
        return new HolderSet<>(tagged(tag).stream().map(v -> (Holder<T>) byId.get(byValue.get(v))).toList());
    }

    // the entries set here plus those of data/<ns>/tags/<registry>/<path>.json
    private Set<T> tagged(TagKey<T> tag) {
        Set<T> values = new HashSet<>(tags.getOrDefault(tag, Set.of()));
        dataTags.computeIfAbsent(tag, this::readTag).stream().map(this::getValue).filter(Objects::nonNull).forEach(values::add);
        return values;
    }

    /**
     * Only plain ids in values are read. #tag references and optional entry objects are not
     * handled as Minecraft's tag loader handles them, and unknown ids are silently dropped by
     * tagged instead of failing the load.
     */
    private List<Identifier> readTag(TagKey<T> tag) {
        com.google.gson.JsonElement json = Resources.readJson("data", "tags/" + key.location().getPath(), tag.location());
        return json == null ? List.of() : json.getAsJsonObject().getAsJsonArray("values").asList().stream().map(id -> Identifier.parse(id.getAsString())).toList();
    }
}
